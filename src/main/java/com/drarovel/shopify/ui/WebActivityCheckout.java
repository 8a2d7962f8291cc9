/*
 * Hosts the checkout page in a WebView. When checkout reaches a "thank_you" URL, it logs the
 * purchase to AppsFlyer, Facebook and Flurry, clears local data and, if the reward program is on,
 * creates a reward order. onCreate reads the customer id, the locale and the cached "OVERALL"
 * screen JSON before it calls loadUrlWithWebView, because the WebViewClient callbacks read those
 * fields. FetchOrders posts the customer id to the backend. When orders come back,
 * createRewardOrder posts the first order's id and number together with the session total. The
 * back and done buttons both close the product, cart and checkout screens and then this one.
 */
package com.drarovel.shopify.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.activities.CheckOutActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelFetchOders;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebActivityCheckout extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back)
    ImageView back;
    WebView webView;
    @BindView(R.id.done_button)
    CardView done_button;
    SessionManager sessionManager;
    private ShopifyQueryManager shopifyQueryManager;

    ModelOverallScreen modelOverallScreen;

    /**
     * Passed as the request tag when the reward order is posted.
     */
    String TAG="WebActivityCheckout";
    String locale;
    private boolean IS_OPEN=false;
    /**
     * Facebook App Events logger, created in onCreate and used for the purchase event.
     */
    AppEventsLogger logger;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_checkout);
        sessionManager = new SessionManager(this);
        logger = AppEventsLogger.newLogger(this);
        ButterKnife.bind(this);

        customerId = sessionManager.getUserDetails().get("USER_ID");
        customerId = customerId.replace("gid://shopify/Customer/","");

        back.setOnClickListener(v -> {finishAllActivites();});

        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAllActivites();
            }
        });


        // An empty stored locale falls back to "en". The locale is sent with both backend
        // requests.
        if (sessionManager.getLocale().equals("")){
            locale = "en";
        } else {
            locale = ""+ sessionManager.getLocale();
        }

        String overallscreen_rsponse = sessionManager.getValue("OVERALL");

        // The parsed model supplies the currency and the reward-program flag that the thank_you
        // handling reads later.
        modelOverallScreen = MainApplication.getGsonObj().fromJson(""+overallscreen_rsponse,ModelOverallScreen.class);



        loadUrlWithWebView(getIntent().getExtras().getString("url"));
        titleName.setText(getString(R.string.loading));
    }

    /**
     * Every value is put into the JSON body as a string. total_amount_cents receives whatever text
     * the caller passes; FetchOrders passes the session total amount unchanged. The response is
     * only logged, and the start, stop and error callbacks do nothing.
     */
    private void createRewardOrder(String total_amount, String currency_code, String orderid, String ordernumber) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("email", "" + sessionManager.getUserDetails().get("USER_EMAIL"));
        jsonObject.put("total_amount_cents", "" +total_amount);
        jsonObject.put("currency_code", "" +currency_code);
        jsonObject.put("order_id", "" +orderid);
        jsonObject.put("order_number", "" +ordernumber);


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String response) {
                try {
                    Log.e("##", "" + response);
                } catch (Exception e) {
                    Toast.makeText(WebActivityCheckout.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiExecutionStart(String tag) {
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }

            @Override
            public void onApiError(String tag, String error) {
            }
        }).postRequest(TAG,"ORDER","https://app.shopbackend.example/api/reward/create-order",sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * Assigned in onCreate and read when a thank_you URL triggers FetchOrders.
     */
    String customerId ;

    public void loadUrlWithWebView(String mLoadUrl) {

        webView = (WebView) findViewById(R.id.webview_view);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        // Overridden by setBlockNetworkLoads(false) below, so network loads are allowed.
        webSetting.setBlockNetworkLoads(true);
// GeoLocation
        webSetting.setGeolocationEnabled(true);
// Allow multiple windows
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);

        webSetting.setBlockNetworkLoads(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Cached copies are used even when expired, and the network is used only on a cache
            // miss.
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

// Mixed content on HTTPS page is not loaded
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        String newUA = "Mozilla/5.0 (Linux; Android 7.0; SM-G930VC Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36";
        // Pages receive this fixed mobile browser string instead of WebView's default user agent.
        webSetting.setUserAgentString(newUA);

        webSetting.setPluginState(WebSettings.PluginState.ON);

        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleName.setText(title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The order of steps matters. The analytics events read the item count before
                // removeAllData clears the local data, and the reward lookup runs last.
                if (url.contains("thank_you")) {

                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_currency", ""+modelOverallScreen.getResponse().getCurrency());
                    // Revenue comes from the session's stored total, not from the page.
                    eventValue.put("af_revenue", sessionManager.getTotalAmount());


                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"af_purchase", eventValue);




                    Bundle facebook = new Bundle();
                    facebook.putString("fb_num_items", ""+DatabaseManager.getTotalItemsCounts());
                    facebook.putString("fb_currency", ""+modelOverallScreen.getResponse().getCurrency());
                    facebook.putString("fb_content_id", "");

                    logger.logEvent("fb_mobile_purchase", sessionManager.getTotalAmount().floatValue(),facebook);

                    FlurryEvent.Params param = new FlurryEvent.Params();
                    // The Flurry item count is fixed at 1, whatever the number of items in the
                    // cart.
                    param.putInteger(FlurryEvent.Param.ITEM_COUNT,1);
                    param.putDouble(FlurryEvent.Param.TOTAL_AMOUNT,sessionManager.getTotalAmount().floatValue());
                    FlurryAgent.logEvent(FlurryEvent.COMPLETED_CHECKOUT,param);





                    // Runs after getTotalItemsCounts has been read for the Facebook event, so that
                    // event still gets the count from before the clear.
                    DatabaseManager.removeAllData();

                    try {
                        // Any failure while reading the config, such as a missing response object,
                        // is caught and the reward order is skipped.
                        if(modelOverallScreen.getResponse().getInstalledAppConfig().isReward_program()){

                            try {
                                FetchOrders(customerId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }catch (Exception e){

                    }


                } else {
                    view.loadUrl(url);
                }
                // Both branches return false, so the WebView still handles the URL after the
                // thank_you handling or after the explicit loadUrl.
                return false; // let the WebView continue loading the url
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });

        // The token header goes only with this first request. Later loads made through
        // view.loadUrl(url) carry no extra headers.
        Map<String, String> mapHeader = new HashMap();
        mapHeader.put("X-Shopify-Customer-Access-Token", ""+sessionManager.getUserDetails().get("ACCESS_TOKEN"));
        webView.loadUrl(mLoadUrl, mapHeader);
    }

    /**
     * Each static activity reference is finished in its own try block, so a null one does not stop
     * the rest. This screen is finished last.
     */
    private void finishAllActivites(){
        try{
            SpecificProductActivityOne.activity.finish();

        }catch (Exception e){

        }
        try{

            CartActivity.activity.finish();

        }catch (Exception e){

        }

        try{

            CheckOutActivity.activity.finish();

        }catch (Exception e){

        }

        finish();

    }

    /**
     * On a 200 status with a non-empty order list, the first element's id and order_number go to
     * createRewardOrder. An empty list, another status or any exception ends the flow with no
     * reward order.
     */
    private void FetchOrders(String customer_id) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", "" +customer_id);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###", response);

                ModelFetchOders modelFetchOders = MainApplication.getGsonObj().fromJson(""+response,ModelFetchOders.class);

                if (modelFetchOders.status == 200){
                    try {
                        if (modelFetchOders.getResponse().size() == 0){

                        } else {
                            try {

                                createRewardOrder(""+sessionManager.getTotalAmount(),""+modelOverallScreen.getResponse().getCurrency(),""+modelFetchOders.getResponse().
                                        get(0).id,""+modelFetchOders.getResponse().
                                        get(0).order_number);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e){

                    }
                }
            }

            @Override
            public void onApiExecutionStart(String tag) {
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }

            @Override
            public void onApiError(String tag, String error) {
                // Only an error whose text is the string "null" opens the showInternetDialogs
                // dialog. A result of 1 leaves the screen open, and any other result finishes it.
                if(error.equals("null")){
                    showInternetDialogs(result -> {
                        if(result==1){

                        }else{
                            finish();
                        }
                    });
                }
            }
        }).postRequest("ORDERS_LOGIN","ORDER_DETAILS","https://app.shopbackend.example/api/get-customer-orders",sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }


}
