/*
 * Shows the reward balance passed in "Points" and a list of point changes. onCreate sets up the
 * title bar and balance, then posts the user's email and turns each returned entry into a row of
 * description and signed amount with a date. An absent data list gives no rows, and the empty text
 * shows.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.models.ModelPointsHistory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The reward balance ("Points") and the history of points earned and spent. */
public class HistoryRewardPointsActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_history_reward_points, "Points history");
        showBalance(true);
        // A missing email in the session becomes the text "null" here.
        JSONObject body = put(new JSONObject(), "email", "" + sessionManager.getUserDetails().get("USER_EMAIL"));
        callApi("REWARD_HISTORY", "https://app.shop.example/api/reward/points-history", body, response -> {
            List<String[]> rows = new ArrayList<>();
            List<ModelPointsHistory.DataBean> data = MainApplication.getGsonObj().fromJson(response, ModelPointsHistory.class).getData();
            if (data != null) {
                for (ModelPointsHistory.DataBean entry : data) {
                    // Keeps the first ten characters of created_at, or the whole string when
                    // shorter. A null created_at gives an empty date.
                    String date = entry.created_at == null ? "" : entry.created_at.substring(0, Math.min(10, entry.created_at.length()));
                    // Only positive values get a plus sign: 5 shows as "+5", -3 as "-3" and 0 as
                    // "0", each followed by the Points string.
                    rows.add(new String[]{entry.description, (entry.points > 0 ? "+" : "") + entry.points + " " + getString(R.string.Points) + "  " + date});
                }
            }
            showRows(rows);
        });
    }
}
