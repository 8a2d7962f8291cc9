package com.drarovel.shopify.holders.commonitems;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

/**
 * Shown when the address list could not be loaded or is empty.
 */
public class HolderNoAddressFound {
    Context mContext;
    Activity activity;
    TextView no_address_text, no_address_text_des;

    public HolderNoAddressFound(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
    }

    /**
     * Fixed English texts are set on every bind. Both TextViews must already be bound.
     */
    void setDataOnView() {
        no_address_text.setText("No address found");
        no_address_text_des.setText("Add an address to use it at checkout.");
    }
}
