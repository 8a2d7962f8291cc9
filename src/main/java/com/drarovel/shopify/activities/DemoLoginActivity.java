package com.drarovel.shopify.activities;

import android.content.Intent;
import android.os.Bundle;

/** Opened after the merchant logout; starts the app again from the splash screen in a cleared task. */
public class DemoLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the task drops every open screen, so Back cannot return to them.
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
