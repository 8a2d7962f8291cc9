/*
 * Runs the launch screen: it loads bundled default settings, requests the remote app configuration
 * and then the localized app strings, and routes the user once both succeed. Each network step
 * runs inside an ApiManager callback and starts the next step, so the order is fixed: the overall
 * configuration is parsed into modelOverallScreen before the strings request runs. The strings
 * result decides whether to block on a forced-update dialog, stop on a maintenance message, or
 * forward after a delay to either a web view screen or the main screen. Failures show either a
 * retry dialog or an alert whose OK button closes the screen, and raw responses are cached in
 * SessionManager under "OVERALL" and "GET_STRING".
 */
package com.drarovel.shopify.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelDefaultConfiguration;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelResultCheck;
import com.drarovel.shopify.utils.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * Launch activity that also implements the Play Core install-state listener, so it can receive
 * in-app update progress callbacks.
 */
public class SplashActivity extends BaseActivity implements InstallStateUpdatedListener {

    /**
     * Bound by ButterKnife in onCreate; shown while a request starts and never hidden in this
     * class.
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.uninstall)
    Button uninstall;

    /**
     * Minimum splash time in milliseconds; it stays 2000 unless the bundled configuration supplies
     * a timer in seconds.
     */
    private long splashtime = 2000;
    private final String TAG = "SplashActivity";
    /**
     * Request code passed to the immediate update flow and matched in onActivityResult to
     * recognise its result.
     */
    private final int UPDATE_REQUEST_CODE = 9090;
    private SessionManager sessionManager;
    Typeface typeface, typeface1, typeface2;
    /**
     * Localized texts for the update dialog and maintenance alert, filled from the strings
     * response; they stay empty when a key is absent, so the dialog shows blank text.
     */
    String updateTitle = "", Updatedecription = "", UPDATE = "", Maintances_mode = "";
    Dialog dialog;
    /**
     * Parsed remote configuration; it is null until the overall-screen request succeeds, and every
     * routing decision dereferences it.
     */
    ModelOverallScreen modelOverallScreen;
    @BindView(R.id.app_version)
    TextView appVersion;


    /**
     * Defaults read from a bundled asset by AppUtils; it supplies the splash timer and the
     * next-screen rule.
     */
    ModelDefaultConfiguration modelDefaultConfiguration;


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds views, loads fonts, sets language and timer defaults, logs signing hashes, then starts
     * the configuration request that drives the rest of the flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(SplashActivity.this);
        typeface = ResourcesCompat.getFont(this, R.font.whitney_semibold);
        typeface1 = ResourcesCompat.getFont(this, R.font.whitney_medium);
        typeface2 = ResourcesCompat.getFont(this, R.font.whitney_bold);


        // A specific stored pin forces the UI language, so that value must be set before any
        // localized request is made.
        if (sessionManager.getPin().equals("41150020")) {
            sessionManager.setLanguage("el");
        } else if (sessionManager.getPin().equals("88155321")) {
            sessionManager.setLanguage("pt");
        }

        modelDefaultConfiguration = AppUtils.loadJSONFromAsset(SplashActivity.this);
        // An empty timer keeps the default; otherwise the value is read as seconds, so "3" becomes
        // 3 * 1000 = 3000 ms.
        if (!modelDefaultConfiguration.getResponse().getSplash_screen_configuration().getSplash_screen_min_timer().equals("")) {
            splashtime = Long.parseLong("" + modelDefaultConfiguration.getResponse().getSplash_screen_configuration().getSplash_screen_min_timer()) * 1000;
        }
        // Logs a Base64 SHA hash of each signing certificate of a fixed package; if that package
        // is not installed, or SHA is unavailable, the exception is swallowed and startup
        // continues.
        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo("com.drarovel.appokart", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("MY KEY HASH:", keyHash);
            }
        } catch (
                PackageManager.NameNotFoundException e1) {
        } catch (
                NoSuchAlgorithmException e) {
        }


        try {
            String url = "";
            // With no stored currency the plain config URL is built; otherwise the currency code,
            // symbol and country ISO code are added as query parameters.
            if (sessionManager.getCurrencyCode().equals("")) {
                url = "https://app.storebuilder.example/api/config";
            } else {
                url = "https://app.storebuilder.example/api/config?convertCurrency=" + sessionManager.getCurrencyCode() +
                        "&convertCurrencySymbol=" + sessionManager.getCurrencySymbol()
                        + "&countryIsoCode=" + sessionManager.getCountryIsocode();
            }
            // An empty stored locale falls back to "en"; the chosen locale is passed on to the
            // strings request as well.
            if (sessionManager.getLocale().equals("")) {
                fetchOverAllScreens(url, "en");
            } else {
                fetchOverAllScreens(url, "" + sessionManager.getLocale());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forwards to the next screen after a fixed 1000 ms delay, choosing the web view screen when
     * the remote webview type is "fully_webview_based" (ignoring case) and the main screen
     * otherwise.
     */
    private void handleActivityIntents() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The next-screen rule comes from the bundled defaults, but the screen chosen
                // depends only on the remote webview type.
                if (modelDefaultConfiguration.getResponse().getSplash_screen_configuration().getNext_screen().equals("LOGIN SCREEN")) {
                    Log.e("###", "handle activity");
                    // Whether or not a USER_ID is stored, both branches start the same screens, so
                    // login state does not change the outcome here.
                    if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                        if (modelOverallScreen.getResponse().getSettingConfig().
                                getWebviewConfig().getType().equalsIgnoreCase("fully_webview_based")) {
                            startActivity((new Intent(SplashActivity.this, WebActivity_FaceShop.class).putExtra("url", "" +
                                    modelOverallScreen.getResponse().getSettingConfig().
                                            getWebviewConfig().getUrl())));
                        } else {
                            // Starting the main screen also stores flag "1" in the session and
                            // passes FLAG_NEW "1" in the intent.
                            startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                            sessionManager.setFlag("1");
                        }
                    } else {
                        if (modelOverallScreen.getResponse().getSettingConfig().
                                getWebviewConfig().getType().equalsIgnoreCase("fully_webview_based")) {
                            startActivity((new Intent(SplashActivity.this, WebActivity_FaceShop.class).putExtra("url", "" +
                                    modelOverallScreen.getResponse().getSettingConfig().
                                            getWebviewConfig().getUrl())));
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                            sessionManager.setFlag("1");
                        }
                    }
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // next screen does not return to it.
                    finish();
                } else {
                    if (modelOverallScreen.getResponse().getSettingConfig().
                            getWebviewConfig().getType().equalsIgnoreCase("fully_webview_based")) {
                        startActivity((new Intent(SplashActivity.this, WebActivity_FaceShop.class).putExtra("url", "" +
                                modelOverallScreen.getResponse().getSettingConfig().
                                        getWebviewConfig().getUrl())));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("FLAG_NEW", "1"));
                        sessionManager.setFlag("1");
                    }
                    finish();
                }
                finish();
            }
        }, 1000);
    }


    /**
     * Shows a full-screen translucent dialog that cannot be cancelled, so its update button is the
     * only way forward; the button opens this app's store page.
     */
    private void showUpdateDialog(String titile, String sub_title, String buttontext) {
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Not cancelable, so the back key cannot dismiss the forced-update prompt.
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.updatedailoglayout);
        TextView top_text = dialog.findViewById(R.id.title_text);
        TextView sub_text = dialog.findViewById(R.id.message_text);
        TextView button_text = dialog.findViewById(R.id.button_text);
        sub_text.setTypeface(typeface1);
        top_text.setTypeface(typeface2);


        top_text.setText("" + titile);
        sub_text.setText("" + sub_title);
        button_text.setText("" + buttontext);
        // Tries the market: scheme first; if no activity handles it, the ActivityNotFoundException
        // leads to the https store page instead.
        dialog.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
        dialog.show();

    }

    /**
     * Posts the app version in a JSON body to the app-config endpoint with the stored access token
     * and locale; on success it caches and parses the configuration, then starts the strings
     * request.
     */
    private void fetchOverAllScreens(String api_url, final String locale) throws Exception {

        JSONObject jsonBody;
        jsonBody = new JSONObject();
        // The version is a fixed literal sent with an empty iOS version field.
        jsonBody.put("androidAppVersion", "1.3");
        jsonBody.put("iosAppVersion", "");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String type) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String type, String response) {
                ModelResultCheck modelResultCheck = MainApplication.getGsonObj().fromJson("" + response, ModelResultCheck.class);
                // Success is signalled by the result string "1"; any other value shows the server
                // message in an alert that closes the screen.
                if (modelResultCheck.getResult().equals("1")) {
                    // The raw response is cached under "OVERALL" and then parsed back from the
                    // session, so modelOverallScreen reflects exactly what was stored.
                    sessionManager.setValue("OVERALL", "" + response);
                    sessionManager.getValue("OVERALL");
                    modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
                    try {
                        // Chaining here guarantees modelOverallScreen is set before
                        // fetchAppStrings reads its force-update and maintenance flags.
                        fetchAppStrings(locale);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("###", "CHECK FOR UPDATED");
                } else {
                    showMessage("" + modelResultCheck.getMessage());
                }
            }

            @Override
            public void onApiError(String type, String error) {
                // On a network error the dialog's hit value decides: 0 closes the splash, and any
                // other value resends the same request with the same locale.
                showInternetDialogs(new InternetManagerDialogListener() {
                    @Override
                    public void onRefreshHit(int hit) {
                        if (hit == 0) {
                            finish();
                        } else {
                            try {
                                fetchOverAllScreens("https://app.storebuilder.example/api/app-config", locale);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }

            @Override
            public void onApiExecutionStop(String type) {
            }
        });
        // The request always goes to the app-config endpoint; api_url is not sent.
        apiManager.postRequest(TAG, "OVERALL_SCREEN_POST", "https://app.storebuilder.example/api/app-config", sessionManager.getAppifyAccessToken(), jsonBody, locale);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Toast.makeText(this, "On state update is called", Toast.LENGTH_SHORT).show();
    }

    /**
     * Skips the store check for one specific stored pin; otherwise it asks Play Core whether an
     * update exists, starts the immediate flow when one does, and forwards normally when none
     * does.
     */
    public void checkForUpdate() {

        if (sessionManager.getPin().equals("69225955")) {
            handleActivityIntents();
        } else {

            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                Log.e("###", "update avaiable1");
                // Only UPDATE_AVAILABLE starts the flow; if starting it throws, the exception is
                // swallowed and no navigation happens.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.e("###", "update avaiable ");
                    try {
                        startForUpdate(appUpdateManager, appUpdateInfo);
                    } catch (Exception e) {
                    }
                } else {
                    Log.e("###", "start activity");
                    handleActivityIntents();
                }
            });
        }
    }

    /**
     * IMMEDIATE makes the update blocking, and its result comes back through onActivityResult with
     * UPDATE_REQUEST_CODE.
     */
    private void startForUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) throws Exception {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE);
    }


    /**
     * Shows a non-cancelable alert whose only button finishes the activity; server errors and
     * maintenance mode therefore end the launch.
     */
    public void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setCancelable(false);
        builder.setTitle("Alert !");
        builder.setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Handles only the update flow's result: RESULT_OK shows a toast and forwards, result code 0
     * forwards without a toast, and 1 shows a failure toast without forwarding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Update successful", Toast.LENGTH_SHORT).show();
                handleActivityIntents();
            }
            if (resultCode == 0) {
                handleActivityIntents();
            }
            if (resultCode == 1) {
                Toast.makeText(this, "Update flow failed! Result code: " + resultCode,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Clears the app's user data through ActivityManager on KitKat and later, and through a "pm
     * clear" shell command on older versions; any failure is only printed.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the localized strings list with the stored token and locale; on status 200 it
     * extracts the update and maintenance texts and decides between the forced-update dialog, the
     * maintenance alert, or normal routing.
     */
    private void fetchAppStrings(final String locale) throws Exception {
        String api_url = "https://app.storebuilder.example/api/get-app-strings";
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String type) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String type, String response) {
                ModelResultCheck modelResultCheck = MainApplication.getGsonObj().fromJson("" + response, ModelResultCheck.class);
                // This endpoint reports success through a numeric status of 200, unlike the "1"
                // result string checked for the configuration.
                if (modelResultCheck.getStatus() == 200) {
                    sessionManager.setValueString("GET_STRING", "" + response);
                    sessionManager.getValueString("GET_STRING");
                    Log.e("###", "CHECK FOR UPDATED");
                    ModelGetString modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);
                    // Keys are matched ignoring case, and a later duplicate key overwrites an
                    // earlier one, since each match simply reassigns the field.
                    for (int i = 0; i < modelGetString.getResponse().size(); i++) {
                        if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Update_title")) {
                            updateTitle = "" + modelGetString.getResponse().get(i).getValue();
                        }
                        if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Update_decription")) {
                            Updatedecription = "" + modelGetString.getResponse().get(i).getValue();
                        }
                        if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("UPDATE")) {
                            UPDATE = "" + modelGetString.getResponse().get(i).getValue();
                        }
                        if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("App_Maintenance")) {
                            Maintances_mode = "" + modelGetString.getResponse().get(i).getValue();
                        }
                    }
                    // Forced update takes precedence over maintenance: when both flags are set,
                    // only the update dialog is shown and routing never happens.
                    if (modelOverallScreen.getResponse().getSettingConfig().getAppForceUpdate().isAndroid_force_update()) {
                        // force update available
                        AppUtils.deleteCache(getApplicationContext());
                        // The cache is cleared first, and the dialog blocks the screen because it
                        // cannot be cancelled.
                        showUpdateDialog(updateTitle, Updatedecription, UPDATE);
                    } else if (modelOverallScreen.getResponse().getSettingConfig().getAppMaintenance().android_maintenance) {
                        showMessage("" + Maintances_mode);
                    } else {
                        handleActivityIntents();
                    }
                } else {
                    showMessage("" + modelResultCheck.getMessage());
                }
            }

            @Override
            public void onApiError(String type, String error) {
                // On error, a hit of 0 closes the splash; any other value retries the strings
                // request.
                showInternetDialogs(new InternetManagerDialogListener() {
                    @Override
                    public void onRefreshHit(int hit) {
                        if (hit == 0) {
                            finish();
                        } else {
                            try {
                                fetchAppStrings(locale);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            @Override
            public void onApiExecutionStop(String type) {
            }
        });
        // This is a GET request with the token, unlike the POST used for the configuration; its
        // type "GET_STRING" is also the session key the response is cached under.
        apiManager.getReuestWithToken(TAG, "GET_STRING", api_url, sessionManager.getAppifyAccessToken(), locale);
    }
}
