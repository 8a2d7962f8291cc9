/*
 * Shows one collection's products as a card list that can be sorted, filtered and paged, and
 * reloads it whenever any of these change. onCreate reads saved screen settings and label strings
 * from SessionManager, styles the screen, wires the controls and starts the first load. Every load
 * goes through ProductList, which posts the collection id, sort key, reverse flag, filters and an
 * optional cursor, then fills placeHolder from the response. The chosen sort is kept in
 * SessionManager as a code from "0" to "7", and onCreate, onActivityResult and onScrll each turn
 * that code into the same key and reverse pair. Filter results come back through onActivityResult,
 * and onScrll requests the next page with the cursor stored in modelProductDetails once the last
 * card is reached.
 */
package com.drarovel.shopify.ui;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.activities.FilterActivityApiBase;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.holders.productstype.HolderNoProductSetupProduct;
import com.drarovel.shopify.holders.productstype.HolderProductGridItem;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductArray;
import com.drarovel.shopify.models.ModelProductListApi;
import com.drarovel.shopify.models.ProductAavilableYes;
import com.drarovel.shopify.utils.AppUtils;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HolderProductGridItem.OnItemListeners, and this activity is passed into every grid
 * card it creates; onScrll is the callback from that interface, and it drives paging.
 */
public class ProductListingActivity extends BaseActivity implements HolderProductGridItem.OnItemListeners {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so none of them may be touched before
     * that call runs.
     */
    @BindView(R.id.fliter_layout)
    LinearLayout fliter_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.collection_name)
    TextView collectionName;
    @BindView(R.id.sort_card_view)
    CardView sort_card_view;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Small loading overlay, shown while a later page loads (any loadMode other than "1") and
     * hidden again by both the response and the error callback.
     */
    @BindView(R.id.filter_progress_bar)
    FrameLayout filter_progress_bar;
    /**
     * Full-screen loading frame holding the shimmer, shown only for first-page loads (loadMode
     * "1"), while top_lay is hidden.
     */
    @BindView(R.id.progress)
    FrameLayout progress_frame;
    /**
     * Backdrop shown together with sort_card_view; sort_layout shows both, and backNEW or picking
     * a sort option hides both.
     */
    @BindView(R.id.relative)
    FrameLayout relative;
    @BindView(R.id.filter_text)
    TextView filter_text;
    @BindView(R.id.sort_text)
    TextView sort_text;
    @BindView(R.id.text_sort_by)
    TextView text_sort_by;
    @BindView(R.id.popularity)
    RadioButton popularity;
    @BindView(R.id.newest)
    RadioButton newest;
    /**
     * Declared as a TextView, unlike its neighbours; onCreate only sets its text from the "oldest"
     * label.
     */
    @BindView(R.id.oldest)
    TextView oldest;
    @BindView(R.id.price_low_to_high)
    RadioButton price_low_to_high;
    @BindView(R.id.price_high_to_low)
    RadioButton price_high_to_low;
    @BindView(R.id.Title_a_to_z)
    RadioButton Title_a_to_z;
    @BindView(R.id.Title_z_to_a)
    RadioButton Title_z_to_a;
    @BindView(R.id.featured)
    RadioButton featured;
    /**
     * Cart badge; onResume and UpdateCart both set it to DatabaseManager's total item count.
     */
    @BindView(R.id.cart_items)
    TextView cart_items;
    @BindView(R.id.back_btn)
    LinearLayout backNEW;
    /**
     * Holds the filter and sort buttons; it is hidden only when the settings disable both of them.
     */
    @BindView(R.id.top_card_view)
    CardView top_card_view;
    @BindView(R.id.action_background)
    LinearLayout actionBackground;
    @BindView(R.id.cart_image)
    ImageView cart_image;
    @BindView(R.id.cart__btn)
    RelativeLayout cart__btn;
    /**
     * Text comes from the "loading_more_products" label in modelGetString.
     */
    @BindView(R.id.loading_more_product_text)
    TextView loading_more_product_text;
    ArrayList<ModelProductArray> modelProductArrays;
    /**
     * Filter values sent as the "filters" field of every request. It is a raw List because it gets
     * replaced by lists taken from the filter screen's result Intent.
     */
    List full_list;
    String array;
    SessionManager sessionManager;
    /**
     * Card container. ProductList either clears it before adding (first page) or appends to it
     * (later pages).
     */
    @BindView(R.id.place_holder)
    PlaceHolderView placeHolder;
    private ShopifyQueryManager shopifyQueryManager;
    /**
     * Newest parsed product-list response. onScrll reads its hasNextPage flag and end cursor, so a
     * response must have arrived before a scroll callback can page.
     */
    ModelProductListApi modelProductDetails;
    /**
     * Screen settings parsed in onCreate from the "OVERALL" session value: colors, wrap mode,
     * default sort, currency and the styles handed to each card.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Label strings parsed from the "GET_STRING" session value; onCreate copies them onto the
     * controls by key.
     */
    ModelGetString modelGetString;
    @BindView(R.id.top_lay)
    LinearLayout top_lay;
    /**
     * Shimmer placeholder inside progress_frame; it is started with the full-screen loader and
     * stopped by every response or error.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;
    AppEventsLogger logger;
    /**
     * Values last returned by the filter screen under "value_list". They are passed back to that
     * screen as "full_list" each time it is opened.
     */
    List Value_list;
    List<String> productarray;
    /**
     * Vendor list handed to every HolderProductGridItem created; request 100 replaces it.
     */
    List<String> vendorArray;
    /**
     * Titles of the cards now in placeHolder. Cards with a title already listed are skipped, and
     * the list's size tells onScrll which position is the last card. It is cleared whenever a
     * first page arrives.
     */
    List<String> title;

    ArrayList<ProductAavilableYes> productAavilableYes;
    /**
     * Available-for-sale count for the most recent successful page only; it is reset to 0 for each
     * response and not summed across pages.
     */
    int instock = 0;

    /**
     * Takes results from the filter screen. Request 100 replaces three string lists and request
     * 101 replaces the filter inputs and values; both then reload page one using the saved sort
     * code. Nothing is read unless resultCode is RESULT_OK, and data and its "STATUS" extra must
     * then be present, because status.equals dereferences the value directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // get String data from Intent
                String status = data.getStringExtra("STATUS");


                if (status.equals("SUCCESS")) {


                    // The old lists are emptied, then the fields are pointed at the lists from the
                    // Intent. Afterward full_list feeds ProductList's "filters", and vendorArray
                    // goes to any cards created from then on.
                    productarray.clear();
                    full_list.clear();
                    vendorArray.clear();
                    productarray = data.getStringArrayListExtra("array");

                    full_list = data.getStringArrayListExtra("full_list");
                    vendorArray = data.getStringArrayListExtra("arrayvendor");
                }

                    // Turns the saved sort code into a key and reverse flag. For example, "2"
                    // gives PRICE with reverse "true" and "6" gives CREATED with reverse "false".
                    // The final argument "1" makes this a first-page load, which replaces every
                    // card and clears the paging state.
                    if (sessionManager.getSorting().equals("0")) {
                        try {
                            ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                // with or without a successful result, reload using the saved sort order
                } else if (sessionManager.getSorting().equals("1")) {
                    try {
                        ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("2")) {
                    try {
                        ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("7")) {
                    try {
                        ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("3")) {
                    try {
                        ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("4")) {
                    try {
                        ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("5")) {
                    try {
                        ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (sessionManager.getSorting().equals("6")) {
                    try {
                        ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Any other code, including the empty string that onCreate stores, falls back
                    // to the default key and reverse flag in the screen settings. An exception
                    // such as a missing settings object is only printed, and no load starts.
                    try {
                        ProductList("" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.reverse, "" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.getKey(), "" + getIntent().getExtras().getString("ID"), "", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // get String data from Intent
                String status = data.getStringExtra("STATUS");


                // Request 101: full_list takes the returned filter inputs, which become the next
                // request's "filters", and Value_list takes the matching values that go back to
                // the filter screen when it is opened again.
                if (status.equals("SUCCESS")) {
                    full_list.clear();
                    full_list = data.getStringArrayListExtra("input_list");
                    Value_list = data.getStringArrayListExtra("value_list");
                    JSONArray jsArray = new JSONArray();
                    for (int i = 0; i < full_list.size(); i++) {
                        jsArray.put(full_list.get(i));
                    }
                    try {
                        new JSONArray(full_list.toString()).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.e("###hhh", "" + jsArray.toString());

                    // Uses the same code-to-sort mapping as the request-100 branch, with no
                    // endCursor, so paging starts over from the first page under the new filters.
                    if (sessionManager.getSorting().equals("0")) {
                        try {
                            ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (sessionManager.getSorting().equals("1")) {
                        try {
                            ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("7")) {
                        try {
                            ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (sessionManager.getSorting().equals("2")) {
                        try {
                            ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("3")) {


                        try {
                            ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("4")) {


                        try {
                            ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("5")) {


                        try {
                            ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("6")) {


                        try {
                            ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            ProductList("" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.reverse, "" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.getKey(), "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }

            }
        }
    }

    /**
     * Builds the screen in a fixed order: bind views, load session models and labels, reset the
     * sort and paging state, create the lists, start the first load, apply styles, and finally
     * attach the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_listing);

        ButterKnife.bind(this);
        // The session object must exist before any stored value is read below.
        sessionManager = new SessionManager(ProductListingActivity.this);
        logger = AppEventsLogger.newLogger(this);
        // Clearing the stored paging position makes onScrll treat the first last-card event as
        // new.
        sessionManager.setItemPosition("");
        title = new ArrayList<>();
        title.clear();
        // Chooses which sort option starts checked by comparing the stored pin with one fixed
        // value. This runs before radioGroup's listener is attached, so checking it sends no
        // request.
        if (sessionManager.getPin().equalsIgnoreCase("21741585")) {
            newest.setChecked(true);
        } else {
            featured.setChecked(true);
        }

        // Both models are parsed from JSON kept in the session. modelGetString and its response
        // list must be non-null, since the loop below dereferences both without a check.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);


        // Copies localized labels onto the controls by key, comparing keys without regard to case.
        // A control with no matching key keeps its layout text, and if a key repeats, the last
        // value wins.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Sort")) {
                sort_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Filter")) {
                filter_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("SORT_BY")) {
                text_sort_by.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Popularity")) {
                popularity.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("newest")) {
                newest.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("oldest")) {
                oldest.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Price_Low_to_High")) {
                price_low_to_high.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Price_High_to_Low")) {
                price_high_to_low.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Title_A_to_Z")) {
                Title_a_to_z.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Title_z_to_a")) {
                Title_z_to_a.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("loading_more_products")) {
                loading_more_product_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
        }

        // The "ID" extra is the collection id sent with every request and passed to the filter
        // screen, and getExtras() must be non-null here.
        Log.e("category_id", getIntent().getExtras().getString("ID"));
        back.setOnClickListener(v -> finish());

        // Resets the saved sort code to empty. If getSorting returns the value just stored, the
        // chain below reaches its final else and uses the default sort from the screen settings.
        sessionManager.setSorting("");
        // For one fixed pin value, both title-sort options are removed from the sort list.
        if (sessionManager.getPin().equals("4154646")) {
            Title_a_to_z.setVisibility(View.GONE);
            Title_z_to_a.setVisibility(View.GONE);
        }


        // The lists are created before the first ProductList call because ProductList reads
        // full_list, and its response handler writes title and productAavilableYes.
        modelProductArrays = new ArrayList<>();
        modelProductArrays.clear();
        productarray = new ArrayList<>();
        full_list = new ArrayList<>();
        vendorArray = new ArrayList<>();
        Value_list = new ArrayList<>();
        productAavilableYes = new ArrayList<>();


        if (sessionManager.getSorting().equals("0")) {
            try {
                ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("7")) {
            try {
                ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("1")) {
            try {
                ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("2")) {
            try {
                ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("3")) {


            try {
                ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("4")) {


            try {
                ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("5")) {


            try {
                ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sessionManager.getSorting().equals("6")) {


            try {
                ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                ProductList("" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.reverse, "" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.getKey(), "" + getIntent().getExtras().getString("ID"), "", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Styles come from the collection-screen settings. Color.parseColor throws on a malformed
        // color string, and any exception ends this block at that step and shows its message in a
        // snackbar, so later styles and the visibility settings are left unapplied.
        try {
            actionBackground.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getResponse().getCollection_screen().style.collectionWrapper.getBackground()));
            changeStatusbarColour("" + modelOverallScreen.getResponse().getCollection_screen().style.collectionWrapper.getBackground());
            back.setColorFilter(Color.parseColor("" + modelOverallScreen.getResponse().getCollection_screen().getStyle().getCollectionTitle().getColor()), PorterDuff.Mode.SRC_IN);
            cart_image.setColorFilter(Color.parseColor("" + modelOverallScreen.getResponse().getCollection_screen().getStyle().getCollectionTitle().getColor()), PorterDuff.Mode.SRC_IN);
            placeHolder.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getResponse().getCollection_screen().getStyle().getHolderContainer().backgroundColor));
            collectionName.setTextColor(Color.parseColor("" + modelOverallScreen.getResponse().getCollection_screen().getStyle().getCollectionTitle().getColor()));

            Typeface typeface = ResourcesCompat.getFont(this, R.font.whitney_semibold);
            collectionName.setTypeface(typeface);
            collectionName.setGravity(AppUtils.getGravity("" + modelOverallScreen.getResponse().getCollection_screen().getStyle().getCollectionTitle().getTextAlign()));

            // Each button's visibility follows its own flag in the settings.
            if (modelOverallScreen.getResponse().getSettingConfig().isFilterVisibility()) {
                fliter_layout.setVisibility(View.VISIBLE);
            } else {
                fliter_layout.setVisibility(View.GONE);
            }
            if (modelOverallScreen.getResponse().getSettingConfig().isSortingVisibility()) {
                sort_layout.setVisibility(View.VISIBLE);
            } else {
                sort_layout.setVisibility(View.GONE);
            }


            // The bar holding both buttons is hidden only when filter and sort are both disabled.
            if (modelOverallScreen.getResponse().getSettingConfig().isFilterVisibility() || modelOverallScreen.getResponse().getSettingConfig().isSortingVisibility()) {
                top_card_view.setVisibility(View.VISIBLE);
            } else {
                top_card_view.setVisibility(View.GONE);
            }
            // A "wrap" container gets a two-column grid with small padding. ProductList adds
            // product cards only in this mode.
            if (modelOverallScreen.getResponse().getCollection_screen().getStyle().getContainer().flexWrap.equals("wrap")) {
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(ProductListingActivity.this, 2);
                placeHolder.setLayoutManager(gridLayoutManager2);
                placeHolder.setPadding(5, 5, 5, 5);
            }
        } catch (Exception ex) {
            showSnackBar("" + ex.getMessage());
        }


        // Closes the sort sheet and its backdrop without changing the sort.
        backNEW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sort_card_view.setVisibility(View.GONE);
                relative.setVisibility(View.GONE);
            }
        });

        // Opens the filter screen with request code 101, which onActivityResult handles. The cast
        // holds because Value_list is either created as an ArrayList or taken from
        // getStringArrayListExtra.
        fliter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ProductListingActivity.this, FilterActivityApiBase.class).putExtra("ID", "" + getIntent().getExtras().getString("ID")).putStringArrayListExtra("full_list", (ArrayList<String>) Value_list), 101);
            }
        });
        // Opens the cart screen; onResume refreshes the badge on return.
        cart__btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProductListingActivity.this, CartActivity.class));
            }
        });

        // Picking a sort closes the sheet, saves the matching code and reloads page one.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                sort_card_view.setVisibility(View.GONE);
                relative.setVisibility(View.GONE);
                View radioButton = radioGroup.findViewById(checkedId);
                // The index counts every child of radioGroup, so reordering or inserting views in
                // the layout changes which sort each option picks. Mapping: 0 is "7" MANUAL, 1 is
                // "0" BEST_SELLING, 2 is "5" CREATED reversed, 3 is "6" CREATED, 4 is "1" PRICE, 5
                // is "2" PRICE reversed, 6 is "3" TITLE and 7 is "4" TITLE reversed. Any other
                // index does nothing.
                int idx = radioGroup.indexOfChild(radioButton);

                switch (idx) {
                    case 0:
                        // The code is saved before loading, so later pages from onScrll and
                        // reloads after filtering keep using this sort.
                        sessionManager.setSorting("7");

                        try {
                            ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        break;
                    case 1:
                        sessionManager.setSorting("0");
                        try {
                            ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        sessionManager.setSorting("5");

                        try {
                            ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        sessionManager.setSorting("6");

                        try {
                            ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:


                        sessionManager.setSorting("1");

                        try {
                            ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;


                    case 5:
                        sessionManager.setSorting("2");

                        try {
                            ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 6:

                        sessionManager.setSorting("3");

                        try {
                            ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 7:
                        sessionManager.setSorting("4");

                        try {
                            ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "", "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        // Opens the sort sheet over its backdrop. The sheet stays open until backNEW is pressed or
        // an option is picked.
        sort_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative.setVisibility(View.VISIBLE);
                sort_card_view.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * Each time the screen comes back to the front, two fixed pin values force a stored session
     * language, and the cart badge is reloaded so items added on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sessionManager.getPin().equals("41150020")) {
            sessionManager.setLanguage("el");
        } else if (sessionManager.getPin().equals("88155321")) {
            sessionManager.setLanguage("pt");
        }
        cart_items.setText("" + DatabaseManager.getTotalItemsCounts());

    }

    /**
     * Sets the badge the same way onResume does; it is public so other code can refresh it while
     * this screen stays open.
     */
    public void UpdateCart() {
        cart_items.setText("" + DatabaseManager.getTotalItemsCounts());
    }

    /**
     * Paging trigger that receives a card position and acts only when it is the last card in
     * title. For example, with 20 cards, position 19 matches because 20 equals 19 + 1. The stored
     * item position remembers the last position that triggered, so a second call for the same
     * position sends no new request. The two branches differ only in whether a position was
     * already stored.
     */
    @Override
    public void onScrll(int position) {

        if (title.size() == position + 1) {

            // A position was stored earlier, so a fetch happens only when this position differs
            // from it and the newest response reports another page.
            if (!sessionManager.getItemPosition().equalsIgnoreCase("")) {
                // Within this class the stored value is only ever "" (handled above) or a decimal
                // position, so parseInt gets a number here.
                if (Integer.parseInt(sessionManager.getItemPosition()) != position) {
                    if (modelProductDetails.getResponse().getPageInfo().hasNextPage) {
                        // The position is recorded before the request, so repeat callbacks for the
                        // same position while the page loads are ignored.
                        sessionManager.setItemPosition("" + position);

                        if (sessionManager.getSorting().equals("0")) {
                            try {
                                // The final argument "2" makes ProductList append cards and show
                                // only the small overlay, and the end cursor makes the next page
                                // start after the last product loaded.
                                ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("7")) {
                            try {
                                ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("1")) {
                            try {
                                ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("2")) {
                            try {
                                ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("3")) {
                            try {
                                ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("4")) {
                            try {
                                ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("5")) {
                            try {
                                ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sessionManager.getSorting().equals("6")) {
                            try {
                                ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                ProductList("" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.reverse, "" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.getKey(), "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    } else {
                        // There are no more pages, but the position is still recorded, so the
                        // check above skips later calls for it.
                        sessionManager.setItemPosition("" + position);


                    }

                }
            } else {
                // Nothing stored yet (first page, or a reload just cleared it): this runs the same
                // fetch as above when there is a next page, and otherwise does nothing.
                if (modelProductDetails.getResponse().getPageInfo().hasNextPage) {
                    sessionManager.setItemPosition("" + position);
                    if (sessionManager.getSorting().equals("0")) {
                        try {
                            ProductList("false", "BEST_SELLING", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (sessionManager.getSorting().equals("7")) {
                        try {
                            ProductList("false", "MANUAL", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    else if (sessionManager.getSorting().equals("1")) {
                        try {
                            ProductList("false", "PRICE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("2")) {
                        try {
                            ProductList("true", "PRICE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("3")) {
                        try {
                            ProductList("false", "TITLE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("4")) {
                        try {
                            ProductList("true", "TITLE", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("5")) {
                        try {
                            ProductList("true", "CREATED", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (sessionManager.getSorting().equals("6")) {
                        try {
                            ProductList("false", "CREATED", "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ProductList("" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.reverse, "" + modelOverallScreen.getResponse().getSettingConfig().sortingVisibilityConfig.getKey(), "" + getIntent().getExtras().getString("ID"), "" + modelProductDetails.getResponse().pageInfo.getEndCursor(), "2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

        }
    }


    /**
     * Posts one product-list request. reverse and key set the sort; ID is the collection id. An
     * empty nextcouesor asks for the first page. A loadMode of "1" shows the full-screen shimmer
     * and replaces the grid; any other value shows the small progress overlay and appends.
     */
    private void ProductList(String reverse, String key, String ID, String nextcouesor, String loadMode) throws Exception {
        // The request language is the session locale, or "en" when that is empty.
        String language = sessionManager.getLocale().equals("")?"en":""+sessionManager.getLocale();
        String postUrl = "https://app.storefront.example/api/get-products-list";
        ApiManager apiManager;
        JSONArray arraylist = null;
        try {
            // Built from full_list's string form, and used only when full_list has at least one
            // entry.
            arraylist = new JSONArray(full_list.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Every scalar is concatenated onto "", so each one goes out as a JSON string, with
        // reverse sent as "true" or "false".
        JSONObject postData = new JSONObject();
        postData.put("collectionId", "" + ID);
        postData.put("sort", "" + key);
        postData.put("reverse", "" + reverse);
        postData.put("callingFrom", "android");
        // First-page loads send an empty cursor, which leaves endCursor out entirely.
        if (!nextcouesor.equalsIgnoreCase(""))
            postData.put("endCursor", "" + nextcouesor);
        // With no filters, the field is an empty string, not an empty array.
        if (full_list.size() > 0) {
            postData.put("filters", arraylist);

        } else {
            postData.put("filters", "");
        }

        // The callbacks capture loadMode. The start callback picks which loader to show, and both
        // the response and the error callback hide both loaders, whichever one was shown.
        apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String type) {
                if (loadMode.equalsIgnoreCase("1")) {
                    progress_frame.setVisibility(View.VISIBLE);
                    shimmer_view_container.startShimmer();
                    top_lay.setVisibility(View.GONE);
                } else {
                    filter_progress_bar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onApiResponse(String type, String response) {
                // Both loaders are hidden whatever loadMode was, so no overlay stays visible after
                // a response.
                progress_frame.setVisibility(View.GONE);
                shimmer_view_container.stopShimmer();
                top_lay.setVisibility(View.VISIBLE);
                filter_progress_bar.setVisibility(View.GONE);


                Log.e("###", response);
                // The parsed response is kept in the field so that onScrll reads hasNextPage and
                // the cursor from the newest page.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductListApi.class);

                if (modelProductDetails.status == 200) {

                    // Every successful page, first or later, logs a list-view event to AppsFlyer,
                    // Flurry and the Facebook logger, carrying the currency and the collection
                    // title.
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_currency", "" + modelOverallScreen.getResponse().getCurrency());
                    eventValue.put("af_content_list", "" + modelProductDetails.getResponse().getCollection().title);
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_list_view", eventValue);

                    FlurryEvent.Params parameters = new FlurryEvent.Params()
                            .putString(FlurryEvent.Param.ITEM_TYPE,""+modelProductDetails.getResponse().getCollection().title);

                    FlurryAgent.logEvent(FlurryEvent.ITEM_LIST_VIEWED , parameters);

                    Bundle parameters2 = new Bundle();
                    parameters2.putString("fb_currency", ""+modelOverallScreen.getResponse().getCurrency());
                    parameters2.putString("fb_content_type", ""+modelProductDetails.getResponse().getCollection().title);


                    // The Facebook event's value is the session's total amount converted to float.
                    logger.logEvent("fb_mobile_content_view", sessionManager.getTotalAmount().floatValue(), parameters2);


                    collectionName.setText("" + modelProductDetails.getResponse().getCollection().title);


                    // Per-page session values: the total item count stored is this page's product
                    // count, not a running total across pages.
                    productAavilableYes.clear();
                    sessionManager.setProductName(""+modelProductDetails.getResponse().getCollection().title);
                    sessionManager.setTotelItem(""+modelProductDetails.getResponse().getProducts().size());

                    // Counts available products in this page, writing the session value at each
                    // increment. For availability true, false, true it stores "1" and then "2". A
                    // page with none available leaves the previously stored value unchanged.
                    instock =0;
                    for (int i =0;i<modelProductDetails.getResponse().getProducts().size();i++)
                    {
                        if(modelProductDetails.getResponse().getProducts().get(i).availableForSale)
                        {
                            instock =  instock + 1;
                            sessionManager.setInstock(String.valueOf(instock));
                        }
                    }

                    // First-page loads clear the old cards, the seen titles and the paging
                    // position before adding, so results from a new sort or filter never mix with
                    // earlier ones. Later pages keep all three and append.
                    if (loadMode.equalsIgnoreCase("1")) {
                        placeHolder.removeAllViews();
                        title.clear();
                        sessionManager.setItemPosition("");
                    }


                    // Cards are added only in "wrap" mode. A card is created inside the option
                    // loop, so a product with no selected options gets no card. The title check
                    // stops a product being added once per option, and it also skips any later
                    // product whose title matches one already shown.
                    if (modelOverallScreen.getResponse().getCollection_screen().getStyle().getContainer().flexWrap.equals("wrap")) {
                        for (int i = 0; i < modelProductDetails.getResponse().getProducts().size(); i++) {
                            for (int j = 0; j < modelProductDetails.getResponse().getProducts().get(i).getVariants().getSelectedOptions().size(); j++) {
                                // The session vendor name is overwritten on every pass, so it ends
                                // up as the vendor of the last product that has options.
                                sessionManager.setVenderName("" + modelProductDetails.getResponse().getProducts().get(i).getVendor());


                                if ( title.size() == 0) {
                                    title.add("" + modelProductDetails.getResponse().getProducts().get(i).title);

                                    // Each card receives this activity as context and as listener,
                                    // plus the product, the collection and button styles, the
                                    // currency, the collection id and the shared vendorArray.
                                    placeHolder.addView(new HolderProductGridItem(ProductListingActivity.this, modelOverallScreen.getResponse().getVendorVisibility(), ProductListingActivity.this, modelProductDetails.getResponse().getProducts().get(i), modelOverallScreen.getResponse().getCollection_screen(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(),modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"),vendorArray));
                                } else {
                                    if (!title.contains("" + modelProductDetails.getResponse().getProducts().get(i).title)) {
                                        title.add("" + modelProductDetails.getResponse().getProducts().get(i).title);
                                        placeHolder.addView(new HolderProductGridItem(ProductListingActivity.this, modelOverallScreen.getResponse().getVendorVisibility(), ProductListingActivity.this, modelProductDetails.getResponse().getProducts().get(i), modelOverallScreen.getResponse().getCollection_screen(), modelOverallScreen.getResponse().getProduct_screen().getCart_button(), modelOverallScreen.getResponse().getProduct_screen().getBuy_now(), modelOverallScreen.getResponse().getCurrency(), "" + getIntent().getExtras().getString("ID"),vendorArray));

                                    }
                                }

                            }
                        }
                    }
                } else {
                    // For a status other than 200, the list switches to one column and appends a
                    // holder with the server's message. Cards already shown are not removed.
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(ProductListingActivity.this, 1);
                    placeHolder.setLayoutManager(gridLayoutManager2);
                    placeHolder.addView(new HolderNoProductSetupProduct(modelProductDetails.getMessage()));

                }

            }

            @Override
            public void onApiError(String error, String msg) {
                // Errors hide both loaders, the same as successful responses do.
                progress_frame.setVisibility(View.GONE);
                shimmer_view_container.stopShimmer();
                top_lay.setVisibility(View.VISIBLE);
                filter_progress_bar.setVisibility(View.GONE);
                // A message equal to the text "null" opens the internet dialog. In its callback, a
                // Status other than 1 closes the screen and 1 keeps it open. Any other message is
                // shown in a snackbar.
                if (msg.equals("null")) {
                    showInternetDialogs(Status -> {
                        if (Status != 1) {
                            finish();
                        }
                    });
                } else {
                    showSnackBar("" + msg);
                }
            }

            @Override
            public void onApiExecutionStop(String type) {
            }
        });


        // "PRODUCT_LIST" is passed as both request tags; the session access token and the language
        // go with the JSON body.
        apiManager.postRequest("PRODUCT_LIST", "PRODUCT_LIST", postUrl, sessionManager.getAppifyAccessToken(), postData, language);


    }

    /**
     * Public entry point that opens the data-clearing dialog.
     */
    public void ClearDataShowDailog() {
        showDailog();
    }


    /**
     * Builds a full-screen, transparent, non-cancelable dialog from app_data_clear. Back or
     * outside touches cannot close it, and the one control wired here leads to clearAppData.
     */
    private void showDailog() {

        Dialog mBottomSheetDialog = new Dialog(ProductListingActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mBottomSheetDialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBottomSheetDialog.setTitle(null);

        mBottomSheetDialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.app_data_clear);

        // Although the variable is named cancel, this is btnContinue, and tapping it clears app
        // data rather than closing the dialog.
        CardView cancel = mBottomSheetDialog.findViewById(R.id.btnContinue);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAppData();
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Clears the app's own user data through ActivityManager. Any exception is only printed, so a
     * failed clear leaves the app running with its data.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                // On releases older than KITKAT, it instead runs the pm clear command on this
                // app's package name.
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
