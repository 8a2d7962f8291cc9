/*
 * Builds a settings screen whose colours, texts, sizes and optional bottom navigation bar all come
 * from a JSON configuration kept in the session under "OVERALL". onCreate binds the views, parses
 * that JSON into modelOverallScreen through setViewAccordingToConfiguration, and then wires five
 * bottom-bar tabs. The bar is laid out only when the activity was started with a "FLAG" extra. A
 * tab tap restyles all five tabs, then calls bottomNavGoToAction, which maps an action name to the
 * next screen, a share sheet or the store page. The privacy, about-us and terms handlers open
 * their configured urls in WebActivity, or show a snackbar when a url is missing.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;

/**
 * Inherits changeStatusbarColour and showSnackBar from BaseActivity. Nearly every method here
 * reads modelOverallScreen, so all of them depend on setViewAccordingToConfiguration having run
 * first in onCreate.
 */
public class SettingsActivity extends BaseActivity {
    /**
     * Shown and hidden together with about_us, driven by the about-us config's enabled flag in
     * setViewAccordingToConfiguration.
     */
    @BindView(R.id.about_us_view)
    View about_us_view;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.about_us)
    TextView about_us;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView screenTittle;
    @BindView(R.id.action_bar)
    LinearLayout action_bar;
    @BindView(R.id.circular_progress)
    ProgressBar circular_progress;
    /**
     * Created in onCreate before setViewAccordingToConfiguration, which reads the stored "OVERALL"
     * JSON through it; bottomNavGoToAction also reads USER_ID from it to choose between login and
     * the signed-in screen.
     */
    SessionManager sessionManager;
    @BindView(R.id.terms_text)
    TextView termsText;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;
    @BindView(R.id.push_notification_text)
    TextView pushNotificationText;
    @BindView(R.id.logout_text)
    TextView logout_text;
    /**
     * Replaced in onCreate by the intent's "FLAG" extra, so it is null when the starter passed no
     * such extra; a null value keeps the bottom bar hidden.
     */
    String FLAG = "";
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    /**
     * Containers one to five map to menu items 0 to 4 of the bottom-bar config; each gets a click
     * listener in onCreate.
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
    //_______BOTTOM BAR__________
    @BindView(R.id.icon_image_one)
    ImageView icon_image_one;
    /**
     * All five icons are tinted with PorterDuff SRC_IN, so the configured active or inactive
     * colour replaces the image's own colours while keeping its shape.
     */
    @BindView(R.id.icon_image_five)
    ImageView icon_image_five;
    @BindView(R.id.icon_image_two)
    ImageView icon_image_two;
    @BindView(R.id.icon_image_three)
    ImageView icon_image_three;
    @BindView(R.id.icon_image_four)
    ImageView icon_image_four;
    /**
     * Labels take their size and colour from the labelActive or labelInactive style of the
     * bottom-bar config, and their text from the menu item at the same index.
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
     * Parsed configuration shared by onCreate, the tab listeners, bottomNavGoToAction and the url
     * handlers; it stays null if parsing fails before assignment.
     */
    ModelOverallScreen modelOverallScreen;

    /**
     * Lays out the screen, then applies the configuration, then attaches the tab listeners, then
     * builds the bottom bar only when a FLAG extra is present; configuration errors are reported
     * by a toast or by hiding the bar rather than ending the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, since the bound fields are looked up in the inflated layout
        // and would otherwise not be found.
        ButterKnife.bind(SettingsActivity.this);
        sessionManager = new SessionManager(SettingsActivity.this);
        // getStringExtra returns null when the extra is absent, which is what the check before
        // building the bottom bar relies on.
        FLAG = getIntent().getStringExtra("FLAG");
        back.setOnClickListener(view -> finish());
        // Any exception from parsing or styling, such as a colour string that Color.parseColor
        // rejects, ends up here and shows its message in a toast; styling steps after the failing
        // one are not applied.
        try {
            setViewAccordingToConfiguration();
        } catch (Exception e) {
            Toast.makeText(SettingsActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Each tab listener applies the active size and colours to its own label and icon and the
        // inactive style to the other four, then navigates. The five listeners differ only in
        // which index is active and which menu item they read.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Tapping the tab whose action is this screen, matched case-insensitively, only
                // restyles the bar and does not start a new settings screen.
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction().equalsIgnoreCase("SettingScreen")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
                }
            }
        });
        // Same as the first tab but for menu item 1: label two and icon two become active.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction().equalsIgnoreCase("SettingScreen")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
                }
            }
        });
        // Same pattern for menu item 2, with label three and icon three active.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction().equalsIgnoreCase("SettingScreen")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
                }
            }
        });
        // Same pattern for menu item 3; this container is only shown when the config has at least
        // four menu items.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction().equalsIgnoreCase("SettingScreen")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
                }
            }
        });
        // Same pattern for menu item 4; this container is only shown when the config has five or
        // more menu items.
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (!modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction().equalsIgnoreCase("SettingScreen")) {
                    bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
                }
            }
        });
        // The screen shows a bottom bar only when opened with a FLAG extra; the navigation intents
        // in bottomNavGoToAction add FLAG "1" for most destinations.
        if (FLAG != null) {
            // Any failure in this block, including a missing menu item at index 0, 1 or 2 or an
            // unparsable colour or font size, lands in the catch below and hides the whole bar.
            try {
                if (modelOverallScreen.getBottombar().getBottombar_status()) {
                    bottom_view.setVisibility(View.VISIBLE);
                    bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));
                    // The item count decides the extra tabs. For example, with 4 items, tab four
                    // is shown with item 3's icon and label and tab five is hidden; with 5 or
                    // more, both are shown and items beyond index 4 are ignored. With 3 or fewer,
                    // neither container is touched here.
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.VISIBLE);
                            Glide.with(SettingsActivity.this)
                                    .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                            five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(SettingsActivity.this)
                                    .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                        } else {
                            four.setVisibility(View.VISIBLE);
                            five.setVisibility(View.GONE);
                            four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                            Glide.with(SettingsActivity.this)
                                    .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                            four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        }
                    }
                    // Colours each tab by whether its item's action is this screen. With 4 items
                    // and "SettingScreen" at index 3, icon four and label four get the active
                    // colours and tabs one to three the inactive ones; indices above 4 match no
                    // branch.
                    for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {
                        // This comparison is case-sensitive, while the tap handlers compare
                        // case-insensitively, so an action written in another case is styled
                        // inactive here but still not navigated from.
                        if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("SettingScreen")) {
                            if (i == 0) {
                                icon_image_one.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor())), PorterDuff.Mode.SRC_IN);
                                one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 1) {
                                icon_image_two.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor())), PorterDuff.Mode.SRC_IN);
                                two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 2) {
                                icon_image_three.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor())), PorterDuff.Mode.SRC_IN);
                                three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 3) {
                                icon_image_four.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor())), PorterDuff.Mode.SRC_IN);
                                four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            } else if (i == 4) {
                                icon_image_five.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor())), PorterDuff.Mode.SRC_IN);
                                five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                            }
                        } else {
                            if (i == 0) {
                                icon_image_one.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor())), PorterDuff.Mode.SRC_IN);
                                one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 1) {
                                icon_image_two.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor())), PorterDuff.Mode.SRC_IN);
                                two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 2) {
                                icon_image_three.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor())), PorterDuff.Mode.SRC_IN);
                                three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 3) {
                                icon_image_four.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor())), PorterDuff.Mode.SRC_IN);
                                four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            } else if (i == 4) {
                                icon_image_five.setColorFilter((Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor())), PorterDuff.Mode.SRC_IN);
                                five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                            }
                        }
                    }
                    // Items 0, 1 and 2 are read unconditionally, so a config with fewer than three
                    // menu items throws here and the catch hides the bar.
                    Glide.with(SettingsActivity.this)
                            .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                    Glide.with(SettingsActivity.this)
                            .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                    Glide.with(SettingsActivity.this)
                            .load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);
                    // Label one always gets the active font size here and labels two and three the
                    // inactive one, whichever index the loop above marked active by colour.
                    one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                    two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                    one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                    two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                    three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());
                } else {
                    bottom_view.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A partial setup may already have been applied to some tabs; hiding bottom_view
                // removes all of it from view.
                bottom_view.setVisibility(View.GONE);
            }
        } else {
            bottom_view.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the stored configuration into modelOverallScreen and styles the title bar, the status
     * bar, the list texts and the about-us row from its settings_screen section. Exceptions are
     * passed on to onCreate.
     */
    private void setViewAccordingToConfiguration() throws Exception {
        // Concatenating with "" turns a missing stored value into the text "null", which Gson
        // reads as a JSON null. The null result then fails on getResponse and reaches onCreate's
        // catch.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        ModelOverallScreen.ResponseBean.SettingsScreenBean settingsScreenBean = modelOverallScreen.getResponse().getSettings_screen();
        //___________Screen BackGround_______
        root.setBackgroundColor(Color.parseColor("" + settingsScreenBean.getScreen_background()));
        //_______Title Data____
        screenTittle.setText("" + settingsScreenBean.getTitle_text());
        // intValue drops the fraction, so a configured size of 18.7 becomes 18, and
        // TextView.setTextSize takes that number in scaled pixels.
        screenTittle.setTextSize(settingsScreenBean.getTitle_text_Size().intValue());
        // The title and the terms and privacy texts use bundled fonts rather than configured ones;
        // only their colours and sizes come from the config.
        Typeface title_text_Font_typeface = ResourcesCompat.getFont(SettingsActivity.this, R.font.whitney_semibold);
        screenTittle.setTypeface(title_text_Font_typeface);
        Typeface mediumFont = ResourcesCompat.getFont(SettingsActivity.this, R.font.whitney_medium);
        termsText.setTypeface(mediumFont);
        privacyPolicy.setTypeface(mediumFont);

        privacyPolicy.setText("" + settingsScreenBean.getMenu_text_privacy_policy());
        screenTittle.setTextColor(Color.parseColor("" + settingsScreenBean.getTitle_text_colour()));
        action_bar.setBackgroundColor(Color.parseColor("" + settingsScreenBean.getTitle_background()));
        // The status bar takes the same colour string as the action bar background, so both change
        // together when the config changes.
        changeStatusbarColour("" + settingsScreenBean.getTitle_background());
        back.setColorFilter(Color.parseColor("" + settingsScreenBean.getTitle_text_colour()), PorterDuff.Mode.SRC_IN);
        //__Text View Propertise_________
        pushNotificationText.setTextColor(Color.parseColor("" + settingsScreenBean.getItems_text_colour()));
        // All five list texts share items_text_colour and, below, items_text_size, so one config
        // value restyles the whole list.
        termsText.setTextColor(Color.parseColor("" + settingsScreenBean.getItems_text_colour()));
        privacyPolicy.setTextColor(Color.parseColor("" + settingsScreenBean.getItems_text_colour()));
        about_us.setTextColor(Color.parseColor("" + settingsScreenBean.getItems_text_colour()));
        logout_text.setTextColor(Color.parseColor("" + settingsScreenBean.getItems_text_colour()));

        termsText.setText("" + settingsScreenBean.getMenu_text_terms());
        // As with the title, the configured size is truncated to an integer before being applied
        // in scaled pixels.
        pushNotificationText.setTextSize(settingsScreenBean.getItems_text_size().intValue());
        termsText.setTextSize(settingsScreenBean.getItems_text_size().intValue());
        privacyPolicy.setTextSize(settingsScreenBean.getItems_text_size().intValue());
        about_us.setTextSize(settingsScreenBean.getItems_text_size().intValue());
        logout_text.setTextSize(settingsScreenBean.getItems_text_size().intValue());


        // The about-us row and its companion view are shown together only when enabled; the row's
        // text comes from the same config entry.
        if (modelOverallScreen.getResponse().getSettings_screen().getAbout_us_config().isEnabled()) {
            about_us.setVisibility(View.VISIBLE);
            about_us_view.setVisibility(View.VISIBLE);
            about_us.setText("" + modelOverallScreen.getResponse().getSettings_screen().getAbout_us_config().getName());
        } else {
            about_us.setVisibility(View.GONE);
            about_us_view.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a menu item's action name into navigation. Most destinations start a new activity and
     * leave this one on the back stack; "WebScreen" also uses extraValue as its url.
     */
    public void bottomNavGoToAction(String goToAction, String extraValue) {
        // Prefixing with "" keeps a null action from throwing in the switch; it becomes "null" and
        // reaches the default toast.
        switch ("" + goToAction) {
            case "HomeScreen":
                startActivity(new Intent(SettingsActivity.this, MainActivity.class)
                        .putExtra("FLAG", "1"));
                // Only the home destination also stores flag "1" in the session, besides passing
                // it as an extra.
                sessionManager.setFlag("1");
                break;
            case "CategoryScreen":
                // The category screen style picks the activity: "banner", matched
                // case-insensitively, opens AllCatogoriesNewMenu, and any other value opens
                // AllCategoryActivity.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(SettingsActivity.this, AllCatogoriesNewMenu.class));
                } else {
                    // Clears the static hand-off field before launch, so AllCategoryActivity
                    // starts with no data carried from an earlier screen.
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(SettingsActivity.this, AllCategoryActivity.class));
                }
                break;
            case "AccountScreen":
                // An empty USER_ID in the session counts as signed out and sends the user to login
                // with FLAG "1" instead of the account screen.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(SettingsActivity.this, LoginActivity.class)
                            .putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(SettingsActivity.this, AccountActivity.class)
                            .putExtra("FLAG", "1"));
                }
                break;
            case "CartActivity":
                startActivity(new Intent(SettingsActivity.this, CartActivity.class));
                break;
            case "OrdersScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(SettingsActivity.this, LoginActivity.class)
                            .putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(SettingsActivity.this, OrdersActivity.class)
                            .putExtra("FLAG", "1"));
                }
                break;
            case "FavouriteScreen":
                startActivity(new Intent(SettingsActivity.this, FavouriteActivity.class)
                        .putExtra("FLAG", "1"));
                break;
            // The tap handlers in this class filter out any casing of "SettingScreen" before
            // calling here, so this case is reached only from other callers.
            case "SettingScreen":
                startActivity(new Intent(SettingsActivity.this, SettingsActivity.class)
                        .putExtra("FLAG", "1"));
                break;
            case "ContactUsScreen":
                startActivity(new Intent(SettingsActivity.this, ContactUsActivity.class));
                break;
            // A null extraValue is passed as the url text "null", because of the "" prefix.
            case "WebScreen":
                startActivity(new Intent(SettingsActivity.this, WebActivity.class)
                        .putExtra("url", "" + extraValue));
                break;
            case "ShareApp":
                shareApp();
                break;
            case "RateApp":
                rateApp();
                break;
            // Same signed-in check as the account and orders cases, but the login intent here
            // carries no FLAG extra.
            case "AddressListActivity":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(SettingsActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(SettingsActivity.this, AddressListActivity.class)
                            .putExtra("FLAG", "1"));
                }
                break;
            // Any action name not listed above, including null, only shows a toast naming it and
            // does not navigate.
            default:
                Toast.makeText(SettingsActivity.this, "Screen not found " + goToAction, Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Offers a fixed plain-text message to any app that handles ACTION_SEND; the text does not
     * depend on the configuration.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storeapp");
        sendIntent.setType("text/plain");
        // Launched directly rather than through a chooser, so the system decides how to pick among
        // matching apps.
        startActivity(sendIntent);
    }

    /**
     * Opens this app's store listing through a market: uri built from getPackageName, so it always
     * points at the running package.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // ActivityNotFoundException is caught because a device may have no app that handles
        // market: uris; the user then gets a long toast instead of a crash.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SettingsActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Has the View-argument signature needed for an android:onClick layout binding. It reads
     * privacy_url from the parsed configuration and opens it in WebActivity.
     */
    public void onPrivacyClick(View view) {
        // The progress bar is shown and then hidden again within the same call in both branches,
        // before any new screen appears.
        circular_progress.setVisibility(View.VISIBLE);
        // A null or empty url shows the snackbar, as in the about-us handler.
        if (modelOverallScreen.getResponse().getSettings_screen().getPrivacy_url() != null && modelOverallScreen.getResponse().getSettings_screen().getPrivacy_url().length() != 0) {
            circular_progress.setVisibility(View.GONE);
            startActivity(new Intent(SettingsActivity.this, WebActivity.class)
                    .putExtra("url", "" + modelOverallScreen.getResponse().getSettings_screen().getPrivacy_url()));
        } else {
            circular_progress.setVisibility(View.GONE);
            showSnackBar(getString(R.string.no_privacy_policy_found));
        }
    }

    /**
     * Same flow as the privacy handler, but it reads about_us_url and uses a fixed message instead
     * of a string resource when the url is missing.
     */
    public void onAboutus(View view) {
        circular_progress.setVisibility(View.VISIBLE);
        // The url is read once into a local, whereas the privacy and terms handlers call the
        // getter again for each check and for the intent.
        String aboutUsUrl = modelOverallScreen.getResponse().getSettings_screen().getAbout_us_url();
        if (aboutUsUrl != null && aboutUsUrl.length() != 0) {
            circular_progress.setVisibility(View.GONE);
            startActivity(new Intent(SettingsActivity.this, WebActivity.class)
                    .putExtra("url", "" + aboutUsUrl));
        } else {
            circular_progress.setVisibility(View.GONE);
            showSnackBar("no about us found");
        }
    }

    /**
     * Opens the terms url in WebActivity. A null or empty url shows a snackbar instead.
     */
    public void onTermsAndConditionClick(View view) {
        // Like the other url handlers, it depends on modelOverallScreen having been set in
        // onCreate, and the progress bar is hidden again before either branch finishes.
        circular_progress.setVisibility(View.VISIBLE);
        if (modelOverallScreen.getResponse().getSettings_screen().getTerms_url() != null && modelOverallScreen.getResponse().getSettings_screen().getTerms_url().length() != 0) {
            circular_progress.setVisibility(View.GONE);
            startActivity(new Intent(SettingsActivity.this, WebActivity.class)
                    .putExtra("url", "" + modelOverallScreen.getResponse().getSettings_screen().getTerms_url()));
        } else {
            circular_progress.setVisibility(View.GONE);
            showSnackBar(getString(R.string.no_terms_condi_found));
        }
    }

}
