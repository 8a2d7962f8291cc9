package com.drarovel.shopify.activities;

import android.app.Activity;
import android.os.Bundle;

/** Nothing starts this screen (checkout runs in WebActivityCheckout); the web checkout screens only close it through {@link #activity}. */
public class CheckOutActivity extends BaseActivity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the latest created instance so other screens can finish it. Nothing here resets
        // it.
        activity = this;
    }
}
