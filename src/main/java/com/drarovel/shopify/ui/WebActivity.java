/*
 * Shows a web page, given by the launching Intent's "url" extra, in a WebView and puts the page
 * title in the toolbar. onCreate binds the views, reads the "FLAG" and "url" extras and then calls
 * loadUrlWithWebView, which sets up the WebView and installs its clients. The WebViewClient clears
 * local data when a URL containing "thank_you" is requested. It sends the user to LoginActivity
 * once when the shop's /password page finishes loading. For two stored PIN values it also injects
 * scripts that hide page sections. The back button steps back through the WebView history before
 * it closes the screen.
 */
package com.drarovel.shopify.ui;

import android.app.AlertDialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.activities.CheckOutActivity;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.SessionManager;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back)
    ImageView back;
    WebView webView;

    SessionManager sessionManager;

    /**
     * Set once the /password redirect has started, so later onPageFinished calls for the same URL
     * do not start LoginActivity again.
     */
    private boolean IS_OPEN=false;
    String FLAG="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        sessionManager = new SessionManager(this);
        ButterKnife.bind(this);
        webView = findViewById(R.id.webview_view);
        // Prefixing "" means a missing extra becomes the text "null" rather than a null reference.
        FLAG=""+getIntent().getStringExtra("FLAG");
        // getExtras() must not be null here, so this screen must be launched with extras that
        // include "url".
        loadUrlWithWebView(getIntent().getExtras().getString("url"));
        Log.e("Url",""+getIntent().getExtras().getString("url"));
        titleName.setText(getString(R.string.loading));

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A history entry whose current URL matches the first entry's original URL counts
                // as the start page, so the screen closes instead of going back.
                if (webView.canGoBack() && webView.copyBackForwardList().getSize()>0) {
                    if(!webView.getUrl().equals(webView.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())){
                        // If we're not at the first page in the history,
                        // then go back one page in the history.
                        webView.goBack();
                    } else{
                        // Otherwise apply default behaviour.
                        finish();
                    }

                } else{
                    // Nothing to go back to, so apply default behaviour.
                    finish();
                }

            }
        });
    }



    public void loadUrlWithWebView(String mLoadUrl) {

        WebView myWebView = (WebView) findViewById(R.id.webview_view);
        WebSettings webSetting = myWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        // Network loads end up allowed, because the later setBlockNetworkLoads(false) is the value
        // in effect.
        webSetting.setBlockNetworkLoads(true);
// GeoLocation
        webSetting.setGeolocationEnabled(true);
// Allow multiple windows
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);

        webSetting.setBlockNetworkLoads(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
            // network only when no copy is cached.
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

// Mixed content on HTTPS page is not loaded
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        String newUA = "Mozilla/5.0 (Linux; Android 7.0; SM-G930VC Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36";
        // Replaces WebView's default user agent, so pages receive this fixed mobile browser
        // string.
        webSetting.setUserAgentString(newUA);

        webSetting.setPluginState(WebSettings.PluginState.ON);

        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the loading text that onCreate set.
                titleName.setText(title);
            }
        });

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return false, so the WebView still handles the URL itself after
                // the local data is cleared or after the explicit loadUrl.
                if (url.contains("thank_you")) {

                    DatabaseManager.removeAllData();

                } else {
                    view.loadUrl(url);
                }
                return false; // let the WebView continue loading the url
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(url.equals("https://"+sessionManager.getShopName()+"/password")&&!IS_OPEN){
                    finish();
                    startActivity(new Intent(WebActivity.this,LoginActivity.class));
                    IS_OPEN=true;
                }

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Runs on every resource load, so the hiding scripts are applied again as content
                // arrives. They target the first breadcrumb, the first three 'shopify-section'
                // elements and the first 'wrapper--bottom' element.
                if(sessionManager.getPin().equals("91753985")||sessionManager.getPin().equals("23686363")){

                    myWebView.loadUrl("javascript:(function() { "
                            + "document.getElementsByClassName('tt-breadcrumb')[0].style.display='none'; })()");
                    myWebView.loadUrl("javascript:(function() { "
                            + "document.getElementsByClassName('shopify-section')[0].style.display='none'; })()");
                    myWebView.loadUrl("javascript:(function() { "
                            + "document.getElementsByClassName('shopify-section')[1].style.display='none'; })()");
                    myWebView.loadUrl("javascript:(function() { "
                            + "document.getElementsByClassName('shopify-section')[2].style.display='none'; })()");
                    myWebView.loadUrl("javascript:(function() { "
                            + "document.getElementsByClassName('wrapper--bottom')[0].style.display='none'; })()");
                }
            }

        });

        // The token header goes only with this first request. Later navigations made through
        // view.loadUrl(url) carry no extra headers. A missing token is sent as "null".
        Map<String, String> mapHeader = new HashMap();
        mapHeader.put("X-Shopify-Customer-Access-Token", ""+sessionManager.getUserDetails().get("ACCESS_TOKEN"));
        myWebView.loadUrl(mLoadUrl, mapHeader);
    }


    /**
     * Each static activity reference is finished in its own try block, so a null or failing one
     * does not stop the rest. This screen is finished last.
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

}
