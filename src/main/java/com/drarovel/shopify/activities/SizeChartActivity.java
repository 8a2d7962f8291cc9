package com.drarovel.shopify.activities;

/** The web screen of WebActivityOutSideUrl for the size chart in the "URL" extra. */
public class SizeChartActivity extends WebActivityOutSideUrl {

    @Override
    protected String urlExtra() {
        return "URL";
    }
}
