/*
 * Shows the account screen. On creation it reads two cached JSON payloads from the session store:
 * one holds display strings and the other holds the app configuration. It fills the row captions
 * from them, and fills the greeting, phone and email from the stored user details. When the
 * launching Intent carries a FLAG extra, it also builds a configurable bottom bar of up to five
 * slots, styled from the configuration, and highlights the slot whose action is AccountScreen. A
 * slot tap restyles every slot and passes that slot's action to bottomNavGoToAction, which maps
 * action names to screens. Row taps open orders, cart, wishlist, addresses or rewards, and send
 * guests to login for addresses and rewards.
 */
package com.drarovel.shopify.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;

/**
 * Reads user state and configuration from SessionManager and fills the bound views once in
 * onCreate. The click listeners and row handlers read the parsed configuration again whenever they
 * run.
 */
public class AccountActivity extends BaseActivity {

    /**
     * Closes this screen; its listener is set in onCreate right after binding.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email_text)
    TextView email_text;
    @BindView(R.id.order_text)
    TextView order_text;
    @BindView(R.id.cart_text)
    TextView cart_text;
    @BindView(R.id.wishlist_text)
    TextView wishlist_text;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.reward_text)
    TextView reward_text;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Row container for rewards; it and its divider reward_view are shown or hidden together by
     * the configuration's reward switch.
     */
    @BindView(R.id.reward)
    LinearLayout reward;
    @BindView(R.id.reward_view)
    View reward_view;
    /**
     * Created in onCreate before anything reads it; every lookup of user details, cached JSON and
     * the session flag goes through this one instance.
     */
    SessionManager sessionManager;
    /**
     * Parsed from the cached GET_STRING JSON; its response list of key and value pairs supplies
     * the five row captions.
     */
    ModelGetString modelGetString;
    /**
     * Container of the five bottom slots. It stays hidden unless FLAG is present, the bar is
     * enabled and setup finishes without an exception.
     */
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    /**
     * Tappable containers for menu items 0 to 4 in order. Slots four and five are only made
     * visible when the menu has enough items.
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
     * Slot icons: Glide loads each from the matching menu item's icon name, and a color filter
     * tints it active or inactive.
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
     * Slot captions: each shows its menu item's label and switches between the active and inactive
     * size and color.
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
     * Replaced in onCreate by the FLAG extra, which is null when the launcher sent none; null
     * keeps the bottom bar hidden.
     */
    String FLAG = "";
    /**
     * Parsed from the cached OVERALL JSON. The reward switch, the category screen style and the
     * whole bottom bar configuration are read from it, both in onCreate and later inside click
     * listeners.
     */
    ModelOverallScreen modelOverallScreen;

    Typeface typefaceMedium, typefaceSemibold, typefaceBold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated view tree; a field used before bind is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        // getStringExtra returns null when the extra is absent, which decides further down whether
        // the bottom bar is built.
        FLAG = getIntent().getStringExtra("FLAG");
        back.setOnClickListener((view) -> finish());
        // Prefixing with an empty string turns a missing value into the text null, which Gson
        // parses to a null model. Both models are dereferenced right below, so both cached
        // payloads must exist before this screen opens.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);

        // The semibold face is applied to the five row captions below.
        typefaceSemibold = ResourcesCompat.getFont(this, R.font.whitney_semibold);
        typefaceMedium = ResourcesCompat.getFont(this, R.font.whitney_medium);
        typefaceBold = ResourcesCompat.getFont(this, R.font.whitney_bold);

        (cart_text).setTypeface(typefaceSemibold);
        (wishlist_text).setTypeface(typefaceSemibold);
        (order_text).setTypeface(typefaceSemibold);
        (address_text).setTypeface(typefaceSemibold);
        (reward_text).setTypeface(typefaceSemibold);

        // Each response entry is compared case-insensitively against five keys. A caption whose
        // key is absent keeps the layout's text, and a repeated key leaves the last entry's value.
        // For example, an entry with key my_orders and value Orders sets order_text to Orders.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("My_Orders")) {
                order_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("My_Cart")) {
                cart_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("My_Wishlist")) {
                wishlist_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("My_Addresses")) {
                address_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("My_Rewards")) {
                reward_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }
        }
        // The reward row and its divider follow the configuration's reward switch, so a disabled
        // program leaves no empty gap.
        if (modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program()) {
            reward.setVisibility(View.VISIBLE);
            reward_view.setVisibility(View.VISIBLE);
        } else {
            reward.setVisibility(View.GONE);
            reward_view.setVisibility(View.GONE);
        }

        // A missing name is stored as the text null. When both names equal null, the greeting is
        // hidden. The details map must hold both keys, since equals is called on the returned
        // values.
        if (sessionManager.getUserDetails().get("USER_LAST_NAME").equals("null") &&
                sessionManager.getUserDetails().get("USER_FIRST_NAME").equals("null")) {
            userName.setVisibility(View.GONE);
        } else {
            // Example: first name FIRST and last name null gives the hello string, a space and
            // FIRST. With both names set, FIRST and LAST follow the hello string, separated by
            // spaces.
            if (sessionManager.getUserDetails().get("USER_LAST_NAME").equals("null")) {
                userName.setText((getString(R.string.hello)) + " " + sessionManager.getUserDetails().get("USER_FIRST_NAME"));
            } else {
                userName.setText((getString(R.string.hello)) + " " + sessionManager.getUserDetails().get("USER_FIRST_NAME")
                        + " " + sessionManager.getUserDetails().get("USER_LAST_NAME"));
            }
        }
        // Concatenating with an empty string makes a missing entry read as null too, so the check
        // below hides the phone both for a stored null text and for an absent value.
        phone.setText("" + sessionManager.getUserDetails().get("USER_PHONE"));
        if (phone.getText().toString().equals("null")) {
            phone.setVisibility(View.GONE);
        }
        // Same rule as the phone: the email is hidden when its value reads as null.
        email_text.setText("" + sessionManager.getUserDetails().get("USER_EMAIL"));
        if (email_text.getText().toString().equals("null")) {
            email_text.setVisibility(View.GONE);
        }
        // Each slot listener repeats one pattern. Every label gets the inactive size and color
        // except its own, which gets the active ones. Every icon is then tinted the same way.
        // These parses run outside any catch, so a configuration value rejected here throws on
        // tap.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fontSize is text parsed to a float and applied in sp units; for example 14 gives
                // 14 sp. Text that is not a number throws NumberFormatException.
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for text it cannot read, including the text null.
                one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                // SRC_IN keeps the icon's shape and replaces its color with the given one, so a
                // single-color icon of any source can be recolored.
                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                // An action of AccountScreen, compared ignoring case, leaves the user on this
                // screen. Any other action of menu item 0 is handed to bottomNavGoToAction with
                // its extra value.
                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction().equalsIgnoreCase("AccountScreen")) {
                } else {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
                }
            }
        });
        // Same as slot one, but slot two is styled active and menu item 1 decides the action.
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

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction().equalsIgnoreCase("AccountScreen")) {
                } else {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
                }
            }
        });

        // Same pattern with slot three active and menu item 2 deciding the action.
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

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction().equalsIgnoreCase("AccountScreen")) {
                } else {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
                }
            }
        });
        // Same pattern with slot four active and menu item 3 deciding the action.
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

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction().equalsIgnoreCase("AccountScreen")) {
                } else {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
                }
            }
        });
        // Same pattern with slot five active and menu item 4 deciding the action.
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

                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);

                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction().equalsIgnoreCase("AccountScreen")) {
                } else {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(),
                            modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
                }
            }
        });

        // The bottom bar is built only when the launcher passed a FLAG extra; bottomNavGoToAction
        // itself sends FLAG 1 when it opens this screen.
        if (FLAG != null) {
            // Any exception during setup lands in the catch below, which hides the whole bar
            // instead of ending the activity. Examples are a missing menu index, an unreadable
            // color or size, or a null in the configuration.
            try {
                if (modelOverallScreen.getBottombar().getBottombar_status()) {
                    bottom_view.setVisibility(View.VISIBLE);
                    // The container background comes from the configured container style and must
                    // be a color string Color.parseColor accepts.
                    bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));

                    // Slots four and five depend on the menu size. With 4 items, slot four is
                    // shown and slot five hidden. With 5 or more, both are shown, filled from
                    // items 3 and 4, and a sixth item gets no slot. With 3 or fewer, neither
                    // branch runs.
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.VISIBLE);

                            // Icon names are passed to Glide as text; a null name becomes the text
                            // null.
                            Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                            five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());

                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                        } else {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.GONE);
                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        }
                    }

                    // Tints each slot by whether its item's action equals AccountScreen, compared
                    // case-sensitively. Indices from 5 up match no branch and are skipped.
                    for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("AccountScreen")) {
                            if (i == 0) {
                                // A match gives that slot the active icon and label colors; for
                                // example, an AccountScreen action on item 2 highlights slot
                                // three.
                                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 1) {
                                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 2) {
                                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 3) {
                                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 4) {
                                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            }
                        } else {
                            // Every non-matching item gets the inactive icon and label colors, so
                            // at most the matching slots stand out.
                            if (i == 0) {
                                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 1) {
                                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 2) {
                                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 3) {
                                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 4) {
                                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                                five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            }
                        }
                    }
                    // Items 0 to 2 are read without a size check, so a menu with fewer than three
                    // items throws and the catch hides the bar.
                    Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                    Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                    Glide.with(AccountActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);

                    // Starting sizes: slot one gets the active size, and slots two and three get
                    // the inactive size. Slots four and five received theirs in the size branch
                    // above.
                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                    one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                    two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                    three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());
                } else {
                    // A disabled bar in the configuration hides the container even when FLAG was
                    // passed.
                    bottom_view.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any setup failure leaves the bar hidden, even if parts of it were already
                // filled.
                bottom_view.setVisibility(View.GONE);
            }
        } else {
            // No FLAG extra means no bar at all.
            bottom_view.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a configured action name to a screen. The match is exact and case-sensitive, so
     * HomeScreen matches but homescreen reaches the default toast. goToActionExtraValue is used
     * only by the WebScreen case.
     */
    public void bottomNavGoToAction(String goToAction, String goToActionExtraValue) {
        // A null action becomes "null" and falls through to the default case
        switch ("" + goToAction) {
            // Opens the main screen with FLAG_NEW set to 2 and stores flag 1 in the session.
            case "HomeScreen":
                startActivity(new Intent(this, MainActivity.class).putExtra("FLAG_NEW", "2"));
                sessionManager.setFlag("1");
                break;
            // A screen style of banner, compared ignoring case, opens the banner menu. Any other
            // style first clears the static DATA_FROM_PREVIOUS_SCREEN, so the category list finds
            // no data left by an earlier caller.
            case "CategoryScreen":
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(this, AllCatogoriesNewMenu.class));
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = (null);
                    startActivity(new Intent(this, AllCategoryActivity.class));
                }
                break;
            // Opens favourites with FLAG 1, the same extra the wishlist row sends.
            case "FavouriteScreen":
                startActivity(new Intent(this, FavouriteActivity.class).putExtra("FLAG", "1"));
                break;
            // The cart opens with no login check.
            case "CartActivity":
                startActivity(new Intent(this, com.drarovel.shopify.ui.CartActivity.class));
                break;
            // An empty USER_ID means no user is logged in, so guests go to login. This login
            // launch carries no FLAG, while the orders and account cases below pass FLAG 1.
            case "AddressListActivity":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, AddressListActivity.class).putExtra("FLAG", "1"));
                }
                break;
            // Logged-in users reach the orders screen with FLAG 1; guests reach login with FLAG 1.
            case "OrdersScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(this, OrdersActivity.class).putExtra("FLAG", "1"));
                }
                break;
            // Opening this screen again passes FLAG 1, so the new instance builds its bottom bar.
            case "AccountScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(this, AccountActivity.class).putExtra("FLAG", "1"));
                }
                break;
            // The extra value becomes the url extra; a null extra value is sent as the text null.
            case "WebScreen":
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "" + goToActionExtraValue));
                break;
            // Share and rate actions stay inside this activity and start no screen of this app.
            case "ShareApp":
                shareApp();
                break;
            case "RateApp":
                rateApp();
                break;
            // Settings open with FLAG 1; contact us opens with no extras.
            case "SettingScreen":
                startActivity(new Intent(this, SettingsActivity.class).putExtra("FLAG", "1"));
                break;
            case "ContactUsScreen":
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            // Unknown actions only show a toast that names the action; nothing is started.
            default:
                Toast.makeText(this, "Screen not found " + goToAction, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends plain text through ACTION_SEND, so any app that accepts text can receive the share
     * message.
     */
    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storefront");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void rateApp() {
        // The market scheme URI is built from this app's own package name, so it points at the
        // store listing for the package that is running.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // When no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException and a long toast is shown instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens orders directly, with no login check and no FLAG extra, unlike the OrdersScreen
     * action.
     */
    public void onViewOrderClick(View view) {
        startActivity(new Intent(this, OrdersActivity.class));
    }

    /**
     * Opens the cart with no login check, matching the CartActivity action.
     */
    public void onViewCartClick(View view) {
        startActivity(new Intent(this, CartActivity.class));
    }

    /**
     * Opens favourites with FLAG 1, matching the FavouriteScreen action.
     */
    public void onViewWishListClick(View view) {
        startActivity(new Intent(this, FavouriteActivity.class).putExtra("FLAG", "1"));
    }

    /**
     * Uses the same guard as the AddressListActivity action: an empty USER_ID sends the user to
     * login, otherwise addresses open with FLAG 1.
     */
    public void onViewAddressClick(View view) {
        if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, AddressListActivity.class).putExtra("FLAG", "1"));
        }
    }

    /**
     * Checks the reward switch again, even though onCreate already hides the row when it is off.
     * When the switch is off, only a toast is shown. When it is on, guests go to login and
     * logged-in users go to the reward points screen.
     */
    public void onViewRewardClick(View view) {
        if (modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program()) {
            if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, RewardPointActivity.class));
            }
        } else {
            Toast.makeText(this, "Screen not found ", Toast.LENGTH_SHORT).show();
        }
    }
}
