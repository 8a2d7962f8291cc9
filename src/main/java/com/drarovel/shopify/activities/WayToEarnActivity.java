/*
 * Shows the ways to earn reward points as rows of details and point value. The balance header is
 * shown only when the "FLAG" extra is "1". The list comes from one API call made through
 * DataScreenActivity and is parsed with the shared Gson.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelEarnWays;

import java.util.ArrayList;
import java.util.List;

/** The reward balance ("Points", shown when "FLAG" is "1", i.e. the rewards account was found) and the ways to earn points. */
public class WayToEarnActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_way_to_earn, "Ways to earn");
        // Any other FLAG value, or no extra at all, hides the balance.
        showBalance("1".equals(getIntent().getStringExtra("FLAG")));
        callApi("REWARDWAYSTOEARN", "https://app.shop.example/api/reward/earning-points", null, response -> {
            List<String[]> rows = new ArrayList<>();
            List<ModelEarnWays.DataBean> data = MainApplication.getGsonObj().fromJson(response, ModelEarnWays.class).getData();
            // A response without data gives an empty row list, not a failure.
            List<ModelEarnWays.DataBean> ways = data != null ? data : new ArrayList<>();
            for (ModelEarnWays.DataBean way : ways) {
                // Example: a way worth 50 points gives a second column of 50, a space, then the
                // localized Points string.
                rows.add(new String[]{way.getDetails(), way.getPoints() + " " + getString(R.string.Points)});
            }
            showRows(rows);
        });
    }
}
