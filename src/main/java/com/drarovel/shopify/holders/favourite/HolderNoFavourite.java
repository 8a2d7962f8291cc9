/*
 * Fills the empty-wishlist message with fixed English text. The button returns to the home screen
 * and closes the current screen.
 */
package com.drarovel.shopify.holders.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.drarovel.shopify.activities.MainActivity;

/**
 * Empty wishlist: a message and a button back to the home screen.
 */
public class HolderNoFavourite {
    Context mContext;
    Activity activity;
    TextView no_favourite_text, no_favourite_description, start_shopping_text;

    public HolderNoFavourite(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
    }

    void setDataOnView() {
        no_favourite_text.setText("Your wishlist is empty");
        no_favourite_description.setText("Tap the heart on a product to save it here.");
        start_shopping_text.setText("Start shopping");
    }

    public void onShoppingClick() {
        // CLEAR_TOP together with SINGLE_TOP brings back an existing MainActivity and drops the
        // screens above it, instead of stacking a new copy; finish then closes this screen.
        mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
