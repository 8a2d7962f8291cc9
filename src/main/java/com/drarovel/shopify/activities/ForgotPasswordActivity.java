package com.drarovel.shopify.activities;

import android.os.Bundle;

import com.drarovel.shopify.R;

import org.json.JSONObject;

/** Password recovery: Send asks the backend to mail a reset link and shows its answer. */
public class ForgotPasswordActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_forgot_password, "Forgot password");
        findViewById(R.id.send).setOnClickListener(v -> {
            // The email is required: an empty one shows a message and sends nothing. An answer
            // with status 200 closes the screen.
            JSONObject body = form(new int[]{R.id.email}, new String[]{"email"}, 1);
            if (body != null) {
                submit("FORGOT_PASSWORD", "https://app.shop.example/api/shopify-user-forgot-password", body);
            }
        });
    }
}
