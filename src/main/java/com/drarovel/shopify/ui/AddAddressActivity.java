package com.drarovel.shopify.ui;

import android.os.Bundle;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.DataScreenActivity;

import org.json.JSONObject;

/** Address form: Save adds the address to the signed-in customer and closes; the address list reloads on return. */
public class AddAddressActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_add_address, "Add address");
        findViewById(R.id.save).setOnClickListener(v -> {
            // The first six are required; province and phone may stay empty.
            JSONObject body = form(new int[]{R.id.first_name, R.id.last_name, R.id.address1, R.id.city, R.id.zip, R.id.country, R.id.province, R.id.phone},
                    new String[]{"firstName", "lastName", "address1", "city", "zip", "country", "province", "phone"}, 6);
            // A null body means the form check failed, and nothing is sent.
            if (body != null) {
                put(body, "customerId", sessionManager.getUserDetails().get("USER_ID").replace("gid://shopify/Customer/", ""));
                submit("ADD_ADDRESS", "https://app.shop.example/api/shopify-user-add-address", body);
            }
        });
    }
}
