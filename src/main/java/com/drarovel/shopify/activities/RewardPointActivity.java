/*
 * Shows the signed-in user's reward point balance and total earned points, and opens screens for
 * earning, redeeming and point history. On create it reads the stored screen configuration to
 * build a bottom bar of up to five entries, then posts the user's email to the get-user endpoint.
 * Only a status "200" reply fills the balance texts, sets FLAG to 1 and starts the earning-ways
 * request, whose ReferralCampaign item reveals a card holding a referral message. A send action
 * posts the user's email and the typed addresses to the referral endpoint and shows the reply in a
 * toast. All three requests share one loading overlay, which is shown when each request starts and
 * hidden when a reply arrives.
 */
package com.drarovel.shopify.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelEarnWays;
import com.drarovel.shopify.models.ModelGetUser;
import com.drarovel.shopify.models.ModelGetUserNew;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelReferal;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;

import org.json.JSONObject;

/**
 * Extends BaseActivity, from which the unqualified showInternetDialogs call is inherited. Its
 * callback receives an index, and the two error handlers in this class act on index 0 and index 1
 * in different ways.
 */
public class RewardPointActivity extends BaseActivity {

    /**
     * Built in onCreate before anything else reads it. It supplies the locale, the stored OVERALL
     * configuration, the user's email and id, and the access token sent with every request, so it
     * must be set before getUser or any bottom-bar tap runs.
     */
    SessionManager sessionManager;
    /**
     * Keeps the visibility the layout gives it until an earning-ways reply contains an item of
     * type ReferralCampaign, which makes it visible. Nothing in this class hides it again.
     */
    @BindView(R.id.card_view_bottom)
    CardView card_view_bottom;

    @BindView(R.id.your_balance_text)
    TextView your_balance_text;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.loading_layout)
    FrameLayout loading_layout;
    @BindView(R.id.your_balance_point_text)
    TextView your_balance_point_text;
    @BindView(R.id.total_points_earned)
    TextView total_points_earned;
    @BindView(R.id.total_points_value_text)
    TextView total_points_value_text;
    /**
     * Parsed once in onCreate from the session value stored under OVERALL. It drives the bottom
     * bar's items, colours, icon tints and font sizes, and it chooses between the two category
     * screens in bottomNavGoToAction.
     */
    ModelOverallScreen modelOverallScreen;
    @BindView(R.id.text_ways_to_earn)
    TextView text_ways_to_earn;
    @BindView(R.id.text_ways_to_reedem)
    TextView text_ways_to_reedem;
    @BindView(R.id.text_refer_a_friends)
    TextView text_refer_a_friends;
    @BindView(R.id.text_my_points)
    TextView text_my_points;
    @BindView(R.id.text_faqs)
    TextView text_faqs;
    /**
     * typeface (semibold) goes on most of the bound texts and typeface1 (medium) on info_text. All
     * of them are loaded in onCreate before being applied.
     */
    Typeface typeface,typeface1,typeface2;
    @BindView(R.id.dis_text)
    TextView dis_text;

    @BindView(R.id.info_text)
    TextView info_text;
    @BindView(R.id.send_link)
    CardView send_link;
    @BindView(R.id.email_edt)
    EditText email_edt;
    @BindView(R.id.send_link_text)
    TextView send_link_text;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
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
     * Language code sent with every request. It is "en" when the session holds an empty locale and
     * otherwise the stored value as it is, so a stored "fr" stays "fr".
     */
    String locale;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.waystoearn)
    LinearLayout waystoearn;
    ModelEarnWays modelEarnWays;
    /**
     * Set only when the get-user call succeeds. The earn, redeem and history click handlers send
     * "null" as the points when they are tapped before a successful reply.
     */
    ModelGetUserNew modelGetUserNew;
    /**
     * Starts at 0. A get-user reply sets it to 1 when its status is "200" and to 2 for any other
     * status. It stays 0 if the request fails or parsing throws before either assignment.
     * WayToEarnActivity receives it as text, for example "1".
     */
    int FLAG=0;
    @BindView(R.id.linear_layout_redeem)
    LinearLayout linear_layout_redeem;
    @BindView(R.id.refer_a_friend)
    LinearLayout refer_a_friend;
    @BindView(R.id.history_layout)
    LinearLayout history_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up each @BindView
        // id inside the current content view.
        setContentView(R.layout.activity_reward_point);
        ButterKnife.bind(this);
        // The session manager is created before the locale and configuration reads below, since
        // both of them go through it.
        sessionManager=new SessionManager(this);

        // getLocale is compared with equals, so it must return a string here. Only the empty
        // string falls back to English.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }

        // A missing stored value becomes the text "null" before parsing. If parsing then yields no
        // model, the bottom-bar block below throws, and its catch hides the bar.
        modelOverallScreen= MainApplication.getGsonObj().fromJson(""+sessionManager.getValue("OVERALL"),ModelOverallScreen.class);
        typeface= ResourcesCompat.getFont(this, R.font.whitney_semibold);
        typeface1= ResourcesCompat.getFont(this, R.font.whitney_medium);
        typeface2= ResourcesCompat.getFont(this, R.font.whitney_bold);
        // Only these twelve texts get custom fonts. The bottom-bar labels and the title keep
        // whatever font the layout gives them.
        your_balance_text.setTypeface(typeface);
        your_balance_point_text.setTypeface(typeface);
        total_points_earned.setTypeface(typeface);
        total_points_value_text.setTypeface(typeface);
        text_ways_to_earn.setTypeface(typeface);
        text_ways_to_reedem.setTypeface(typeface);
        text_refer_a_friends.setTypeface(typeface);
        text_my_points.setTypeface(typeface);
        text_faqs.setTypeface(typeface);
        dis_text.setTypeface(typeface);
        info_text.setTypeface(typeface1);
        send_link_text.setTypeface(typeface);

        // The overlay is shown here before the request is built, and onApiExecutionStart shows it
        // again. The catch covers a JSONException raised while building the body. If no email is
        // stored, the text "null" is sent in its place.
        try {
            loading_layout.setVisibility(View.VISIBLE);
            spinKit.setVisibility(View.VISIBLE);
            getUser(""+sessionManager.getUserDetails().get("USER_EMAIL"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an empty field is rejected. Any other text, including spaces or several addresses,
        // is passed on unchanged as the emails value.
        send_link_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (email_edt.getText().toString().equals(""))
                {
                    Toast.makeText(RewardPointActivity.this,"Please enter email id",Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        reward_registration();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Tapping the top area, like the close icon, finishes this screen and returns to the
        // activity below it.
        top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any exception in this block lands in the catch and hides the whole bar; causes include a
        // bad colour string, an unparsable font size, a null action name or fewer than three menu
        // items. For example, with two items the loop runs, then get(2) throws, and the bar that
        // was just made visible is hidden again.
        try {
            if (modelOverallScreen.getBottombar().getBottombar_status()) {
                bottom_view.setVisibility(View.VISIBLE);
                bottom_view.setBackgroundColor(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));
                // The item count decides entries four and five. Three items leave both as the
                // layout sets them. Four items show entry four and hide entry five. Five or more
                // items show both, and items past the fifth are never shown.
                if(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size()>3) {
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.VISIBLE);
                        Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                        four_label.setText("" + modelOverallScreen.getBottombar()
                                .getBottombar_data().getMenuItems().get(3).getLabel());
                        five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                        // fontSize is a string that is parsed to a float and passed to
                        // setTextSize, which reads it as scaled pixels. For example, "12" gives
                        // 12sp.
                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar()
                                .getBottombar_data().getStyles().getLabelInactive().fontSize));
                        five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                        Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getIconName()).into(icon_image_five);
                    } else {
                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.GONE);
                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar()
                                .getBottombar_data().getStyles().getLabelInactive().fontSize));
                        Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                        four_label.setText("" + modelOverallScreen.getBottombar()
                                .getBottombar_data().getMenuItems().get(3).getLabel());


                    }
                }
                // Highlight the entry that leads to the home screen, dim all others
                for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {

                    // The action name must match "HomeScreen" exactly, including case. Only
                    // indexes 0 to 4 have views, so an item at index 5 or higher is read but
                    // changes nothing. If no item's action is HomeScreen, every entry ends up
                    // tinted inactive.
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("HomeScreen")) {
                        if (i == 0) {
                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        } else if (i == 1) {
                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        } else if (i == 2) {
                            icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        } else if (i == 3) {
                            icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        } else if (i == 4) {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));
                        }
                    } else {
                        if (i == 0) {
                            icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        } else if (i == 1) {
                            icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        } else if (i == 2) {
                            icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        } else if (i == 3) {
                            icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        } else if (i == 4) {
                            icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                            five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));
                        }
                    }

                }
                // The first three icons and labels are filled after the loop, and these fixed
                // indexes are what make three items the minimum. Each icon loads from its item's
                // iconName, so a missing name is requested as the text "null".
                Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                Glide.with(RewardPointActivity.this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);

                // On load, the first label always gets the active size and the others get the
                // inactive size, whichever entry the loop above coloured as active.
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar()
                        .getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar()
                        .getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());

            } else {
                // A false bottombar_status hides the bar without reading any menu data.
                bottom_view.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            bottom_view.setVisibility(View.GONE);
        }

        // Each of the five entry listeners follows the same steps for its own index. Its entry
        // gets the active size, colour and icon tint, the other four get the inactive ones, and
        // then bottomNavGoToAction runs with that item's action and extra value. Entries are tied
        // to items by position, so entry one always uses item 0.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                // Styling comes before navigation, so this entry already shows as active when the
                // next screen opens. Tapping it again restyles the bar and navigates again.
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
            }
        });
        // The same steps as entry one, using item 1's action and extra value.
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());

            }
        });
        // The same steps as entry one, using item 2's action and extra value.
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());

            }
        });
        // The same steps as entry one, using item 3's action and extra value. Label five is
        // restyled even while its entry is hidden.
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());

            }
        });

        // The same steps as entry one, using item 4's action and extra value.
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

                icon_image_one.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor(""+modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), android.graphics.PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());


            }
        });
        // Same as tapping top_layout: this screen finishes and the activity below it shows again.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title_name.setText("Reward Point");
        // "Points" is sent as text. Its value is "null" if no successful reply has arrived yet
        // or if the reply lacked a balance.
        waystoearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // FLAG is sent with its current value, so a tap before get-user replies sends "0".
               // A tap after a non-200 reply sends "2".
               Intent i=new Intent(RewardPointActivity.this,WayToEarnActivity.class);
                       i.putExtra("Points",""+(modelGetUserNew==null?null:modelGetUserNew.getData().getPoints_balance()));
                       i.putExtra("FLAG",""+FLAG);
                startActivity(i);
            }
        });
        linear_layout_redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen receives only the Points extra, with no FLAG.
                startActivity(new Intent(RewardPointActivity.this, ReedemRewardPointActivity.class).putExtra("Points",""+(modelGetUserNew==null?null:modelGetUserNew.getData().getPoints_balance())));
            }
        });

        history_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the redeem screen, the history screen receives only the Points extra, taken
                // from the latest successful get-user reply.
                startActivity(new Intent(RewardPointActivity.this, HistoryRewardPointsActivity.class).putExtra("Points",""+(modelGetUserNew==null?null:modelGetUserNew.getData().getPoints_balance())));

            }
        });

    }

    /**
     * Maps a menu item's action name to a screen. Prefixing the name with "" turns null into
     * "null", which reaches the default branch. Orders, account and addresses need a signed-in
     * user; an empty USER_ID opens LoginActivity instead. Only WebScreen uses code, passing it as
     * the url extra. Most targets receive FLAG "1".
     */
    public void bottomNavGoToAction(String screen, String code) {
        switch ("" + screen) {
            case "HomeScreen":
                startActivity(new Intent(RewardPointActivity.this, MainActivity.class).putExtra("FLAG", "1"));
                break;
            case "CategoryScreen":
                // The style is compared without regard to case, so "Banner" and "BANNER" both open
                // the banner menu. Any other style opens the list screen.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(RewardPointActivity.this, AllCatogoriesNewMenu.class));
                } else {
                    // The static field is cleared before the list starts, so AllCategoryActivity
                    // does not pick up a value that an earlier caller left in it.
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(RewardPointActivity.this, AllCategoryActivity.class));
                }
                break;
            case "FavouriteScreen":
                startActivity(new Intent(RewardPointActivity.this, FavouriteActivity.class).putExtra("FLAG", "1"));
                break;
            case "OrdersScreen":
                // get("USER_ID") must return a string here. Only the empty string counts as signed
                // out.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(RewardPointActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(RewardPointActivity.this, OrdersActivity.class).putExtra("FLAG", "1"));
                }
                break;
            case "AccountScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    startActivity(new Intent(RewardPointActivity.this, LoginActivity.class).putExtra("FLAG", "1"));
                } else {
                    startActivity(new Intent(RewardPointActivity.this, AccountActivity.class).putExtra("FLAG", "1"));
                }
                break;
            case "ContactUsScreen":
                startActivity(new Intent(RewardPointActivity.this, ContactUsActivity.class));
                break;

            case "CartActivity":
                startActivity(new Intent(RewardPointActivity.this, CartActivity.class));
                break;

            case "SettingScreen":
                startActivity(new Intent(RewardPointActivity.this, SettingsActivity.class).putExtra("FLAG", "1"));
                break;

            case "WebScreen":
                // A null code is sent as the text "null".
                startActivity(new Intent(RewardPointActivity.this, WebActivity.class).putExtra("url", "" + code));
                break;

            case "AddressListActivity":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    // Unlike the other two login redirects, this one passes no FLAG extra.
                    startActivity(new Intent(RewardPointActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(RewardPointActivity.this, AddressListActivity.class).putExtra("FLAG", "1"));
                }
                break;

            case "ShareApp":
                shareApp();
                break;

            case "RateApp":
                rateApp();
                break;

            default:
                // Unknown names, including "null", are shown as they stand after the fixed prefix
                // of the toast.
                Toast.makeText(RewardPointActivity.this, "Screen not found " + screen, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Sends a fixed plain-text message through ACTION_SEND without a chooser, so the system picks
     * the receiving app or asks the user to pick one.
     */
    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storeapp");
        intent.setType("text/plain");
        startActivity(intent);
    }

    private void rateApp() {
        // The market URI is built from this app's own package name, so it always points at the
        // installed application id.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the ways to earn points with a token-authorised GET. It is started only from the
     * get-user success path and from its own retry. A ReferralCampaign item in the reply reveals
     * the card and fills its message.
     */
    private void FetchWaystoearn() throws Exception {

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String data) {
                spinKit.setVisibility(View.VISIBLE);
                loading_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String data, String response) {
                Log.e("##",""+response);
                spinKit.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                ModelEarnWays modelEarnWays = MainApplication.getGsonObj().fromJson("" + response, ModelEarnWays.class);
                // The null check sits in the loop condition, so a reply with no data skips the
                // loop and leaves the card as it was. If several items are ReferralCampaign, each
                // one overwrites dis_text, and the last one's details remain.
                for (int i=0;modelEarnWays.getData()!=null && i<modelEarnWays.getData().size();i++)
                {
                    if (modelEarnWays.getData().get(i).getType().equals("ReferralCampaign"))
                    {
                        card_view_bottom.setVisibility(View.VISIBLE);
                        dis_text.setText(""+modelEarnWays.getData().get(i).getDetails());
                    }

                }

            }

            @Override
            public void onApiError(String data, String error) {

                // Index 0 closes the screen, and any other index retries the same request. The
                // overlay is not hidden on this path, so it stays up while the dialog shows and
                // during the retry. An exception thrown while starting the retry is ignored.
                showInternetDialogs(which -> {
                    if (which==0)
                    {
                        finish();
                    }
                    else
                    {
                        try {
                            FetchWaystoearn();
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void onApiExecutionStop(String data) {
            }
        }).getReuestWithToken("REWARDPOINTACTIVITY", "REWARDWAYSTOEARN",
                "https://api.shop.example/api/reward/earning-points", sessionManager.getAppifyAccessToken(), ""+locale);
    }

    /**
     * Posts the email as a one-field JSON body to the get-user endpoint. The reply fills the
     * balance and earned texts, sets FLAG, and on success starts the earning-ways request.
     */
    private void getUser(String email) throws Exception {
        JSONObject js = new JSONObject();
        js.put("email", "" + email);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String data) {
                spinKit.setVisibility(View.VISIBLE);
                loading_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String data, String response) {
                spinKit.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                try {
                    // The reply is parsed twice: first as ModelGetUser to read its status, which
                    // is compared as the string "200", then as ModelGetUserNew for the point
                    // fields. Any exception, such as a null status or null data, becomes a toast
                    // of its message.
                    ModelGetUser modelGetUser = MainApplication.getGsonObj().fromJson("" + response, ModelGetUser.class);
                    if (modelGetUser.getStatus().equals("200")) {
                        // The earning-ways request starts before the balances are read, so it
                        // still runs if reading them throws below.
                        FetchWaystoearn();
                        // Assigned before the texts are set, so the click handlers see this model
                        // even if filling the texts fails afterwards.
                        modelGetUserNew = MainApplication.getGsonObj().fromJson("" + response, ModelGetUserNew.class);
                        // Each text is the number, a space, then the Points string resource. For
                        // example, a balance of 150 gives "150 " followed by that string.
                        your_balance_point_text.setText(modelGetUserNew.getData().getPoints_balance()+" "+getResources().getString(R.string.Points));
                        total_points_value_text.setText(modelGetUserNew.getData().getPoints_earned()+" "+getResources().getString(R.string.Points));
                        FLAG=1;
                    } else {
                        FLAG=2;
                    }
                    Log.e("##", "" + response);
                } catch (Exception ex) {
                    Toast.makeText(RewardPointActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String data, String error) {
                spinKit.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                // Only an error text equal to "null" opens the connection dialog. Any other error
                // only hides the overlay and leaves the balance texts as they were. In the dialog,
                // index 1 keeps the screen open with no retry, and any other index finishes it.
                if (error.equals("null")) {
                    showInternetDialogs(which -> {
                        if (which == 1) {
                        } else {
                            finish();
                        }
                    });

                }
            }

            @Override
            public void onApiExecutionStop(String data) {
            }
        }).postRequest("REWARDPOINTACTIVITY", "REWARD_GET_USER",
                "https://api.shop.example/api/reward/get-user", sessionManager.getAppifyAccessToken(), js, ""+locale);
    }

    /**
     * Posts the user's own email and the typed addresses, exactly as entered, to the referral
     * endpoint. A reply with status "200" shows its data in a toast, any other status shows its
     * message, and a parsing failure shows the exception's message.
     */
    private void reward_registration() throws Exception {
        JSONObject js = new JSONObject();
        js.put("email", ""+sessionManager.getUserDetails().get("USER_EMAIL"));
        js.put("emails", ""+email_edt.getText().toString());

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String data) {
                spinKit.setVisibility(View.VISIBLE);
                loading_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String data, String response) {
                spinKit.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                try {
                    Log.e("##", "" + response);
                    ModelReferal modelReferal = MainApplication.getGsonObj().fromJson("" + response, ModelReferal.class);
                    if (modelReferal.getStatus().equals("200")) {

                        Toast.makeText(RewardPointActivity.this, "" + modelReferal.getData(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RewardPointActivity.this, "" + modelReferal.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(RewardPointActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // A failed request only hides the overlay: no message appears, and the typed addresses
            // stay in the field. The field is not cleared after a successful reply either.
            @Override
            public void onApiError(String data, String error) {
                spinKit.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);

            }

            @Override
            public void onApiExecutionStop(String data) {
            }
        }).postRequest("REWARDPOINTACTIVITY", "REFERAL",
                "https://api.shop.example/api/referral/share", sessionManager.getAppifyAccessToken(), js, ""+locale);
    }
}
