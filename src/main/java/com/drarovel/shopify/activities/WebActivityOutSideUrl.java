package com.drarovel.shopify.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarovel.shopify.R;

/** A WebView screen for the URL in the intent; the other web screens of the app subclass it. */
public class WebActivityOutSideUrl extends BaseActivity {

    WebView webView;

    /** The intent extra that holds the URL. */
    protected String urlExtra() {
        return "url";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_activity_out_side_url);
        webView = findViewById(R.id.webview_view);
        WebSettings webSetting = webView.getSettings();
        // JavaScript and DOM storage are on for the loaded pages.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Subclasses choose the extra's key by overriding urlExtra().
        webView.loadUrl("" + getIntent().getStringExtra(urlExtra()));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and it leaves the screen only when no earlier page
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Opened from a push with FLAG "1" and nothing below it: go on to the app's main screen.
        if ("1".equals(getIntent().getStringExtra("FLAG")) && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
