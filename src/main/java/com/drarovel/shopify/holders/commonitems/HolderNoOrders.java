/*
 * setDataOnView writes fixed strings into the three bound views, and onShoppingClick starts
 * MainActivity and finishes activity.
 */
package com.drarovel.shopify.holders.commonitems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.drarovel.shopify.activities.MainActivity;

/**
 * Shown when the customer has no orders: a message and a button back to the home screen.
 */
public class HolderNoOrders {
    Context mContext;
    Activity activity;
    TextView order_not_found_text, oder_not_descption, text_shopping;

    public HolderNoOrders(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
    }

    void setDataOnView() {
        order_not_found_text.setText("No orders yet");
        oder_not_descption.setText("Your placed orders will show up here.");
        text_shopping.setText("Start shopping");
    }

    public void onShoppingClick() {
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought forward
        // and the screens above it are closed, rather than a new instance being stacked; finishing
        // activity removes this screen as well.
        mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
