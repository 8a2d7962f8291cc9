/*
 * Shows the signed-in customer's saved addresses. When the screen is opened with a FLAG extra, it
 * also shows a configurable bottom navigation bar. onCreate binds the views and reads two JSON
 * blobs cached in SessionManager: translated strings under GET_STRING and screen configuration
 * under OVERALL. It then sets the title texts and builds up to five bar slots from the configured
 * menu items and styles. Each onResume posts the customer id to the address endpoint through
 * ApiManager, and the response refills the placeholder list. Tapping a bar slot restyles every
 * slot and routes through bottomNavGoToAction, which maps action names to screens and requires a
 * stored user id for account-bound ones.
 */
package com.drarovel.shopify.activities;

import android.app.ProgressDialog;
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

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.address.HolderAddressItem;
import com.drarovel.shopify.holders.commonitems.HolderNoAddressFound;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelAddressListApi;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.AddAddressActivity;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONObject;

/**
 * Also implements the ShopifyQueryManager listener, and passes itself to that manager in onCreate,
 * so the activity must stay the callback target for any query the manager runs.
 */
public class AddressListActivity extends BaseActivity  implements ShopifyQueryManager.OnQuerryLsteners{
    /**
     * Container for the address rows; onApiResponse clears it and adds one holder view per
     * address, or a single no-address holder.
     */
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    /**
     * Root layout handed to every address holder, which can use it as the parent view for anything
     * it shows.
     */
    @BindView(R.id.root)
    LinearLayout root;
    private SessionManager sessionManager;
    /**
     * Language code sent with the address request; it falls back to "en" when the session has no
     * locale stored.
     */
    String locale;
    private ProgressDialog progressDialog;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Translated UI strings parsed from the GET_STRING session value; only the shipping_address
     * and add_new_address keys are read here.
     */
    ModelGetString modelGetString;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.add_address_activity)
    CardView add_address_activity;

    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Copied from the FLAG intent extra; a null value (extra absent) keeps the bottom bar hidden,
     * while any non-null value lets it be built.
     */
    String FLAG = "";
    private final String TAG = AddressListActivity.class.getSimpleName();
    /**
     * Parsed OVERALL configuration shared by the bar setup, the five click handlers and the
     * CategoryScreen branch of bottomNavGoToAction; it must be set before any of those run.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Slots one to five show menu items 0 to 4 of the configured bottom bar, in that order; four
     * and five are shown or hidden depending on how many items exist.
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
     * Icons are loaded from each menu item's icon value and tinted with SRC_IN, so only the
     * image's shape is kept and the style colour fills it.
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
     * Labels take their text from the menu item and their size and colour from the active or
     * inactive label style.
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
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    private ShopifyQueryManager shopifyQueryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_llist);
        // Binding has to follow setContentView and come before any bound field is touched below,
        // or every view field would still be null.
        ButterKnife.bind(this);


        sessionManager = new SessionManager(this);
        // The cached JSON is parsed on every create; the loop below scans all entries, matching
        // keys case-insensitively, so a key appearing twice leaves the later value shown.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("shipping_address")) {
                titleName.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("add_new_address")) {
                add_address.setText("" + modelGetString.getResponse().get(i).getValue());
            }
        }

        // Back only finishes this activity; no result is returned to the caller.
        back.setOnClickListener(view -> finish());

        // getStringExtra returns null when the extra is missing, which is what the bar check
        // further down relies on.
        FLAG = getIntent().getStringExtra("FLAG");


        // An empty stored locale becomes "en"; any other value is used as-is in the API call's
        // locale argument.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        shopifyQueryManager = new ShopifyQueryManager(this);
        // OVERALL is read with getValue rather than getValueString, unlike GET_STRING above; the
        // parsed result backs every bar style lookup in this class.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);

        // Opens the add-address form; the new address appears when this screen resumes, since
        // onResume reloads the whole list.
        add_address_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });

        // Each slot handler applies the active style to its own slot and the inactive style to the
        // other four, then navigates. For example, a fontSize of "14" is parsed to 14f and passed
        // to setTextSize. Color values go through Color.parseColor, which accepts forms like
        // "#RRGGBB" and throws on anything else. These handlers sit outside the setup try block,
        // so a bad style value throws here rather than hiding the bar.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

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

                // Tapping the slot that points at this screen only restyles it. The comparison
                // ignores case, so "addresslistactivity" also counts as this screen and opens
                // nothing.
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction().equalsIgnoreCase("AddressListActivity")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
                }
            }
        });

        // Same steps as slot one, with slot two active and menu item 1 supplying the action.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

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

                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction().equalsIgnoreCase("AddressListActivity")) {

                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
                }
            }
        });

        // Same steps as slot one, with slot three active and menu item 2 supplying the action.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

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

                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction().equalsIgnoreCase("AddressListActivity")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
                }
            }
        });

        // Same steps as slot one, with slot four active and menu item 3 supplying the action; slot
        // four is only visible when at least four items exist.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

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

                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction().equalsIgnoreCase("AddressListActivity")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
                }
            }
        });

        // Same steps as slot one, with slot five active and menu item 4 supplying the action; slot
        // five is only visible when at least five items exist.
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));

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

                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction().equalsIgnoreCase("AddressListActivity")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
                }
            }
        });

        // The bar is built only for launches that carried FLAG. bottomNavGoToAction always sets
        // FLAG to "1" when it reopens this screen, so a screen reached from the bar keeps its bar.
        if (FLAG != null) {
            // Any exception during setup lands in the catch below and hides the whole bar. That
            // covers a parse failure on a colour or size, a missing style object, or a menu with
            // fewer than three items, which makes the get(2) calls further down throw.
            try {
                // A false bar status hides the bar even when FLAG is present.
                if (modelOverallScreen.getBottombar().getBottombar_status()) {
                    bottom_view.setVisibility(View.VISIBLE);

                    bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));
                    // Slot visibility follows the item count. With 4 items, slot four is shown and
                    // five is gone. With 5 or more, both are shown, and items past index 4 are
                    // ignored. With 3 or fewer, this block is skipped and slots four and five keep
                    // the visibility set in the layout.
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.VISIBLE);
                            Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                            five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                            four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            five_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);

                        } else {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.GONE);
                            four_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                            Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        }
                    }


                    // Marks the slot whose action equals "AddressListActivity" with active colours
                    // and gives every other slot inactive colours. For example, items [HomeScreen,
                    // AddressListActivity, CartActivity] make slot two active. This match is
                    // case-sensitive, unlike the click handlers. Indices above 4 match no branch
                    // and change nothing.
                    for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("AddressListActivity")) {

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


                    // The first three icons and labels are always loaded, whatever the item count.
                    // Label sizes here are active for slot one and inactive for slots two and
                    // three, regardless of which slot the loop above marked; a tap reapplies sizes
                    // for all slots.
                    Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                    Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                    Glide.with(AddressListActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);
                    one_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    two_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                    two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                    three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());

                } else {
                    bottom_view.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                bottom_view.setVisibility(View.GONE);

            }
        } else {
            bottom_view.setVisibility(View.GONE);
        }
    }


    /**
     * The list is requested on every resume, not only on create, so it is refreshed after
     * returning from the add-address screen or from any holder action that started another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            AddressList("" + sessionManager.getUserDetails().get("USER_ID").replace("gid://shopify/Customer/", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a configured action name to a screen. Prefixing with "" turns a null action into the
     * string "null", which reaches the default branch and shows "Screen not found null" instead of
     * throwing. Screens that need an account open LoginActivity when the stored USER_ID is empty.
     */
    public void bottomNavGoToAction(String goToAction, String goToActionExtraValue) {
        switch ("" + goToAction) {
            case "FavouriteScreen":
                startActivity(new Intent(AddressListActivity.this, FavouriteActivity.class).putExtra("FLAG", "1"));
                break;

            // Home passes FLAG_NEW "2" rather than FLAG, and stores "1" through setFlag after
            // starting the activity.
            case "HomeScreen":
                startActivity(new Intent(AddressListActivity.this, MainActivity.class).putExtra("FLAG_NEW", "2"));
                sessionManager.setFlag("1");

                break;

            // Reached only through a direct call, because the click handlers skip this action;
            // with a user id it starts a new copy of this screen with FLAG set.
            case "AddressListActivity":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(AddressListActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(AddressListActivity.this, AddressListActivity.class).putExtra("FLAG", "1"));
                }
                break;

            case "AccountScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(AddressListActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(AddressListActivity.this, AccountActivity.class).putExtra("FLAG", "1"));
                }

                break;
            case "OrdersScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(AddressListActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(AddressListActivity.this, OrdersActivity.class).putExtra("FLAG", "1"));
                }

                break;

            case "SettingScreen":
                startActivity(new Intent(AddressListActivity.this, SettingsActivity.class).putExtra("FLAG", "1"));
                break;

            case "RateApp":
                rateApp();
                break;

            case "ShareApp":
                shareApp();
                break;

            case "ContactUsScreen":
                startActivity(new Intent(AddressListActivity.this, ContactUsActivity.class));
                break;
            // A "banner" screen style, matched case-insensitively, opens AllCatogoriesNewMenu. Any
            // other style first clears the static DATA_FROM_PREVIOUS_SCREEN field and then opens
            // AllCategoryActivity.
            case "CategoryScreen":
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(AddressListActivity.this, AllCatogoriesNewMenu.class));
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(AddressListActivity.this, AllCategoryActivity.class));
                }
                break;
            case "CartActivity":
                startActivity(new Intent(AddressListActivity.this, CartActivity.class));
                break;
            // The extra value goes through as the "url" extra; a null value is sent as the text
            // "null".
            case "WebScreen":
                startActivity(new Intent(AddressListActivity.this, WebActivity.class).putExtra("url", "" + goToActionExtraValue));
                break;
            default:
                Toast.makeText(AddressListActivity.this, "Screen not found " + goToAction, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Sends a fixed text message through the system send action with a plain-text type, started
     * directly without a chooser.
     */
    private void shareApp() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.shopapp");
        i.setType("text/plain");
        startActivity(i);
    }

    /**
     * Builds a market: URI from this app's package name. If no installed app handles that scheme,
     * startActivity throws ActivityNotFoundException, and the catch shows a long toast instead.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts {"customerId": userID} with the stored access token and the current locale, tagged
     * "ADDRESS_LIST". The listener drives the whole list: the start callback shows the progress
     * bar, and the response or error callback hides it again. JSON errors from put escape through
     * the throws clause to onResume's catch.
     */
    private void AddressList(String userID) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", userID + "");
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###", response);

                progressBar.setVisibility(View.GONE);
                // Clearing first matters because every resume fetches again; without it each
                // return to this screen would append a second copy of the list.
                placeholder.removeAllViews();
                ModelAddressListApi modelAddressList = MainApplication.getGsonObj().fromJson("" + response, ModelAddressListApi.class);
                // Only status 200 builds address rows. A 200 response with no addresses leaves the
                // container empty rather than showing the no-address holder, which appears only
                // for other statuses.
                if (modelAddressList.getStatus() == 200) {
                    // The customer id from the response has the same global-id prefix stripped,
                    // and each address row receives it as a string.
                    String customerId = modelAddressList.getResponse().getCustomer().id.replace("gid://shopify/Customer/", "");
                    Log.e("###", "" + customerId);

                    for (int i = 0; i < modelAddressList.getResponse().getCustomer().getAddresses().size(); i++) {
                        // Each row gets this activity twice (as context and as its second
                        // argument), the root layout, the shared session and the stripped customer
                        // id, so row actions can use this screen directly.
                        placeholder.addView(new HolderAddressItem(AddressListActivity.this, modelAddressList.getResponse().getCustomer().getAddresses().get(i), root, sessionManager, AddressListActivity.this, "" + customerId));
                    }

                } else {
                    placeholder.addView(new HolderNoAddressFound(AddressListActivity.this, AddressListActivity.this));
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);
                // Only an error whose text is exactly "null" opens the internet dialog. Other
                // errors show a short toast with the error text.
                if (error.equals("null")) {
                    // Result id 1 keeps the screen open; any other id from the dialog finishes the
                    // activity.
                    showInternetDialogs(new OnInternetDialogClick() {
                        @Override
                        public void onClick(int getId) {
                            if (getId != 1) {
                                finish();
                            }
                        }
                    });
                } else {
                    Toast.makeText(AddressListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                }
            }

            // Left empty; progress bar visibility is already handled in the response and error
            // callbacks.
            @Override
            public void onApiExecutionStop(String tag) {
            }

        }).postRequest("ADDRESS_LIST", "ADDRESS_LIST",
                "https://api.shop.example/api/shopify-user-details",
                sessionManager.getAppifyAccessToken(), jsonObject, locale
        );

    }


}
