/*
 * Submits a review for the product in the "ID" extra. It combines the rating, the body and title
 * text fields, and the stored user's name and email. Submission goes through DataScreenActivity's
 * form and submit.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.Toast;

import com.drarovel.shopify.R;

import org.json.JSONObject;

import java.util.HashMap;

/** Review form for product "ID": rating, title and text, sent under the signed-in user's name and email. */
public class WriteReviewActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_write_review, "Write a review");
        RatingBar rating = findViewById(R.id.rating);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Ratings below 1, such as 0 or 0.5, are refused before any field is read.
            if (rating.getRating() < 1) {
                Toast.makeText(this, "Please choose a rating", Toast.LENGTH_SHORT).show();
                return;
            }
            // Nothing is sent when form returns no body.
            JSONObject body = form(new int[]{R.id.body, R.id.review_title}, new String[]{"body", "title"}, 1);
            if (body != null) {
                HashMap<String, String> user = sessionManager.getUserDetails();
                put(body, "product_id", "" + getIntent().getStringExtra("ID"));
                // The cast truncates a fractional rating, so 3.5 stars is sent as 3.
                put(body, "rating", (int) rating.getRating());
                // trim removes the joining space when one name part is empty, so a first name
                // "Ana" and an empty last name give "Ana".
                put(body, "reviewer_name", (user.get("USER_FIRST_NAME") + " " + user.get("USER_LAST_NAME")).trim());
                put(body, "reviewer_email", user.get("USER_EMAIL"));
                submit("CREATE_REVIEW", "https://app.shop.example/api/rating/create-review", body);
            }
        });
    }
}
