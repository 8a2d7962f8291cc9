/*
 * Runs the login screen. It offers email and password, a phone one-time code (checked locally
 * against the backend's value or through Firebase phone auth), Google sign-in and Facebook
 * sign-in. onCreate reads two cached JSON documents from SessionManager: one drives colours, texts
 * and which login options appear, the other supplies localized strings. Each login path ends in an
 * ApiManager POST from UserLogin, SocialSignUp or OtpLogin. A successful response stores the
 * session through createLoginSession, then opens MainActivity with FLAG_NEW "1" and finishes. The
 * screen also draws a configurable bottom bar of up to five tabs, and bottomNavGoToAction maps
 * each tab's action string to a screen.
 */
package com.drarovel.shopify.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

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
import com.drarovel.shopify.activities.ForgotPasswordActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.FacebookConfig;
import com.drarovel.shopify.models.FacebookModel;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelGetUser;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelSocialSignup;
import com.drarovel.shopify.models.ModelUserAccessToken;
import com.drarovel.shopify.models.ModelUserInformation;
import com.drarovel.shopify.models.SignUpModel;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.onesignal.OneSignal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener because onCreate passes this activity to
 * GoogleApiClient.enableAutoManage. It implements the query-manager listener so it can hand itself
 * to the ShopifyQueryManager built in onCreate.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ShopifyQueryManager.OnQuerryLsteners {

    /**
     * Supplies the locale, the pin that picks the language, the cached config JSON, the access
     * token sent with every request, and storage for the logged-in user.
     */
    private SessionManager sessionManager;
    /**
     * Set from the launching intent's "FLAG" extra, so it is null when the caller passes no such
     * extra.
     */
    String FLAG = "";

    @BindView(R.id.skip_text)
    TextView skipText;

    @BindView(R.id.continue_text)
    TextView continue_text;

    @BindView(R.id.header_text)
    TextView headerText;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.text)
    TextView generalText;

    @BindView(R.id.sign_txt)
    TextView signTxt;

    @BindView(R.id.login_btn)
    CardView loginSignUpBtn;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.img_login_header)
    ImageView img_login_header;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.email_edt)
    EditText emailEdt;

    @BindView(R.id.password_edt)
    EditText passwordEdt;

    @BindView(R.id.forgot_password)
    TextView forgotPassword;

    @BindView(R.id.email_background)
    LinearLayout emailBackground;

    @BindView(R.id.password_background)
    LinearLayout passwordBackground;

    @BindView(R.id.button_text)
    TextView buttonText;

    @BindView(R.id.llGoogle)
    LinearLayout llGoogle;

    @BindView(R.id.llFacebook)
    LinearLayout llFacebook;

    @BindView(R.id.google_text)
    TextView google_text;

    @BindView(R.id.facebook_text)
    TextView facebook_text;

    @BindView(R.id.having_trouble_text)
    TextView having_trouble_text;

    /**
     * Container for the Google and Facebook rows; onCreate shows or hides it and its two children
     * according to which social logins the config enables.
     */
    @BindView(R.id.linear)
    LinearLayout social_signup;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.edittext_phone)
    EditText edittext_phone;

    /**
     * Tapping this row switches the form to email and password mode; phone_layout is its
     * counterpart, and only one of the two is visible at a time.
     */
    @BindView(R.id.email_layout)
    LinearLayout email_layout;

    @BindView(R.id.phone_layout)
    LinearLayout phone_layout;

    /**
     * Holds the country picker and phone number field used by the one-time-code flow.
     */
    @BindView(R.id.phone)
    LinearLayout phone;

    /**
     * Starts the one-time-code request through OtpLogin; it is shown only in phone mode.
     */
    @BindView(R.id.continue_btn)
    CardView continue_btn;

    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;

    @BindView(R.id.confirm_text)
    TextView confirm_text;

    @BindView(R.id.info_text)
    TextView info_text;

    @BindView(R.id.edit_verify_otp)
    EditText edit_verify_otp;

    /**
     * Submits the typed code. Its click handler chooses local comparison or Firebase verification
     * from the status flags.
     */
    @BindView(R.id.register_otp)
    CardView register_otp;

    @BindView(R.id.register_button)
    TextView register_button;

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
     * The five bottom-bar tabs; tabs four and five are shown only when the config lists enough
     * menu items.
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

    @BindView(R.id.view_bottom)
    View view_bottom;

    @BindView(R.id.top_layout)
    LinearLayout top_layout;

    @BindView(R.id.view_linear_layout)
    LinearLayout view_linear_layout;

    /**
     * otp_send_layout (number entry) and otp_verfication_layout (code entry) are swapped once a
     * code has been sent.
     */
    @BindView(R.id.otp_send_layout)
    LinearLayout otp_send_layout;

    @BindView(R.id.otp_verfication_layout)
    LinearLayout otp_verfication_layout;

    /**
     * tvResendCode and tvResendTime have exclusive visibility: the countdown shows while the timer
     * runs, and the resend link shows once it finishes.
     */
    @BindView(R.id.tvResendCode)
    TextView tvResendCode;

    @BindView(R.id.tvResendTime)
    TextView tvResendTime;

    @BindView(R.id.phone_icon)
    ImageView phone_icon;

    @BindView(R.id.phone_button)
    TextView phone_button;

    @BindView(R.id.phone_image)
    ImageView phone_image;

    @BindView(R.id.email_text)
    TextView email_text;

    @BindView(R.id.email_image)
    ImageView email_image;

    /**
     * Holds the full number with country code once a code is requested; SocialSignUp later reads
     * it back as the phone value.
     */
    @BindView(R.id.phone_number_text)
    TextView phone_number_text;

    @BindView(R.id.email_icon)
    ImageView emailIcon;

    @BindView(R.id.password_icon)
    ImageView passwordIcon;

    /**
     * 120000 ms is two minutes, matching the 120-second timeout that sendVerificationCode passes
     * to Firebase; onCodeSent resets it before each new timer.
     */
    public long START_TIME_IN_MILLIS = 120000;

    /**
     * Replaced by a new timer on every startTimer call.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Set true when startTimer starts a countdown and false in onFinish.
     */
    private boolean mTimerRunning;

    /**
     * Both the starting length of the next countdown and the remaining time updated on every tick.
     * Only onCodeSent resets it to the full two minutes before starting a timer.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    private ModelUserAccessToken modelUserAccessToken = null;

    private GoogleApiClient mGoogleApiClient;

    private final String TAG = "LoginActivity";

    /**
     * Last successful Google account, set in handleSignInResult.
     */
    private GoogleSignInAccount acct;

    /**
     * Request code that lets onActivityResult recognise the Google sign-in result among other
     * results.
     */
    private int RC_SIGN_IN = 112;

    /**
     * Receives every activity result in onActivityResult and routes Facebook login results to the
     * callback registered in onCreate.
     */
    private CallbackManager mCallbackManager;

    /**
     * Facebook app id taken from the enabled facebook_login config entry; it stays empty when that
     * entry is absent or disabled.
     */
    String facebbok_key = "";

    /**
     * Firebase auth instance used by signInWithCredential once a phone credential is built.
     */
    private FirebaseAuth mAuth;

    /**
     * Each social flag becomes true only when a config entry with the matching slug has status
     * true; together they decide which social rows are visible.
     */
    boolean status_facebook = false;

    boolean status_google = false;

    /**
     * Backend code mode (slug sms_otp_login): the typed code is compared with the otp value in the
     * last OtpLogin response.
     */
    boolean status_otp = false;

    /**
     * Firebase phone-auth mode (slug firebase_otp_login); if both code flags are true, OtpLogin
     * and register_otp check this one after status_otp in different orders, so the chosen path
     * depends on the call site.
     */
    boolean status_otp_firebase = false;

    /**
     * True as soon as any otp_login entry exists, even a disabled one; when false, onCreate hides
     * every phone control and shows only email and password.
     */
    boolean otp_status_main = false;

    /**
     * Base64 form of the user id built by reward_registration and sent as the reward user id.
     */
    String ENCODED_PRODUCT_ID;

    Typeface typeface;

    Typeface typeface1;

    Typeface typeface2;

    /**
     * Localized message texts start empty and are filled from the GET_STRING keys in onCreate; a
     * key missing from that list leaves the dialog text empty.
     */
    String required_field_missing = "";

    String user_not_found = "";

    String Please_enter_valid_phone_number = "";

    String Please_enter_valid_OTP = "";

    String invalid_otp = "";

    String Email_id_is_already_registered_please_login = "";

    String Email_id_is_invalid_please_enter_valid_email_id = "";

    String otp_redirect_text = "";

    String Alert = "";

    String OTP_will_expire_in = "";

    String ok = "";

    /**
     * Dialling prefix with a leading plus, such as "+44". It starts from the picker's default
     * country and follows each selection.
     */
    String country_code = "";

    /**
     * Language code sent with every API request; onCreate falls back to "en" when the session
     * holds no locale.
     */
    String locale;

    /**
     * Firebase verification id delivered by onCodeSent; verifyCode needs it to build a credential,
     * so it must be set by a sent code before a Firebase code can be checked.
     */
    private String verificationId;

    /**
     * Firebase phone verification callbacks, registered through sendVerificationCode for both the
     * first send and each resend.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            // A code has been sent: clear the spinner, focus the code field, keep the verification
            // id, and restart the full two-minute countdown.
            super.onCodeSent(s, forceResendingToken);

            progressBar.setVisibility(View.GONE);

            edit_verify_otp.requestFocus();

            verificationId = s;

            // The countdown restarts from 120000 ms, so the text reads 02:00 at the first tick and
            // counts down; without this reset a resend would continue from the previous remaining
            // time.
            START_TIME_IN_MILLIS = 120000;

            mTimeLeftInMillis = START_TIME_IN_MILLIS;

            startTimer();

            tvResendCode.setVisibility(View.GONE);

            tvResendTime.setVisibility(View.VISIBLE);

            // Swapping layouts here moves the user from number entry to code entry only after
            // Firebase confirms the send.
            otp_send_layout.setVisibility(View.GONE);

            otp_verfication_layout.setVisibility(View.VISIBLE);

        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Firebase may verify without user input. The credential is used only when it carries
            // an SMS code, which is written into the field and verified like a typed code.
            String code = phoneAuthCredential.getSmsCode();

            if (code != null) {

                edit_verify_otp.setText("" + code);

                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // The failure message is logged and shown as a toast; the progress bar keeps whatever
            // visibility it had.
            Log.d("###", "" + e.getMessage());

            Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Parsed from the "OVERALL" session value. It feeds the screen styling, the enabled logins,
     * the bottom bar, every tab click and the reward check in UserLogin.
     */
    ModelOverallScreen modelOverallScreen;

    /**
     * Login-screen part of the overall config, kept so setLoginButton can reuse its button colour
     * and radius.
     */
    ModelOverallScreen.ResponseBean.LoginScreenBean modelLoginScreenDesign;

    ModelUserInformation modelUserInformation;

    /**
     * Key and value list parsed from "GET_STRING"; onCreate scans it once to fill labels and
     * message fields.
     */
    ModelGetString modelGetString;

    private ShopifyQueryManager shopifyQueryManager;

    /**
     * Last response from SocialSignUp or OtpLogin. In backend code mode, register_otp compares the
     * typed code with getOtp() from this object, so OtpLogin must have succeeded first.
     */
    ModelSocialSignup modelSocialSignup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view, view binding, managers and fonts are set up first, because everything
        // below touches bound views or session data.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // ButterKnife needs the inflated layout, so this must follow setContentView or every
        // @BindView field stays null.
        ButterKnife.bind(this);

        shopifyQueryManager = new ShopifyQueryManager(this);

        sessionManager = new SessionManager(this);

        FLAG = getIntent().getStringExtra("FLAG");

        typeface = ResourcesCompat.getFont(LoginActivity.this, R.font.whitney_semibold);

        typeface1 = ResourcesCompat.getFont(LoginActivity.this, R.font.whitney_medium);

        typeface2 = ResourcesCompat.getFont(LoginActivity.this, R.font.whitney_bold);

        // An empty stored locale means no language was chosen, so requests go out with "en".
        if (sessionManager.getLocale().equals("")) {

            locale = "en";

        } else {

            locale = "" + sessionManager.getLocale();

        }

        // The OTP texts get the semibold face and the resend link the medium face, independent of
        // config styling.
        info_text.setTypeface(typeface);

        confirm_text.setTypeface(typeface);

        phone_number_text.setTypeface(typeface);

        tvResendCode.setTypeface(typeface1);

        tvResendTime.setTypeface(typeface);

        // The stored pin chooses the session language and back icon: the first value sets "el" and
        // the dark arrow, the second sets "pt" and keeps the layout's icon, and any other value
        // sets the white arrow.
        if (sessionManager.getPin().equals("41150020")) {

            sessionManager.setLanguage("el");

            backBtn.setImageResource(R.drawable.ic_left_back_vector);


        } else if (sessionManager.getPin().equals("88155321")) {

            sessionManager.setLanguage("pt");

        } else {

            backBtn.setImageResource(R.drawable.ic_white_back_button);

        }

        // Any exception here is shown as a toast and skips the rest of the styling, whether from
        // parsing either cached JSON string or from setUIAccordingToConfig (for example, a colour
        // string that Color.parseColor rejects).
        try {

            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);

            modelLoginScreenDesign = modelOverallScreen.getResponse().getLogin_screen();

            setUIAccordingToConfig(modelLoginScreenDesign);

        } catch (Exception e) {

            Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }

        // The default prefix is read before any selection so the phone flow has a prefix even if
        // the user never opens the picker.
        country_code = ccp.getDefaultCountryCodeWithPlus();

        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                country_code = ccp.getSelectedCountryCodeWithPlus();

            }
        });

        // Each response entry is compared case-insensitively with every known key. A matching key
        // either sets a label now or stores the text for later dialogs, and a later duplicate key
        // overwrites an earlier one.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("_continue")) {

                continue_text.setText("" + modelGetString.getResponse().get(i).getValue());
            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Having_trouble")) {

                having_trouble_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Click_here")) {

                forgotPassword.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("email")) {

                email_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("required_field_missing")) {

                required_field_missing = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("user_not_found")) {

                user_not_found = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Please_enter_valid_phone_number")) {

                Please_enter_valid_phone_number = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Please_enter_valid_OTP")) {

                Please_enter_valid_OTP = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("invalid_otp")) {

                invalid_otp = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Email_id_is_already_registered_please_login")) {

                Email_id_is_already_registered_please_login = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Email_id_is_invalid_please_enter_valid_email_id")) {

                Email_id_is_invalid_please_enter_valid_email_id = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("otp_redirect_text")) {

                otp_redirect_text = "" + modelGetString.getResponse().get(i).getValue();

            }


            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Alert")) {

                Alert = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Phone_number")) {

                edittext_phone.setHint("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Google")) {

                google_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Facebook")) {

                facebook_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Confirm_Your_Number")) {

                confirm_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Enter_the_6_digit_code_sent_to_you_at")) {

                info_text.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("OTP")) {

                edit_verify_otp.setHint("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Submit")) {

                register_button.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Resend")) {

                tvResendCode.setText("" + modelGetString.getResponse().get(i).getValue());

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("OTP_will_expire_in")) {

                OTP_will_expire_in = "" + modelGetString.getResponse().get(i).getValue();

            }

            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("ok")) {

                ok = "" + modelGetString.getResponse().get(i).getValue();

            }

        }

        // Scans installed app entries by category. social_login entries set the Facebook and
        // Google flags (and the Facebook key) only when status is true. otp_login entries mark
        // phone login as present and then set the backend or Firebase mode when enabled.
        for (int i = 0; i < modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().size(); i++) {

            if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("social_login")) {

                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).app_slug.equalsIgnoreCase("facebook_login")) {

                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {

                        status_facebook = true;

                        facebbok_key = modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).getConfig().getKey();
                    }

                } else if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).app_slug.equalsIgnoreCase("google_login")) {

                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {

                        status_google = true;

                    }

                }

            } else if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).category.equals("otp_login")) {

                otp_status_main = true;

                if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).app_slug.equalsIgnoreCase("sms_otp_login")) {

                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {

                        status_otp = true;

                    }

                } else if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).app_slug.equalsIgnoreCase("firebase_otp_login")) {

                    if (modelOverallScreen.getResponse().getInstalledAppConfig().getApp_config().get(i).status) {

                        status_otp_firebase = true;
                    }

                }

            }

        }

        // Both enabled shows the container with the layout's default children; exactly one enabled
        // shows only its row; neither hides the whole social block.
        if (status_google && status_facebook) {

            social_signup.setVisibility(View.VISIBLE);

        } else if (status_google) {

            social_signup.setVisibility(View.VISIBLE);

            llGoogle.setVisibility(View.VISIBLE);

            llFacebook.setVisibility(View.GONE);

        } else if (status_facebook) {

            social_signup.setVisibility(View.VISIBLE);

            llGoogle.setVisibility(View.GONE);

            llFacebook.setVisibility(View.VISIBLE);

        } else {

            social_signup.setVisibility(View.GONE);

        }

        // Without OTP login only the email/password form is shown
        if (!otp_status_main) {

            email_layout.setVisibility(View.GONE);

            phone_layout.setVisibility(View.GONE);

            passwordBackground.setVisibility(View.VISIBLE);

            emailBackground.setVisibility(View.VISIBLE);

            phone.setVisibility(View.GONE);

            loginSignUpBtn.setVisibility(View.VISIBLE);

            continue_btn.setVisibility(View.GONE);

            view_linear_layout.setVisibility(View.GONE);

        }

        mAuth = FirebaseAuth.getInstance();

        // Requesting email ensures the account handed to handleSignInResult carries the address
        // passed on to SocialSignUp.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)

                .requestEmail()

                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)

                .enableAutoManage(this, this)

                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)

                .build();

        // The SDK is initialised, given the app id from config, then initialised again so the
        // second initialisation runs with that id; an empty facebbok_key gives it an empty id.
        FacebookSdk.sdkInitialize(getApplicationContext());

        mCallbackManager = CallbackManager.Factory.create();

        FacebookSdk.setApplicationId("" + facebbok_key);

        FacebookSdk.sdkInitialize(getApplicationContext());

        // On success the Facebook user id goes into the shared FacebookConfig fields, and a Graph
        // "me" request is issued. Its callback calls SocialSignUp with social type "1" and code
        // flag "0". Cancel and error are only logged.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("onSuccess");

                Log.i("accessToken", loginResult.getAccessToken().getUserId() + "");

                FacebookConfig.facebook_ID = "" + loginResult.getAccessToken().getUserId();

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),

                        new GraphRequest.GraphJSONObjectCallback() {

                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {

                                Log.i("faebook response ", "" + object);

                                // The Graph JSON is mapped onto FacebookModel, and its fields are
                                // copied into the static FacebookConfig holders.
                                FacebookModel objFaceBookData = MainApplication.getGsonObj().fromJson("" + object, FacebookModel.class);

                                FacebookConfig.facebook_Mail = "" + objFaceBookData.getEmail();

                                // The profile picture address is built from the user id with the
                                // large picture type.
                                FacebookConfig.facebook_Image = "http://graph.facebook.com/" + objFaceBookData.getId() + "/picture?type=large";

                                FacebookConfig.facebook_firstname = "" + objFaceBookData.getFirst_name();

                                FacebookConfig.facebook_Lastname = "" + objFaceBookData.getLast_name();

                                FacebookConfig.facebook_Id = "" + objFaceBookData.getId();

                                try {

                                    progressBar.setVisibility(View.VISIBLE);

                                    // First and last name are joined into the firstName field and
                                    // lastName is sent empty; the Facebook id becomes accountId so
                                    // the backend can match the social account.
                                    SocialSignUp(objFaceBookData.getFirst_name() + " " + objFaceBookData.getLast_name(), "", "" + objFaceBookData.getEmail(), "", "" + objFaceBookData.getId(), "1", "0");

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }

                            }

                        });

                Bundle parameters = new Bundle();

                // Lists the profile fields the Graph request asks for; only id, names and email
                // are used in the callback above.
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");

                request.setParameters(parameters);

                request.executeAsync();

            }

            @Override
            public void onCancel() {

                Log.d("** facebook login canceled ", "Facebook login canceled");

            }

            @Override
            public void onError(FacebookException e) {

                Log.d("** facebook exception occur while login ", "" + e.getLocalizedMessage());

            }

        });

        // Glide downsamples the default header image to 480 by 270 before showing it.
        Glide.with(this).load(R.drawable.login_default_image).apply(new RequestOptions().override(480, 270)).into(img_login_header);

        // Both fields must be non-empty before UserLogin is called; otherwise the localized
        // required-field dialog opens. The keyboard is hidden in both cases.
        loginSignUpBtn.setOnClickListener(view -> {

            if (emailEdt.getText().toString().equals("") || passwordEdt.getText().toString().equals("")) {

                infodialog("" + required_field_missing);

            } else {

                try {

                    UserLogin("" + emailEdt.getText().toString(), "" + passwordEdt.getText().toString());

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

            hidekeyBoard(root);

        });

        llGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The result comes back through onActivityResult under RC_SIGN_IN and is handled
                // by handleSignInResult.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);

                startActivityForResult(signInIntent, RC_SIGN_IN);

            }

        });

        llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks for public_profile and email; the outcome reaches the registered
                // FacebookCallback through mCallbackManager in onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));

            }

        });

        // Opens sign-up with an empty email extra and closes this screen, so back from sign-up
        // does not return here.
        signTxt.setOnClickListener(view -> {

            startActivity(new Intent(LoginActivity.this, SignupActivity.class).putExtra("email", ""));

            finish();

        });

        backBtn.setOnClickListener(view -> finish());

        // finishAffinity clears this task's stack before MainActivity opens as guest entry, with
        // FLAG_NEW "1" and the session flag set to "1".
        skipText.setOnClickListener(view -> {

            finishAffinity();

            finish();

            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

            sessionManager.setFlag("1");

        });

        // The spinner is shown before validation. An empty number opens the localized dialog,
        // whose OK button hides the spinner again; otherwise OtpLogin receives the prefix, the
        // number and any email typed so far, which may be empty.
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    progressBar.setVisibility(View.VISIBLE);

                    if (edittext_phone.getText().toString().equals("")) {

                        infodialog("" + Please_enter_valid_phone_number);

                    } else {

                        OtpLogin("" + country_code, "" + edittext_phone.getText().toString(), "" + emailEdt.getText().toString());

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }
        });

        // Resend goes through sendVerificationCode with the same prefix and number; onCodeSent
        // then restarts the countdown and hides the spinner.
        tvResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);

                sendVerificationCode(country_code + edittext_phone.getText().toString());

            }
        });

        // Switches to email mode: the phone row becomes the toggle, the email and password inputs
        // and login button appear, and the phone controls hide.
        email_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                email_layout.setVisibility(View.GONE);

                phone_layout.setVisibility(View.VISIBLE);

                passwordBackground.setVisibility(View.VISIBLE);

                emailBackground.setVisibility(View.VISIBLE);

                phone.setVisibility(View.GONE);

                loginSignUpBtn.setVisibility(View.VISIBLE);

                continue_btn.setVisibility(View.GONE);

            }
        });

        // Switches to phone mode: the email row becomes the toggle, the password and email inputs
        // and login button hide, and the number entry and continue button appear.
        phone_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                email_layout.setVisibility(View.VISIBLE);

                phone_layout.setVisibility(View.GONE);

                passwordBackground.setVisibility(View.GONE);

                emailBackground.setVisibility(View.GONE);

                phone.setVisibility(View.VISIBLE);

                loginSignUpBtn.setVisibility(View.GONE);

                continue_btn.setVisibility(View.VISIBLE);

            }
        });

        // An empty code opens the localized dialog, whose OK button clears the spinner. Otherwise
        // backend mode compares the code numerically with the stored otp (for example, typed
        // "012345" equals otp 12345), and Firebase mode hands the text to verifyCode.
        register_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);

                if (edit_verify_otp.getText().toString().equals("")) {

                    infodialog("" + Please_enter_valid_OTP);

                } else {

                    if (status_otp) {

                        if (modelSocialSignup.getResponse().getOtp() == Integer.parseInt("" + edit_verify_otp.getText().toString())) {

                            try {

                                // The last argument is the code flag: "1" when no email was typed,
                                // "2" when one was. The phone value is read from
                                // phone_number_text, which holds prefix plus number.
                                if (emailEdt.getText().toString().equals("")) {

                                    SocialSignUp("", "", "" + emailEdt.getText().toString(), "" + phone_number_text.getText().toString(), "", "", "1");

                                } else {

                                    SocialSignUp("", "", "" + emailEdt.getText().toString(), "" + phone_number_text.getText().toString(), "", "", "2");

                                }

                            } catch (Exception e) {

                                e.printStackTrace();

                            }

                        } else {

                            infodialog("" + invalid_otp);

                        }

                    } else if (status_otp_firebase) {

                        verifyCode(edit_verify_otp.getText().toString());

                    }

                }

            }
        });

        // Any exception while building the bar, such as a bad colour, an unparseable font size or
        // too few menu items, hides both bottom views.
        try {

            if (modelOverallScreen.getBottombar().getBottombar_status()) {

                bottom_view.setVisibility(View.VISIBLE);

                view_bottom.setVisibility(View.VISIBLE);

                bottom_view.setBackgroundColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getContainerStyle().getBackgroundColor()));

                // Item counts pick the extra tabs: more than three shows tab four, five or more
                // also shows tab five. For example, four items give four visible and five gone,
                // and exactly three leave both at their layout visibility.
                if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() > 3) {

                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size() >= 5) {

                        four.setVisibility(View.VISIBLE);

                        five.setVisibility(View.VISIBLE);

                        ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean fourTabDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3);

                        ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean fiveTabDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4);

                        Glide.with(this).load("" + fourTabDetails.getIconName()).into(icon_image_four);

                        four_label.setText("" + fourTabDetails.getLabel());

                        five_label.setText("" + fiveTabDetails.getLabel());

                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                        five_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                        Glide.with(this).load("" + fiveTabDetails.getIconName()).into(icon_image_five);

                    } else {

                        four.setVisibility(View.VISIBLE);

                        five.setVisibility(View.GONE);

                        ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean fourTabDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3);

                        four_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));

                        Glide.with(this).load("" + fourTabDetails.getIconName()).into(icon_image_four);

                        four_label.setText("" + fourTabDetails.getLabel());

                    }

                }

                // Tabs without a target action are drawn as active
                for (int k = 0; k < modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().size(); k++) {

                    if (modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(k).getGoToAction().equals("")) {

                        if (k == 0) {

                            icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);

                            one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        } else if (k == 1) {

                            icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);

                            two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        } else if (k == 2) {

                            icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);

                            three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        } else if (k == 3) {

                            icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);

                            four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        } else if (k == 4) {

                            icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconActive().getColor()), PorterDuff.Mode.SRC_IN);

                            five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().getColor()));

                        }

                    } else {

                        if (k == 0) {

                            icon_image_one.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                            one_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        } else if (k == 1) {

                            icon_image_two.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                            two_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        } else if (k == 2) {

                            icon_image_three.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                            three_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        } else if (k == 3) {

                            icon_image_four.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                            four_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        } else if (k == 4) {

                            icon_image_five.setColorFilter(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getIconInactive().getColor()), PorterDuff.Mode.SRC_IN);

                            five_label.setTextColor(Color.parseColor("" + modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().getColor()));

                        }

                    }

                }

                // The first three tabs are always filled, so the config must list at least three
                // items; fewer makes get() throw and the catch above hides the bar.
                ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean tabOneDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0);
                ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean tabTwoDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1);
                ModelOverallScreen.BottomBarBean.BottomBarDataBean.MenuItemBean tabThreeDetails = modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2);
                Glide.with(this).load("" + tabOneDetails.getIconName()).into(icon_image_one);
                Glide.with(this).load("" + tabTwoDetails.getIconName()).into(icon_image_two);
                Glide.with(this).load("" + tabThreeDetails.getIconName()).into(icon_image_three);
                // Initially tab one gets the active label size and the others the inactive size,
                // independent of the colour chosen in the loop above.
                one_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelActive().fontSize));
                two_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                three_label.setTextSize(Float.parseFloat(modelOverallScreen.getBottombar().getBottombar_data().getStyles().getLabelInactive().fontSize));
                one_label.setText("" + tabOneDetails.getLabel());
                two_label.setText("" + tabTwoDetails.getLabel());
                three_label.setText("" + tabThreeDetails.getLabel());

            } else {

                bottom_view.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            bottom_view.setVisibility(View.GONE);

            view_bottom.setVisibility(View.GONE);

        }

        // Forgot-password opens on top of this screen without finishing it, so back returns here.
        forgotPassword.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class)));

        // Each tab click restyles all five labels and icons, making the clicked tab active and the
        // rest inactive, then dispatches that tab's menu item action.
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

                // Tab one dispatches menu item 0 with its action name and extra value.
                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(0).getGoToActionExtraValue());

            }

        });

        // Same restyle as tab one with tab two active; dispatches menu item 1.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(1).getGoToActionExtraValue());

            }

        });

        // Same restyle with tab three active; dispatches menu item 2.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(2).getGoToActionExtraValue());

            }

        });

        // Same restyle with tab four active; it reads menu item 3, which exists whenever this tab
        // was made visible.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(3).getGoToActionExtraValue());

            }

        });

        // Same restyle with tab five active; it reads menu item 4, which exists whenever this tab
        // was made visible.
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

                bottomNavGoToAction(modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToAction(), modelOverallScreen.getBottombar().getBottombar_data().getMenuItems().get(4).getGoToActionExtraValue());

            }

        });

    }

    /**
     * Connection failures of the auto-managed Google client are ignored, so a failed connection
     * only shows up as an unsuccessful sign-in result.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Every result goes to the Facebook callback manager first; only results tagged with
     * RC_SIGN_IN are read as Google sign-in results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            handleSignInResult(result);

        }

    }

    /**
     * A successful result with a non-null account id calls SocialSignUp. It sends the display name
     * as first name, an empty last name, social type "2" and code flag "0". A failed result is
     * only logged, with no dialog.
     */
    private void handleSignInResult(GoogleSignInResult result) {

        Log.d(TAG, "**handleSignInResult:" + result.isSuccess());

        if (result.isSuccess()) {

            acct = result.getSignInAccount();

            Log.d("**GOOGLE_ACC", "" + result.getSignInAccount());
            Log.d("**GOOGLE_DATA Email", "" + acct.getEmail());
            Log.d("**GOOGLE_DATA ID", "" + acct.getId());
            Log.d("**GOOGLE_DATA Display name", "" + acct.getDisplayName());
            Log.d("**GOOGLE_DATA phojt url ", "" + acct.getPhotoUrl());

            if (acct.getId() != null) {

                try {

                    progressBar.setVisibility(View.VISIBLE);

                    SocialSignUp("" + acct.getDisplayName(), "", "" + acct.getEmail(), "", "" + acct.getId(), "2", "0");

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

        } else {

            Log.d(TAG, "UI updation is false");

        }

    }

    /**
     * Maps a tab's action name to a screen. The action is prefixed with "", so a null action
     * becomes "null" and reaches the default toast. Account, orders and addresses need a non-empty
     * USER_ID; without one they open another LoginActivity with FLAG "1".
     */
    public void bottomNavGoToAction(String action, String value) {

        switch ("" + action) {
            case "HomeScreen":

                startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                sessionManager.setFlag("1");

                break;
            case "CategoryScreen":

                // A "banner" category style opens the menu-style category screen; any other style
                // first clears the shared static handed to AllCategoryActivity so it opens fresh.
                if (modelOverallScreen.getResponse().getCategories_screen().getScreen_style().equalsIgnoreCase("banner")) {

                    startActivity(new Intent(LoginActivity.this, AllCatogoriesNewMenu.class));

                } else {

                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;

                    startActivity(new Intent(LoginActivity.this, AllCategoryActivity.class));

                }

                break;
            case "AccountScreen":

                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(LoginActivity.this, LoginActivity.class).putExtra("FLAG", "1"));

                } else {

                    startActivity(new Intent(LoginActivity.this, AccountActivity.class).putExtra("FLAG", "1"));

                }

                break;
            case "CartActivity":

                startActivity(new Intent(LoginActivity.this, CartActivity.class));

                break;
            case "FavouriteScreen":

                startActivity(new Intent(LoginActivity.this, FavouriteActivity.class).putExtra("FLAG", "1"));

                break;
            case "SettingScreen":

                startActivity(new Intent(LoginActivity.this, SettingsActivity.class).putExtra("FLAG", "1"));

                break;
            case "OrdersScreen":

                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(LoginActivity.this, LoginActivity.class).putExtra("FLAG", "1"));

                } else

                    startActivity(new Intent(LoginActivity.this, OrdersActivity.class).putExtra("FLAG", "1"));

                break;
            case "AddressListActivity":

                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                    startActivity(new Intent(LoginActivity.this, LoginActivity.class).putExtra("FLAG", "1"));

                } else

                    startActivity(new Intent(LoginActivity.this, AddressListActivity.class).putExtra("FLAG", "1"));

                break;
            case "WebScreen":

                // The tab's extra value is passed to WebActivity as the url extra.
                startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("url", "" + value));

                break;
            case "ShareApp":

                shareApp();

                break;
            case "RateApp":

                rateApp();

                break;
            case "ContactUsScreen":

                startActivity(new Intent(LoginActivity.this, ContactUsActivity.class));

                break;
            default:
                Toast.makeText(LoginActivity.this, "" + "Screen not found " + action, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Shows a modal message that only its button can close, titled with the localized Alert text.
     * The button also hides the progress bar, which callers rely on after showing the spinner
     * before validation.
     */
    public void infodialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

        builder.setCancelable(false);

        builder.setTitle("" + Alert);

        builder.setMessage("" + message).setPositiveButton("" + ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                builder.create().dismiss();

                progressBar.setVisibility(View.GONE);

            }

        });

        builder.create().show();
    }

    /**
     * Shares a fixed promotional text through the system chooser as a plain-text send intent.
     */
    private void shareApp() {

        Intent share = new Intent();

        share.setAction(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.storeapp");

        share.setType("text/plain");

        startActivity(share);
    }

    /**
     * Opens this package's store page through a market URI; without an app that handles it, a
     * toast is shown instead.
     */
    private void rateApp() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {

            startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {

            Toast.makeText(LoginActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Applies the login-screen config to backgrounds, inputs, icons, buttons and texts.
     * Color.parseColor throws on an unrecognised colour string, and any exception propagates to
     * the caller's catch in onCreate, leaving later views unstyled.
     */
    private void setUIAccordingToConfig(ModelOverallScreen.ResponseBean.LoginScreenBean modelLoginScreenDesign) throws Exception {

        root.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getScreen_background()));

        top_layout.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getTitle_background_color()));

        headerText.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getTitle_background_color()));

        backBtn.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getTitle_text_color()), android.graphics.PorterDuff.Mode.SRC_IN);

        // The status bar takes the title background colour so it blends with the header.
        changeStatusbarColour("" + modelLoginScreenDesign.getTitle_background_color());

        backBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + modelLoginScreenDesign.getTitle_text_color())));

        headerText.setText("" + modelLoginScreenDesign.getTitle_text());

        headerText.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getTitle_text_color()));

        // setTextSize with a number uses scaled pixels, and intValue truncates a fractional size;
        // for example, 18.7 becomes 18 sp.
        headerText.setTextSize(modelLoginScreenDesign.getTitle_text_size().intValue());

        // Every input container passes the same arguments to DrawableUtils.getDrawable: the input
        // background colour, the config radius converted from dp to pixels, 2 and "#000000".
        emailBackground.setBackground(DrawableUtils.getDrawable(modelLoginScreenDesign.getInput_background(), AppUtils.dpToPx(this, modelLoginScreenDesign.getInput_border_radius().intValue()), 2, "#000000"));

        passwordBackground.setBackground(DrawableUtils.getDrawable(modelLoginScreenDesign.getInput_background(), AppUtils.dpToPx(this, modelLoginScreenDesign.getInput_border_radius().intValue()), 2, "#000000"));

        phone_layout.setBackground(DrawableUtils.getDrawable(modelLoginScreenDesign.getInput_background(), AppUtils.dpToPx(this, modelLoginScreenDesign.getInput_border_radius().intValue()), 2, "#000000"));

        phone.setBackground(DrawableUtils.getDrawable(modelLoginScreenDesign.getInput_background(), AppUtils.dpToPx(this, modelLoginScreenDesign.getInput_border_radius().intValue()), 2, "#000000"));

        email_layout.setBackground(DrawableUtils.getDrawable(modelLoginScreenDesign.getInput_background(), AppUtils.dpToPx(this, modelLoginScreenDesign.getInput_border_radius().intValue()), 2, "#000000"));

        // Each input and its icon use the config colours, with hint and typed text sharing the
        // input text colour.
        emailEdt.setHint("" + modelLoginScreenDesign.getEmail_hint_text());

        emailEdt.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getInput_background()));

        emailEdt.setHintTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        emailEdt.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        emailIcon.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);

        edittext_phone.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getInput_background()));

        edittext_phone.setHintTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        edittext_phone.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        phone_icon.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);

        email_text.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getInput_background()));

        email_text.setHintTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        email_text.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        email_image.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);

        phone_button.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getInput_background()));

        phone_button.setHintTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        phone_button.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        phone_image.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);

        // The hint text is read once so the replacement below can run on a local copy before being
        // set.
        String passwordHint = modelLoginScreenDesign.getPassword_hint_text();

        // The Greek pi is shown with a lookalike glyph in the font
        if (passwordHint.contains("π")) {

            passwordHint = passwordHint.toString().replace("π", "ᴨ");

            passwordEdt.setHint("" + passwordHint);

        } else {

            passwordEdt.setHint("" + modelLoginScreenDesign.getPassword_hint_text());

        }

        passwordEdt.setBackgroundColor(Color.parseColor("" + modelLoginScreenDesign.getInput_background()));

        passwordEdt.setHintTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        passwordEdt.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getInput_text_colour()));

        passwordIcon.setColorFilter(Color.parseColor("" + modelLoginScreenDesign.getInput_icon_colour()), PorterDuff.Mode.SRC_IN);

        // Both action buttons use the button colour and radius from config, with 0 and "#ffffff"
        // as the remaining drawable arguments.
        loginSignUpBtn.setBackground(DrawableUtils.getDrawable("" + modelLoginScreenDesign.getButton_colour(), AppUtils.dpToPx(this, modelLoginScreenDesign.getButton_border_radius().intValue()), 0, "#ffffff"));

        continue_btn.setBackground(DrawableUtils.getDrawable("" + modelLoginScreenDesign.getButton_colour(), AppUtils.dpToPx(this, modelLoginScreenDesign.getButton_border_radius().intValue()), 0, "#ffffff"));

        buttonText.setText("" + modelLoginScreenDesign.getButton_text());

        buttonText.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getButton_text_colour()));

        // General text gets the same glyph replacement as the password hint before display.
        String generalTexts = modelLoginScreenDesign.getGeneral_text();

        if (generalTexts.contains("π")) {

            generalTexts = generalTexts.toString().replace("π", "ᴨ");

            generalText.setText("" + generalTexts);

        } else {

            generalText.setText("" + modelLoginScreenDesign.getGeneral_text());

        }

        generalText.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getGeneral_text_colour()));

        generalText.setTextSize(modelLoginScreenDesign.getGeneral_text_size().intValue());

        generalText.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.whitney_medium));

        having_trouble_text.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.whitney_medium));

        signTxt.setText("" + modelLoginScreenDesign.getLink_text());

        // The forgot-password link shares the link colour with the sign-up text but keeps its size
        // from the layout.
        forgotPassword.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getLink_text_colour()));

        signTxt.setTextSize(modelLoginScreenDesign.getLink_text_size().intValue());

        signTxt.setTextColor(Color.parseColor("" + modelLoginScreenDesign.getLink_text_colour()));

    }

    /**
     * Shows the login button as enabled with the config colour and clickable, or greyed with
     * "#bbbbbb" and not clickable; the radius comes from the stored login config, so that must
     * already be loaded.
     */
    private void setLoginButton(boolean state) {

        if (state) {

            loginSignUpBtn.setBackground(DrawableUtils.getDrawable("" + modelLoginScreenDesign.getButton_colour(), AppUtils.dpToPx(this, modelLoginScreenDesign.getButton_border_radius().intValue()), 0, "#ffffff"));

            loginSignUpBtn.setClickable(true);

        } else {

            loginSignUpBtn.setBackground(DrawableUtils.getDrawable("#bbbbbb", AppUtils.dpToPx(this, modelLoginScreenDesign.getButton_border_radius().intValue()), 0, "#ffffff"));

            loginSignUpBtn.setClickable(false);

        }
    }

    /**
     * When the Google client is already connected on resume, the account is signed out and the
     * client reconnected, so the next Google tap starts from the account picker instead of a
     * remembered account.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mGoogleApiClient.isConnected()) {

            Auth.GoogleSignInApi.signOut(mGoogleApiClient);

            mGoogleApiClient.disconnect();

            mGoogleApiClient.connect();

        }

    }

    /**
     * Registers the user with the reward service, then opens MainActivity once any response
     * arrives, without inspecting its content.
     */
    private void reward_registration(String id, String first_name, String last_name, String email, String phone_code, String phone) throws Exception {

        // The reward service expects the user id Base64 encoded on a single line
        byte[] encodeToByte = android.util.Base64.encode(id.getBytes(), android.util.Base64.DEFAULT);

        // Base64.DEFAULT ends its output with a line break. For example, id "12345" encodes to
        // "MTIzNDU=" followed by a newline, which is stripped below.
        String productIdAfterEncoding = new String(encodeToByte);

        ENCODED_PRODUCT_ID = productIdAfterEncoding.replace("\n", "");

        JSONObject object = new JSONObject();

        object.put("id", "" + ENCODED_PRODUCT_ID);
        object.put("email", "" + email);
        object.put("first_name", "" + first_name);
        object.put("last_name", "" + last_name);
        // phone is sent empty, and country_iso_code carries the phone_code argument.
        object.put("phone", "");
        object.put("country_iso_code", "" + phone_code);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onApiResponse(String tag, String response) {

                progressBar.setVisibility(View.GONE);

                try {

                    startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                    sessionManager.setFlag("1");

                    finish();

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onApiError(String tag, String error) {

                progressBar.setVisibility(View.GONE);

                // ApiManager reports a missing network as the text "null". The internet dialog
                // then keeps the screen for button type 1 and finishes it for any other button,
                // while any other error only hides the spinner.
                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

                            finish();

                        }

                    });

                }

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        });

        apiManager.postRequest("LoginActivity", "REWARD_CREATE_USER", "https://app.shop.example/api/reward/create-user", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Looks up the email in the reward service. A status of "200" means the user exists, so
     * MainActivity opens directly. Any other status registers the user through
     * reward_registration, passing the store user id as product_id.
     */
    private void getUser(String email, String product_id, String first_name, String last_name, String phone_code) throws Exception {

        JSONObject object = new JSONObject();

        object.put("email", "" + email);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onApiResponse(String tag, String response) {

                progressBar.setVisibility(View.GONE);

                try {

                    ModelGetUser modelGetUser = MainApplication.getGsonObj().fromJson("" + response, ModelGetUser.class);

                    if (modelGetUser.getStatus().equals("200")) {

                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                        sessionManager.setFlag("1");

                        finish();

                    } else {

                        reward_registration(product_id, first_name, last_name, email, phone_code, "");

                    }

                    // The raw reply is logged after the branch has already started the next screen
                    // or request.
                    Log.e("##", "" + response);

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onApiError(String tag, String error) {

                progressBar.setVisibility(View.GONE);

                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

                            finish();

                        }

                    });

                }

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        });

        apiManager.postRequest("LoginActivity", "REWARD_GET_USER", "https://app.shop.example/api/reward/get-user", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Sends a social or phone login to the backend and, on success, stores the returned session.
     * social_type is "1" for Facebook, "2" for Google and empty for phone; otp_check is "0" for
     * social logins and "1" or "2" for phone logins depending on whether an email was typed.
     */
    private void SocialSignUp(String fName, String lName, String mail, String phone, String accountId, String social_type, String otp_check) throws Exception {

        JSONObject object = new JSONObject();

        object.put("firstName", "" + fName);

        object.put("lastName", "" + lName);

        object.put("phone", "" + phone);

        object.put("email", "" + mail);

        object.put("accountId", "" + accountId);

        object.put("otp_login", "" + otp_check);

        object.put("socialApp", "" + social_type);

        // The OneSignal player id ties push delivery to this login; the tag marks the request as
        // coming from Android.
        object.put("playerId", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());

        object.put("tag", "android");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiResponse(String tag, String response) {

                progressBar.setVisibility(View.GONE);

                try {

                    // The reply is kept in the shared field, which replaces any earlier OtpLogin
                    // response that register_otp reads.
                    modelSocialSignup = MainApplication.getGsonObj().fromJson("" + response, ModelSocialSignup.class);

                    if (modelSocialSignup.getStatus() == 500) {

                        // Status 500 maps error codes to messages: TAKEN and INVALID use the
                        // localized email texts, while CUSTOMER_DISABLED and any other code show
                        // the server's own message.
                        if(modelSocialSignup.getResponse().getCode().equalsIgnoreCase("TAKEN")){

                            infodialog(""+Email_id_is_already_registered_please_login);

                        }else if(modelSocialSignup.getResponse().getCode().equalsIgnoreCase("INVALID")){

                            infodialog(""+Email_id_is_invalid_please_enter_valid_email_id);

                        }else if(modelSocialSignup.getResponse().getCode().equalsIgnoreCase("CUSTOMER_DISABLED")){

                            infodialog(""+modelSocialSignup.getResponse().getMessage());

                        }else{

                            infodialog(""+modelSocialSignup.getResponse().getMessage());

                        }

                    } else {

                        // Any non-500 status is treated as success. The token and user fields are
                        // stored in the order token, id, first name, last name, email, phone, and
                        // a missing token or user throws into the catch below and shows a toast.
                        sessionManager.createLoginSession("" + modelSocialSignup.getResponse().getToken().getAccessToken(), "" + modelSocialSignup.getResponse().getUser().id, "" + modelSocialSignup.getResponse().getUser().getFirstName(), "" + modelSocialSignup.getResponse().getUser().getLastName(), "" + modelSocialSignup.getResponse().getUser().getEmail(), "" + modelSocialSignup.getResponse().getUser().getPhone());

                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                        sessionManager.setFlag("1");

                        finish();

                    }

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);

                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

                            finish();

                        }

                    });

                } else {
                    // Errors other than the no-network marker go into the info dialog, whose
                    // button also hides the spinner.
                    infodialog("" + error);
                }

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        });

        apiManager.postRequest("SOCIAL_SIGNUP", "SOCIAL_SIGNUP", "https://app.shop.example/api/shopify-user-social-login", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Asks the backend to start a phone login for the prefix, number and optional email. It only
     * prepares code entry; the session itself is created later by SocialSignUp once the code
     * checks out.
     */
    private void OtpLogin(String country_code, String phone, String email) throws Exception {

        JSONObject object = new JSONObject();

        object.put("countryCode", "" + country_code);

        object.put("phone", "" + phone);

        object.put("email", "" + email);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiResponse(String tag, String response) {

                progressBar.setVisibility(View.GONE);

                try {

                    modelSocialSignup = MainApplication.getGsonObj().fromJson("" + response, ModelSocialSignup.class);

                    // Status 500 with code EMAIL_REQUIRED opens infodialogtwo, whose button
                    // reveals the email input so the user can add an address and press Continue
                    // again; other 500 codes only hide the spinner.
                    if (modelSocialSignup.getStatus() == 500) {

                        if (modelSocialSignup.getResponse().getCode().equalsIgnoreCase("EMAIL_REQUIRED")) {

                            infodialogtwo("" + otp_redirect_text);

                        }

                    } else if (modelSocialSignup.getStatus() == 200) {

                        // In Firebase mode the code is sent by Firebase and the layout swap waits
                        // for onCodeSent. In backend mode the backend has already produced the
                        // code (stored in modelSocialSignup), so the countdown and code entry
                        // start at once.
                        if (status_otp_firebase) {

                            sendVerificationCode(country_code + phone);

                            // The displayed number is prefix plus digits, for example "+44" and
                            // "1234567890" give "+441234567890", and it is later reused as the
                            // phone value for SocialSignUp.
                            phone_number_text.setText(country_code + phone);

                        } else if (status_otp) {

                            phone_number_text.setText(country_code + phone);

                            startTimer();

                            tvResendCode.setVisibility(View.GONE);

                            tvResendTime.setVisibility(View.VISIBLE);

                            otp_send_layout.setVisibility(View.GONE);

                            otp_verfication_layout.setVisibility(View.VISIBLE);

                        }

                    }

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);

                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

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

        apiManager.postRequest("OTP_LOGIN", "OTP_LOGIN", "https://app.shop.example/api/shopify-user-otp-login", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Requests a Firebase code with a 120-second timeout. Callbacks run on the main thread, so
     * mCallBack can touch views directly.
     */
    private void sendVerificationCode(String number) {

        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 120, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallBack);

    }

    /**
     * Counts down from mTimeLeftInMillis in one-second ticks, refreshing the text on each tick.
     * When it ends, the countdown hides and the resend link appears.
     */
    public void startTimer() {

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                mTimeLeftInMillis = millisUntilFinished;

                updateCountDownText();

            }

            @Override
            public void onFinish() {

                mTimerRunning = false;

                tvResendCode.setVisibility(View.VISIBLE);

                tvResendTime.setVisibility(View.GONE);

            }
        }.start();

        mTimerRunning = true;

    }

    /**
     * Turns the remaining milliseconds into minutes and seconds. For example, 95000 ms is 95 s,
     * giving 1 minute and 35 seconds, shown as "01:35" after the localized expiry prefix.
     */
    private void updateCountDownText() {

        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;

        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        tvResendTime.setText(OTP_will_expire_in + timeLeftFormatted);

    }

    /**
     * Builds a Firebase credential from the stored verification id and the code, then signs in
     * with it. Any exception is dropped without a message, and the spinner stays visible.
     */
    private void verifyCode(String code) {

        try {

            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);

            signInWithCredential(credential);

        } catch (Exception e) {

        }

    }

    /**
     * The listener is tied to this activity, so it is removed when the activity stops. Success
     * finishes the phone login through SocialSignUp with the same code flag rule as register_otp,
     * and failure shows the exception text in the info dialog.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential).addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {

                if (task.isSuccessful()) {

                    Log.d(TAG, "signInWithCredential:success");

                    try {

                        if (emailEdt.getText().toString().equals("")) {

                            SocialSignUp("", "", "" + emailEdt.getText().toString(), "" + phone_number_text.getText().toString(), "", "", "1");

                        } else {

                            SocialSignUp("", "", "" + emailEdt.getText().toString(), "" + phone_number_text.getText().toString(), "", "", "2");

                        }

                    } catch (Exception e) {

                    }

                    task.getResult().getUser();

                } else {

                    infodialog("" + task.getException());

                    Log.w(TAG, "signInWithCredential:failure", task.getException());

                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {



                    }

                }

            }

        });

    }

    /**
     * Logs in with email and password. On a usable reply it stores the session, logs AppsFlyer and
     * Flurry login events, and either checks the reward program through getUser or opens
     * MainActivity.
     */
    private void UserLogin(String email, String password) throws Exception {

        JSONObject object = new JSONObject();

        object.put("email", "" + email);
        object.put("password", "" + password);

        object.put("playerId", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());

        object.put("tag", "android");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onApiResponse(String tag, String response) {

                // The reply is parsed before the try block. Inside it, a reply without token or
                // user throws while building the session, and that throw is what shows the
                // user-not-found dialog.
                progressBar.setVisibility(View.GONE);

                SignUpModel signUpModel = MainApplication.getGsonObj().fromJson("" + response, SignUpModel.class);

                try {

                    sessionManager.createLoginSession("" + signUpModel.getResponse().getToken().accessToken, "" + signUpModel.getResponse().getUser().id, "" + signUpModel.getResponse().getUser().firstName, "" + signUpModel.getResponse().getUser().lastName, "" + signUpModel.getResponse().getUser().email, "" + signUpModel.getResponse().getUser().phone);

                    Map<String, Object> eventValue = new HashMap<>();

                    eventValue.put("af_success", "TRUE");

                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_login", eventValue);

                    FlurryEvent.Params params = new FlurryEvent.Params()
                            .putString(FlurryEvent.Param.USER_ID, "123")
                            .putString(FlurryEvent.Param.METHOD, "NORMAL LOGIN");
                    FlurryAgent.logEvent(FlurryEvent.LOGIN, params);

                    // When the reward program is enabled, navigation waits for getUser, which
                    // passes the store user id and a fixed phone code value.
                    if (modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program()) {

                        getUser("" + signUpModel.getResponse().getUser().email, "" + signUpModel.getResponse().getUser().id, "" + signUpModel.getResponse().getUser().firstName, "" + signUpModel.getResponse().getUser().lastName, "91");

                    } else {

                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                        sessionManager.setFlag("1");

                        finish();

                    }

                } catch (Exception e) {

                    infodialog("" + user_not_found);

                }

            }

            @Override
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);

                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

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

        apiManager.postRequest("USER_LOGIN", "LOGIN", "https://app.shop.example/api/shopify-user-login", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Posts a profile update with step "signin", using the customer id from modelUserInformation,
     * which must be set beforehand or reading the id throws. Any reply opens MainActivity.
     */
    private void UpdateApi(String fName, String lName, String mail, String phone, String social_accessToken) throws Exception {

        JSONObject object = new JSONObject();

        ModelUserInformation.DataBean.ResponseDataBeanX.CustomerBean.ResponseDataBean.IdBean id = modelUserInformation.getData().getResponseData().getCustomer().getResponseData().getId();

        object.put("firstName", "" + fName);
        object.put("lastName", "" + fName);
        object.put("phone", "" + phone);
        object.put("email", "" + mail);
        object.put("password", "" + social_accessToken);
        object.put("step", "signin");
        object.put("userID", id.getId());

        object.put("playerId", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());

        object.put("tag", "android");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiResponse(String tag, String response) {

                Log.e("###", response);

                progressBar.setVisibility(View.GONE);

                try {

                    startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));

                    sessionManager.setFlag("1");

                    finish();

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onApiError(String tag, String error) {

                // Only the no-network marker is handled; other errors leave the screen as it is,
                // and this handler does not touch the progress bar.
                if (error.equals("null")) {

                    showInternetDialogs(buttonType -> {

                        if (buttonType != 1) {

                            finish();

                        }

                    });

                }

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        });

        apiManager.postRequest("UPDATE_USER_DETAILS", "UPDATE_API", "https://app.shop.example/api/shopify-user-profile", sessionManager.getAppifyAccessToken(), object, locale);

    }

    /**
     * Same modal as infodialog, but its button reveals the email input instead of hiding the
     * spinner; OtpLogin opens it when the backend reports that an email is required.
     */
    public void infodialogtwo(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

        builder.setCancelable(false);

        builder.setTitle("" + Alert);

        builder.setMessage("" + message).setPositiveButton("" + ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                builder.create().dismiss();

                emailBackground.setVisibility(View.VISIBLE);

            }

        });

        builder.create().show();
    }

}
