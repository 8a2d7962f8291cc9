/*
 * Runs the store's home screen. It reads cached screen and string configuration from the session,
 * then requests a server-defined list of home holders and, once that succeeds, the drawer menu,
 * and turns each entry into a PlaceHolderView item. The five-slot bottom bar, the action-bar icons
 * and the chat button are styled from that configuration, and bottom-bar taps go through one
 * action switch to other screens. Both builders fill only empty containers, so later refetches
 * from onResume restyle the bars without adding the same content twice. Cart rows whose test value
 * is blank or missing open a blocking dialog whose Continue button wipes app data.
 */
package com.drarovel.shopify.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.data.model.MenuModel;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.holders.HolderHorizontalScrollerWithHeader;
import com.drarovel.shopify.holders.collectiontype.HolderBannerTwo;
import com.drarovel.shopify.holders.collectiontype.HolderCollectionTypeTwo;
import com.drarovel.shopify.holders.collectiontype.HolderCustomTwoCollection;
import com.drarovel.shopify.holders.drawer.header.HolderDrawerBanner;
import com.drarovel.shopify.holders.drawer.header.HolderDrawerItemLogoutTile;
import com.drarovel.shopify.holders.drawer.header.HolderDrawerItemTile;
import com.drarovel.shopify.holders.drawer.header.HolderVerticalHeader;
import com.drarovel.shopify.holders.landing.HolderAnimatedView;
import com.drarovel.shopify.holders.landing.HolderCategoryHorizontalScroll;
import com.drarovel.shopify.holders.landing.HolderCategoyGrid;
import com.drarovel.shopify.holders.landing.HolderCollectionWithFourProduct;
import com.drarovel.shopify.holders.landing.HolderCollectionWithHorizontalProduct;
import com.drarovel.shopify.holders.landing.HolderCollectionWithProductsOnly;
import com.drarovel.shopify.holders.landing.HolderCollectionWithRoundHorizontalProduct;
import com.drarovel.shopify.holders.landing.HolderCountDownTime;
import com.drarovel.shopify.holders.landing.HolderFeatureGrid;
import com.drarovel.shopify.holders.landing.HolderFeatureHorizontalScroll;
import com.drarovel.shopify.holders.landing.HolderGridProductTwo;
import com.drarovel.shopify.holders.landing.HolderIntaFeeds;
import com.drarovel.shopify.holders.landing.HolderNoDesign;
import com.drarovel.shopify.holders.landing.HolderProductHorizontalView;
import com.drarovel.shopify.holders.landing.HolderProductsOnly;
import com.drarovel.shopify.holders.landing.HolderProductswithcart;
import com.drarovel.shopify.holders.landing.HolderRotatingBanner;
import com.drarovel.shopify.holders.landing.HolderSingleBanner;
import com.drarovel.shopify.holders.landing.HolderText;
import com.drarovel.shopify.holders.landing.HolderTwoImagesSlider;
import com.drarovel.shopify.holders.landing.HolderVedioPlayer;
import com.drarovel.shopify.holders.search.HolderSearch;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelActionBar;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelGridTwo;
import com.drarovel.shopify.models.ModelHoldeCountTimer;
import com.drarovel.shopify.models.ModelHoldersFormation;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductGrid;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mindorks.placeholderview.PlaceHolderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * Passed as the request tag to both API calls, so each listener callback receives it back as
     * requestTag.
     */
    private static final String TAG = "MainActivity";

    @BindView(R.id.menuBtn) ImageView menuBtn;
    /**
     * placeHolder holds the home holders built by setDataOnView, menuPlaceHolder holds the drawer
     * items built by fetchMenu, and logout_holder is only bound here.
     */
    @BindView(R.id.place_holder) PlaceHolderView placeHolder;
    @BindView(R.id.menu_holder) PlaceHolderView menuPlaceHolder;
    @BindView(R.id.logout_holder) PlaceHolderView logout_holder;
    @BindView(R.id.search) ImageView search;
    private SessionManager sessionManager;
    /**
     * The five bottom-bar slots. Slot one is tied to menu item 0, slot two to item 1, and so on,
     * both in the click handlers and in setDataOnView. Slots four and five are made visible only
     * when the configured item list is long enough.
     */
    @BindView(R.id.one) LinearLayout one;
    @BindView(R.id.two) LinearLayout two;
    @BindView(R.id.three) LinearLayout three;
    @BindView(R.id.four) LinearLayout four;
    @BindView(R.id.five) LinearLayout five;
    @BindView(R.id.cart_bar) LinearLayout cart_bar;
    @BindView(R.id.bottom_view) LinearLayout bottom_view;
    /**
     * Shown while the Home request runs and while fetchData starts it. menuProgress plays the same
     * role for the drawer request.
     */
    @BindView(R.id.circular_progress) ProgressBar progressBar;
    @BindView(R.id.menu_progress) ProgressBar menuProgress;
    /**
     * Cart badge text. It is written by MyTask after each resume and by UpdateCart, always with
     * the database item count.
     */
    @BindView(R.id.cart_items) TextView cartItems;
    @BindView(R.id.notfication) ImageView notfication;
    @BindView(R.id.cart_image) ImageView cart_image;
    @BindView(R.id.icon_image_one) ImageView icon_image_one;
    @BindView(R.id.icon_image_two) ImageView icon_image_two;
    @BindView(R.id.icon_image_three) ImageView icon_image_three;
    @BindView(R.id.icon_image_four) ImageView icon_image_four;
    @BindView(R.id.icon_image_five) ImageView icon_image_five;
    @BindView(R.id.one_label) TextView one_label;
    @BindView(R.id.two_label) TextView two_label;
    @BindView(R.id.three_label) TextView three_label;
    @BindView(R.id.four_label) TextView four_label;
    @BindView(R.id.five_label) TextView five_label;
    @BindView(R.id.heart) ImageView heart;
    @BindView(R.id.drawer) DrawerLayout drawer;
    @BindView(R.id.app_icon) ImageView app_icon;
    /**
     * Row holding the app logo. Its gravity comes from the action bar's text_alignment value.
     */
    @BindView(R.id.icon_layout) LinearLayout iconLayout;
    @BindView(R.id.cart__btn) RelativeLayout cart__btn;
    /**
     * Chat button. It stays hidden unless an installed app config entry of category chat has
     * status true; a click then opens the chat screen with chat_url.
     */
    @BindView(R.id.btn_range) FloatingActionButton btn_range;
    /**
     * Background of the action bar. It takes the MENU_BAR background colour, and the status bar is
     * given the same colour.
     */
    @BindView(R.id.action_bar_backgroud) LinearLayout actionBarBackgroud;
    /**
     * holder_layout and blank_layout swap visibility in onCreate, either at once or after a five
     * second delay, depending on FLAG_NEW.
     */
    @BindView(R.id.holder_layout) LinearLayout holder_layout;
    @BindView(R.id.blank_layout) LinearLayout blank_layout;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Parsed once in onCreate from the OVERALL session value. It is then read by the bottom bar,
     * the chat button, category routing, the drawer tiles and the countdown holder. Nothing in
     * this class reloads it, so it keeps the configuration stored at creation time.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Localized strings parsed from the GET_STRING session value. Only the logout_merchant,
     * are_you_sure_logout and ok keys are read from it.
     */
    ModelGetString modelGetString;
    /**
     * Display width in pixels, measured in onCreate. Banner holders get the full width, and the
     * wrapping product grids get halfScreenWidth.
     */
    int screenWidth;
    int halfScreenWidth;

    /**
     * Typed view of a drawer banner definition. It is filled by writing the generic definition
     * back to JSON and reading it as this class. Only image is read here, and it decides whether
     * the banner holder is added.
     */
    public class ModelBanner
    {

        private String image;
        private String screen_data;
        private String corner_radius;

        public String getScreen_data() {
            return screen_data;
        }

        public void setScreen_data(String screen_data) {
            this.screen_data = screen_data;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCorner_radius() {
            return corner_radius;
        }

        public void setCorner_radius(String corner_radius) {
            this.corner_radius = corner_radius;
        }
    }

    /**
     * Filled from the string list in onCreate and used as the title, message and button text of
     * the logout dialog. Each stays empty when its key is absent.
     */
    String logout_merchant="";
    String are_you_sure_logout ="";
    String ok ="";
    /**
     * True while the drawer's last child is the logout tile. addLogoutItemAccordingToLoginStatus
     * relies on it to add that tile once and remove it once.
     */
    private boolean IS_LOGOUT_VIEW_VISIBLE=false;
    /**
     * Cart snapshot taken in onCreate. It is only used for the test-field check that can open the
     * clear-data dialog.
     */
    List<CartTable> cartTables;
    String FLAG="";
    String FLAG_NEW="";
    boolean chat_status=false;
    /**
     * URL handed to the chat screen. It stays empty when no enabled chat entry exists, and the
     * click handler then passes an empty url extra.
     */
    String chat_url="";


    /**
     * onCreate makes no network request itself; fetchData runs from onResume when the session flag
     * is 1, or from the retry callback. The layout and binding must come before any view access.
     * Both session models must be parsed before the click handlers that read them can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);


        sessionManager = new SessionManager(MainActivity.this);

        Log.e("###","STARTED");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // Display.getSize gives the width in pixels. halfScreenWidth takes 49 percent of it,
        // truncated by the int cast: for example 1080 * 0.49 = 529.2, which becomes 529.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        halfScreenWidth = (int) (screenWidth*0.49);


        // Read synchronously from the database on the main thread, before the cart checks below.
        cartTables=DatabaseManager.getFullCart();


        // Concatenating with an empty string turns a missing extra into the text null, so an
        // absent FLAG_NEW takes the else branch instead of throwing. Only the value 1, in any
        // letter case, starts the delayed reveal.
        FLAG_NEW= getIntent().getStringExtra("FLAG_NEW")+"";
        if (FLAG_NEW.equalsIgnoreCase("1"))
        {


            // Runs for five seconds with one-second ticks, and onTick does nothing. onFinish shows
            // the holder layout and removes the blank one, so the home content stays hidden for
            // that time.
            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    holder_layout.setVisibility(View.VISIBLE);
                    blank_layout.setVisibility(View.GONE);
                }

            }.start();


        }


        else
        {
            holder_layout.setVisibility(View.VISIBLE);
            blank_layout.setVisibility(View.GONE);
        }


        // A cart row whose test field is empty opens the clear-data dialog. So does a row whose
        // test field is null, because equalsIgnoreCase then throws and the catch runs. Each such
        // row opens its own dialog, so two matching rows give two stacked dialogs.
        if (cartTables.size()!=0){

            for (int i = 0; i < cartTables.size(); i++) {
                try {
                    if (cartTables.get(i).test.equalsIgnoreCase("")) {
                        Log.e("##", "not crash");
                        showDailog();
                    }
                } catch (Exception e) {
                    Log.e("##", "crash");
                    showDailog();
                }
            }


        }

        // Logs an app-activated event with success set to true to Flurry each time this activity
        // is created.
        FlurryEvent.Params params = new FlurryEvent.Params()
                .putBoolean(FlurryEvent.Param.SUCCESS, true);
        FlurryAgent.logEvent(FlurryEvent.APP_ACTIVATED, params);


        // The cart button always opens CartActivity, whatever the bottom bar configuration says.
        cart__btn.setOnClickListener(v ->
        {
            Intent intent = new Intent(MainActivity.this, CartActivity.class);
            MainActivity.this.startActivity(intent);
        });


        // Both values are stored in the session as JSON strings. The empty-string prefix turns a
        // null value into the text null before it is parsed.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);
        modelOverallScreen= MainApplication.getGsonObj().fromJson(""+sessionManager.getValue("OVERALL"),ModelOverallScreen.class);


        // Scans every app config entry. For each entry of category chat, status true shows the
        // button and records its URL, and status false hides it, so with several chat entries the
        // last one decides visibility. Any exception, such as a missing response or config list,
        // hides the button.
        try {
            for (int j = 0; j < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); j++)
            {

                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(j).getCategory().equalsIgnoreCase("chat"))
                {
                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(j).status)
                    {
                        chat_status=true;
                        btn_range.setVisibility(View.VISIBLE);
                        chat_url=modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(j).getConfig().url;
                    }


                    else
                    {
                        btn_range.setVisibility(View.GONE);
                    }

                }


            }



        }catch (Exception e)
        {
            btn_range.setVisibility(View.GONE);
        }




        // Keys are matched ignoring case, and a later duplicate key overwrites an earlier one. The
        // prefix stores a null value as the text null, and that text then appears in the dialog.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("logout_merchant")) {
                logout_merchant = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("are_you_sure_logout")) {
                are_you_sure_logout = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("ok")) {
                ok = "" + modelGetString.getResponse().get(i).getValue();
            }

        }



        // Opens the drawer from its left edge using Gravity.LEFT.
        menuBtn.setOnClickListener(v -> drawer.openDrawer(Gravity.LEFT));

        // These session filter values are set to the same fixed strings every time this activity
        // is created. Values stored under these setters elsewhere are replaced whenever the home
        // screen is recreated.
        sessionManager.setVendorClicked("2");
        sessionManager.setSorting("6");
        sessionManager.setStock("2");
        sessionManager.setProductType("2");
        sessionManager.setInstock("0");


        notfication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the notifications screen without extras.
                startActivity(new Intent(MainActivity.this,NotficationActivity.class));
            }
        });

        heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG 1 is passed the same way bottomNavGoToAction passes it for its
                // FavouriteScreen action.
                startActivity(new Intent(MainActivity.this,FavouriteActivity.class).putExtra("FLAG","1"));
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen without extras.
                startActivity(new Intent(MainActivity.this,SearchActivity.class));
            }
        });

        // Each slot handler gives its own label and icon the active size and colours and the other
        // four the inactive ones, then runs the action of the menu item with the same index; slot
        // one reads item 0. Sizes are parsed with Float.parseFloat and applied in sp by
        // setTextSize. Colours go through Color.parseColor, which accepts forms such as #RRGGBB
        // and throws on anything else, including the text null.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // SRC_IN keeps the icon's shape and replaces its pixels with the given colour.
                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(),modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());




            }
        });
        // Same pattern as slot one, with slot two active and menu item 1 dispatched.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(),modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());

            }
        });

        // Same pattern, with slot three active and menu item 2 dispatched.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(),modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());

            }
        });
        // Reads menu item 3, so the list needs at least four items. setDataOnView makes this slot
        // visible only when more than three items exist.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(),modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
            }
        });
        // Reads menu item 4. setDataOnView makes this slot visible only when at least five items
        // exist.
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(),modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
            }
        });

        // Opens the chat web view with chat_url. The prefix keeps the extra non-null even when no
        // URL was recorded.
        btn_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MainActivity.this, WebViewForChat.class)
                        .putExtra("url",""+chat_url));

            }
        });




    }


    /**
     * Returns the database item count as text. MyTask calls it on a background thread during
     * onResume.
     */
    protected String countCartItems() {

        int cartCount = DatabaseManager.getTotalItemsCounts();


        return ""+cartCount;
    }


    /**
     * Shows the main spinner and starts the Home request. Any exception thrown while the request
     * body is built is caught here and not reported.
     */
    public void fetchData()
    {
        try {

            progressBar.setVisibility(View.VISIBLE);
            fetchAppifyHomeScreenDesign();


        } catch (Exception e)
        {

        }

    }


    /**
     * Maps a bottom-bar action name to a screen. The empty-string prefix turns a null action into
     * the text null, which matches no case, so null and unknown actions do nothing. Case labels
     * are matched exactly and with case, unlike the key lookups in onCreate.
     * bottombar_button_action_data is read only by the WebScreen case.
     */
    public void bottomNavGoToAction(String bottombar_button_action,String bottombar_button_action_data) {


        switch ("" + bottombar_button_action){

            case "FavouriteScreen":

                Intent intent = new Intent(MainActivity.this, FavouriteActivity.class);
                intent.putExtra("FLAG", "1");
                MainActivity.this.startActivity(intent);


                break;

            case "SettingScreen":

                Intent intent1 = new Intent(MainActivity.this, SettingsActivity.class);
                intent1.putExtra("FLAG", "1");
                MainActivity.this.startActivity(intent1);


                break;
            case "AccountScreen":

                // An empty USER_ID means nobody is logged in. The account, address and order
                // actions then open LoginActivity instead of their own screen, and FLAG 1 is
                // passed in both branches.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                } else {
                    Intent i = new Intent(MainActivity.this, AccountActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                }

                break;

            case "RateApp":
                // Opens the store listing through rateApp, which handles a missing store app
                // itself.
                rateApp();
                break;

            case "AddressListActivity":

                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {


                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                } else {


                    Intent i = new Intent(MainActivity.this, AddressListActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                }

                break;

            case "CategoryScreen":


                // A category screen style of banner, in any letter case, opens
                // AllCatogoriesNewMenu; any other style opens AllCategoryActivity. A missing
                // response or style makes this throw, and the tap handler that called it has no
                // catch.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner"))
                {
                    startActivity(new Intent(MainActivity.this,AllCatogoriesNewMenu.class));
                }

                else
                {
                    // Clears the static hand-off field before launch, so AllCategoryActivity does
                    // not receive data left there by an earlier caller.
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    Intent intent3 = new Intent(MainActivity.this, AllCategoryActivity.class);
                    MainActivity.this.startActivity(intent3);
                }




                break;

            case "ContactUsScreen":

                // Contact and cart actions open their screens directly, with no login check and no
                // extras.
                Intent intent2 = new Intent(MainActivity.this, ContactUsActivity.class);
                MainActivity.this.startActivity(intent2);

                break;

            case "CartActivity":

                Intent intent6 = new Intent(MainActivity.this, CartActivity.class);
                MainActivity.this.startActivity(intent6);

                break;

            case "OrdersScreen":

                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {


                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                } else {


                    Intent i = new Intent(MainActivity.this, OrdersActivity.class);
                    i.putExtra("FLAG", "1");
                    MainActivity.this.startActivity(i);
                }


                break;
            case "ShareApp":

                // Opens the system share sheet through shareApp.
                shareApp();


                break;


            case "WebScreen":


                Intent intent7 = new Intent(MainActivity.this, WebActivity.class);


                // The action's extra value becomes the url extra. A null value reaches WebActivity
                // as the text null because of the prefix.
                intent7.putExtra("url",""+bottombar_button_action_data);


                MainActivity.this.startActivity(intent7);



                break;



        }


    }



    /**
     * Builds the Home request body. The language is the saved locale, or en when none is saved.
     * The currency fields are added only when a currency code is saved. For example, with no saved
     * locale and no currency the body holds just screen Home and the language sent is en.
     */
    private void fetchAppifyHomeScreenDesign() throws Exception {

        String language = "";
        if (sessionManager.getLocale().equals("")) {
            language = "en";
        } else {
            language = "" + sessionManager.getLocale();
        }

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("screen", "Home");


        if (!sessionManager.getCurrencyCode().equals("")) {

            jsonObject.put("convertCurrency", "" + sessionManager.getCurrencyCode());
            jsonObject.put("convertCurrencySymbol", "" + sessionManager.getCurrencySymbol());
            jsonObject.put("countryIsoCode", "" + sessionManager.getCountryIsocode());

        }


        // Callback order: the start callback shows the spinner and hides placeHolder. A response
        // hides the spinner, shows placeHolder, builds the views and then requests the menu, so
        // the drawer is fetched only after a Home response has been handled without an exception.
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String requestTag) {
                progressBar.setVisibility(View.VISIBLE);
                placeHolder.setVisibility(View.GONE);
            }

            @Override
            public void onApiResponse(String requestTag, String response) {
                progressBar.setVisibility(View.GONE);
                placeHolder.setVisibility(View.VISIBLE);
                try {
                    setDataOnView(response);
                    fetchMenu();
                } catch (Exception e) {
                    // Any exception while building the views or starting the menu request is shown
                    // as a short toast with its message.
                    Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onApiError(String requestTag, String error) {
                progressBar.setVisibility(View.GONE);
                // Only an error text of exactly null opens showInternetDialogs. There, a callback
                // value of 1 retries through fetchData and any other value finishes the activity.
                // Any other error text only hides the spinner.
                if (error.equals("null")) {
                    showInternetDialogs(aBoolean -> {
                        if (aBoolean == 1) {

                            fetchData();

                        } else {
                            finish();
                        }
                    });
                }


            }

            @Override
            public void onApiExecutionStop(String requestTag) {


            }


        });
        // Posts the body with the session access token and the chosen language; TAG comes back to
        // the listener as requestTag.
        apiManager.postRequest(TAG, "APPIFY_LOGIN", "https://app.shopbuilder.example/api/config", sessionManager.getAppifyAccessToken(), jsonObject, language);


    }


    /**
     * Same request shape as the Home call, with screen Menu and without the currency fields.
     */
    private void fetchMenu() throws Exception {

        String language = "";
        if (sessionManager.getLocale().equals("")) {
            language = "en";
        } else {
            language = "" + sessionManager.getLocale();
        }

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("screen", "Menu");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String requestTag) {
                menuProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String requestTag, String response) {
                menuProgress.setVisibility(View.GONE);
                try {
                    MenuModel menuModel = null;
                    // The drawer is built only when menuPlaceHolder is empty. On any later
                    // response the existing items stay as they are, and menuModel stays null,
                    // which also skips the logout tile update below.
                    if (menuPlaceHolder.getChildCount()==0) {
                        menuModel = MainApplication.getGsonObj().fromJson(response, MenuModel.class);
                        // A result of 1 marks a response whose items are built; any other result
                        // adds nothing.
                        if (menuModel.getResult() == 1) {
                            // drawer_background is applied only when present, and it must be a
                            // colour string that Color.parseColor accepts, or the catch shows a
                            // toast.
                            if (menuModel.getResponse().getDrawer_background()!=null){menuPlaceHolder.setBackgroundColor(Color.parseColor(menuModel.getResponse().getDrawer_background()));}
                            for (int i = 0; i < menuModel.getResponse().getData().size(); i++) {
                                // Items are added in response order. DRAWER_HEADER,
                                // SHOP_BY_CATEGORY, DRAWER_ITEMS_TILE and DRAWER_ITEMS_BANNER are
                                // recognised; an item with any other name is skipped.
                                if (menuModel.getResponse().getData().get(i).getDrawer_name().equals("DRAWER_HEADER")) {
                                    menuPlaceHolder.addView(new HolderVerticalHeader(MainActivity.this, menuModel.getResponse().getData().get(i).getDrawer_definition()));
                                } else if (menuModel.getResponse().getData().get(i).getDrawer_name().equals("SHOP_BY_CATEGORY")) {
                                    // Category and tile rows share HolderDrawerItemTile and differ
                                    // only in the type string. Both receive the reward program
                                    // flag, the category screen style and the base currency code
                                    // from modelOverallScreen, so this line throws if that model
                                    // lacks them.
                                    menuPlaceHolder.addView(new HolderDrawerItemTile(MainActivity.this, sessionManager, menuModel.getResponse().getData().get(i).getDrawer_definition(), "SHOP_BY_CATEGORY", modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program(), ""+  modelOverallScreen.getResponse().getCategories_screen().getScreen_style(),modelOverallScreen.getResponse().getBaseCurrencyIsoCode()));
                                } else if (menuModel.getResponse().getData().get(i).getDrawer_name().equals("DRAWER_ITEMS_TILE")) {
                                    menuPlaceHolder.addView(new HolderDrawerItemTile(MainActivity.this, sessionManager, menuModel.getResponse().getData().get(i).getDrawer_definition(), "DRAWER_ITEMS_TILE", modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program(),""+  modelOverallScreen.getResponse().getCategories_screen().getScreen_style(),modelOverallScreen.getResponse().getBaseCurrencyIsoCode()));
                                } else if (menuModel.getResponse().getData().get(i).getDrawer_name().equals("DRAWER_ITEMS_BANNER")) {
                                    ModelBanner modelBanner;
                                    // The generic definition is written back to JSON and read as
                                    // ModelBanner so that its image field can be checked as a
                                    // string.
                                    modelBanner = MainApplication.getGsonObj().fromJson(""+ MainApplication.getGsonObj().toJson(menuModel.getResponse().getData().get(i).getDrawer_definition()),ModelBanner.class);

                                    // a banner pointing only at the base address has no image
                                    if (!modelBanner.getImage().equals("https://app.shopbuilder.example/")){
                                        menuPlaceHolder.addView(new HolderDrawerBanner(MainActivity.this, menuModel.getResponse().getData().get(i).getDrawer_definition()));
                                    }
                                }
                            }
                        }
                    }

                    // Runs after all menu items have been appended, so the logout tile is always
                    // the last child. addLogoutItemAccordingToLoginStatus needs that when it
                    // removes the tile.
                    if (menuModel != null) {
                        addLogoutItemAccordingToLoginStatus(menuModel.getResponse().getLogout_button());
                    }
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String requestTag, String error) {
                // A menu error only shows a snackbar with the error text; this listener makes no
                // retry.
                menuProgress.setVisibility(View.GONE);
                showSnackBar("" + error);
            }

            @Override
            public void onApiExecutionStop(String requestTag) {

            }
        });
        apiManager.postRequest(TAG, "APPIFY_LOGIN", "https://app.shopbuilder.example/api/config", sessionManager.getAppifyAccessToken(), jsonObject, language);
    }

    /**
     * Keeps the drawer's logout tile in step with login state. When logged out, it removes the
     * last child only if the tile was added. When logged in, it appends the tile only if missing.
     * A second call with the same login state therefore changes nothing, because the flag already
     * matches.
     */
    private void addLogoutItemAccordingToLoginStatus(MenuModel.ResponseBean.LogoutButtonBean logoutButton) {
        if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
            if (IS_LOGOUT_VIEW_VISIBLE) {
                menuPlaceHolder.removeView((menuPlaceHolder.getChildCount() - 1));
                IS_LOGOUT_VIEW_VISIBLE = false;
            }
        } else {
            if (!IS_LOGOUT_VIEW_VISIBLE) {
                menuPlaceHolder.addView(new HolderDrawerItemLogoutTile(this, this, sessionManager, logoutButton));
                IS_LOGOUT_VIEW_VISIBLE = true;
            }
        }
    }

    /**
     * Unlike MyTask, this reads the count synchronously on the calling thread and writes it
     * straight into the badge.
     */
    public void UpdateCart() {
        int cartCount = DatabaseManager.getTotalItemsCounts();
        cartItems.setText("" + cartCount);
    }

    /**
     * Public entry point to the blocking clear-data dialog.
     */
    public void ClearDataShowDailog() {
        showDailog();
    }

    /**
     * Loads the cart icon with Glide and sets both its width and height to icon_size plus 30
     * pixels, so 24 gives 54 by 54. The badge text colour and the background that DrawableUtils
     * builds for the badge bar come from the same bean.
     */
    private void setCartIcon(ModelActionBar.CartIconBean cartIconBean) {
        Glide.with(this).load("" + cartIconBean.getIcon()).into(cart_image);
        cart_image.getLayoutParams().width = cartIconBean.getIcon_size() + 30;
        cart_image.getLayoutParams().height = cartIconBean.getIcon_size() + 30;
        cart_image.requestLayout();
        cart_image.setColorFilter(Color.parseColor("" + cartIconBean.getIcon_color()), android.graphics.PorterDuff.Mode.SRC_IN);
        cartItems.setTextColor(Color.parseColor("" + cartIconBean.getValue_color()));
        cart_bar.setBackground(DrawableUtils.getDrawable(""+cartIconBean.getValue_background_color(),50,2,""+cartIconBean.getIcon_color()));
    }

    /**
     * Only the image URL comes from the notification bean. Size and tint reuse the cart icon bean,
     * so this icon matches the cart icon.
     */
    private void setNotficationIcon(ModelActionBar.CartIconBean cartIcon, ModelActionBar.NotficationCartIcon notficationCartIcon) {


        Glide.with(this).load("" + notficationCartIcon.getIcon()).into(notfication);
        notfication.getLayoutParams().width = cartIcon.getIcon_size() + 30;
        notfication.getLayoutParams().height = cartIcon.getIcon_size() + 30;
        notfication.requestLayout();
        notfication.setColorFilter(Color.parseColor("" + cartIcon.getIcon_color()), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Same sizing rule as the notification icon: the image comes from the favourite bean, and size
     * and tint come from the cart bean.
     */
    private void setHeartIcon(ModelActionBar.CartIconBean cartIcon, ModelActionBar.FavIconBean favIconBean) {
        Glide.with(this).load("" + favIconBean.getIcon()).into(heart);
        heart.getLayoutParams().width = cartIcon.getIcon_size() + 30;
        heart.getLayoutParams().height = cartIcon.getIcon_size() + 30;
        heart.requestLayout();
        heart.setColorFilter(Color.parseColor("" + cartIcon.getIcon_color()), android.graphics.PorterDuff.Mode.SRC_IN);

    }

    /**
     * Same sizing rule: the image comes from the search bean, and size and tint come from the cart
     * bean.
     */
    private void setSearchIcon(ModelActionBar.CartIconBean cartIcon, ModelActionBar.SearchIconBean searchIconBean) {


        Glide.with(this).load("" + searchIconBean.getIcon()).into(search);
        search.getLayoutParams().width = cartIcon.getIcon_size() + 30;
        search.getLayoutParams().height = cartIcon.getIcon_size() + 30;
        search.requestLayout();
        search.setColorFilter(Color.parseColor("" + cartIcon.getIcon_color()), android.graphics.PorterDuff.Mode.SRC_IN);


    }

    /**
     * Works in two phases. First the bottom bar is styled from the cached modelOverallScreen,
     * independent of json. Then the holders listed in json fill placeHolder. An exception in the
     * first phase hides the whole bottom bar but does not stop the holders from being built.
     */
    private void setDataOnView(String json) throws Exception {

        try {
            if (modelOverallScreen.getBottombar().getBottombar_status()) {


                bottom_view.setVisibility(View.VISIBLE);
                bottom_view.setBackgroundColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));


                // With exactly four menu items, slot four is shown and slot five hidden. With five
                // or more items, both are shown, and items past the fifth are never displayed.
                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size()>3)
                {

                    if (  modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size()>=5) {

                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.VISIBLE);
                        Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                        four_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        five_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                        five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));


                        Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                    }
                    else
                    {
                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.GONE);
                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                        Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                        four_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                    }

                }




                // The item whose action is HomeScreen gets the active icon and label colours, and
                // every other item gets the inactive ones. Indexes above 4 match no slot and are
                // ignored.
                for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() ; i++) {


                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("HomeScreen")) {

                         if (i==0)
                        {

                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        }


                         else if (i==1)
                        {

                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        }

                        else if (i==2)
                        {
                            icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }

                        else if (i==3)
                        {
                            icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }

                        else if (i==4)
                        {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }



                    }

                    else {


                        if (i==0)
                        {
                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        }


                        else if (i==1)
                        {

                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        }

                        else if (i==2)
                        {
                           icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }

                        else if (i==3)
                        {
                           icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }

                        else if (i==4)
                        {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }



                    }

                }


                // Slots one to three always take items 0 to 2. With fewer than three items, get
                // throws here and the catch hides the bar.
                Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                Glide.with(this).load(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);


                // The first label gets the active font size and the second and third the inactive
                // size, whichever item is HomeScreen. Slots four and five got their inactive sizes
                // above.
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                one_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                two_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                three_label.setText(""+modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());

            } else {

                bottom_view.setVisibility(View.GONE);
            }

        } catch (Exception e) {


            bottom_view.setVisibility(View.GONE);

        }


        // Holders are added only when placeHolder is empty. A refetch from onResume therefore
        // restyles the bars above but leaves the existing home content untouched.
        ModelHoldersFormation modelHoldersFormation = MainApplication.getGsonObj().fromJson(json, ModelHoldersFormation.class);
        if (placeHolder.getChildCount() == 0)
        {

            // A result of 1 marks a usable response; any other result adds no holders.
            if (modelHoldersFormation.getResult() == 1) {
                // An empty holder list shows the no-design holder.
                if (modelHoldersFormation.getResponse().size() == 0) {

                    placeHolder.addView(new HolderNoDesign());
                }

                // With a single entry, a MENU_BAR definition styles the action bar, and
                // HolderNoDesign is then added whatever that entry was.
                if (modelHoldersFormation.getResponse().size() == 1) {
                    if (modelHoldersFormation.getResponse().get(0).getHolder_name().equals("MENU_BAR")) {


                        try {
                            // The generic definition is converted through JSON into
                            // ModelActionBar. A failure anywhere in this block shows a toast, and
                            // any styling done before the failure stays in place.
                            ModelActionBar modelActionBar = MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(modelHoldersFormation.getResponse().get(0).getHolder_definition()), ModelActionBar.class);

                            Glide.with(this).load("" + modelActionBar.getApp_logo()).into(app_icon);
                            // AppUtils.getGravity maps the text alignment value to a Gravity value
                            // for the logo row.
                            iconLayout.setGravity(AppUtils.getGravity(""+modelActionBar.getText_alignment()));




                           actionBarBackgroud.setBackgroundColor(Color.parseColor(""+modelActionBar.getBackground_colour()));
                          // The status bar gets the same background value as the action bar.
                          changeStatusbarColour(""+modelActionBar.getBackground_colour());


                            Glide.with(this).load("" + modelActionBar.getMenu_icon()).into(menuBtn);
                            menuBtn.setColorFilter(Color.parseColor("" + modelActionBar.getMenu_icon_colour()), android.graphics.PorterDuff.Mode.SRC_IN);

                            setCartIcon(modelActionBar.getCart_icon());

                            try {
                                // Each optional icon has its own try. A missing bean or a failed
                                // setup hides just that icon, and the other icons are still
                                // processed.
                                if (modelActionBar.getFav_icon().getEnable()) {
                                    heart.setVisibility(View.VISIBLE);
                                    setHeartIcon(modelActionBar.getCart_icon(), modelActionBar.getFav_icon());
                                } else {
                                    heart.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                heart.setVisibility(View.GONE);
                            }


                            try {
                                if (modelActionBar.getSearch_icon().getEnable()) {
                                    search.setVisibility(View.VISIBLE);
                                    setSearchIcon(modelActionBar.getCart_icon(), modelActionBar.getSearch_icon());
                                } else {
                                    search.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                search.setVisibility(View.GONE);
                            }


                            try {
                                if (modelActionBar.getNotification_icon().getEnable()) {
                                    notfication.setVisibility(View.VISIBLE);
                                    setNotficationIcon(modelActionBar.getCart_icon(), modelActionBar.getNotification_icon());
                                } else {
                                    notfication.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                notfication.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    placeHolder.addView(new HolderNoDesign());
                }


                // With two or more entries, each entry with a non-null holder name adds its
                // matching holder, in response order; unrecognised names add nothing. MENU_BAR
                // entries style the action bar instead of adding a view.
                if (modelHoldersFormation.getResponse().size() > 1) {
                    for (int i = 0; i < modelHoldersFormation.getResponse().size(); i++) {
                        if (modelHoldersFormation.getResponse().get(i).getHolder_name() != null) {

                            if (modelHoldersFormation.getResponse().get(i).getHolder_name().equals("MENU_BAR")) {


                                try {
                                    ModelActionBar modelActionBar = MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(modelHoldersFormation.getResponse().get(i).getHolder_definition()), ModelActionBar.class);

                                    Glide.with(this).load("" + modelActionBar.getApp_logo()).into(app_icon);
                                    iconLayout.setGravity(AppUtils.getGravity(""+modelActionBar.getText_alignment()));
                                    actionBarBackgroud.setBackgroundColor(Color.parseColor(""+modelActionBar.getBackground_colour()));
                                    changeStatusbarColour(""+modelActionBar.getBackground_colour());

                                    Glide.with(this).load("" + modelActionBar.getMenu_icon()).into(menuBtn);
                                    menuBtn.setColorFilter(Color.parseColor("" + modelActionBar.getMenu_icon_colour()), android.graphics.PorterDuff.Mode.SRC_IN);

                                    setCartIcon(modelActionBar.getCart_icon());

                                    try {
                                        if (modelActionBar.getFav_icon().getEnable()) {
                                            heart.setVisibility(View.VISIBLE);
                                            setHeartIcon(modelActionBar.getCart_icon(), modelActionBar.getFav_icon());
                                        } else {
                                            heart.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        heart.setVisibility(View.GONE);
                                    }


                                    try {
                                        if (modelActionBar.getSearch_icon().getEnable()) {
                                            search.setVisibility(View.VISIBLE);
                                            setSearchIcon(modelActionBar.getCart_icon(), modelActionBar.getSearch_icon());
                                        } else {
                                            search.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        search.setVisibility(View.GONE);
                                    }


                                    try {
                                        if (modelActionBar.getNotification_icon().getEnable()) {
                                            notfication.setVisibility(View.VISIBLE);
                                            setNotficationIcon(modelActionBar.getCart_icon(), modelActionBar.getNotification_icon());
                                        } else {
                                            notfication.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        notfication.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }


                            }


                            // PRODUCT_SEARCH and the plain horizontal collection are checked with
                            // separate ifs before the else-if chain starts. Names are compared
                            // exactly, so at most one branch matches each entry.
                            if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("PRODUCT_SEARCH")) {

                                placeHolder.addView(new HolderSearch(MainActivity.this, this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }


                            if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COLLECTION_WITH_PRODUCT_HZ_SCL")) {

                                placeHolder.addView(new HolderCollectionWithHorizontalProduct(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }

                            if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COLLECTION_WITH_PRODUCT_HZ_CIRCULAR_SCL")) {

                                placeHolder.addView(new HolderCollectionWithRoundHorizontalProduct(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("Banner_collection")) {

                                // Banner_collection and ROTATING_BANNER both build
                                // HolderRotatingBanner with the full screen width.
                                placeHolder.addView(new HolderRotatingBanner(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),screenWidth));
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("Banner_collection_two")) {

                                placeHolder.addView(new HolderBannerTwo(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("PRODUCT_GRID")) {



                                // PRODUCT_GRID picks its holder from the container flexWrap style:
                                // wrap gives HolderProductswithcart sized with halfScreenWidth,
                                // and any other value gives the two-image slider.
                                ModelProductGrid modelProductGrid = MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(modelHoldersFormation.getResponse().get(i).getHolder_definition()), ModelProductGrid.class);


                                if (modelProductGrid.getStyle().container.flexWrap.equals("wrap")){


                                    placeHolder.addView(new HolderProductswithcart(MainActivity.this, this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),halfScreenWidth));

                                }


                                else {

                                    placeHolder.addView(new HolderTwoImagesSlider(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));


                                }

                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("PRODUCT_GRID_TWO")) {

                                // PRODUCT_GRID_TWO follows the same rule: wrap gives
                                // HolderGridProductTwo with halfScreenWidth, and anything else
                                // gives the horizontal product view.
                                ModelGridTwo modelGridTwo = MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(modelHoldersFormation.getResponse().get(i).getHolder_definition()), ModelGridTwo.class);



                                if (modelGridTwo.getStyle().container.flexWrap.equals("wrap")){

                                    placeHolder.addView(new HolderGridProductTwo(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),halfScreenWidth));
                                }
                                else {

                                    placeHolder.addView(new HolderProductHorizontalView(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                                }
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name().equals("Collection_with_prouducts_list"))) {

                                placeHolder.addView(new HolderCollectionTypeTwo(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name().equals("Collection_with_horizontal_prouducts_list"))) {

                                // this holder is not shown
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name().equals("custom_holder_two_collection"))) {

                                placeHolder.addView(new HolderCustomTwoCollection(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name().equals("COLLECTION_WITH_PRODUCT_ONLY"))) {

                                placeHolder.addView(new HolderCollectionWithProductsOnly(MainActivity.this, this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }




                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("ROTATING_BANNER")) {

                                placeHolder.addView(new HolderRotatingBanner(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),screenWidth));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("SINGLE_BANNER")) {



                                    // Single banners are sized from the full screen width, like
                                    // the rotating ones.
                                    placeHolder.addView(new HolderSingleBanner(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(), screenWidth));

                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COLLECTION_WITH_FOUR_PRODUCT")) {

                                placeHolder.addView(new HolderCollectionWithFourProduct(MainActivity.this, this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("PRODUCTS_ONLY")) {

                                placeHolder.addView(new HolderProductsOnly(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("CATEGORIES_HOLDER")) {

                                placeHolder.addView(new HolderCategoryHorizontalScroll(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("FEATURED_BANNER")) {
                            placeHolder.addView(new HolderHorizontalScrollerWithHeader(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("CUSTOMISABLE_GRID")) {


                            placeHolder.addView(new HolderCategoyGrid(MainActivity.this, this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COLLECTION_SCROLL_FEATURED")) {

                                placeHolder.addView(new HolderFeatureHorizontalScroll(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COLLECTION_GRID_FEATURED")) {

                                placeHolder.addView(new HolderFeatureGrid(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }


                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("VIDEO_PLAYER")) {

                                placeHolder.addView(new HolderVedioPlayer(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }

                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("ANIMATED_SLIDER_HOLDER")) {

                                placeHolder.addView(new HolderAnimatedView(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));
                            }
                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("INSTAGRAM_FEED")) {

                                placeHolder.addView(new HolderIntaFeeds(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition()));

                            }


                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("TEXT_HOLDER")) {

                                // The text holder also receives the session manager.
                                placeHolder.addView(new HolderText(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),sessionManager));

                            }


                            else if ((modelHoldersFormation.getResponse().get(i).getHolder_name()).equals("COUNT_DOWN_TIMER")) {

                                // Countdown entries are considered only when show_in_app is true.
                                // The definition is read as ModelHoldeCountTimer to get its start
                                // and hide times.
                                ModelHoldeCountTimer timer=MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(modelHoldersFormation.getResponse().get(i).getHolder_definition()),ModelHoldeCountTimer.class);


                                if (timer.isShow_in_app()){

                                    SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    postFormater.setTimeZone(TimeZone.getTimeZone("GMT"));


                                    SimpleDateFormat currentformat = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
                                    currentformat.setTimeZone(TimeZone.getTimeZone("GMT"));

                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    df.setTimeZone(TimeZone.getTimeZone("GMT"));

                                    // The current time is formatted in GMT with the same
                                    // fixed-width, zero-padded pattern as the stored times.
                                    // Comparing the strings character by character therefore
                                    // orders them the same way as the times.
                                    String getcurrent= df.format(c.getTime());

                                    try {
                                        postFormater.parse(""+timer.getStart_time());
                                        postFormater.parse(""+timer.getHide_time());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }



                                    // the timer is shown only between its start time and hide time
                                    if (getcurrent.compareTo(timer.getStart_time())<0)
                                    {
                                        Log.e("£££","1");
                                    }

                                    else
                                    {

                                        Log.e("£££","2");



                                        // compareTo below zero means now is earlier than the hide
                                        // time. The window therefore includes the start and
                                        // excludes the hide time: a current string equal to
                                        // start_time shows the holder, and one equal to hide_time
                                        // does not.
                                        if (getcurrent.compareTo(timer.getHide_time())<0)
                                        {
                                            Log.e("£££","3");

                                            // The countdown holder also receives the session
                                            // manager and the category screen style.
                                            placeHolder.addView(new HolderCountDownTime(MainActivity.this, modelHoldersFormation.getResponse().get(i).getHolder_definition(),sessionManager,""+  modelOverallScreen.getResponse().getCategories_screen().getScreen_style()));

                                        }




                                        else {

                                            Log.e("£££","4");

                                        }




                                        Log.d("Return", "getMyTime older than getCurrentDateTime ");
                                    }


                                }


                            }


                        }

                    }

                }

            }

        }
    }

    /**
     * Sends a plain-text share intent with a fixed message through the system chooser flow of
     * ACTION_SEND.
     */
    private void shareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.shopapp");
        share.setType("text/plain");
        startActivity(share);
    }


    /**
     * Opens the store listing for this package through a market URI. When no installed app handles
     * that scheme, the ActivityNotFoundException is caught and a long toast is shown.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Reads the cart count on a background thread. onPostExecute runs on the main thread and
     * writes the count to the badge.
     */
    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return countCartItems();
        }

        @Override
        protected void onPostExecute(String result) {
            cartItems.setText(""+result);
            super.onPostExecute(result);
        }
    }


    /**
     * Every resume refreshes the cart badge, runs the home fetch when the session flag is 1, and
     * reapplies the bottom-bar colours.
     */
    @Override
    protected void onResume() {

        Log.e("###","resume");
        MyTask task = new MyTask();
        task.execute();


        Log.e("###",""+FLAG_NEW);

        // The flag is set back to 0 right after the fetch starts, so the fetch runs once each time
        // the flag is set to 1.
        if (sessionManager.getFlag().equals("1")){


            fetchData();

            sessionManager.setFlag("0");
        }



        // The tap handlers recolour the tapped slot before they navigate, so on return the
        // HomeScreen item is marked active again here. Any exception, such as a missing bottom bar
        // model, hides the bottom bar.
        try {
            if (modelOverallScreen.getBottombar().getBottombar_status()) {

                for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() ; i++) {


                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("HomeScreen")) {

                        if (i==0)
                        {

                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        }


                        else if (i==1)
                        {

                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        }

                        else if (i==2)
                        {
                            icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }

                        else if (i==3)
                        {                            icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }

                        else if (i==4)
                        {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }



                    }

                    else {


                        if (i==0)
                        {
                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        }


                        else if (i==1)
                        {

                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        }

                        else if (i==2)
                        {
                            icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }

                        else if (i==3)
                        {
                            icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                            four_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }

                        else if (i==4)
                        {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }



                    }


                }
            }
        } catch (Exception e) {


            bottom_view.setVisibility(View.GONE);

        }


        // The superclass onResume runs after this class's own work instead of first.
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();

        Log.e("###","start");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("###","stoped");
    }

    /**
     * Ends the Screen_opened timed Flurry event and removes all home holders.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FlurryAgent.endTimedEvent("Screen_opened");
        placeHolder.removeAllViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("###","pause");
    }

    /**
     * Shows a confirmation built from the localized strings loaded in onCreate. The public
     * signature taking a View matches the form a layout onClick attribute uses.
     */
    public void onLogoutMerchant(View view) {

        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setTitle("" + logout_merchant);
        alertDialog.setMessage(are_you_sure_logout);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"" + ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // On confirm, it ends the session, sets DEMO_SESSION to NA, deletes the cache
                // directory and asks the system to clear all app data. It then finishes and starts
                // DemoLoginActivity with the clear-task and clear-top flags.
                sessionManager.logout();
                sessionManager.setValue("DEMO_SESSION","NA");
                getCacheDir().delete();
                ((ActivityManager) getSystemService(MainActivity.ACTIVITY_SERVICE)).clearApplicationUserData();

                MainActivity.this.finish();
                startActivity(new Intent(MainActivity.this, DemoLoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                dialog.dismiss();
            }
        });
        alertDialog.show();

    }



    /**
     * Full-screen transparent dialog over the activity. setCancelable(false) blocks back presses
     * and outside taps, so the Continue button, which clears app data, is the only exit this code
     * sets up.
     */
    private void showDailog() {
        Dialog mDailog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        mDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = mDailog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDailog.setTitle(null);
        mDailog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDailog.setContentView(R.layout.app_data_clear);
        mDailog.findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // clear data from here

                clearAppData();
            }
        });

        mDailog.show();
    }

    /**
     * API 19 and above use ActivityManager.clearApplicationUserData. Older versions run pm clear
     * for this package through Runtime.exec. Any exception is only printed.
     */
    private void clearAppData() {
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
                // clearing app data
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
