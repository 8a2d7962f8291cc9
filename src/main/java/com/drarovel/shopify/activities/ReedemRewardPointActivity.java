package com.drarovel.shopify.activities;

import android.os.Bundle;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelEarnWays;

import java.util.ArrayList;
import java.util.List;

/** The reward balance ("Points") and the ways to redeem points (same answer shape as the ways to earn). */
public class ReedemRewardPointActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_reedem_reward_point, "Redeem points");
        showBalance(true);
        callApi("REWARDWAYSTOREDEEM", "https://app.shop.example/api/reward/redeeming-points", null, response -> {
            List<String[]> rows = new ArrayList<>();
            for (ModelEarnWays.DataBean way : MainApplication.getGsonObj().fromJson(response, ModelEarnWays.class).getData()) {
                rows.add(new String[]{way.getDetails(), way.getType()});
            }
            showRows(rows);
        });
    }
}
