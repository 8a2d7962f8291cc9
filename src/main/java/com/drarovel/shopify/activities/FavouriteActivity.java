/*
 * Shows the user's saved favourite products as a two-column grid, styled from a screen
 * configuration kept in the session, with an optional five-slot bottom navigation bar. onCreate
 * parses the "OVERALL" session JSON into modelOverallScreen, themes the header, and wires the bar
 * slots so each click restyles them and routes through bottomNavGoToAction. Each onResume calls
 * setdata, which reads favourite ids from the local database and starts ProductDetails, a chain of
 * one request per favourite that shares counter, favData and modelProductDetailsList. When the
 * last reply arrives, a grid holder is added for each product and wishlist events go to three
 * analytics libraries. A separate dialog path can wipe the app's data.
 */
package com.drarovel.shopify.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.database.FavouritTable;
import com.drarovel.shopify.holders.favourite.HolderFavouriteGrid;
import com.drarovel.shopify.holders.favourite.HolderNoFavourite;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * sessionManager and changeStatusbarColour are used here but not declared in this class, so they
 * come from BaseActivity. onCreate must run before setdata, because setdata and the reply handler
 * read modelOverallScreen, favouriteScreenDesign and the bound views that onCreate sets up.
 */
public class FavouriteActivity extends BaseActivity {

    private static final String TAG = FavouriteActivity.class.getSimpleName();


    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Holds either a single HolderNoFavourite or one HolderFavouriteGrid per loaded product.
     * setdata empties it before each reload.
     */
    @BindView(R.id.root_place_holder)
    PlaceHolderView rootPlaceHolder;
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Snapshot of the favourite rows read from DatabaseManager in setdata. counter indexes into it
     * while the request chain runs, so it must not be replaced mid-chain.
     */
    List<FavouritTable> favData;
    /**
     * Index of the next favourite to request, which is also the number of status-200 replies
     * stored so far. With three favourites, the third good reply takes it from 2 to 3, equal to
     * favData.size(), and that triggers the grid build.
     */
    private int counter = 0;
    @BindView(R.id.action_bar)
    LinearLayout action_bar;
    /**
     * Slots one to five map to menu items 0 to 4 of the bottom-bar configuration, in that order.
     */
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.five)
    LinearLayout five;

    /**
     * Stays hidden unless the activity was started with a FLAG extra and the configuration enables
     * the bar.
     */
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;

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
     * Parsed once in onCreate. Read by the slot click handlers, by bottomNavGoToAction for the
     * category style, and by the grid build for the currency.
     */
    public ModelOverallScreen modelOverallScreen;

    /**
     * Holds the most recent parsed reply and is overwritten on every response. Rejected replies
     * are not kept anywhere else.
     */
    ModelProductDetails modelProductDetails;
    /**
     * Collects only status-200 replies, in request order, so grid order follows favData order.
     * setdata clears it so a resume does not add duplicates.
     */
    List<ModelProductDetails> modelProductDetailsList = new ArrayList<>();
    /**
     * Design block for this screen, taken from the overall configuration. It is passed to every
     * grid holder and styles the header.
     */
    ModelOverallScreen.ResponseBean.FavouriteScreenBean favouriteScreenDesign;

    /**
     * The "" default is overwritten in onCreate by the intent extra, which is null when the caller
     * sent none. A null value keeps the bottom bar hidden. bottomNavGoToAction starts this
     * activity with FLAG "1".
     */
    String FLAG="";

    /**
     * Sent with every product request. Falls back to "en" when the session locale is empty.
     */
    public String locale;
    /**
     * Facebook app-events logger used for the wishlist events sent when the grid is built.
     */
    AppEventsLogger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this);

        logger=AppEventsLogger.newLogger(this);

        // Everything below depends on this parse. "" + getValue turns any stored value into a
        // string before Gson reads it as the configuration model.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        favouriteScreenDesign = modelOverallScreen.getResponse().getFavourite_screen();
        // The back arrow only closes this screen and does not start any other.
        back.setOnClickListener(view -> finish());
        // Read before the bottom-bar block below, which branches on whether this is null.
        FLAG=getIntent().getStringExtra("FLAG");

        // An empty stored locale falls back to "en". Any other value is sent as stored.
        if(sessionManager.getLocale().equals("")){
            locale="en";
        }else
            locale=""+sessionManager.getLocale();

        //design start
        title_name.setText("" + favouriteScreenDesign.getTitle_text());
        {
            // intValue truncates the configured size, so 18.7 becomes 18.
            // TextView.setTextSize(float) treats the value as sp.
            title_name.setTextSize(favouriteScreenDesign.getHeader_text_size().intValue());
            Typeface typeface = ResourcesCompat.getFont(this, R.font.whitney_semibold);
            title_name.setTypeface(typeface);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. Unlike the bottom-bar block, this styling is not
            // inside a try.
            title_name.setTextColor(Color.parseColor("" + favouriteScreenDesign.getHeader_text_colour()));
            action_bar.setBackgroundColor(Color.parseColor("" + favouriteScreenDesign.getHeader_background()));

            // Gives the status bar the same colour as the header background.
            changeStatusbarColour("" + favouriteScreenDesign.getHeader_background());
            // SRC_IN keeps the arrow's shape and alpha but replaces its pixels with the header
            // text colour, so the arrow matches the title.
            back.setColorFilter(Color.parseColor("" + favouriteScreenDesign.getHeader_text_colour()), PorterDuff.Mode.SRC_IN);
        }
        // Slot one click: gives slot one the active label size and colour and the active icon
        // tint, and gives slots two to five the inactive style. It then navigates with menu item
        // 0's action, unless that action is FavouriteScreen. Font sizes are strings parsed with
        // Float.parseFloat, so "14" becomes 14sp.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                // The check ignores case, so "favouritescreen" also counts as this screen and no
                // new copy of it is opened. The initial highlight loop further down compares with
                // equals, which is case-sensitive.
                if(!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction()
                        .equalsIgnoreCase("FavouriteScreen")){
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
                }

            }
        });
        // Slot two click: same pattern as slot one, with slot two active, reading menu item 1 for
        // the action.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                if(!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction()
                        .equalsIgnoreCase("FavouriteScreen")){
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
                }

            }
        });
        // Slot three click: same pattern, with slot three active, reading menu item 2.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                if(!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction()
                        .equalsIgnoreCase("FavouriteScreen")){
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
                }
            }
        });
        // Slot four click: same pattern, with slot four active, reading menu item 3. It only makes
        // sense when at least four menu items exist, which is also when the setup below makes slot
        // four visible.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));


                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                if(!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction()
                        .equalsIgnoreCase("FavouriteScreen")){
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
                }
            }
        });
        // Slot five click: same pattern, with slot five active, reading menu item 4. Slot five is
        // only made visible when five or more menu items exist.
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));


                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                if(!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction()
                        .equalsIgnoreCase("FavouriteScreen")){
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
                }

            }
        });


        // Without a FLAG extra the bar is hidden and none of the configuration below is read.
        if(FLAG!=null) {
            // Any exception in this block hides the bar rather than ending onCreate. That covers
            // an unparsable colour, a non-numeric font size, or fewer than three menu items.
            try {
                if (modelOverallScreen.getBottombar().getBottombar_status()) {
                    bottom_view.setVisibility(View.VISIBLE);
                    bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));

                    // The item count decides which extra slots show. With 3 items, slots four and
                    // five keep the visibility set in the layout. With 4 items, four is shown and
                    // five is gone. With 5 or more, both are shown, and items beyond the fifth
                    // have no slot.
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.VISIBLE);

                            Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                            five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());

                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                            Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                        } else {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.GONE);
                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        }
                    }

                    // Gives the active icon tint and label colour to whichever slot's action
                    // equals "FavouriteScreen" exactly, and inactive colours to the rest. Indexes
                    // above 4 match no branch. If no item matches, every slot stays inactive.
                    for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("FavouriteScreen")) {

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
                        } else {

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

                    // The first three icons and labels are filled after the loop, whatever the
                    // count. With only two menu items, get(2) throws IndexOutOfBoundsException
                    // here and the catch hides the bar, even though its background colour was
                    // already set.
                    Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                    Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                    Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);

                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                    one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                    two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                    three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());


                } else
                    bottom_view.setVisibility(View.GONE);
            } catch (Exception e) {
                // The failure is swallowed without logging. The only visible result is a missing
                // bottom bar.
                bottom_view.setVisibility(View.GONE);
            }
        }
        else
            bottom_view.setVisibility(View.GONE);
    }

    /**
     * Maps a configured action name to the screen it opens. "" + goToAction turns a null action
     * into the string "null", which reaches the default branch and shows a toast instead of
     * throwing inside the switch.
     */
    public void bottomNavGoToAction(String goToAction, String goToActionExtraValue) {
        switch ("" + goToAction) {
            case "WebScreen": {
                // The extra value is used as the page address for WebActivity.
                Intent intent = new Intent(this, WebActivity.class).putExtra("url", "" + goToActionExtraValue);
                startActivity(intent);
            }
            break;
            case "HomeScreen": {
                // Starts the main screen with FLAG_NEW "2", then stores "1" through
                // sessionManager.setFlag.
                startActivity(new Intent(this, MainActivity.class).putExtra("FLAG_NEW", "2"));
                sessionManager.setFlag("1");
            }
            break;
            case "FavouriteScreen": {
                // Opens another copy of this screen with FLAG "1", so that copy shows the bottom
                // bar. The slot handlers above never pass this action, because they skip
                // FavouriteScreen.
                startActivity(new Intent(this, FavouriteActivity.class).putExtra("FLAG", "1"));

            }
            break;
            case "CategoryScreen": {
                // The categories screen style, compared without case, picks the activity. "banner"
                // opens AllCatogoriesNewMenu. Any other style first resets the static
                // DATA_FROM_PREVIOUS_SCREEN on AllCategoryActivity to null, then starts that
                // activity.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(this, AllCatogoriesNewMenu.class));
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(this, AllCategoryActivity.class));
                }
            }
            break;
            case "AddressListActivity": {
                // An empty USER_ID in the session means no one is logged in, so the login screen
                // opens with FLAG "1" in place of the address list.
                if (sessionManager.getUserDetails().get("USER_ID").equals(""))
                    startActivity(new Intent(this, LoginActivity.class).putExtra("FLAG", "1"));
                else
                    startActivity(new Intent(this, AddressListActivity.class).putExtra("FLAG", "1"));

            }
            break;
            case "SettingScreen": {
                startActivity(new Intent(this, SettingsActivity.class).putExtra("FLAG", "1"));
            }
            break;
            case "CartActivity": {
                startActivity(new Intent(this, CartActivity.class));
            }
            break;
            // Same login gate as the address case: an empty USER_ID opens LoginActivity, otherwise
            // AccountActivity opens with FLAG "1".
            case "AccountScreen": {
                if (sessionManager.getUserDetails().get("USER_ID").equals(""))
                    startActivity(new Intent(this, LoginActivity.class).putExtra("FLAG", "1"));
                else
                    startActivity(new Intent(this, AccountActivity.class).putExtra("FLAG", "1"));

            }
            break;
            case "ContactUsScreen": {
                startActivity(new Intent(this, ContactUsActivity.class));
            }
            break;
            // Same login gate, leading to OrdersActivity when a user id is present.
            case "OrdersScreen": {
                if (sessionManager.getUserDetails().get("USER_ID").equals(""))
                    startActivity(new Intent(this, LoginActivity.class).putExtra("FLAG", "1"));
                else
                    startActivity(new Intent(this, OrdersActivity.class).putExtra("FLAG", "1"));

            }
            break;
            case "RateApp": {
                rateApp();

            }
            break;
            case "ShareApp": {
                shareApp();
            }
            break;
            // An unknown action, such as "Profile", shows the toast "Screen not found Profile" and
            // does not navigate.
            default:
                Toast.makeText(this, "Screen not found " + goToAction, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a fixed plain-text message through ACTION_SEND, started directly without a chooser.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: " + "https://play.google.com/store/apps/details?id=com.example.storeapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void rateApp() {
        // Builds a market: URI from this app's own package name, so whichever store app handles
        // market links opens this app's page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
        // When no installed app handles the market URI, startActivity throws
        // ActivityNotFoundException, and a toast is shown in place of a crash.
        try {
            startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads on every resume, so the list reflects the database each time the screen comes back
     * into view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setdata();
    }

    /**
     * Resets the shared state and starts a fresh load. It either shows the empty-state holder or
     * starts the request chain at index 0.
     */
    private void setdata() {
        // Old holders are removed first. Otherwise each resume would stack a second grid or
        // empty-state view under the first.
        if (rootPlaceHolder.getChildCount() > 0) {
            rootPlaceHolder.removeAllViews();
        }
        // counter and the list must both go back to empty before the chain starts, because the
        // reply handler compares counter with favData.size() to know when to build.
        counter = 0;
        modelProductDetailsList.clear();
        // The result's size() is called next, so this call is expected to return a list and not
        // null.
        favData = DatabaseManager.getAllFavoriteProducts();

        // With no favourites, only the empty-state holder is added. No request is made and the
        // spinner is not shown.
        if (favData.size() > 0) {
            try {
                progressCircular.setVisibility(View.VISIBLE);
                // Starts the chain with the first favourite. An exception from building the
                // request JSON is printed, and the spinner then stays visible.
                ProductDetails(favData.get(counter).productid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rootPlaceHolder.addView(new HolderNoFavourite(FavouriteActivity.this, FavouriteActivity.this));
        }

    }

    // Loads the favourites one after another; the grid is built once all have arrived
    private void ProductDetails(String productid) throws Exception {
        // The request body is {"productId": id}. "" + productid sends a null id as the text
        // "null".
        JSONObject jo = new JSONObject();
        jo.put("productId", "" + productid);

        // The start and stop hooks are left empty. The spinner is controlled only by setdata, the
        // final reply and onApiError.
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String requestMethod) {

            }

            @Override
            public void onApiExecutionStop(String requestMethod) {

            }

            @Override
            public void onApiResponse(String requestMethod, String response) {
                // Logs each raw response at error level under the tag "###".
                Log.e("###", "" + response);
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);

                // A reply whose status is not 200 is dropped here without a toast or any further
                // request.
                if (modelProductDetails.status == 200) {
                    modelProductDetailsList.add(modelProductDetails);
                    // Incrementing before the comparison makes counter both the count of stored
                    // replies and the index of the next favourite to fetch.
                    counter++;


                    // Once counter reaches favData.size() every favourite has answered with status
                    // 200, so the grid is built exactly once. A non-200 reply or an API error
                    // stops the chain with no grid. After a non-200 reply the spinner stays
                    // visible, while an API error hides it and shows the error.
                    if (counter < favData.size()) {
                        try {
                            // Each request is issued from the previous reply's callback. Only one
                            // product request is outstanding at a time, and replies arrive in
                            // favData order.
                            ProductDetails(favData.get(counter).productid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reached once, when the last favourite has replied with status 200. The
                        // spinner is hidden before the grid is filled.
                        progressCircular.setVisibility(View.GONE);
                        // Two columns: products fill left then right, row by row.
                        GridLayoutManager gridLayoutainager = new GridLayoutManager(FavouriteActivity.this, 2);
                        rootPlaceHolder.setLayoutManager(gridLayoutainager);
                        // setPadding takes pixels, so the grid gets 5 px on each side, not 5 dp.
                        rootPlaceHolder.setPadding(5, 5, 5, 5);
                        // For each loaded product, one wishlist event goes to each of the three
                        // analytics libraries and one grid holder is added. setdata runs on every
                        // onResume, so these events are sent again each time the grid is rebuilt.
                        for (int i = 0; i < modelProductDetailsList.size(); i++) {
                            Bundle params = new Bundle();
                            params.putString("fb_currency", "" + modelOverallScreen.getResponse().getCurrency());
                            params.putString("fb_content_type", "" + modelProductDetailsList.get(i).getResponse().getTitle());
                            params.putString("fb_content_id", ""+modelProductDetailsList.get(i).getResponse().id);
                            // The event value is the product's maxVariantPrice amount parsed as a
                            // double, so "19.99" is sent as 19.99. A non-numeric amount makes
                            // parseDouble throw inside this callback.
                            logger.logEvent("fb_mobile_add_to_wishlist", Double.parseDouble(""+modelProductDetailsList.get(i).getResponse().priceRange.maxVariantPrice.amount),params);


                            Map<String, Object> eventValue = new HashMap<String, Object>();
                            // AppsFlyer receives the amount object as is, without the parse to
                            // double used for the other two libraries.
                            eventValue.put("af_price", modelProductDetailsList.get(i).getResponse().priceRange.maxVariantPrice.amount);
                            eventValue.put("af_content_id", ""+modelProductDetailsList.get(i).getResponse().id);
                            AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"af_add_to_wishlist",eventValue);

                            // Flurry gets an item count of 1 per product, along with the parsed
                            // price, the id as text and the title.
                            FlurryEvent.Params p = new FlurryEvent.Params()
                                    .putInteger(FlurryEvent.Param.ITEM_COUNT, 1)
                                    .putDouble(FlurryEvent.Param.PRICE, Double.parseDouble(""+modelProductDetailsList.get(i).getResponse().priceRange.maxVariantPrice.amount))
                                    .putString(FlurryEvent.Param.ITEM_ID, String.valueOf(modelProductDetailsList.get(i).getResponse().id))
                                    .putString(FlurryEvent.Param.ITEM_NAME, modelProductDetailsList.get(i).getResponse().getTitle());

                            FlurryAgent.logEvent(FlurryEvent.ADD_ITEM_TO_WISH_LIST, p);
                            // Each holder receives the place holder view, the screen design and
                            // the currency code. Passing the activity twice supplies both its
                            // context and the activity itself.
                            rootPlaceHolder.addView(new HolderFavouriteGrid(FavouriteActivity.this, FavouriteActivity.this, modelProductDetailsList.get(i), rootPlaceHolder,favouriteScreenDesign,modelOverallScreen.getResponse().getCurrency()));
                        }


                    }
                }

            }

            @Override
            public void onApiError(String requestMethod, String error) {
                // An API error stops the chain. Products already loaded are not shown, because the
                // grid is built only in the final-reply branch.
                progressCircular.setVisibility(View.GONE);
                Toast.makeText(FavouriteActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }).postRequest("CartActivity", "PRODUCT_DETAILS", "https://api.shop.example/api/get-product-details", sessionManager.getAppifyAccessToken()
                , jo,locale);


    }

    /**
     * Public entry point to the clear-data dialog. It does nothing but call showDailog.
     */
    public void ClearDataShowDailog() {
        showDailog();
    }

    private void showDailog() {
        // A full-screen dialog with a transparent background, so only the content of the
        // app_data_clear layout is visible over the activity.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setTitle(null);
        // Back presses and outside taps do not dismiss it, so the continue button is the only
        // control.
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // We set the popup content area
        dialog.setContentView(R.layout.app_data_clear);
        // Tapping continue calls clearAppData. The dialog is not dismissed here.
        CardView btnContinue = dialog.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAppData();
            }
        });
        dialog.show();
    }

    /**
     * On API 19 and above, ActivityManager.clearApplicationUserData erases this app's data and
     * stops its process. On older versions, the pm clear shell command is run for this package.
     * Any exception is only printed.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= 19) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                // The package name limits the shell command to this app's own data.
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchData(String s) {

    }

}
