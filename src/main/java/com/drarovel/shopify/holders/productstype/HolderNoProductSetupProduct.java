package com.drarovel.shopify.holders.productstype;

import android.widget.TextView;

/**
 * Shows the listing answer's message when a collection has no products.
 */
public class HolderNoProductSetupProduct {
    String message;
    TextView message_text;

    public HolderNoProductSetupProduct(String message) {
        this.message = message;
    }

    /**
     * A null message shows "No products found"; an empty one shows as blank.
     */
    void setDataOnView() {
        message_text.setText(message == null ? "No products found" : message);
    }
}
