/*
 * setDataOnView writes fixed English strings into the three bound views, and the tap handler
 * starts MainActivity and finishes activity.
 */
package com.drarovel.shopify.holders.commonitems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.drarovel.shopify.activities.MainActivity;

/**
 * Empty-cart row: a message and a button back to the home screen.
 */
public class HolderNoItems {
    Context mContext;
    Activity activity;
    TextView empty_cart_text, empty_cart_description, start_shopping_text;

    public HolderNoItems(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
    }

    void setDataOnView() {
        empty_cart_text.setText("Your cart is empty");
        empty_cart_description.setText("Looks like you have not added anything yet.");
        start_shopping_text.setText("Start shopping");
    }

    public void performStartShoppinfBtnClick() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and closes the
        // screens above it instead of stacking a new one; finishing activity then removes this
        // screen.
        mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
