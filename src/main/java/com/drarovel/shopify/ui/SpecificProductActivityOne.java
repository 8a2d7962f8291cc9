/*
 * Shows the detail screen for one product. onCreate reads the stored screen configuration and the
 * product id, taken from an app-link query or the ID extra, and calls ProductDetails. The details
 * response moves through optional size-chart and review requests (getSizeChart, getProductId,
 * getReviews, getCount), and the request that ends the chain fills the image, variant, price,
 * add-to-bag, description and recently viewed holders, then asks ProductList for related products.
 * Every step shares activity fields, chiefly modelProductDetails, status, average, nameValueLists
 * and optionNames, so each callback depends on ProductDetails having stored its model first. Later
 * option taps reach onClick, which matches the selection against the variants and rebuilds the
 * image, price and bag holders for the chosen variant.
 */
package com.drarovel.shopify.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.holders.HolderReviewList;
import com.drarovel.shopify.holders.commonitems.HolderAddToBag;
import com.drarovel.shopify.holders.commonitems.HolderImageViewerOne;
import com.drarovel.shopify.holders.holderVarientMain;
import com.drarovel.shopify.holders.productstype.HolderDescription;
import com.drarovel.shopify.holders.productstype.HolderPrice;
import com.drarovel.shopify.holders.recentlyviewed.HolderRecentlyViewed;
import com.drarovel.shopify.holders.relatedproducts.HolderRelatedProducts;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.models.ModelProductId;
import com.drarovel.shopify.models.ModelProductList;
import com.drarovel.shopify.models.ModelProductListApi;
import com.drarovel.shopify.models.ModelReviewcount;
import com.drarovel.shopify.models.ModelSizeChart;
import com.drarovel.shopify.models.NameValueList;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONObject;

public class SpecificProductActivityOne extends BaseActivity implements ShopifyQueryManager.OnQuerryLsteners {

    /**
     * Holds a single HolderImageViewerOne. Render passes add to it without clearing it first and
     * rely on onCreate having emptied it, while onClick clears it before adding the viewer for the
     * chosen variant.
     */
    @BindView(R.id.image_view)
    PlaceHolderView image_view;
    /**
     * Receives one HolderPrice from each render pass. onClick clears it and refills it with the
     * price for the chosen variant.
     */
    @BindView(R.id.price_holder)
    PlaceHolderView price_holder;
    /**
     * Cleared before each holderVarientMain is added, so it never shows more than one variant
     * picker.
     */
    @BindView(R.id.var_holder)
    PlaceHolderView var_holder;
    /**
     * Only cleared in onCreate and hidden when the details response is not found. No holder is
     * added to it in this class.
     */
    @BindView(R.id.quntity_holder)
    PlaceHolderView quntity_holder;
    /**
     * The inline add-to-bag holder. Whether it is on screen decides, in the scroll listener, if
     * bottom_view_bag_holder is shown.
     */
    @BindView(R.id.bag_holder)
    PlaceHolderView bag_holder;
    /**
     * Stacks the lower sections in the order they are added: description, review list when reviews
     * exist, recently viewed, then related products once ProductList answers.
     */
    @BindView(R.id.root_place_holder)
    PlaceHolderView rootPlaceHolder;
    /**
     * Made visible only when the details response carries a status other than 200.
     */
    @BindView(R.id.no_product)
    PlaceHolderView no_product;
    /**
     * Bottom-bar twin of bag_holder. It is always rebuilt next to bag_holder with the same
     * arguments, so both bars offer the same variant and quantity.
     */
    @BindView(R.id.bag_holder_bottom)
    PlaceHolderView bag_holder_bottom;
    /**
     * Loading overlay. ProductDetails and getReviews show it when their request starts, and it is
     * hidden by whichever response, error or showLoadError call ends that stage.
     */
    @BindView(R.id.progress)
    FrameLayout progress;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;

    /**
     * Hidden together with the holders when the product is not found, so that no_product is the
     * only content left.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    /**
     * Bottom add-to-bag bar whose visibility only the scroll listener changes.
     */
    @BindView(R.id.bottom_view_bag_holder)
    LinearLayout bottom_view_bag_holder;
    /**
     * Made visible by every render pass and by onClick after the bag holders are rebuilt.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    SessionManager sessionManager;
    /**
     * Stored by the ProductDetails response and read by every render pass and by onClick. Anything
     * that reads it before that response arrives would fail with a null reference.
     */
    ModelProductDetails modelProductDetails;
    /**
     * The review page from getReviews. It stays null unless the review chain ran, and that is why
     * every HolderPrice creation has a catch that passes a zero review count.
     */
    ModelProductList modelProductList;
    /**
     * Per-rating counts and the server's total review count from getCount. It is read only inside
     * that response.
     */
    ModelReviewcount modelReviewcount;
    /**
     * The related-products response. It is read only to build HolderRelatedProducts.
     */
    ModelProductListApi modelProductListApi;
    /**
     * 0 until getCount finds at least one review, then 1. The value is passed to every HolderPrice
     * built afterwards, including those built by onClick.
     */
    int FLAG_ONE = 0;
    /**
     * Sent with every request. It is "en" unless the session stores a locale.
     */
    String locale;
    /**
     * Set true once any installed app-config entry in category review_&_rating has status true.
     * Nothing sets it back to false, so the repeated scans in the render passes can only turn it
     * on. It decides whether the review chain (getProductId, getReviews, getCount) runs or the
     * page renders directly.
     */
    boolean status = false;
    AppEventsLogger logger;
    /**
     * Screen configuration parsed from the session value OVERALL. It supplies the installed app
     * config, the currency, the sync flag and the product_screen sections that each holder
     * receives.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Copied from the ID extra. It is stored with the recently viewed entry and passed to
     * HolderRecentlyViewed.
     */
    String PRODUCT_ID = "";
    /**
     * Skeleton shimmer, started and stopped together with the progress overlay.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerSkeleton;

    String CURRENCY = "";
    /**
     * Static reference to the most recently created instance, set in onCreate. It is used as the
     * Toast context when an app link has no productId.
     */
    public static Activity activity;
    Currency currency;
    /**
     * Latches to 1 at the first variant that is available for sale. After that, later render
     * passes cannot move SELECTED_POSTION.
     */
    int FLAG = 0;
    int SELECTED_POSTION = 0;
    /**
     * Index of the variant chosen by onClick, starting at 0. It is passed to HolderPrice in every
     * pass, and onClick also passes it to the image viewer and the bag holders.
     */
    int SELECTED_POSTION_NEW = 0;
    /**
     * Quantity text passed to both add-to-bag holders. It starts at "1".
     */
    String Quentity = "1";
    /**
     * The current option choice as name/value pairs. Both render seeding and onClick remove an
     * entry with the same name before appending, so each name appears at most once and the newest
     * choice is last. Both add-to-bag holders receive this list.
     */
    ArrayList<NameValueList> nameValueLists;
    /**
     * optionNames collects option names without duplicates, and optionNames.contains("Color") decides the
     * colour flag given to HolderPrice. valuelist holds the selected option values and valueNEW
     * holds one variant's values while matching.
     */
    List optionNames, colorlist, valuelist, valueNEW, Fivestar, Fourstar, Threestar, Twostar, Onestar, namelist;
    /**
     * Mean star rating computed in getCount. It stays 0 when no reviews were counted.
     */
    float average = 0.0f;
    /**
     * True only after getSizeChart received a "200" status with a response body. It is cleared in
     * the no-chart paths and passed to the variant and description holders.
     */
    boolean SIZE_CHART_STATUS;
    /**
     * URL of the size chart found by getSizeChart, or empty when there is none.
     */
    String size_chart_url = "";
    boolean out_stock = true;


    /**
     * The order of steps matters. ButterKnife.bind must precede any view access, and every list
     * must exist before getValueFromDeepLink starts the request chain whose callbacks fill those
     * lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific_product_one);
        ButterKnife.bind(this);
        activity = this;
        sessionManager = new SessionManager(this);
        logger = AppEventsLogger.newLogger(this);
        optionNames = new ArrayList();
        colorlist = new ArrayList();
        Fivestar = new ArrayList();
        Fourstar = new ArrayList();
        Threestar = new ArrayList();
        Twostar = new ArrayList();
        Onestar = new ArrayList();
        namelist = new ArrayList();
        valuelist = new ArrayList();
        nameValueLists = new ArrayList<>();
        valueNEW = new ArrayList();

        // Loader.SelectedItem is static, so it is reset here to keep a previous product screen's
        // value from carrying over.
        Loader.SelectedItem = 0;
        // Two particular stored pin values force the session language to el or pt. This happens
        // before any request is made.
        if (sessionManager.getPin().equals("41150020")) {
            sessionManager.setLanguage("el");
        } else if (sessionManager.getPin().equals("88155321")) {
            sessionManager.setLanguage("pt");
        }

        // Start with empty holders. Later render passes add to image_view, price_holder and
        // rootPlaceHolder without clearing them first.
        image_view.removeAllViews();
        rootPlaceHolder.removeAllViews();
        var_holder.removeAllViews();
        price_holder.removeAllViews();
        quntity_holder.removeAllViews();
        bag_holder.removeAllViews();
        bag_holder_bottom.removeAllViews();

        // The session locale is sent with every request, with "en" used whenever none is stored.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        // Every later step reads this configuration, and getValueFromDeepLink parses the same
        // session value again before starting the first request.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);

        // Scans every app-config entry. An enabled review_&_rating entry turns status on, and a
        // disabled one leaves it as it is.
        for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
            if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                    status = true;
                }
            }
        }
        // Resolves the product id and calls ProductDetails, which begins the request chain.
        getValueFromDeepLink();

        // the bottom add-to-bag bar is shown only while the inline one is scrolled out of view
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Four independent checks (down, up, top, bottom) all apply the same toggle. More
                // than one can match a single scroll event, which only repeats the same result.
                if (scrollY > oldScrollY) {
                    Log.i("hello", "Scroll DOWN");
                    Rect scrollBounds = new Rect();
                    scroll_view.getHitRect(scrollBounds);
                    // getLocalVisibleRect overwrites scrollBounds with bag_holder's visible part
                    // and returns true when any of it is on screen. The hit rect fetched just
                    // above therefore does not affect the outcome.
                    if (bag_holder.getLocalVisibleRect(scrollBounds)) {
                        Log.e("hellov", "hello");
                        bottom_view_bag_holder.setVisibility(View.GONE);
                    } else {
                        Log.e("hellon", "hello");
                        bottom_view_bag_holder.setVisibility(View.VISIBLE);
                    }
                }
                // The checks run one after another for each event and none returns early, so an
                // up-scroll that ends at the top is evaluated twice.
                if (scrollY < oldScrollY) {
                    Log.i("hello", "Scroll UP");
                    Rect scrollBounds = new Rect();
                    scroll_view.getHitRect(scrollBounds);
                    if (bag_holder.getLocalVisibleRect(scrollBounds)) {
                        Log.e("hellov", "hello");
                        bottom_view_bag_holder.setVisibility(View.GONE);
                    } else {
                        Log.e("hellon", "hello");
                        bottom_view_bag_holder.setVisibility(View.VISIBLE);
                    }
                }
                if (scrollY == 0) {
                    Log.i("hello", "TOP SCROLL");
                    Rect scrollBounds = new Rect();
                    scroll_view.getHitRect(scrollBounds);
                    if (bag_holder.getLocalVisibleRect(scrollBounds)) {
                        Log.e("hellov", "hello");
                        bottom_view_bag_holder.setVisibility(View.GONE);
                    } else {
                        Log.e("hellon", "hello");
                        bottom_view_bag_holder.setVisibility(View.VISIBLE);
                    }
                }
                if (scrollY == (v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                    Log.i("hello", "BOTTOM SCROLL");
                    Rect scrollBounds = new Rect();
                    scroll_view.getHitRect(scrollBounds);
                    if (bag_holder.getLocalVisibleRect(scrollBounds)) {
                        Log.e("hellov", "hello");
                        bottom_view_bag_holder.setVisibility(View.GONE);
                    } else {
                        Log.e("hellon", "hello");
                        bottom_view_bag_holder.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }




    /**
     * Public entry point to the clear-data dialog. It only calls showDailog.
     */
    public void ClearDataShowDailog() {
        showDailog();
    }

    private void showDailog() {
        // Full-screen translucent dialog. setCancelable(false) blocks back presses and outside
        // taps, so the continue card is its only action, and that card calls clearAppData.
        final Dialog dialog = new Dialog(SpecificProductActivityOne.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setTitle(null);
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.app_data_clear);
        CardView btnContinue = dialog.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAppData();
            }
        });
        dialog.show();
    }

    private void clearAppData() {
        // From KitKat on, the app's data is wiped through ActivityManager. Older releases run the
        // package manager's clear command for this package instead. Any exception is only printed,
        // so a failed wipe leaves the dialog open.
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                // The command names this app's own package.
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The product id comes from one of two sources. An app-link URI must carry a productId query
     * parameter, and without a URI the launching intent must carry an ID extra. Either way, the
     * method ends by storing PRODUCT_ID and calling ProductDetails.
     */
    private void getValueFromDeepLink() {
        try {
            Intent appLinkIntent = getIntent();

            Uri appLinkData = appLinkIntent.getData();
            if (appLinkData != null) {
                // Only a productId parameter is accepted. Any other query leads to the error toast
                // and starts no request.
                if (appLinkData.getQueryParameterNames().contains("productId")) {
                    // The link's productId is copied into the ID extra because every later step
                    // reads the id through getIntent().getExtras(). getIntent keeps returning this
                    // same Intent, so the extra stays visible to those steps.
                    getIntent().putExtra("ID", appLinkData.getQueryParameter("productId"));
                    modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
                    PRODUCT_ID = "" + getIntent().getExtras().getString("ID");
                    ProductDetails("" + getIntent().getExtras().getString("ID"));
                } else {
                    // No request is sent here, so the holders stay empty.
                    Toast.makeText(activity, "Something went wrong " + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Plain launch, where the ID extra is required. With no extras, getExtras()
                // returns null, and the catch below toasts the exception message instead of
                // loading.
                modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
                PRODUCT_ID = "" + getIntent().getExtras().getString("ID");
                ProductDetails("" + getIntent().getExtras().getString("ID"));
            }
        } catch (Exception e) {
            // Any failure while reading the id or building the first request is shown as a long
            // toast with the exception message.
            Toast.makeText(this, " - - - -" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the given id, parses the screen configuration again and passes its title-bar section
     * to setActionBarView. Any exception is shown in a snackbar.
     */
    private void fetchProductFromPreviousScreen(String productId) {
        try {
            this.PRODUCT_ID = productId;
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            setActionBarView(modelOverallScreen.getResponse().getProduct_screen().getTitle_bar());
        } catch (Exception e) {
            showSnackBar("" + e.getMessage());
        }
    }


    /**
     * Adds the recently viewed section unless the recently viewed store holds exactly one entry.
     * Every other count, zero included, adds it. Every render pass stores the current product just
     * before calling this.
     */
    private void setRecentlyViewHolder() {
        // The holder receives the current id together with the recent, cart-button, buy-now and
        // more-product-wrap settings from the product screen configuration.
        if (DatabaseManager.getAllRecentViewed().size() != 1) {
            rootPlaceHolder.addView(new HolderRecentlyViewed(
                    "" + PRODUCT_ID,
                    this,
                    rootPlaceHolder,
                    modelOverallScreen.getResponse().getProduct_screen().
                            getRecent(),
                    modelOverallScreen.getResponse().getProduct_screen().
                            getCart_button(),
                    modelOverallScreen.getResponse().getProduct_screen().
                            getBuy_now(),
                    modelOverallScreen.getResponse().getProduct_screen().
                            getMore_product_wrap()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //*************************Product API Related Stuff***********************************//
    private void getReviews(final String product_id) throws Exception {
        // Requests the first review page, ten per page, with empty reviewer, rating and page
        // fields. The response either continues to getCount or renders the page without reviews.
        // The id used is the one returned by getProductId, not the ID extra.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product_id", "" + product_id);
        jsonObject.put("per_page", "10");
        jsonObject.put("reviewer_id", "");
        jsonObject.put("rating", "");
        jsonObject.put("page", "");


        // Only the start, response and error callbacks do anything here, and the stop callback is
        // left empty.
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {
                // The loading state is shown again because the details response already hid it.
                // The no-review branch below or the getCount response hides it later.
                progress.setVisibility(View.VISIBLE);
                shimmerSkeleton.startShimmer();
            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                try {
                    Log.e("##", "" + apiMessage);
                    // Every render pass and onClick later read the field assigned here. An empty
                    // "{}" body parses to a model with no status and no data.
                    modelProductList = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelProductList.class);
                    // Status is compared as the string "200" here but as an int in getCount. A
                    // status other than "200" builds the screen without reviews, and an exception
                    // inside this callback is reported to the user.
                    if (modelProductList != null) {
                        // Goes on to getCount only when the page holds at least one review.
                        // Otherwise the page renders right here with FLAG_ONE still 0 and average
                        // still 0.
                        if ("200".equals(modelProductList.getStatus()) && modelProductList.getData().getReviews().size() > 0) {
                            getCount(product_id);
                        } else {
                            progress.setVisibility(View.GONE);
                            shimmerSkeleton.stopShimmer();

                            // This render pass has no review data. It repeats the status scan,
                            // which can only turn status on, and then builds every holder from the
                            // modelProductDetails that ProductDetails stored before the chain
                            // began.
                            for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
                                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                                        status = true;
                                    }
                                }
                            }

                            image_view.setVisibility(View.VISIBLE);
                            // The image viewer starts at position 0 and receives the whole image
                            // list and the variants. onClick later replaces it with one that
                            // starts at the chosen variant.
                            image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this,
                                    modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                                    modelOverallScreen.getResponse().getProduct_screen(), 0, modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getVariants(),
                                    modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
                            var_holder.removeAllViews();
                            // A single picker is built from all the variants, with the size chart
                            // values set earlier in this chain and the text "1" as the last
                            // argument.
                            var_holder.addView(new holderVarientMain(SpecificProductActivityOne.this, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), SIZE_CHART_STATUS,
                                    size_chart_url, modelOverallScreen.getResponse().isSyncProductFromShopify(), "1"));
                            // Seeds nameValueLists with variant 0's options, one entry per option
                            // name: an existing entry with the same name is removed, then the new
                            // one is appended. optionNames collects the names without duplicates.
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
                                if (nameValueLists.size() == 0) {
                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                } else {
                                    for (int j = 0; j < nameValueLists.size(); j++) {
                                        if (modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName().equals("" + nameValueLists.get(j).getName())) {
                                            nameValueLists.remove(j);
                                        }
                                    }

                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                }
                                if (optionNames.size() == 0) {
                                    optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                } else {
                                    if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                                        optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                }

                            }
                            if (nameValueLists.contains("color")) {
                                Log.e("###true", "true");
                            }
                            // Stores the first option value of variant 0 as the session colour
                            // name. Variant 0 must have at least one option, or get(0) throws and
                            // the outer catch reports the error through showLoadError.
                            sessionManager.setColorName("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue());
                            try {
                                // modelProductList may have no review data here, for example after
                                // the "{}" error fallback. getData() then fails, and the catch
                                // builds the same holder with a review count of 0.
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelProductList.getData().getReviews().size(), "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            } catch (Exception e) {
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            }
                            // Looks for the first variant that is available for sale. Example:
                            // availability [false, true, true] gives SELECTED_POSTION 1, and FLAG
                            // stops later passes from moving it to 2.
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                                if (FLAG != 1) {
                                    if (modelProductDetails.getResponse().getVariants().get(i).availableForSale) {
                                        FLAG = 1;
                                        SELECTED_POSTION = i;
                                    }
                                }
                            }

                            // Both bag holders are cleared before being filled, so the inline bar
                            // and the bottom bar each hold exactly one holder.
                            bottom_layout.setVisibility(View.VISIBLE);
                            bag_holder_bottom.removeAllViews();
                            bag_holder.removeAllViews();
                            // Every branch passes the same arguments, including position 0 and the
                            // availability of variant 0, so the resulting holders do not depend on
                            // which branch runs.
                            if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() > 0) {
                                if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(0).getValue().equalsIgnoreCase("Default Title")) {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                } else {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                }
                            } else {
                                bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                            }

                            // A description section is added only when descriptionHtml is
                            // non-empty. It receives the HTML and plain descriptions, the
                            // description settings, the size chart values and the store URL.
                            if (modelProductDetails.getResponse().getDescriptionHtml().length() > 0) {
                                rootPlaceHolder.addView(new HolderDescription(SpecificProductActivityOne.this, "" + modelProductDetails.getResponse().getDescriptionHtml(),
                                        "" + modelProductDetails.getResponse().getDescription(), modelOverallScreen.getResponse().getProduct_screen().getDescription(), SIZE_CHART_STATUS, size_chart_url, modelProductDetails.getResponse().getOnlineStoreUrl()));
                            }
                            // setVisibilityOfSoldOut declares Exception, so it is wrapped. A
                            // failure is printed and the render pass carries on.
                            try {
                                setVisibilityOfSoldOut(modelProductDetails.getResponse().getVariants().get(0).availableForSale);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String currency = CURRENCY;
                            String amount = modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount;
                            // Stores variant 0 in the recently viewed store: its image, the title,
                            // the raw and formatted price and compare-at price, its availability
                            // and id, and the description. This happens before
                            // setRecentlyViewHolder reads the store's count.
                            DatabaseManager.addItemInRecent("" + PRODUCT_ID, "" + modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc(), "" + modelProductDetails.getResponse().getTitle()
                                    , "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount,
                                    "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, modelProductDetails.getResponse().getVariants().get(0).availableForSale, "" + modelProductDetails.getResponse().getVariants().get(0).id, "" + CURRENCY, "" + modelProductDetails.getResponse().getDescription(), "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amountFormatted, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amountFormatted);
                            setRecentlyViewHolder();

                            // A missing COLLECTION_ID becomes the text "null" through string
                            // concatenation, and ProductList still sends it.
                            String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                            try {
                                ProductList("false", "BEST_SELLING", "" + COLLECTION_ID);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure in this render pass stops the loading state and shows the
                    // message in a snackbar.
                    showLoadError(e);
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                Log.e("##", "" + errorMessage);
                // An error is handled as a "{}" response. That parses to a model without a "200"
                // status, so the page still renders without reviews.
                onApiResponse(apiRequestCode, "{}");
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("WriteReviewActivity", "ALL_REVIEW", "https://backend.example/api/rating/all-reviews", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    private void getProductId() throws Exception {
        // Sends the ID extra as product_id. Only a "200" status carries on to getReviews, using
        // the id from the response data. Any other status, and any error, ends the chain without
        // rendering, and this request shows no loading state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product_id", "" + getIntent().getExtras().getString("ID"));

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {
            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                try {
                    Log.e("##", "" + apiMessage);
                    // A parse failure, or a failure thrown while getReviews builds its request,
                    // reaches the catch and showLoadError.
                    ModelProductId modelProductId = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelProductId.class);
                    if (modelProductId.getStatus().equals("200")) {
                        getReviews(modelProductId.getData().getId());
                    }
                } catch (Exception e) {
                    showLoadError(e);
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                // Errors are only logged, so the loading overlay is left as it was.
                Log.e("##", "" + errorMessage);
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("WriteReviewActivity", "PRODUCT_ID", "https://backend.example/api/rating/product-id", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    private void getCount(final String product_id) throws Exception {
        // Requests per-rating counts and the total for the review id. This runs only after
        // getReviews stored a non-empty review page in modelProductList.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product_id", "" + product_id);
        jsonObject.put("reviewer_id", "");
        jsonObject.put("rating", "");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {
            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                // The loading state is hidden before parsing, so it clears even when the response
                // cannot be read.
                progress.setVisibility(View.GONE);
                shimmerSkeleton.stopShimmer();
                try {
                    Log.e("##", "" + apiMessage);
                    modelReviewcount = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelReviewcount.class);
                    // Only status 200 renders. Any other status leaves the loading state hidden
                    // and adds no product holders.
                    if (modelReviewcount.getStatus() == 200) {
                        Log.e("###", "sucess");
                        float OneStars;
                        float TwoStars;
                        float ThreeStars;
                        float FourStars;
                        float FiveStars;
                        int FiveStarValue = 0;
                        int FourStarValue = 0;
                        int ThreeStarValue = 0;
                        int TwoStarValue = 0;
                        int OneStarValue = 0;
                        float FiveStarPer = 0;
                        float FourStarPer = 0;
                        float ThreeStarPer = 0;
                        float TwoStarPer = 0;
                        float OneStarPer = 0;

                        // This always holds when reached from getReviews, which calls getCount
                        // only for a non-empty review page.
                        if (modelProductList.getData().getReviews().size() > 0) {
                            FLAG_ONE = 1;
                            // Each count is copied by its rating from 1 to 5. Other ratings are
                            // ignored, and when a rating appears twice the last count wins.
                            for (int i = 0; i < modelReviewcount.getData().getRating_count().size(); i++) {
                                if (modelReviewcount.getData().getRating_count().get(i).getRating() == 1) {
                                    OneStarValue = modelReviewcount.getData().getRating_count().get(i).getCount();
                                }
                                if (modelReviewcount.getData().getRating_count().get(i).getRating() == 2) {
                                    TwoStarValue = modelReviewcount.getData().getRating_count().get(i).getCount();
                                }
                                if (modelReviewcount.getData().getRating_count().get(i).getRating() == 3) {
                                    ThreeStarValue = modelReviewcount.getData().getRating_count().get(i).getCount();
                                }
                                if (modelReviewcount.getData().getRating_count().get(i).getRating() == 4) {
                                    FourStarValue = modelReviewcount.getData().getRating_count().get(i).getCount();
                                }
                                if (modelReviewcount.getData().getRating_count().get(i).getRating() == 5) {
                                    FiveStarValue = modelReviewcount.getData().getRating_count().get(i).getCount();
                                }
                            }

                            // Weighted star total. Example: 3 five-star, 1 four-star and 1
                            // one-star ratings give 15 + 4 + 1 = 20.
                            int avarage = ((FiveStarValue) * 5) + ((FourStarValue) * 4) + ((ThreeStarValue) * 3) + ((TwoStarValue) * 2) + ((OneStarValue) * 1);

                            // Each share is the count times 100 divided by the server total,
                            // rounded to a whole number. With the example above and a total of 5:
                            // five-star 300 / 5 = 60, four-star 20, one-star 20. Ratings without a
                            // count stay 0.
                            if (FiveStarValue != 0) {
                                FiveStars = FiveStarValue * 100;
                                FiveStarPer = 0;
                                try {
                                    FiveStarPer = Math.round(FiveStars / modelReviewcount.getData().getCount());
                                } catch (Exception e) {
                                }
                            } else {
                                FiveStarPer = 0;
                            }

                            if (FourStarValue != 0) {
                                FourStars = FourStarValue * 100;
                                FourStarPer = 0;
                                try {
                                    FourStarPer = Math.round(FourStars / modelReviewcount.getData().getCount());
                                } catch (Exception e) {
                                }
                            } else {
                                FourStarPer = 0;
                            }

                            if (ThreeStarValue != 0) {
                                ThreeStars = ThreeStarValue * 100;
                                ThreeStarPer = 0;
                                try {
                                    ThreeStarPer = Math.round(ThreeStars / modelReviewcount.getData().getCount());
                                } catch (Exception e) {
                                }
                            } else {
                                ThreeStarPer = 0;
                            }

                            if (TwoStarValue != 0) {
                                TwoStars = TwoStarValue * 100;
                                TwoStarPer = 0;
                                try {
                                    TwoStarPer = Math.round(TwoStars / modelReviewcount.getData().getCount());
                                } catch (Exception e) {
                                }
                            } else {
                                TwoStarPer = 0;
                            }

                            if (OneStarValue != 0) {
                                OneStars = OneStarValue * 100;
                                OneStarPer = 0;
                                try {
                                    OneStarPer = Math.round(OneStars / modelReviewcount.getData().getCount());
                                } catch (Exception e) {
                                }
                            } else {
                                OneStarPer = 0;
                            }
                            // The mean divides the weighted total by the server's total count, so
                            // the example gives 20 / 5 = 4.0. It uses that total rather than the
                            // sum of the five counts.
                            average = ((float) avarage / modelReviewcount.getData().getCount());
                        }
                        // Same status scan as in onCreate. Because status is never cleared, the
                        // scan can only confirm it or turn it on.
                        for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
                            if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                                    status = true;
                                }
                            }
                        }

                        // Render pass with reviews. It matches the no-review pass in getReviews,
                        // and after the description it also adds the review list section.
                        image_view.setVisibility(View.VISIBLE);
                        image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this,
                                modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                                modelOverallScreen.getResponse().getProduct_screen(), 0, modelOverallScreen.getResponse().isSyncProductFromShopify(),
                                modelProductDetails.getResponse().getVariants(), modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
                        var_holder.removeAllViews();
                        var_holder.addView(new holderVarientMain(SpecificProductActivityOne.this,
                                modelOverallScreen.getResponse().getCurrency()
                                , modelProductDetails.getResponse().getVariants()
                                , modelOverallScreen.getResponse().getProduct_screen()
                                , SIZE_CHART_STATUS, size_chart_url, modelOverallScreen.getResponse().isSyncProductFromShopify(), "1"));
                        // Seeds the selection and optionNames from variant 0, exactly as the
                        // no-review pass does.
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
                            if (nameValueLists.size() == 0) {
                                nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                            } else {
                                for (int j = 0; j < nameValueLists.size(); j++) {
                                    if (modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName().equals("" + nameValueLists.get(j).getName())) {
                                        nameValueLists.remove(j);
                                    }
                                }

                                nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                            }
                            if (optionNames.size() == 0) {
                                optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                            } else {
                                if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                                    optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                            }

                        }
                        sessionManager.setColorName("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue());
                        try {
                            // Here the review count is the server total from getCount. The other
                            // render passes use the size of the fetched page, which holds at most
                            // ten reviews.
                            price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelReviewcount.getData().getCount(), "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                        } catch (Exception e) {
                            price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                        }
                        // The same latch as in the other passes, so only the first available
                        // variant is recorded.
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                            if (FLAG != 1) {
                                if (modelProductDetails.getResponse().getVariants().get(i).availableForSale) {
                                    FLAG = 1;
                                    SELECTED_POSTION = i;
                                }
                            }
                        }

                        bottom_layout.setVisibility(View.VISIBLE);
                        bag_holder_bottom.removeAllViews();
                        bag_holder.removeAllViews();
                        // These branches again build identical holders for position 0.
                        if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() > 0) {
                            if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(0).getValue().equalsIgnoreCase("Default Title")) {
                                bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                            } else {
                                bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                            }
                        } else {
                            bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                            bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                        }
                        if (modelProductDetails.getResponse().getDescriptionHtml().length() > 0) {
                            rootPlaceHolder.addView(new HolderDescription(SpecificProductActivityOne.this, "" + modelProductDetails.getResponse().getDescriptionHtml(),
                                    "" + modelProductDetails.getResponse().getDescription(), modelOverallScreen.getResponse().getProduct_screen().getDescription(), SIZE_CHART_STATUS, size_chart_url, modelProductDetails.getResponse().getOnlineStoreUrl()));
                        }
                        // The review list receives the fetched reviews, all five counts and
                        // shares, the mean, the server total, the review id and the text "1".
                        if (modelProductList.getData().getReviews().size() > 0) {
                            rootPlaceHolder.addView(new HolderReviewList(SpecificProductActivityOne.this,
                                    modelProductList.getData().getReviews(), FiveStarValue,
                                    FiveStarPer, FourStarValue, FourStarPer,
                                    ThreeStarValue, ThreeStarPer, TwoStarValue,
                                    TwoStarPer, OneStarValue, OneStarPer, average,
                                    modelReviewcount.getData().getCount(), product_id, "1"));
                        }
                        try {
                            setVisibilityOfSoldOut(modelProductDetails.getResponse().getVariants().get(0).availableForSale);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String currency = CURRENCY;
                        String amount = modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount;
                        // The product is stored in the recently viewed store before the recently
                        // viewed section is built, just as in the other passes.
                        DatabaseManager.addItemInRecent("" + PRODUCT_ID, "" + modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc(), "" + modelProductDetails.getResponse().getTitle()
                                , "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount,
                                "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, modelProductDetails.getResponse().getVariants().get(0).availableForSale, "" + modelProductDetails.getResponse().getVariants().get(0).id, "" + CURRENCY, "" + modelProductDetails.getResponse().getDescription(), "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amountFormatted, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amountFormatted);
                        setRecentlyViewHolder();
                        // Related products are requested last, and their section is appended
                        // whenever that response arrives.
                        String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                        try {
                            ProductList("false", "BEST_SELLING", "" + COLLECTION_ID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    showLoadError(e);
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                // Errors are only logged. The loading state is already hidden, but no product
                // holders are added.
                Log.e("##", "" + errorMessage);
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("RewardCount", "REWARD_COUNT", "https://backend.example/api/rating/review-count", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    //*************************Product API Related Stuff***********************************//


    private void getSizeChart() throws Exception {
        // Requests this product's size chart, keyed by productID from the ID extra. The response
        // decides between the review chain and direct rendering, as ProductDetails does when no
        // size chart is configured.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productID", "" + getIntent().getExtras().getString("ID"));


        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {

            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                try {
                    Log.e("##", "" + apiMessage);
                    ModelSizeChart modelSizeChart = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelSizeChart.class);
                    // A chart counts only with a "200" status and a response body. Its URL then
                    // goes to the variant and description holders.
                    if ("200".equals(modelSizeChart.getStatus()) && modelSizeChart.getResponse() != null) {
                        SIZE_CHART_STATUS = true;
                        size_chart_url = "" + modelSizeChart.getResponse().getUrl();

                        // With reviews enabled the chain continues through getProductId. Otherwise
                        // the page renders here with the chart values just set.
                        if (status) {
                            getProductId();
                        } else {
                            for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
                                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                                        status = true;
                                    }
                                }
                            }

                            // In this pass getReviews has not run in this activity, since it is
                            // reached only while status is true and status never turns false.
                            // modelProductList is therefore still null, and HolderPrice is built
                            // by its catch with a zero review count.
                            image_view.setVisibility(View.VISIBLE);
                            image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this,
                                    modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                                    modelOverallScreen.getResponse().getProduct_screen(), 0, modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getVariants(),
                                    modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
                            var_holder.removeAllViews();
                            var_holder.addView(new holderVarientMain(SpecificProductActivityOne.this, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), SIZE_CHART_STATUS, size_chart_url, modelOverallScreen.getResponse().isSyncProductFromShopify(), "1"));
                            // Seeds nameValueLists and optionNames from variant 0, the same way
                            // the other render passes do.
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
                                if (nameValueLists.size() == 0) {
                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                } else {
                                    for (int j = 0; j < nameValueLists.size(); j++) {
                                        if (modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName().equals("" + nameValueLists.get(j).getName())) {
                                            nameValueLists.remove(j);
                                        }
                                    }

                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                }
                                if (optionNames.size() == 0) {
                                    optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                } else {
                                    if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                                        optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                }

                            }
                            sessionManager.setColorName("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue());
                            try {
                                // This first attempt fails while modelProductList is null, and the
                                // catch passes 0 as the review count.
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelProductList.getData().getReviews().size(), "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            } catch (Exception e) {
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            }
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                                if (FLAG != 1) {
                                    if (modelProductDetails.getResponse().getVariants().get(i).availableForSale) {
                                        FLAG = 1;
                                        SELECTED_POSTION = i;
                                    }
                                }
                            }

                            // Bag holders are rebuilt for position 0 and the availability of
                            // variant 0, whichever branch runs.
                            bottom_layout.setVisibility(View.VISIBLE);
                            bag_holder_bottom.removeAllViews();
                            bag_holder.removeAllViews();
                            if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() > 0) {
                                if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(0).getValue().equalsIgnoreCase("Default Title")) {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                } else {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                }
                            } else {
                                bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                            }
                            if (modelProductDetails.getResponse().getDescriptionHtml().length() > 0) {
                                rootPlaceHolder.addView(new HolderDescription(SpecificProductActivityOne.this, "" + modelProductDetails.getResponse().getDescriptionHtml(),
                                        "" + modelProductDetails.getResponse().getDescription(), modelOverallScreen.getResponse().getProduct_screen().getDescription(), SIZE_CHART_STATUS, size_chart_url, modelProductDetails.getResponse().getOnlineStoreUrl()));
                            }
                            try {
                                setVisibilityOfSoldOut(modelProductDetails.getResponse().getVariants().get(0).availableForSale);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String currency = CURRENCY;
                            String amount = modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount;
                            // Variant 0 is stored as recently viewed before setRecentlyViewHolder
                            // checks the count.
                            DatabaseManager.addItemInRecent("" + PRODUCT_ID, "" + modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc(), "" + modelProductDetails.getResponse().getTitle()
                                    , "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount,
                                    "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, modelProductDetails.getResponse().getVariants().get(0).availableForSale, "" + modelProductDetails.getResponse().getVariants().get(0).id, "" + CURRENCY, "" + modelProductDetails.getResponse().getDescription(), "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amountFormatted, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amountFormatted);
                            setRecentlyViewHolder();
                            String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                            try {
                                ProductList("false", "BEST_SELLING", "" + COLLECTION_ID);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // No chart: the values are cleared so the holders receive false and an
                        // empty URL.
                        SIZE_CHART_STATUS = false;
                        size_chart_url = "";

                        // The same split as above. An enabled review section goes through
                        // getProductId, and otherwise the page renders directly.
                        if (status) {
                            getProductId();
                        } else {
                            for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
                                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                                        status = true;
                                    }
                                }
                            }

                            image_view.setVisibility(View.VISIBLE);
                            image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this,
                                    modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                                    modelOverallScreen.getResponse().getProduct_screen(), 0, modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getVariants(),
                                    modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
                            var_holder.removeAllViews();
                            var_holder.addView(new holderVarientMain(SpecificProductActivityOne.this, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), SIZE_CHART_STATUS, size_chart_url, modelOverallScreen.getResponse().isSyncProductFromShopify(), "1"));
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
                                if (nameValueLists.size() == 0) {
                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                } else {
                                    for (int j = 0; j < nameValueLists.size(); j++) {
                                        if (modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName().equals("" + nameValueLists.get(j).getName())) {
                                            nameValueLists.remove(j);
                                        }
                                    }

                                    nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                }
                                if (optionNames.size() == 0) {
                                    optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                } else {
                                    if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                                        optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                }

                            }
                            sessionManager.setColorName("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue());
                            try {
                                // As in the chart-found pass, modelProductList is still null here,
                                // so the catch supplies a zero review count.
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelProductList.getData().getReviews().size(), "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            } catch (Exception e) {
                                price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                            }
                            for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                                if (FLAG != 1) {
                                    if (modelProductDetails.getResponse().getVariants().get(i).availableForSale) {
                                        FLAG = 1;
                                        SELECTED_POSTION = i;
                                    }
                                }
                            }

                            bottom_layout.setVisibility(View.VISIBLE);
                            bag_holder_bottom.removeAllViews();
                            bag_holder.removeAllViews();
                            if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() > 0) {
                                if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(0).getValue().equalsIgnoreCase("Default Title")) {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                } else {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                }
                            } else {
                                bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                            }
                            if (modelProductDetails.getResponse().getDescriptionHtml().length() > 0) {
                                rootPlaceHolder.addView(new HolderDescription(SpecificProductActivityOne.this, "" + modelProductDetails.getResponse().getDescriptionHtml(),
                                        "" + modelProductDetails.getResponse().getDescription(), modelOverallScreen.getResponse().getProduct_screen().getDescription(), SIZE_CHART_STATUS, size_chart_url, modelProductDetails.getResponse().getOnlineStoreUrl()));
                            }
                            try {
                                setVisibilityOfSoldOut(modelProductDetails.getResponse().getVariants().get(0).availableForSale);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String currency = CURRENCY;
                            String amount = modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount;
                            DatabaseManager.addItemInRecent("" + PRODUCT_ID, "" + modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc(), "" + modelProductDetails.getResponse().getTitle()
                                    , "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount,
                                    "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, modelProductDetails.getResponse().getVariants().get(0).availableForSale, "" + modelProductDetails.getResponse().getVariants().get(0).id, "" + CURRENCY, "" + modelProductDetails.getResponse().getDescription(), "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amountFormatted, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amountFormatted);
                            setRecentlyViewHolder();
                            String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                            try {
                                ProductList("false", "BEST_SELLING", "" + COLLECTION_ID);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    showLoadError(e);
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                Log.e("##", "" + errorMessage);
                // An error takes the no-chart path, so the page still renders, or the review chain
                // still starts.
                onApiResponse(apiRequestCode, "{}");
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("SIZE_CHAT", "SIZE_CHATE", "https://backend.example/api/product-size-chart", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    private void ProductDetails(final String productId) throws Exception {
        // Entry request for the product. The model it stores is read by every later request, every
        // render pass and onClick.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {
                progress.setVisibility(View.VISIBLE);
                shimmerSkeleton.startShimmer();
            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                progress.setVisibility(View.GONE);
                shimmerSkeleton.stopShimmer();
                Log.e("###", "" + apiMessage);
                // The model is stored in the field before branching, because getSizeChart,
                // getReviews, getCount and onClick all read it from there.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelProductDetails.class);
                // Only status 200 loads the page. Every other status shows no_product and hides
                // the scroll view and the holders.
                if (modelProductDetails.getStatus() == 200) {
                    // If the installed config enables size charts, getSizeChart takes over and
                    // makes the review decision itself. Otherwise the chart values are cleared and
                    // the decision is made here.
                    if (modelOverallScreen.getResponse().getInstalledAppConfig().isSize_chart()) {
                        try {
                            getSizeChart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            SIZE_CHART_STATUS = false;
                            size_chart_url = "";

                            // Reviews enabled: getProductId starts the review chain, which renders
                            // the page at its end. Otherwise the page renders directly below.
                            if (status) {
                                getProductId();
                            } else {
                                for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {
                                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("review_&_rating")) {
                                        if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {
                                            status = true;
                                        }
                                    }
                                }

                                image_view.setVisibility(View.VISIBLE);
                                image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this,
                                        modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                                        modelOverallScreen.getResponse().getProduct_screen(), 0, modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getVariants(),
                                        modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
                                var_holder.removeAllViews();
                                var_holder.addView(new holderVarientMain(SpecificProductActivityOne.this, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), SIZE_CHART_STATUS, size_chart_url, modelOverallScreen.getResponse().isSyncProductFromShopify(), "1"));
                                for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
                                    if (nameValueLists.size() == 0) {
                                        nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                    } else {
                                        for (int j = 0; j < nameValueLists.size(); j++) {
                                            if (modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName().equals("" + nameValueLists.get(j).getName())) {
                                                nameValueLists.remove(j);
                                            }
                                        }

                                        nameValueLists.add(new NameValueList("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName(), "" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getValue()));
                                    }
                                    if (optionNames.size() == 0) {
                                        optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                    } else {
                                        if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                                            optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
                                    }
                                }
                                sessionManager.setColorName("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue());
                                try {
                                    // With status false here, getReviews has not run, so
                                    // modelProductList is null and the catch builds the holder
                                    // with a zero review count.
                                    price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelProductList.getData().getReviews().size(),
                                            "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale,
                                            modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(),
                                            modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(),
                                            modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                                } catch (Exception e) {
                                    price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average,
                                            FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"),
                                            modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(),
                                            modelProductDetails.getResponse().getVariants(),
                                            modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(),
                                            modelProductDetails.getResponse().getTitle(), modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(0).getValue(), optionNames.contains("Color")));
                                }
                                if (optionNames.contains("Color")) {
                                    Log.e("###true", "true");
                                } else {
                                    Log.e("###true", "false");
                                }
                                // Records the first variant available for sale, the same as in
                                // every other pass.
                                for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                                    if (FLAG != 1) {
                                        if (modelProductDetails.getResponse().getVariants().get(i).availableForSale) {
                                            FLAG = 1;
                                            SELECTED_POSTION = i;
                                        }
                                    }
                                }

                                bottom_layout.setVisibility(View.VISIBLE);
                                bag_holder_bottom.removeAllViews();
                                bag_holder.removeAllViews();
                                if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() > 0) {
                                    if (modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(0).getValue().equalsIgnoreCase("Default Title")) {
                                        bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                        bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                    } else {
                                        bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                        bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                    }
                                } else {
                                    bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

                                    bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, 0, modelProductDetails.getResponse().getVariants().get(0).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
                                }
                                if (modelProductDetails.getResponse().getDescriptionHtml().length() > 0) {
                                    rootPlaceHolder.addView(new HolderDescription(SpecificProductActivityOne.this, "" + modelProductDetails.getResponse().getDescriptionHtml(),
                                            "" + modelProductDetails.getResponse().getDescription(), modelOverallScreen.getResponse().getProduct_screen().getDescription(), SIZE_CHART_STATUS, size_chart_url, modelProductDetails.getResponse().getOnlineStoreUrl()));
                                }
                                try {
                                    setVisibilityOfSoldOut(modelProductDetails.getResponse().getVariants().get(0).availableForSale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String currency = CURRENCY;
                                String amount = modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount;
                                DatabaseManager.addItemInRecent("" + PRODUCT_ID, "" + modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc(), "" + modelProductDetails.getResponse().getTitle()
                                        , "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount,
                                        "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, modelProductDetails.getResponse().getVariants().get(0).availableForSale, "" + modelProductDetails.getResponse().getVariants().get(0).id, "" + CURRENCY, "" + modelProductDetails.getResponse().getDescription(), "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amountFormatted, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amountFormatted);

                                setRecentlyViewHolder();
                                String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                                try {
                                    ProductList("false", "BEST_SELLING", "" + COLLECTION_ID);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            showLoadError(e);
                        }
                    }

                } else {
                    // Not-found state: the loading state stops and only no_product stays visible.
                    progress.setVisibility(View.GONE);
                    shimmerSkeleton.stopShimmer();
                    scroll_view.setVisibility(View.GONE);
                    no_product.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.GONE);
                    price_holder.setVisibility(View.GONE);
                    var_holder.setVisibility(View.GONE);
                    quntity_holder.setVisibility(View.GONE);
                    rootPlaceHolder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                // On error only the loading state is cleared. No holders are added and no_product
                // keeps its visibility.
                progress.setVisibility(View.GONE);
                shimmerSkeleton.stopShimmer();
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("CartActivity", "PRODUCT_DETAILS", "https://backend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    public void onQuntityClick(String quantity) {

    }


    /**
     * Static holder for one selected-item index. It is shared by every instance and reset to 0 in
     * onCreate.
     */
    public static class Loader {

        public static int SelectedItem;
    }

    // picks the variant whose option values match the current selection and rebuilds the image, price and bag views
    public void onClick(String selectedValue, String position, boolean flag, String color_name) {
        // selectedValue is an option name and position is the chosen value. optionNames is refreshed
        // from variant 0 first, so the colour flag is correct even if no render pass has run yet.
        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).selectedOptions.size(); i++) {
            if (optionNames.size() == 0) {
                optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
            } else {
                if (!optionNames.contains("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName()))
                    optionNames.add("" + modelProductDetails.getResponse().getVariants().get(0).selectedOptions.get(i).getName());
            }
        }

        // One particular stored pin value switches the Color option to direct value matching.
        // Every other option and every other pin goes through full selection matching below.
        if (sessionManager.getPin().equalsIgnoreCase("58450481")) {
            if (selectedValue.equalsIgnoreCase("Color")) {
                // Compares the tapped value, ignoring case, with every option value of every
                // variant, and the last variant holding that value wins. nameValueLists and
                // valuelist are left untouched on this path, and valueNEW is only cleared.
                for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                    valueNEW.clear();
                    for (int j = 0; j < modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().size(); j++) {
                        if (position.equalsIgnoreCase("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue())) {
                            SELECTED_POSTION_NEW = i;
                        }

                    }
                }
            } else {
                // Replaces any earlier choice for this option name and appends the new one, so the
                // newest choice sits last.
                if (nameValueLists.size() == 0) {
                    nameValueLists.add(new NameValueList("" + selectedValue, "" + position));
                } else {
                    for (int j = 0; j < nameValueLists.size(); j++) {
                        if (selectedValue.equals("" + nameValueLists.get(j).getName())) {
                            nameValueLists.remove(j);
                        }
                    }

                    nameValueLists.add(new NameValueList("" + selectedValue, "" + position));
                }


                // valuelist is rebuilt as the distinct selected values, in nameValueLists order.
                valuelist.clear();
                for (int k = 0; k < nameValueLists.size(); k++) {
                    if (valuelist.size() == 0) {
                        valuelist.add("" + nameValueLists.get(k).getValue());
                    } else {
                        if (!valuelist.contains(nameValueLists.get(k).getValue()))
                            valuelist.add("" + nameValueLists.get(k).getValue());
                    }
                }

                Log.e("###", selectedValue + "," + position);
                // A variant matches when every one of its distinct option values is among the
                // selected values. The last matching variant wins, and no match keeps the previous
                // SELECTED_POSTION_NEW. Example: choosing Size=M and Color=Red gives valuelist [M,
                // Red]; a variant with values [Red, M] matches, and so would a variant whose only
                // value is Red.
                for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                    valueNEW.clear();
                    for (int j = 0; j < modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().size(); j++) {
                        if (valueNEW.size() == 0) {
                            valueNEW.add("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue());
                        } else {
                            if (!valueNEW.contains("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue()))
                                valueNEW.add("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue());
                        }


                    }
                    if (valuelist.containsAll(valueNEW)) {
                        SELECTED_POSTION_NEW = i;
                    }
                }
            }
        } else {
            // Every other pin uses the same selection update as the non-Color branch above.
            if (nameValueLists.size() == 0) {
                nameValueLists.add(new NameValueList("" + selectedValue, "" + position));
            } else {
                for (int j = 0; j < nameValueLists.size(); j++) {
                    if (selectedValue.equals("" + nameValueLists.get(j).getName())) {
                        nameValueLists.remove(j);
                    }
                }

                nameValueLists.add(new NameValueList("" + selectedValue, "" + position));
            }


            // The distinct selected values are rebuilt here, exactly as in the branch above.
            valuelist.clear();
            for (int k = 0; k < nameValueLists.size(); k++) {
                if (valuelist.size() == 0) {
                    valuelist.add("" + nameValueLists.get(k).getValue());
                } else {
                    if (!valuelist.contains(nameValueLists.get(k).getValue()))
                        valuelist.add("" + nameValueLists.get(k).getValue());
                }
            }

            Log.e("###", selectedValue + "," + position);
            // The same subset test picks SELECTED_POSTION_NEW, and the last match wins.
            for (int i = 0; i < modelProductDetails.getResponse().getVariants().size(); i++) {
                valueNEW.clear();
                for (int j = 0; j < modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().size(); j++) {
                    if (valueNEW.size() == 0) {
                        valueNEW.add("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue());
                    } else {
                        if (!valueNEW.contains("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue()))
                            valueNEW.add("" + modelProductDetails.getResponse().getVariants().get(i).getSelectedOptions().get(j).getValue());
                    }


                }
                if (valuelist.containsAll(valueNEW)) {
                    SELECTED_POSTION_NEW = i;
                }
            }
        }
        // Rebuild for the chosen variant. The image viewer starts at SELECTED_POSTION_NEW, the
        // price holder receives the tapped colour name, and both bag holders receive that
        // variant's availability.
        image_view.removeAllViews();
        image_view.addView(new HolderImageViewerOne(SpecificProductActivityOne.this, SpecificProductActivityOne.this, modelProductDetails.getResponse().images, modelProductDetails, "" + getIntent().getExtras().getString("ID"),
                modelOverallScreen.getResponse().getProduct_screen(), SELECTED_POSTION_NEW, modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getVariants(), modelProductDetails.getResponse().getTitle(), "" + getIntent().getExtras().getString("ID")));
        price_holder.removeAllViews();
        try {
            // When modelProductList is null or has no data, the catch builds the holder with a
            // review count of 0.
            price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, modelProductList.getData().getReviews().size(), "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), "" + color_name, optionNames.contains("Color")));
        } catch (Exception e) {
            price_holder.addView(new HolderPrice(SpecificProductActivityOne.this, SELECTED_POSTION_NEW, status, average, FLAG_ONE, 0, "" + getIntent().getExtras().getString("ID"), modelProductDetails.getResponse().availableForSale, modelOverallScreen.getResponse().getCurrency(), modelProductDetails.getResponse().getVariants(), modelOverallScreen.getResponse().getProduct_screen(), modelOverallScreen.getResponse().isSyncProductFromShopify(), modelProductDetails.getResponse().getTitle(), "" + color_name, optionNames.contains("Color")));
        }

        bag_holder.removeAllViews();
        bag_holder_bottom.removeAllViews();
        bottom_layout.setVisibility(View.VISIBLE);

        // The index is always one produced by the variant loops above, or the initial 0, so it
        // lies within the variant list that has already been read.
        bag_holder.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, SELECTED_POSTION_NEW, modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION_NEW).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));

        bag_holder_bottom.addView(new HolderAddToBag(SpecificProductActivityOne.this, modelProductDetails.getResponse(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), rootPlaceHolder, nameValueLists, valuelist, Quentity, SELECTED_POSTION_NEW, modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION_NEW).availableForSale, modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"), modelOverallScreen.getResponse().isSyncProductFromShopify()));
    }

    private void ProductList(String reverse, String sort, String collectionId) throws Exception {
        // Requests the products of a collection. Render passes ask for the best-selling order with
        // reverse set to "false", and every value is sent as text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("collectionId", "" + collectionId);
        jsonObject.put("sort", "" + sort);
        jsonObject.put("reverse", "" + reverse);


        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiRequestCode) {
            }

            @Override
            public void onApiResponse(String apiRequestCode, String apiMessage) {
                Log.e("###", apiMessage);
                String COLLECTION_ID = getIntent().getExtras().getString("COLLECTION_ID");
                modelProductListApi = MainApplication.getGsonObj().fromJson("" + apiMessage, ModelProductListApi.class);
                // The related-products section is appended to rootPlaceHolder whenever this
                // response arrives, so it lands after the sections the render pass already added.
                if (modelProductListApi.status == 200) {
                    rootPlaceHolder.addView(new HolderRelatedProducts("" + COLLECTION_ID, SpecificProductActivityOne.this, modelProductListApi.getResponse(), rootPlaceHolder, modelOverallScreen.getResponse().getProduct_screen().getRelated(), modelOverallScreen.getResponse().getCurrency(), modelOverallScreen.getResponse().getProduct_screen().getMore_product_wrap()));
                }
            }

            @Override
            public void onApiError(String apiRequestCode, String errorMessage) {
                // Only the error message "null" opens the internet dialog, and any dialog result
                // other than 1 closes the screen. Other errors are ignored.
                if (errorMessage.equals("null")) {
                    showInternetDialogs(type -> {
                        if (type != 1) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onApiExecutionStop(String apiRequestCode) {

            }
        });
        apiManager.postRequest("PRODUCT_LIST", "PRODUCT_LIST", "https://backend.example/api/get-products-list", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }


    private void setActionBarView(ModelOverallScreen.ResponseBean.ProductScreenBean.TitleBarBean modelOverallScreen) {


    }


    private void setRelatedProducts() {


    }

    private void setVisibilityOfSoldOut(boolean availableForSale) throws Exception {
    }

    /**
     * Shared failure path for the render passes. It prints the trace, stops the loading state and
     * shows the exception message in a snackbar.
     */
    private void showLoadError(Exception e) {
        e.printStackTrace();
        progress.setVisibility(View.GONE);
        shimmerSkeleton.stopShimmer();
        showSnackBar("" + e.getMessage());
    }


}
