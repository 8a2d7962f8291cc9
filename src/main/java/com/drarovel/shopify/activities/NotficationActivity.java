/*
 * Lists the signed-in customer's notifications as title and message rows through
 * DataScreenActivity.showRows. The customer id is the stored USER_ID with its Shopify customer
 * prefix removed.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelNotification;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The signed-in customer's notifications, or "No notifications" (always so for guests). */
public class NotficationActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_notfication, "Notifications");
        String customerId = sessionManager.getUserDetails().get("USER_ID").replace("gid://shopify/Customer/", "");
        List<String[]> rows = new ArrayList<>();
        // With no customer id, no request is made and showRows gets an empty list.
        if (customerId.isEmpty()) {
            showRows(rows);
            return;
        }
        callApi("NOTIFICATIONS", "https://app.shop.example/api/get-notifications", put(new JSONObject(), "customerId", customerId), response -> {
            List<ModelNotification.DataBean> data = MainApplication.getGsonObj().fromJson(response, ModelNotification.class).getData();
            // A response without data leaves the rows empty, which still reaches showRows.
            if (data != null) {
                for (ModelNotification.DataBean n : data) {
                    rows.add(new String[]{n.title, n.message});
                }
            }
            showRows(rows);
        });
    }
}
