/*
 * Shows the customer's orders, styled from a JSON layout that the session stores under "OVERALL".
 * onCreate parses that layout once into modelOverallScreen and colours the screen and header from
 * its order-screen section. It then posts the customer id through ApiManager. The response
 * callback adds one HolderOrder per returned order to the PlaceHolderView, or a HolderNoOrders
 * view when the status is not 200. A five-slot bottom bar appears only when the launching intent
 * carries a "FLAG" extra and the layout enables the bar; its clicks restyle the slots and route
 * through bottomNavGoToAction. ButterKnife.bind must run before any view field is touched, and
 * modelOverallScreen must be set before a slot can be clicked.
 */
package com.drarovel.shopify.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.commonitems.HolderNoOrders;
import com.drarovel.shopify.holders.menu.HolderOrder;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelFetchOders;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONObject;

/**
 * changeStatusbarColour, showSnackBar and showInternetDialogs are called without qualification and
 * are not declared here, so they come from BaseActivity or its ancestors.
 */
public class OrdersActivity extends BaseActivity {

    private static final String TAG = "OrdersActivity";

    @BindView(R.id.back)
    ImageView icLeftBackVector;

    @BindView(R.id.header_tittle)
    TextView headerTittle;

    @BindView(R.id.action_bar)
    LinearLayout actionBar;

    @BindView(R.id.root)
    LinearLayout root;


    @BindView(R.id.progress)
    ProgressBar progress;


    /**
     * Container for the five-slot bar. Each branch of the bottom-bar setup in onCreate sets its
     * visibility, so it is either styled and shown or GONE.
     */
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;

    // bottom bar
    @BindView(R.id.one)
    LinearLayout one;

    /**
     * Slots one to five map in order to menu item indexes 0 to 4. onCreate sets the visibility
     * only of four and five, and only when the layout lists more than three items; one to three
     * keep their layout visibility.
     */
    @BindView(R.id.two)
    LinearLayout two;

    @BindView(R.id.three)
    LinearLayout three;

    @BindView(R.id.four)
    LinearLayout four;

    @BindView(R.id.five)
    LinearLayout five;


    /**
     * Icons are tinted with PorterDuff SRC_IN, so each image keeps its shape but takes the flat
     * active or inactive colour from the bar styles.
     */
    @BindView(R.id.icon_image_one)
    ImageView icon_image_one;

    @BindView(R.id.icon_image_two)
    ImageView icon_image_two;

    @BindView(R.id.icon_image_three)
    ImageView icon_image_three;

    @BindView(R.id.icon_image_four)
    ImageView icon_image_four;

    @BindView(R.id.icon_image_five)
    ImageView icon_image_five;


    /**
     * Label text comes from each menu item's label. Sizes come from the styles' fontSize strings,
     * parsed with Float.parseFloat, so a non-numeric size throws NumberFormatException.
     */
    @BindView(R.id.one_label)
    TextView one_label;

    @BindView(R.id.two_label)
    TextView two_label;

    @BindView(R.id.three_label)
    TextView three_label;

    @BindView(R.id.four_label)
    TextView four_label;

    @BindView(R.id.five_label)
    TextView five_label;


    /**
     * Receives the order rows or the no-orders view. This class only adds views and never removes
     * them.
     */
    @BindView(R.id.place_jolder)
    PlaceHolderView placeHolder;

    SessionManager sessionManager;
    /**
     * Parsed layout shared by onCreate, the five click listeners, bottomNavGoToAction and every
     * HolderOrder row.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Order-screen section of the layout, cached so that each HolderOrder row receives the same
     * style object.
     */
    ModelOverallScreen.ResponseBean.OrderScreenBean orderScreenBean;
    ShopifyQueryManager shopifyQueryManager;
    /**
     * "en" when the stored locale is empty, otherwise the stored value; it is sent with the orders
     * request.
     */
    String locale;

    /**
     * Starts as "" but onCreate replaces it with the intent extra. getStringExtra returns null
     * when the extra is absent, and a null here hides the bottom bar.
     */
    String FLAG="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        ButterKnife.bind(this);

        sessionManager = new SessionManager(OrdersActivity.this);
        // An empty stored locale falls back to "en"; any other value is used as stored.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        // Only null versus non-null matters later: any value, even "", lets the bottom bar be
        // considered.
        FLAG=getIntent().getStringExtra("FLAG");



        // One try covers parsing, header styling, the fetch and listener setup. Any exception
        // shows its message in a snackbar and skips the rest of the block. Examples are a colour
        // string Color.parseColor rejects (IllegalArgumentException) or a missing layout that
        // makes the next getter call fail.
        try {
            modelOverallScreen = MainApplication.getGsonObj()
                    .fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);

            // Kept in a field so the asynchronous order callback can hand it to each row without
            // walking the model again.
            orderScreenBean = modelOverallScreen.getResponse().getOrder_screen();

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example
            // "#FF0000" gives opaque red, while an empty or malformed value throws.
            root.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getResponse().getOrder_screen().getScreen_background()));
            actionBar.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getResponse().getOrder_screen().getHeader_background()));
            changeStatusbarColour("" + modelOverallScreen.getResponse().getOrder_screen().getHeader_background());
            headerTittle.setText("" + modelOverallScreen.getResponse().getOrder_screen().getTitle_text());
            headerTittle.setTextColor(Color.parseColor("" + modelOverallScreen.getResponse().getOrder_screen().getHeader_title_colour()));

            // The back arrow takes the header title colour, so arrow and title always match.
            icLeftBackVector.setColorFilter(Color.parseColor("" + modelOverallScreen.getResponse().getOrder_screen().getHeader_title_colour()), PorterDuff.Mode.SRC_IN);

            FetchOrders("" + sessionManager.getUserDetails().get("USER_ID").replace("gid://shopify/Customer/", ""));


            // bottom nav click

            one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Tapping slot one gives it the active size and colours and gives the other
                    // four the inactive ones. It then navigates to menu item 0's action, unless
                    // that action is OrdersScreen in any letter case, which is this screen. The
                    // styling is applied even when navigation follows.
                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));


                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);


                    // equalsIgnoreCase means "ordersscreen" or "ORDERSSCREEN" also counts as this
                    // screen and triggers no navigation.
                    if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction().equalsIgnoreCase("OrdersScreen")) {
                        bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
                    }


                }
            });


            // Same pattern for slot two and menu item 1. get(1) needs at least two menu items.
            // Listener bodies run later on click, outside onCreate's try, so their exceptions are
            // not turned into a snackbar.
            two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));


                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);


                    if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction().equalsIgnoreCase("OrdersScreen")) {

                        bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
                    }

                }
            });

            // Same pattern for slot three and menu item 2, which needs at least three items.
            three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));


                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);


                    if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction().equalsIgnoreCase("OrdersScreen")) {

                        bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
                    }
                }
            });
            // Same pattern for slot four and menu item 3. The slot is visible only when there are
            // more than three items, which keeps get(3) in range.
            four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));


                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);


                    if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction().equalsIgnoreCase("OrdersScreen")) {

                        bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
                    }
                }
            });
            // Same pattern for slot five and menu item 4. The slot is visible only with five or
            // more items, which keeps get(4) in range.
            five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));


                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);


                    if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction().equalsIgnoreCase("OrdersScreen")) {

                        bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
                    }
                }
            });



            // bottom bar
            if (FLAG != null) {

                // Kept separate from the outer try, so a bad bottom-bar value only hides the bar
                // and does not abort the rest of onCreate through the snackbar handler.
                try {
                    // A false status hides the bar, and no menu item is read.
                    if (modelOverallScreen.getBottombar().getBottombar_status()) {

                        bottom_view.setVisibility(View.VISIBLE);
                        bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));

                        // Item count decides the extra slots. With four items, four is shown and
                        // five is GONE; with five or more, both are shown and items beyond index 4
                        // are ignored. With three or fewer neither is touched, and the reads of
                        // items 0 to 2 below throw if fewer than three exist, which the catch
                        // turns into a hidden bar.
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {


                            if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {

                                four.setVisibility(View.VISIBLE);
                                five.setVisibility(View.VISIBLE);

                                Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                                four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                                five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                                Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                            } else {

                                four.setVisibility(View.VISIBLE);
                                five.setVisibility(View.GONE);
                                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                                Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                                four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                            }
                        }

                        // Colours each item's slot active when its action is exactly
                        // "OrdersScreen" (case-sensitive here) and inactive otherwise. For
                        // example, actions [HomeScreen, CategoryScreen, OrdersScreen,
                        // AccountScreen] make slot three active. Indexes above 4 match no branch
                        // and change nothing.
                        for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {


                            if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("OrdersScreen")) {

                                if (i == 0) {
                                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                                } else if (i == 1) {
                                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                                } else if (i == 2) {
                                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                                } else if (i == 3) {
                                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                                } else if (i == 4) {
                                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                                }
                            }else {


                                if (i == 0) {
                                    icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                                    one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                                } else if (i == 1) {
                                    icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                                    two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                                } else if (i == 2) {
                                    icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                                    three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                                } else if (i == 3) {
                                    icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                                    four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                                } else if (i == 4) {
                                    icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                                    five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                                }
                            }
                        }


                        // Loads icons for the first three items through Glide from each item's
                        // icon string. Slots four and five were loaded above only when visible.
                        Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                        Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                        Glide.with(OrdersActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);

                        // Slot one always gets the active font size at start-up, whichever item is
                        // this screen. Only the text colours set in the loop follow the
                        // OrdersScreen match.
                        one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                        two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                        three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                        one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                        two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                        three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());


                    } else {

                        // Layout disables the bar.
                        bottom_view.setVisibility(View.GONE);
                    }

                }catch (Exception e){

                    // Any failure while building the bar, such as a bad colour, a bad size or too
                    // few items, leaves it hidden instead of half-styled.
                    bottom_view.setVisibility(View.GONE);
                }

            } else {

                // No FLAG extra was passed, so the bar is never shown.
                bottom_view.setVisibility(View.GONE);
            }




        } catch (Exception e) {
            // The "" + turns a null exception message into the text "null" for display.
            showSnackBar("" + e.getMessage());
        }


    }

    /**
     * Maps an action name from the layout to an Activity launch. "" + turns a null action into
     * "null", so the string switch does not throw and falls to the default toast. This activity is
     * not finished, so the target opens on top of it. Several branches pass FLAG "1", the same
     * extra this class reads to decide on its bar.
     */
    public void bottomNavGoToAction(String goToAction, String extraValue) {

        switch ("" + goToAction) {

            case "HomeScreen":

                // Besides launching, Home also writes flag "1" into the session through
                // SessionManager.setFlag.
                startActivity(new Intent(OrdersActivity.this, MainActivity.class).putExtra("FLAG", "1"));
                sessionManager.setFlag("1");
                break;
            case "CategoryScreen":
                // Chooses between two category activities by screen_style. "banner" in any case
                // opens AllCatogoriesNewMenu; anything else first clears the static
                // AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN and then opens
                // AllCategoryActivity.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(OrdersActivity.this, AllCatogoriesNewMenu.class));
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(OrdersActivity.this, AllCategoryActivity.class));
                }
                break;

            case "FavouriteScreen":
                startActivity(new Intent(OrdersActivity.this, FavouriteActivity.class).putExtra("FLAG", "1"));
                break;

            case "AccountScreen":
                // An empty USER_ID is treated as signed out and routes to LoginActivity instead of
                // the account screen.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(OrdersActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(OrdersActivity.this, AccountActivity.class).putExtra("FLAG", "1"));
                }
                break;

            case "OrdersScreen":
                // The click listeners never send OrdersScreen here, so only other callers reach
                // this branch, which starts a fresh instance of this activity.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(OrdersActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(OrdersActivity.this, OrdersActivity.class).putExtra("FLAG", "1"));
                }
                break;

            case "CartActivity":
                startActivity(new Intent(OrdersActivity.this, CartActivity.class));
                break;

            case "WebScreen":
                // extraValue becomes the "url" extra. A null value is sent as the text "null".
                startActivity(new Intent(OrdersActivity.this, WebActivity.class).putExtra("url", "" + extraValue));
                break;

            case "ContactUsScreen":
                startActivity(new Intent(OrdersActivity.this, ContactUsActivity.class));
                break;
            case "SettingScreen":
                startActivity(new Intent(OrdersActivity.this, SettingsActivity.class).putExtra("FLAG", "1"));
                break;

            case "AddressListActivity":

                // Same signed-out check as Account and Orders: an empty USER_ID opens
                // LoginActivity first.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(OrdersActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                }else {
                    startActivity(new Intent(OrdersActivity.this, AddressListActivity.class).putExtra("FLAG", "1"));

                }
                break;
            case "ShareApp":
                // Share and rate are handled in place rather than by opening another screen of
                // this app.
                shareApp();
                break;
            case "RateApp":
                rateApp();
                break;
            default:
                // An unknown action name shows a short toast naming it. No activity starts, and
                // the slot keeps the active styling set by the click.
                Toast.makeText(OrdersActivity.this, "Screen not found " + goToAction, Toast.LENGTH_SHORT).show();
                break;

        }


    }

    /**
     * Sends a fixed plain-text message with ACTION_SEND, letting the system choose the receiving
     * app. Unlike rateApp, there is no catch around startActivity.
     */
    private void shareApp() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storeapp");
        intent.setType("text/plain");
        startActivity(intent);
    }

    private void rateApp() {

        // Builds a store URI from this app's own package name, so the rating page always matches
        // the installed package.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goRate = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goRate);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(OrdersActivity.this," unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Closes this screen and returns to the activity beneath it in the back stack.
     */
    public void onBackButtonClick(View view) {
        finish();
    }


    /**
     * Builds a JSON body holding only customerId and posts it through ApiManager, together with
     * two request tags, the endpoint, the stored access token and the locale. Results arrive
     * through the listener callbacks. The declared Exception covers JSONObject.put, which can
     * throw JSONException.
     */
    private void FetchOrders(String CUSTOMER_ID) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", "" + CUSTOMER_ID);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String ids) {
                // The progress indicator shows when the request starts. It is hidden on any
                // response or on an error other than "null"; in the "null" case it stays visible
                // while the dialog is up.
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String ids, String response) {
                Log.e("###", response);
                progress.setVisibility(View.GONE);
                // Gson maps the raw response. Any status other than 200, for example 404 or 500,
                // shows the single no-orders view and ignores any listed orders.
                ModelFetchOders modelFetchOders = MainApplication.getGsonObj().fromJson("" + response, ModelFetchOders.class);

                if (modelFetchOders.status != 200) {
                    placeHolder.addView(new HolderNoOrders(OrdersActivity.this, OrdersActivity.this));
                } else {
                    // Adds one row per order, in the order received. Each row gets the cached
                    // order-screen style and the full layout model, and an empty list adds nothing
                    // at all.
                    for (int i = 0; i < modelFetchOders.getResponse().size(); i++) {
                        placeHolder.addView(new HolderOrder(OrdersActivity.this, modelFetchOders.getResponse().get(i), orderScreenBean, modelOverallScreen));


                    }


                }
            }

            @Override
            public void onApiError(String ids, String error) {

                // Only an error whose text is "null" opens the connection dialog; other errors hide
                // the progress indicator and show the error text. Any dialog result other than 1
                // closes this screen.
                if (error.equals("null")) {

                    // The dialog reports its result as an int. Only 1 keeps this screen open; no
                    // new request is made here after the dialog closes.
                    showInternetDialogs(val -> {

                        if (val != 1) {
                            finish();
                        }
                    });
                } else {
                    progress.setVisibility(View.GONE);
                    showSnackBar("" + error);
                }

            }

            @Override
            public void onApiExecutionStop(String ids) {
            }
        }).postRequest("ORDERS_LOGIN", "ORDER_DETAILS", "https://app.storefront.example/api/get-customer-orders",  sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }
}
