/*
 * Fills a product-description section made of a title TextView, a plain-text TextView and a
 * WebView, all styled and loaded by setDataAccordingly. The constructor only stores its inputs and
 * builds a SessionManager. setDataAccordingly reads the session pin and either loads product_url
 * as a remote page or renders mDescription as inline HTML. For three pins, a WebViewClient injects
 * JavaScript on each resource load to hide page sections. onClick opens SizeChartActivity with
 * size_chart_url.
 */
package com.drarovel.shopify.holders.productstype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.SizeChartActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelOverallScreen;

public class HolderDescription {
    Context mContext;
    /**
     * mDescription is HTML rendered in the WebView for most pins and also decides at the end
     * whether the whole section is hidden; descpition is separate plain text shown in the text
     * view for two pins.
     */
    String mDescription;
    ModelOverallScreen.ResponseBean.ProductScreenBean.DescriptionBean mData;
    /**
     * The constructor does not assign these view fields, but setDataAccordingly dereferences all
     * of them, so they must be non-null before it runs.
     */
    TextView description, text;
    WebView webview;
    LinearLayout root,size_chart_layout;
    View size_chart_view;
    boolean size_chart_status;
    String size_chart_url;
    String product_url;
    String descpition;
    SessionManager sessionManager;


    /**
     * Touches no view, so it can run before the views exist; the SessionManager built here is what
     * setDataAccordingly later asks for the pin.
     */
    public HolderDescription(Context mContext, String mDescription,String descpition, ModelOverallScreen.ResponseBean.ProductScreenBean.DescriptionBean mData ,boolean size_chart_status,String size_chart_url,String product_url) {
        this.mContext = mContext;
        this.mDescription = mDescription;
        this.mData = mData;
        this.size_chart_status = size_chart_status;
        this.size_chart_url = size_chart_url;
        this.product_url = product_url;
        this.descpition = descpition;
        sessionManager = new SessionManager(mContext);
    }

    /**
     * Styles the title, configures the WebView, then picks what to load from the session pin; each
     * branch compares the pin to a fixed value in turn, so the first match wins.
     */
    @SuppressLint("SetTextI18n")
    void setDataAccordingly() {
        if (size_chart_status){
            size_chart_layout.setVisibility(View.GONE);
            size_chart_view.setVisibility(View.GONE);
        }else {
            size_chart_layout.setVisibility(View.GONE);
            size_chart_view.setVisibility(View.GONE);
        }

        root.setBackgroundColor(Color.parseColor("#ffffff"));

        description.setTextSize(mData.getTitle_text_size());

        // Concatenating with "" turns a null colour into the text "null", which Color.parseColor
        // rejects with IllegalArgumentException before the WebView is set up.
        description.setTextColor(Color.parseColor("" + mData.getTitle_colour()));

        description.setText("" + mData.getTitle());

        Typeface tf = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
        description.setTypeface(tf);
        webview.getSettings().setLightTouchEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.setSoundEffectsEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setDefaultFontSize(50);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);

        // For these two pins, the remote product_url page is loaded and trimmed by the JavaScript
        // in onLoadResource; the text view shows descpition only when it is non-empty, and
        // descpition must be non-null for equals to be called on it.
        if (sessionManager.getPin().equals("23686363") || sessionManager.getPin().equals("20048376")){
                webview.loadUrl(product_url);
            if (descpition.equals("")){
                text.setVisibility(View.GONE);
            }else {
                text.setText(""+ descpition);
                text.setVisibility(View.VISIBLE);
            }

            Log.e("##", "" + product_url);
        } else if (sessionManager.getPin().equals("488645")){
            text.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            webview.loadUrl(product_url);
            Log.e("##", "" + product_url);
        }
        else if (sessionManager.getPin().equalsIgnoreCase("35314280")){
            description.setVisibility(View.GONE);

            // With a null base URL and a null MIME type, WebView treats mDescription as text/html
            // with about:blank as its base, so relative links and images in it do not resolve
            // against any site.
            webview.loadDataWithBaseURL(null, mDescription, null, "UTF-8", null);
        }
        else {
            // Any other pin renders mDescription the same way but keeps the title visible.
            webview.loadDataWithBaseURL(null, mDescription, null, "UTF-8", null);
        }

        // Installed for every pin, but its injected scripts apply only to three of them.
        webview.setWebViewClient(new WebViewClient() {
            // Hides store page sections so only the product description remains visible
            @Override
            public void onLoadResource(WebView view, String url) {
                // Runs for every resource the page loads, so the same script is injected again and
                // again and can hide elements that appear later in the load. Each line takes
                // element [0] of a class list; if that class is not yet in the page, the lookup is
                // undefined, the .style access throws, and the lines after it are skipped for that
                // run, so the order of lines matters.
                if (sessionManager.getPin().equals("23686363")){
                    webview.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('shopify-section')[0].style.display='none'; " +
                            "document.getElementsByClassName('header js-header container-fluid perma-sticky js-header-mini-sticky')[0].style.display='none'; " +
                            "document.getElementsByClassName('breadcrumb')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-images product-images--hide-borders')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-info__title')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-price__prices')[0].style.display='none'; " +
                            "document.getElementsByClassName('inclusive-text')[0].style.display='none'; " +
                            "document.getElementsByClassName('delivery_time')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-division')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-details js-product-details')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-selectors')[0].style.display='none'; " +
                            "document.getElementsByClassName('collection-products')[0].style.display='none'; " +
                            "document.getElementsByClassName('footer-container')[0].style.display='none'; "+
                            "document.getElementsByClassName('product-sticky-cart__row')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-sticky-cart-mobile js-product-sticky-cart-mobile')[0].style.display='none'; " +
                            "document.getElementsByClassName('footer_bottom')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-form product-sticky-cart-mobile__buttons')[0].style.display='none'; " +
                            "document.getElementsByClassName('spr-container')[0].style.display='none'; " +
                            "document.getElementsByClassName('seo_container')[0].style.display='none'; " +
                            "document.getElementsByClassName('Section-heading')[0].style.display='none'; " +
                            "document.getElementsByClassName('offer-card')[0].style.display='none'; " +
                            "document.getElementsByClassName('mobile')[4].style.display='none'; " +
                            "document.getElementsByClassName('mobile')[9].style.display='none'; " +
                            "})()");

                }else if(sessionManager.getPin().equals("20048376")){
                    // Hides four sections for this pin; only the first element carrying each class
                    // is affected.
                    webview.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('shopify-section')[0].style.display='none'; " +
                            "document.getElementsByClassName('product-section')[0].style.display='none'; " +
                            "document.getElementsByClassName('site-footer')[0].style.display='none'; " +
                            "document.getElementsByClassName('index-section')[0].style.display='none'; " +
                            "})()");

                } else if (sessionManager.getPin().equals("488645")){
                    // A class string with several words, such as 'section  section--flush',
                    // matches elements that carry all of those classes in any order, and the
                    // double space counts as one separator.
                    webview.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('section  section--flush')[0].style.display='none'; " +
                            "document.getElementsByClassName('shopify-section shopify-section--header')[0].style.display='none'; "+
                            "document.getElementsByClassName('shopify-section shopify-section--main-product')[0].style.display='none'; "+
                            "document.getElementsByClassName('shopify-section shopify-section--product-recommendations')[0].style.display='none'; "+
                            "document.getElementsByClassName('shopify-section shopify-section--recently-viewed-products')[0].style.display='none'; "+
                            "document.getElementsByClassName('shopify-section shopify-section--footer')[0].style.display='none'; "+
                            "document.getElementsByClassName('footer')[0].style.display='none'; "+
                            "document.getElementsByClassName('recommendation-modal__container')[0].style.display='none'; "+
                            "})()");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        // For every pin except this one, an empty mDescription hides the whole root. This also
        // happens for the other pins that load product_url, since their content does not come from
        // mDescription. mDescription must be non-null here.
        if (!sessionManager.getPin().equals("20048376")) {
            if (mDescription.length()==0){
                root.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The size chart URL is passed under the "URL" extra; because it is concatenated with "", a
     * null URL is sent as the text "null".
     */
    public void onClick() {
        mContext.startActivity(new Intent(mContext, SizeChartActivity.class).putExtra("URL",""+size_chart_url));
    }

    }
