/*
 * Builds a sign-up screen whose colours, sizes and texts come from a screen configuration stored
 * in the session. It registers the user through a remote API and, when the app enables it, also
 * enrols them in a reward program. onCreate binds the views, styles them through
 * setDataOnViewAccorindToConfig, loads localized validation and dialog messages, and renders an
 * optional configurable bottom bar whose taps route through bottomNavGoToAction. Pressing the
 * sign-up button runs getvalidationForSignUp, then SignUpapi, whose success callback stores a
 * login session and then either chains to reward_registration or opens the home screen. setLoading
 * locks and unlocks the form around each request, and infodialog shows validation and server
 * messages.
 */
package com.drarovel.shopify.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.AllCategoryActivity;
import com.drarovel.shopify.activities.AllCatogoriesNewMenu;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelUserAccessToken;
import com.drarovel.shopify.models.ModelUserInformation;
import com.drarovel.shopify.models.SignUpModel;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.hbb20.CountryCodePicker;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Every field marked BindView below is null until ButterKnife.bind runs in onCreate, so no view
 * may be touched before that call.
 */
public class SignupActivity extends BaseActivity {


    /**
     * Header views: skipText leaves the screen without registering, backBtn closes it, and both
     * the back icon tint and the header colour come from the sign-up screen configuration.
     */
    @BindView(R.id.skip_text)
    TextView skipText;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.name_icon)
    ImageView name_icon;
    /**
     * Each input row pairs a LinearLayout, which receives the rounded configured background, with
     * an EditText that gets the same background colour so the field blends into its row.
     */
    @BindView(R.id.first_name_layout)
    LinearLayout first_name_layout;
    @BindView(R.id.first_name_edt)
    EditText firstNameEdt;
    @BindView(R.id.lastname_layout)
    LinearLayout lastname_layout;
    @BindView(R.id.last_name_edt)
    EditText lastNameEdt;
    @BindView(R.id.mail_icon)
    ImageView mail_icon;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;
    @BindView(R.id.email_edt)
    EditText emailEdt;
    @BindView(R.id.phone_icon)
    ImageView phone_icon;
    @BindView(R.id.phone_layout)
    LinearLayout phone_layout;
    /**
     * Supplies the dialling code, with a leading plus sign, that is put before the typed phone
     * number on submit and passed on to the reward call.
     */
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.password_icon)
    ImageView passwordIcon;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.password_edt)
    EditText passwordEdt;
    /**
     * button_text is only the label inside sign_btn; the RelativeLayout is what receives clicks
     * and what setLoading disables and recolours.
     */
    @BindView(R.id.button_text)
    TextView button_text;
    @BindView(R.id.general_text)
    TextView generalText;
    @BindView(R.id.sign_btn)
    RelativeLayout sign_btn;
    /**
     * login_txt switches to the login screen; its text, colour and size come from the separate
     * link settings rather than the general text settings.
     */
    @BindView(R.id.login_txt)
    TextView login_txt;
    @BindView(R.id.login_signup_text)
    TextView headingText;
    /**
     * root takes the configured screen background and is the view handed to hidekeyBoard when a
     * request starts.
     */
    @BindView(R.id.root)
    LinearLayout root;
    /**
     * Read only when a request is built: its checked state at that moment is sent as
     * acceptsMarketing.
     */
    @BindView(R.id.checkbox_subcription)
    CheckBox checkbox_subcription;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    /**
     * The five bottom-bar slots, each a container, an icon and a label. Slot n shows menu item n-1
     * of the configured bottom bar; onCreate makes slots four and five visible only when the
     * configuration has enough items.
     */
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.icon_image_one)
    ImageView icon_image_one;
    @BindView(R.id.icon_image_two)
    ImageView icon_image_two;
    @BindView(R.id.icon_image_three)
    ImageView icon_image_three;
    @BindView(R.id.icon_image_four)
    ImageView icon_image_four;
    @BindView(R.id.one_label)
    TextView one_label;
    @BindView(R.id.two_label)
    TextView two_label;
    @BindView(R.id.three_label)
    TextView three_label;
    @BindView(R.id.four_label)
    TextView four_label;
    /**
     * Shown by setLoading(true) and hidden again by setLoading(false).
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.five)
    LinearLayout five;
    @BindView(R.id.icon_image_five)
    ImageView icon_image_five;
    @BindView(R.id.five_label)
    TextView five_label;

    AppEventsLogger logger;
    /**
     * Localized key/value strings parsed from the GET_STRING session entry; onCreate copies the
     * values this screen needs into the message fields below.
     */
    ModelGetString modelGetString;

    /**
     * Mirrors the subscription checkbox at the moment SignUpapi builds its request.
     */
    boolean isChecked = false;
    /**
     * Language code passed with every API request made from this screen; falls back to en when the
     * session holds none.
     */
    String locale;
    /**
     * Email handed over by the opening intent, used to prefill the email field.
     */
    String EMAIL = "";
    ModelUserInformation modelUserInformation;
    /**
     * The signup_screen section of the overall configuration. setDataOnViewAccorindToConfig styles
     * the form from it and setLoading reads its button colour and radius, so it must be set before
     * any request starts.
     */
    ModelOverallScreen.ResponseBean.SignupScreenBean modelSignUpScreeenDesign;
    private ModelUserAccessToken modelUserAccessToken = null;
    /**
     * Whole app configuration parsed from the OVERALL session entry; besides the sign-up section
     * it supplies the bottom bar, the category screen style and the reward-program switch.
     */
    ModelOverallScreen modelOverallScreen;
    private String username = "NA", password = "NA";
    /**
     * TAG is also the first argument of the reward request; ENCODED_PRODUCT_ID holds the Base64
     * form of the user id built in reward_registration.
     */
    String TAG = "SIGNUPACTIVITY", ENCODED_PRODUCT_ID;
    /**
     * One SessionManager instance serves the whole activity for configuration, tokens, flags,
     * locale and user details.
     */
    private SessionManager sessionManager;
    /**
     * Localized messages filled from GET_STRING in onCreate. Each stays empty when its key is
     * absent, and getvalidationForSignUp treats an empty message the same as no error, returning
     * OK.
     */
    String first_name_id_missing = "";
    String email_field_is_missing = "";
    String email_is_not_vaid = "";
    String phone_is_missing = "";
    String password_is_missing = "";
    String password_strength_text = "";
    /**
     * Title and button text used by infodialog.
     */
    String Alert = "";
    String ok = "";
    String Send_me_updates_and_special_offers = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that all BindView ids refer to; it has to come before
        // ButterKnife.bind, otherwise the bindings would find no views.
        setContentView(R.layout.activity_signup);

        // Fills all BindView fields; every later view access in this class depends on this call
        // having run.
        ButterKnife.bind(this);
        sessionManager = new SessionManager(SignupActivity.this);
        // Creates the Facebook app events logger for this activity.
        logger = AppEventsLogger.newLogger(this);

        // When the stored pin equals one of two fixed values, the session language is forced to el
        // or pt before any configuration is read; any other pin leaves the language untouched.
        if (sessionManager.getPin().equals("41150020")) {
            sessionManager.setLanguage("el");
        } else if (sessionManager.getPin().equals("88155321")) {
            sessionManager.setLanguage("pt");
        }

        EMAIL = "" + getIntent().getStringExtra("email");
        // Parsing and styling are guarded together: a missing OVERALL entry, a malformed colour or
        // a null section stops styling at the failing step and shows the exception message as a
        // toast, leaving the remaining views with their layout defaults.
        try {
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            modelSignUpScreeenDesign = modelOverallScreen.getResponse().getSignup_screen();
            setDataOnViewAccorindToConfig(modelSignUpScreeenDesign);
        } catch (Exception ex) {
            Toast.makeText(this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Example: a stored locale of an empty string gives en, while a stored pt is sent
        // unchanged.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }

        username = "";
        password = "";

        // An empty email extra leaves the field blank and reapplies the configured hint; any other
        // value is written into the field so the user only fills the rest. The hint branch reads
        // modelSignUpScreeenDesign, so it relies on the configuration parse above having
        // succeeded.
        if (EMAIL.equals("")) {
            emailEdt.setHint("" + modelSignUpScreeenDesign.getEmail_text());
        } else {
            emailEdt.setText("" + EMAIL);
        }

        // GET_STRING must hold valid JSON with a response list. Unlike the OVERALL parse, this one
        // has no surrounding try, so a failure here propagates out of onCreate.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);

        // Linear scan over all key/value pairs. Keys are compared without regard to case, and when
        // a key appears twice the later value wins because each match overwrites the field.
        // Example: keys ok then OK with values Fine and Okay leave ok set to Okay.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("first_name_id_missing")){
                first_name_id_missing = "" + modelGetString.getResponse().get(i).getValue();
            }

            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("email_field_is_missing")){
                email_field_is_missing = "" + modelGetString.getResponse().get(i).getValue();
            }

            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("email_is_not_vaid")){
                email_is_not_vaid = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("phone_is_missing")){
                phone_is_missing = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("password_is_missing")){
                password_is_missing = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("password_strength_text")){
                password_strength_text = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Alert")){
                Alert = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("ok")){
                ok = "" + modelGetString.getResponse().get(i).getValue();
            }
            if(modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Send_me_updates_and_special_offers")){
                Send_me_updates_and_special_offers = "" + modelGetString.getResponse().get(i).getValue();
            }
        }

        // Bottom bar setup. Any exception inside, such as a bad colour string, a non-numeric font
        // size or fewer than three menu items, lands in the catch below, which hides both the bar
        // and its divider.
        try {
            // When the bar is switched off, only bottom_view is hidden; view_bottom keeps its
            // layout visibility in this branch.
            if (modelOverallScreen.getBottombar().getBottombar_status()) {
                bottom_view.setVisibility(View.VISIBLE);
                view_bottom.setVisibility(View.VISIBLE);
                bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));

                // Slots four and five depend on the item count: exactly four items show slot four
                // and hide slot five, five or more show both, and three or fewer leave both as the
                // layout defines them. Items past the fifth have no slot.
                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {
                        four.setVisibility(View.VISIBLE);
                        five.setVisibility(View.VISIBLE);
                        Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getIconName()).into(icon_image_four);
                        four_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getLabel());
                        five_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getLabel());
                        // fontSize is a string parsed with Float.parseFloat, so a value of 12
                        // gives a 12 sp label, while an empty or non-numeric value throws and
                        // hides the whole bar through the catch.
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

                // Marks the current screen: an item whose goToAction is empty gets the active icon
                // and label colours, every other item the inactive ones. Example: actions
                // HomeScreen, empty, CartActivity make slot two active. Indexes above four match
                // no branch and change nothing.
                for (int i = 0; i < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); i++) {
                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(i).getGoToAction().equals("")) {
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
                // The first three icons and labels are filled unconditionally, which is why a
                // configuration with fewer than three items ends in the catch.
                Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getIconName()).into(icon_image_one);
                Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getIconName()).into(icon_image_two);
                Glide.with(this).load("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getIconName()).into(icon_image_three);

                // Initial sizes: label one always gets the active size and labels two and three
                // the inactive size, regardless of which slot the colour loop above marked active.
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                one_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getLabel());
                two_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getLabel());
                three_label.setText("" + modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getLabel());
            } else {
                bottom_view.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure above hides the bar and its divider together, so a partly built bar is
            // not left on screen.
            bottom_view.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);

        }

        // Each slot listener restyles all five slots, giving the tapped slot the active size and
        // colours and the rest the inactive ones, then hands that item's goToAction and extra
        // value to bottomNavGoToAction. The listeners read modelOverallScreen at tap time, so they
        // depend on the configuration parsed above.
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
                icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(),
                        modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());
            }
        });

        // Same pattern for slot two, using menu item index 1.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(),
                        modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());
            }
        });

        // Same pattern for slot three, using menu item index 2.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(),
                        modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());
            }
        });


        // Slot four uses menu item index 3, which exists only when the configuration has at least
        // four items.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(),
                        modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());
            }
        });

        // Slot five uses menu item index 4, which exists only when the configuration has at least
        // five items.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(),
                        modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());
            }
        });

        // Submit flow: validation returns the sentinel OK or a localized message. On OK the form
        // values go to SignUpapi, with the phone built as country code plus digits, for example
        // +30 and 123456 give +30123456. Any exception thrown while building the request is
        // printed and the form stays as it is.
        sign_btn.setOnClickListener(v -> {
            if (getvalidationForSignUp().equals("OK")) {
                username = "" + emailEdt.getText().toString();
                password = "" + passwordEdt.getText().toString();
                try {
                    SignUpapi("" + firstNameEdt.getText().toString(), "" + lastNameEdt.getText().toString(),
                            "" + emailEdt.getText().toString(), ccp.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString(),
                            "" + passwordEdt.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Validation runs a second time here only to fetch the message; the fields are
                // unchanged in between, so the text matches the check that failed.
                infodialog(getvalidationForSignUp());
            }
        });

        // Switching to login finishes this screen, so Back from the login screen does not return
        // here.
        login_txt.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        // Back simply closes the screen; nothing typed is kept.
        backBtn.setOnClickListener(v -> finish());

        // Skipping opens the home screen with FLAG_NEW set and stores flag 1 in the session, the
        // same pair used after a successful sign-up, but unlike that path this screen is not
        // finished.
        skipText.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class).putExtra("FLAG_NEW", "1"));
            sessionManager.setFlag("1");
        });
    }

    /**
     * Applies the sign-up section of the configuration to the header, inputs, button and footer
     * texts. Every colour goes through Color.parseColor, so one malformed value throws and stops
     * the method at that point, and the caller catches it. Icon sizes and corner radii are given
     * in dp and converted to pixels with AppUtils.dpToPx, while text sizes go straight to
     * setTextSize.
     */
    private void setDataOnViewAccorindToConfig(ModelOverallScreen.ResponseBean.SignupScreenBean signUpData) throws Exception {
        header.setBackgroundColor(Color.parseColor("" + signUpData.getHeading_background_colour()));
        // The status bar is tinted with the same header colour, so both read as one band.
        changeStatusbarColour("" + signUpData.getHeading_background_colour());

        backBtn.setColorFilter(Color.parseColor("" + signUpData.getHeading_text_colour()), PorterDuff.Mode.SRC_IN);
        headingText.setText("" + signUpData.getTitle_text());
        headingText.setTextColor(Color.parseColor("" + signUpData.getHeading_text_colour()));
        headingText.setTextSize(signUpData.getHeading_text_size());

        root.setBackgroundColor(Color.parseColor("" + signUpData.getScreen_background()));
        name_icon.setColorFilter(Color.parseColor("" + signUpData.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);
        // Icon width and height take the same configured size, so each input icon is square; the
        // same pattern repeats for the mail, phone and password icons.
        name_icon.getLayoutParams().width = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        name_icon.getLayoutParams().height = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        // All input rows use the same drawable recipe: configured background colour, configured
        // corner radius in pixels, a border width of 2 and a black border colour.
        first_name_layout.setBackground(DrawableUtils.getDrawable("" + signUpData.getInput_background_colour(), AppUtils.dpToPx(this,
                signUpData.getInput_border_radius()), 2, "#000000"));
        firstNameEdt.setBackgroundColor(Color.parseColor("" + signUpData.getInput_background_colour()));
        firstNameEdt.setHintTextColor(Color.parseColor("" + signUpData.getInput_hint_colour()));
        firstNameEdt.setTextSize(signUpData.getInput_text_size());
        firstNameEdt.setHint("" + signUpData.getFirst_name_text());

        // Hints for the remaining fields are set here; onCreate may later replace the email hint
        // with prefilled text.
        lastNameEdt.setHint("" + signUpData.getLast_name_text());
        emailEdt.setHint("" + signUpData.getEmail_text());
        passwordEdt.setHint("" + signUpData.getPassword_text());
        phoneEdt.setHint("" + signUpData.getPhone_text());

        lastname_layout.setBackground(DrawableUtils.getDrawable("" + signUpData.getInput_background_colour(), AppUtils.dpToPx(this,
                signUpData.getInput_border_radius()), 2, "#000000"));
        lastNameEdt.setBackgroundColor(Color.parseColor("" + signUpData.getInput_background_colour()));
        lastNameEdt.setHintTextColor(Color.parseColor("" + signUpData.getInput_hint_colour()));
        lastNameEdt.setTextSize(signUpData.getInput_text_size());

        mail_icon.setColorFilter(Color.parseColor("" + signUpData.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);
        mail_icon.getLayoutParams().width = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        mail_icon.getLayoutParams().height = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        emailLayout.setBackground(DrawableUtils.getDrawable("" + signUpData.getInput_background_colour(), AppUtils.dpToPx(this,
                signUpData.getInput_border_radius()), 2, "#000000"));
        emailEdt.setBackgroundColor(Color.parseColor("" + signUpData.getInput_background_colour()));
        emailEdt.setHintTextColor(Color.parseColor("" + signUpData.getInput_hint_colour()));
        emailEdt.setTextSize(signUpData.getInput_text_size());

        phone_icon.setColorFilter(Color.parseColor("" + signUpData.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);
        phone_icon.getLayoutParams().width = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        phone_icon.getLayoutParams().height = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        phone_layout.setBackground(DrawableUtils.getDrawable("" + signUpData.getInput_background_colour(), AppUtils.dpToPx(this,
                signUpData.getInput_border_radius()), 2, "#000000"));
        phoneEdt.setBackgroundColor(Color.parseColor("" + signUpData.getInput_background_colour()));
        phoneEdt.setHintTextColor(Color.parseColor("" + signUpData.getInput_hint_colour()));
        phoneEdt.setTextSize(signUpData.getInput_text_size());

        passwordIcon.setColorFilter(Color.parseColor("" + signUpData.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);
        passwordIcon.getLayoutParams().width = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        passwordIcon.getLayoutParams().height = AppUtils.dpToPx(this, signUpData.getInput_icon_size());
        passwordLayout.setBackground(DrawableUtils.getDrawable("" + signUpData.getInput_background_colour(), AppUtils.dpToPx(this,
                signUpData.getInput_border_radius()), 2, "#000000"));
        passwordEdt.setBackgroundColor(Color.parseColor("" + signUpData.getInput_background_colour()));
        passwordEdt.setHintTextColor(Color.parseColor("" + signUpData.getInput_hint_colour()));
        passwordEdt.setTextSize(signUpData.getInput_text_size());

        // Reads back the password hint just set and, if it contains one specific character, swaps
        // every occurrence for another glyph; otherwise the hint is reapplied unchanged. It has to
        // run after the hint is set above, since it works on the current hint.
        String hint = passwordEdt.getHint().toString().contains("\u03c0") ? passwordEdt.getHint().toString().replace("\u03c0", "\u1d28") : passwordEdt.getHint().toString();
        passwordEdt.setHint(""+hint);

        button_text.setText("" + signUpData.getButton_text());
        button_text.setTextColor(Color.parseColor("" + signUpData.getButton_text_colour()));
        button_text.setTextSize(signUpData.getButton_text_size());
        // The button background uses the configured colour and radius with the same border recipe
        // as the inputs; setLoading later redraws it with a border width of 0.
        sign_btn.setBackground(DrawableUtils.getDrawable("" + signUpData.getButton_colour(), AppUtils.dpToPx(this,
                signUpData.getButton_radius()), 2, "#000000"));

        // Footer: generalText precedes login_txt and has its own colour and size settings.
        generalText.setText("" + signUpData.getGeneral_text());
        generalText.setTextColor(Color.parseColor("" + signUpData.getGeneral_text_colour()));
        generalText.setTextSize(signUpData.getGeneral_text_size());
        login_txt.setText("" + signUpData.getLogin_text());
        login_txt.setTextColor(Color.parseColor("" + signUpData.getLink_text_colour()));
        login_txt.setTextSize(signUpData.getLink_text_size());
    }

    /**
     * Routes a configured action name to a screen. The value is concatenated with an empty string
     * before the switch, so a null action becomes the text null and, like any unknown name, falls
     * to the default toast. goToActionValue is used only by WebScreen.
     */
    public void bottomNavGoToAction(String value, String goToActionValue) {
        Intent intent;
        switch ("" + value) {
            case "HomeScreen":
                // Home navigation pairs FLAG_NEW 1 on the intent with flag 1 in the session; this
                // screen is not finished and stays in the back stack.
                intent = new Intent(this, MainActivity.class).putExtra("FLAG_NEW", "1");
                startActivity(intent);
                sessionManager.setFlag("1");
                break;


            case "CartActivity":
                startActivity(new Intent(this, CartActivity.class));
                break;

            case "RateApp":
                rateApp();
                break;

            case "ShareApp":
                shareApp();
                break;

            case "FavouriteScreen":
                // Favourites and settings are opened with a FLAG extra of 1, while cart and
                // contact screens get no extra.
                intent = new Intent(this, FavouriteActivity.class).putExtra("FLAG", "1");
                startActivity(intent);
                break;

            case "SettingScreen":
                intent = new Intent(this, SettingsActivity.class).putExtra("FLAG", "1");

                startActivity(intent);
                break;

            case "CategoryScreen":
                // The category screen variant depends on screen_style: banner, in any letter case,
                // opens AllCatogoriesNewMenu. Any other style opens AllCategoryActivity after its
                // static DATA_FROM_PREVIOUS_SCREEN is cleared, so data left from an earlier launch
                // is not reused.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {
                    startActivity(new Intent(SignupActivity.this, AllCatogoriesNewMenu.class));
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    startActivity(new Intent(this, AllCategoryActivity.class));
                }
                break;

            case "AccountScreen":

                // An empty USER_ID means nobody is logged in, so the user is sent to LoginActivity
                // with FLAG 1 instead of the account screen; orders and addresses follow the same
                // check.
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    intent = new Intent(this, LoginActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, AccountActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                }
                break;

            case "WebScreen":
                // The menu item's extra value is passed unchanged as the url extra for
                // WebActivity.
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "" + goToActionValue);
                startActivity(intent);
                break;

            case "OrdersScreen":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    intent = new Intent(this, LoginActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OrdersActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                }
                break;

            case "ContactUsScreen":
                startActivity(new Intent(this, ContactUsActivity.class));
                break;

            case "AddressListActivity":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    intent = new Intent(this, LoginActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, AddressListActivity.class).putExtra("FLAG", "1");
                    startActivity(intent);
                }
                break;

            default:
                // Unknown actions, including an empty one, only show a toast naming the value;
                // nothing is opened.
                Toast.makeText(this, "Screen not found " + value, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Opens an ACTION_SEND intent of type text/plain that carries a fixed message text.
     */
    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storeapp");
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Opens this app's store listing through a market URI built from the package name. If the
     * device has no app that handles that URI, startActivity throws ActivityNotFoundException and
     * a toast is shown instead.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void UpdateApi(String first_Name, String last_name, String email, String phone, String password) throws Exception {

        JSONObject jsonObject = new JSONObject();
        ModelUserInformation.DataBean.ResponseDataBeanX.CustomerBean.ResponseDataBean.IdBean data = modelUserInformation.getData().getResponseData().getCustomer().getResponseData().getId();

        jsonObject.put("firstName", "" + first_Name);
        jsonObject.put("lastName", "" + last_name);
        jsonObject.put("phone", "" + phone);
        jsonObject.put("email", "" + email);
        jsonObject.put("password", "" + password);
        jsonObject.put("step", "signup");
        jsonObject.put("playerId", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());
        jsonObject.put("userID", data.getId());
        jsonObject.put("tag", "android");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }

            @Override
            public void onApiResponse(String tag, String response) {
                setLoading(false);
                try {
                    Log.e("###", "" + response);
                    startActivity(new Intent(SignupActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                    sessionManager.setFlag("1");
                    finish();
                } catch (Exception ex) {
                    Toast.makeText(SignupActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                if (error.equals("null")) {
                    showInternetDialogs(i -> {
                        if (i != 1) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }
        });
        apiManager.postRequest("UPDATE_USER_DETAILS", "UPDATE_API", "https://api.storefront.example/api/shopify-user-profile", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * Builds the registration payload from the given values plus a fixed tag of android, then
     * posts it with the stored app access token and locale. The callbacks decide what follows: on
     * status 200 a login session is created and either reward_registration or the home screen
     * comes next. A non-200 status or an error is shown in infodialog, while an error text of null
     * triggers the connectivity dialog instead.
     */
    private void SignUpapi(String first_name, String last_name, String email, String phone, String password) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("firstName", "" + first_name);
        jsonObject.put("lastName", "" + last_name);
        jsonObject.put("phone", "" + phone);
        jsonObject.put("email", "" + email);
        jsonObject.put("password", "" + password);
        // playerId is read from the OneSignal subscription state at submit time.
        jsonObject.put("playerId", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());
        jsonObject.put("tag", "android");

        // The field is refreshed from the checkbox on every submit, so unticking between attempts
        // is respected.
        if (checkbox_subcription.isChecked()) {
            isChecked = true;
        } else {
            isChecked = false;
        }
        // acceptsMarketing is sent as a string, so the server receives the text true or false
        // rather than a JSON boolean.
        jsonObject.put("acceptsMarketing", "" + isChecked);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                // The form stays disabled from request start until a response arrives. The error
                // path also calls setLoading(false), so the form is unlocked again after an error.
                setLoading(true);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                // Loading is cleared before parsing, so the form unlocks even when the reply
                // carries a failure status.
                setLoading(false);
                // The raw reply is parsed with the shared Gson instance; only status, message,
                // token and user fields are read from it.
                SignUpModel signUpModel = MainApplication.getGsonObj().fromJson("" + response, SignUpModel.class);
                if (signUpModel.getStatus() == 200) {

                    // The session is created before any follow-up call, so the user counts as
                    // logged in even if the reward request later fails. It stores the token, user
                    // id, first and last name, email and phone from the reply, each as a string.
                    sessionManager.createLoginSession("" + signUpModel.getResponse().getToken().accessToken, "" + signUpModel.getResponse().getUser().id, "" + signUpModel.getResponse().getUser().firstName, "" + signUpModel.getResponse().getUser().lastName, "" + signUpModel.getResponse().getUser().email, "" + signUpModel.getResponse().getUser().phone);
                    // The reward switch comes from the installed app config. When it is on,
                    // navigation is left to the callback of reward_registration; setLoading(false)
                    // above is followed by setLoading(true) when that request starts, so the form
                    // locks again.
                    if (modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program()) {
                        try {
                            // country_iso_code receives the selected dialling code with its plus
                            // sign.
                            reward_registration("" + signUpModel.getResponse().getUser().id, "" + signUpModel.getResponse().getUser().firstName,
                                    "" + signUpModel.getResponse().getUser().lastName, "" + signUpModel.getResponse().getUser().email, "" + ccp.getSelectedCountryCodeWithPlus(),
                                    "" + phoneEdt.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        startActivity(new Intent(SignupActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                        sessionManager.setFlag("1");
                        finish();
                    }
                } else {
                    // Non-200 replies show the server's message, and the user stays on the form to
                    // try again.
                    infodialog("" + signUpModel.getMessage());
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                setLoading(false);
                // An error text of exactly null opens the connectivity dialog, and any result
                // other than 1 from it closes this screen. Every other error text is shown as it
                // arrived.
                if (error.equals("null")) {
                    showInternetDialogs(i -> {
                        if (i != 1) {
                            finish();
                        }
                    });
                } else {
                    infodialog("" + error);
                }
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }
        });

        // Posts to the sign-up endpoint with the app access token and the current locale; the
        // listener above receives the outcome.
        apiManager.postRequest("SIGNUP_API", "SIGN_UP", "https://api.storefront.example/api/shopify-user-signup", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }


    /**
     * Registers the new user with the reward service. The user id is Base64 encoded first, and
     * because Base64.DEFAULT ends the output with a line break, that break is stripped before use.
     * Example: id 42 encodes to NDI= plus a newline and is sent as NDI=. On success the session
     * flag is set, the home screen opens and this screen closes.
     */
    private void reward_registration(String id, String firstName, String lastName, String emailAddress, String country_iso_code, String phone) throws Exception {
        byte[] productIdBytes = Base64.encode(id.getBytes(), Base64.DEFAULT);
        ENCODED_PRODUCT_ID = new String(productIdBytes).replace("\n", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", "" + ENCODED_PRODUCT_ID);
        jsonObject.put("email", "" + emailAddress);
        jsonObject.put("first_name", "" + firstName);
        jsonObject.put("last_name", "" + lastName);
        jsonObject.put("phone", "");
        jsonObject.put("country_iso_code", "" + country_iso_code);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                setLoading(true);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                // As in the sign-up callback, loading is cleared first. The reply body is only
                // logged, not parsed, so any response that reaches this callback leads to the home
                // screen.
                setLoading(false);
                try {
                    sessionManager.setFlag("1");
                    Log.e("###", "" + response);
                    startActivity(new Intent(SignupActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                    finish();
                } catch (Exception ex) {
                    Toast.makeText(SignupActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                // Like the sign-up callback, this error path clears the loading state first, so
                // the form is usable again when the dialog is dismissed.
                setLoading(false);
                // Only an error text of null is handled, through the connectivity dialog; any
                // other error leaves the user on the form, already logged in by the earlier
                // session creation.
                if (error.equals("null")) {
                    showInternetDialogs(i -> {
                        if (i != 1) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }
        });
        apiManager.postRequest(TAG, "REWARD_CREATE_USER", "https://api.storefront.example/api/reward/create-user", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * Checks the fields in two separate chains and returns the last message chosen, or OK when
     * none was. The first chain tests first name, then email, for emptiness. The second always
     * runs and tests, in order, an @ in the email, a non-empty phone, a non-empty password and a
     * password longer than six characters. Because the second chain can overwrite the first, an
     * empty first name with an email lacking @ reports the invalid-email message.
     */
    private String getvalidationForSignUp() {
        String msg = "";
        if (firstNameEdt.getText().toString().equals("")) {
            msg = "" + first_name_id_missing;
        } else if (emailEdt.getText().toString().equals("")) {
            msg = "" + email_field_is_missing;
        }
        // An empty email also lacks @, so in that case email_is_not_vaid replaces
        // email_field_is_missing.
        if (!emailEdt.getText().toString().contains("@")) {
            msg = "" + email_is_not_vaid;
        } else if (phoneEdt.getText().toString().equals("")) {
            msg = "" + phone_is_missing;
        } else if (passwordEdt.getText().toString().equals("")) {
            msg = "" + password_is_missing;
        } else if (passwordEdt.getText().toString().length() <= 6) {
            msg = "" + password_strength_text;
        }

        // A message that is empty because its key was missing from GET_STRING also reaches this
        // point, so the caller sees OK in that case.
        if (msg.equals("")) {
            msg = "OK";
        }
        return msg;
    }

    /**
     * Shows a modal message with the localized title and button text loaded in onCreate.
     * setCancelable(false) means Back or a touch outside does not close it; only the button does,
     * and AlertDialog closes itself after that click.
     */
    public void infodialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("" + Alert);
        builder.setMessage("" + message);
        builder.setPositiveButton("" + ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Locks or unlocks the form around a request. Locking shows the progress bar, disables the
     * button, paints it grey with the configured radius, disables the five text fields and hides
     * the keyboard through the root view. Unlocking restores the configured button colour and
     * re-enables the same fields. Both branches draw the button with a border width of 0, and
     * neither touches the checkbox or the country picker.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            progress.setVisibility(View.VISIBLE);
            sign_btn.setEnabled(false);
            // Reads modelSignUpScreeenDesign for the radius, so this needs the configuration
            // parsed in onCreate.
            sign_btn.setBackground(DrawableUtils.getDrawable("#bbbbbb", AppUtils.dpToPx(this, modelSignUpScreeenDesign.getButton_radius()),
                    0, "#ffffff"));
            firstNameEdt.setEnabled(false);
            lastNameEdt.setEnabled(false);
            emailEdt.setEnabled(false);
            passwordEdt.setEnabled(false);
            phoneEdt.setEnabled(false);
            hidekeyBoard(root);
        } else {
            progress.setVisibility(View.GONE);
            sign_btn.setEnabled(true);
            // The configured button colour replaces the grey one, using the same radius as the
            // locked state.
            sign_btn.setBackground(DrawableUtils.getDrawable("" + modelSignUpScreeenDesign.getButton_colour(), AppUtils.dpToPx(this,
                    modelSignUpScreeenDesign.getButton_radius()), 0, "#ffffff"));
            firstNameEdt.setEnabled(true);
            lastNameEdt.setEnabled(true);
            emailEdt.setEnabled(true);
            passwordEdt.setEnabled(true);
            phoneEdt.setEnabled(true);
        }
    }
}
