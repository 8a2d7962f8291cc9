package com.drarovel.shopify.managers;

import com.drarovel.shopify.database.CartTable;

/**
 * The listener types of the storefront queries. Requests themselves go through ApiManager; the
 * screens only create this with themselves as listener.
 */
public class ShopifyQueryManager {

    public interface OnQuerryLsteners {
        /**
         * Both methods default to doing nothing, so a screen implements only the callback it
         * needs.
         */
        default void onSuccess(String TAG, Object objectResponse) {
        }

        default void onFailure(String TAG, String errorResponse) {
        }
    }

    public interface onQueryCartListener {
        void onQuerryResponse(CartTable cartTable, String QueryType, int position);
    }

    private final OnQuerryLsteners listener;

    public ShopifyQueryManager(OnQuerryLsteners listener) {
        this.listener = listener;
    }
}
