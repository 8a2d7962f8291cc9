/*
 * Shows a product search screen: text typed into the field is sent as a POST request once typing
 * pauses, and each returned product becomes a tappable row. onCreate binds the views, styles them
 * from the configuration JSON stored in SessionManager under "OVERALL", and attaches a
 * TextWatcher. Each edit cancels the pending input_finish_checker and posts it again after delay
 * milliseconds, so only the last edit of a burst reaches SearchList. SearchList builds the request
 * body and an ApiManager listener; the listener clears the result container, shows the spinner,
 * then rebuilds the rows from the parsed response. Row styling reads modelOverallScreen again, so
 * results depend on the configuration parsed at start-up.
 */
package com.drarovel.shopify.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductSerach;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity {


    private static final String TAG = SearchActivity.class.getSimpleName();
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.action_bar_text)
    TextView actionBarText;
    @BindView(R.id.action_bar)
    LinearLayout actionBar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Parsed screen configuration. It is set in setViewAccordingToConfiguation and read again for
     * every result row's colours, radius and icon.
     */
    ModelOverallScreen modelOverallScreen;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.icon_right)
    ImageView icon_right;
    @BindView(R.id.icon_left)
    ImageView icon_left;
    @BindView(R.id.search_bar_layout)
    LinearLayout search_bar_layout;
    private ShopifyQueryManager shopifyQueryManager;
    SessionManager sessionManager;
    /**
     * Created once in onCreate and shared by the views of every row. layoutParams has 20 px
     * margins on the left, top and right and 5 px on the bottom; it is used for the image, the
     * title and the indicator. layoutParamsin_Text has only a 20 px left margin and is used for
     * the product-type line.
     */
    LinearLayout.LayoutParams layoutParams,layoutParamsin_Text;
    /**
     * Overwritten on each row tap. It holds the Base64 form of the most recently tapped product
     * id.
     */
    String  ENCODED_PRODUCT_ID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        // A styling failure, such as missing configuration or a bad colour string, is logged.
        // The screen then stays unstyled, but the text listener is still attached.
        try {
            try {
                // Styling is attempted first. A failure here is logged under TAG and does not stop
                // the layout params and the listener from being set up.
                setViewAccordingToConfiguation();
            } catch (Exception e) {
                Log.e(TAG, "configuration", e);
            }
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParamsin_Text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 5);
            layoutParamsin_Text.setMargins(20, 0, 0, 0);
            // Focus starts in the search field so typing begins without a tap.
            edit_text.requestFocus();
            edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.e("###b", charSequence+"");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.e("###", charSequence+"");
                    // Cancels the search that is waiting, so a burst of keystrokes schedules only
                    // one request.
                    handler.removeCallbacks(input_finish_checker);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // schedule the search once typing pauses; clear results when the field is emptied
              if(editable.length()>0){
                  // Example: edits at 0 ms and 400 ms. The first post is removed in onTextChanged
                  // at 400 ms, and the search runs once at about 1400 ms.
                  last_text_edit = System.currentTimeMillis();
                  handler.postDelayed(input_finish_checker, delay);
              }else{
                // No request is sent for an empty field. onTextChanged has already removed any
                // pending search, so stale results cannot reappear.
                container.removeAllViews();
              }
                }
            });
        } catch (Exception e) {

        }
    }

    private void runthread() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });


            }
        }, 5000);
    }

    /**
     * Wait in milliseconds between the last edit and the search. It is also used in the checker's
     * time test.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * Created while the activity is constructed on the main thread, so input_finish_checker runs
     * on the UI thread and may touch views.
     */
    Handler handler = new Handler();

    // runs the search if no further edit happened since it was scheduled
    private Runnable input_finish_checker = new Runnable() {

        @Override
        public void run() {

            // Example: last edit at 10000 ms. The checker runs at about 11000 ms, which is greater
            // than 10000 + 1000 - 500 = 10500, so the search runs.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {

                try {
                    // The text is read when the checker runs, not when it was posted, so the
                    // request always carries the field's current contents.
                    SearchList("" + edit_text.getText().toString());
                } catch (Exception e) {

                }
            }
        }
    };

    private void setViewAccordingToConfiguation() throws Exception {
        // A missing stored value becomes the text "null", which Gson parses to null. The next line
        // then throws, and onCreate logs the exception.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        ModelOverallScreen.ResponseBean.SearchScreenBean searchScreen = modelOverallScreen.getResponse().getSearch_screen();
        actionBarText.setTextSize(searchScreen.getText_size());
        actionBarText.setText("" + searchScreen.getTitle_text());
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, which ends
        // the styling at that point.
        actionBarText.setTextColor(Color.parseColor("" + searchScreen.getText_colour()));
        backIcon.setColorFilter(Color.parseColor("" + searchScreen.getText_colour()), PorterDuff.Mode.SRC_IN);
        actionBar.setBackgroundColor(Color.parseColor("" + searchScreen.getAction_bar_background()));
        changeStatusbarColour("" + searchScreen.getAction_bar_background());
        container.setBackgroundColor(Color.parseColor("" + searchScreen.getScreen_background()));
        root.setBackgroundColor(Color.parseColor("" + searchScreen.getScreen_background()));
        edit_text.setHint("" + searchScreen.getSearchbar_text());
        edit_text.setHintTextColor(Color.parseColor("" + searchScreen.getSearchbar_text_color()));
        edit_text.setTextSize(searchScreen.getSearchbar_text_size());
        icon_left.setColorFilter(Color.parseColor("" + searchScreen.getSearchbar_icon_color()), PorterDuff.Mode.SRC_IN);
        icon_right.setColorFilter(Color.parseColor("" + searchScreen.getSearchbar_icon_color()), PorterDuff.Mode.SRC_IN);
        search_bar_layout.setBackground(DrawableUtils.getDrawable("" + searchScreen.getSearchbar_background(), AppUtils.dpToPx(this, searchScreen.getSearchbar_border_radius()), 2, "" + searchScreen.getSearchbar_border_color()));
        // The three alignment checks are independent. CENTER and FLEX-START/LEFT hide the right
        // icon, while FLEX-END/RIGHT hides the left icon. Any other value keeps both icons and the
        // field's default gravity.
        if (searchScreen.getSearchbar_text_alignment().equals("CENTER")) {
            icon_right.setVisibility(View.GONE);
            edit_text.setGravity(Gravity.CENTER);
        }
        if (searchScreen.getSearchbar_text_alignment().equals("FLEX-START") || searchScreen.getSearchbar_text_alignment().equals("LEFT")) {
            icon_right.setVisibility(View.GONE);
            edit_text.setGravity(Gravity.LEFT);
        }
        if (searchScreen.getSearchbar_text_alignment().equals("FLEX-END") || searchScreen.getSearchbar_text_alignment().equals("RIGHT")) {
            icon_left.setVisibility(View.GONE);
            edit_text.setGravity(Gravity.RIGHT);
        }
    }
    /**
     * Closes the screen. The public method taking a View has the form Android requires for a
     * handler named in a layout's onClick attribute.
     */
    public void onBackButtonClick(View view) {
        finish();
    }
    private void SearchList(String searchedString) throws Exception {
        // An empty stored locale is sent as "en"; otherwise the stored locale is sent as is.
        String locale=
                sessionManager.getLocale().equals("")? "en":""+sessionManager.getLocale();
        // The request body holds one key, searchedString, with the text from the field.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("searchedString",""+searchedString);
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String requestCode) {
                // Clears the previous rows and shows the spinner when a request begins.
                container.removeAllViews();
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStop(String requestCode) {
            }

            @Override
            public void onApiResponse(String requestCode, final String response) {
                Log.e("###", response);
                progress.setVisibility(View.GONE);
                // Clearing again before adding rows means each response replaces the container's
                // contents. If two requests overlap, results never accumulate.
                container.removeAllViews();
                final ModelProductSerach modelProductSerach = MainApplication.getGsonObj().fromJson("" + response, ModelProductSerach.class);
                // A product without images gets a row without a product image.
                try {
                    for (int i = 0; i < modelProductSerach.getResponse().size(); i++) {

                        final LinearLayout linearLayout = new LinearLayout(SearchActivity.this);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setGravity(Gravity.CENTER);


                        RoundedImageView infoImage = new RoundedImageView(SearchActivity.this);
                        infoImage.setLayoutParams(layoutParams);
                        // 150 px minimum in each direction keeps a row's image slot visible while
                        // Glide is still loading, or when no image exists.
                        infoImage.setMinimumWidth(150);
                        infoImage.setMinimumHeight(150);
                        infoImage.setBorderWidth(Float.parseFloat("3"));
                        infoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        infoImage.setCornerRadius(modelOverallScreen.getResponse().getSearch_screen().getImage_border_radius());
                        infoImage.setBorderColor(Color.parseColor(""+modelOverallScreen.getResponse().getSearch_screen().getImage_border_colour()));
                        if (modelProductSerach.getResponse().get(i).getImages() != null
                                && !modelProductSerach.getResponse().get(i).getImages().isEmpty()) {
                            Glide.with(SearchActivity.this)
                                    .load("" + modelProductSerach.getResponse().get(i).getImages().get(0).getSrc())
                                    .into(infoImage);
                        }

                        LinearLayout linearLayout12 = new LinearLayout(SearchActivity.this);
                        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Weight 1 lets the text column stretch across the width the image and the
                        // indicator leave.
                        layoutParams12.weight = 1;
                        linearLayout12.setLayoutParams(layoutParams12);
                        linearLayout12.setOrientation(LinearLayout.VERTICAL);
                        linearLayout12.setGravity(Gravity.LEFT);

                        TextView tv1 = new TextView(SearchActivity.this);
                        tv1.setLayoutParams(layoutParams);
                        tv1.setTextSize(15);
                        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv1.setText(""+modelProductSerach.getResponse().get(i).getTitle());
                        tv1.setTextColor(Color.parseColor(""+modelOverallScreen.getResponse().getSearch_screen().getProduct_title_colour()));
                        linearLayout12.addView(tv1);


                        TextView tv2 = new TextView(SearchActivity.this);
                        tv2.setLayoutParams(layoutParamsin_Text);
                        tv2.setTextSize(10);
                        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // The product type is shown after "in ". A null productType therefore
                        // displays as "in null".
                        tv2.setText("in "+modelProductSerach.getResponse().get(i).productType);
                        tv2.setTextColor(Color.parseColor(""+modelOverallScreen.getResponse().getSearch_screen().getProduct_price_colour()));
                        linearLayout12.addView(tv2);

                        ImageView search_indicator = new ImageView(SearchActivity.this);
                        search_indicator.setLayoutParams(layoutParams);
                        // The configured icon size is in dp and is converted to pixels for the
                        // minimum width and height.
                        search_indicator.setMinimumWidth(AppUtils.dpToPx(SearchActivity.this,modelOverallScreen.getResponse().getSearch_screen().getIcon_size()));
                        search_indicator.setMinimumHeight(AppUtils.dpToPx(SearchActivity.this,modelOverallScreen.getResponse().getSearch_screen().getIcon_size()));
                        Glide.with(SearchActivity.this)
                                .load(""+modelOverallScreen.getResponse().getSearch_screen().getIcon_image())
                                .into(search_indicator);
                        // The configured tint is applied over whatever image Glide loads into the
                        // indicator.
                        search_indicator.setColorFilter(Color.parseColor(""+modelOverallScreen.getResponse().getSearch_screen().getIcon_color()), PorterDuff.Mode.SRC_IN);

                        linearLayout.addView(infoImage);
                        linearLayout.addView(linearLayout12);
                        linearLayout.addView(search_indicator);
                        // The lambda below can capture only an effectively final local, so the
                        // loop index is copied.
                        final int finalI = i;

                        linearLayout.setOnClickListener(v -> {

                            // Base64.DEFAULT wraps long output and ends it with a newline;
                            // removing newlines gives a single-line extra. Example: the id "abc"
                            // encodes to "YWJj\n", which is stored as "YWJj".
                            byte[] data = Base64.encode(modelProductSerach.getResponse().get(finalI).getId().getBytes(), Base64.DEFAULT);
                            ENCODED_PRODUCT_ID  = new String(data).replace("\n","");

                            // The product screen receives the encoded id under the key "ID".
                            startActivity(new Intent(SearchActivity.this, SpecificProductActivityOne.class)
                                    .putExtra("ID",""+ENCODED_PRODUCT_ID));

                        });
                        container.addView(linearLayout);


                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onApiError(String requestCode, String errorMessage) {
                // The spinner is hidden on every error; an error message of exactly "null" also
                // shows the dialog. If the dialog's result is anything but 1, the screen
                // closes.
                progress.setVisibility(View.GONE);
                if (errorMessage.equals("null")) {
                    showInternetDialogs(result -> {
                        if (result != 1) {
                            SearchActivity.this.finish();
                        }
                    });
                }
            }
        });
        // Sends the body with the session's access token and the locale chosen above. All view
        // changes happen in the listener, not here.
        apiManager.postRequest("SEARCH_ITEM", "SEARCH_ITEM", "https://app.storefront.example/api/get-searched-products", sessionManager.getAppifyAccessToken(), jsonObject,""+locale);
    }


}
