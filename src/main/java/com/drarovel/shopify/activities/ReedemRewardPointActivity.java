package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelEarnWays;
import com.drarovel.shopify.models.ModelReferal;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The reward balance ("Points") and the ways to redeem points (same answer shape as the ways to earn); a tap on a way redeems it. */
public class ReedemRewardPointActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_reedem_reward_point, "Redeem points");
        showBalance(true);
        callApi("REWARDWAYSTOREDEEM", "https://app.shop.example/api/reward/redeeming-points", null, response -> {
            List<String[]> rows = new ArrayList<>();
            List<ModelEarnWays.DataBean> data = MainApplication.getGsonObj().fromJson(response, ModelEarnWays.class).getData();
            // This list is the one indexed by row clicks. Rows are added in the same order, so
            // position n of rows is position n of ways.
            List<ModelEarnWays.DataBean> ways = data != null ? data : new ArrayList<>();
            for (ModelEarnWays.DataBean way : ways) {
                rows.add(new String[]{way.getDetails(), way.getPoints() + " " + getString(R.string.Points)});
            }
            // The click position indexes ways directly. That is valid only while rows and ways are
            // built one-to-one.
            showRows(rows, position -> redeem(ways.get(position)));
        });
    }

    /** Posts the way with the customer; shows the discount code answered, or the refusal. */
    private void redeem(ModelEarnWays.DataBean way) {
        // The type of the tapped way is posted with the user's email as the request body.
        JSONObject body = put(put(new JSONObject(), "email", "" + sessionManager.getUserDetails().get("USER_EMAIL")), "type", way.getType());
        callApi("REWARD_REDEEM", "https://app.shop.example/api/reward/redeem-points", body, response -> {
            ModelReferal answer = MainApplication.getGsonObj().fromJson(response, ModelReferal.class);
            // Status is compared as the string "200". On success the data, the discount code, is
            // shown, and otherwise the server's message. The "" + keeps a null from reaching the
            // toast.
            Toast.makeText(this, "" + ("200".equals(answer.getStatus()) ? answer.getData() : answer.getMessage()), Toast.LENGTH_SHORT).show();
        });
    }
}
