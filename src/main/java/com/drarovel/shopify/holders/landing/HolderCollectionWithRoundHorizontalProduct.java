package com.drarovel.shopify.holders.landing;

import android.content.Context;

/**
 * COLLECTION_WITH_PRODUCT_HZ_CIRCULAR_SCL: the same as COLLECTION_WITH_PRODUCT_HZ_SCL, with round
 * product images.
 */
public class HolderCollectionWithRoundHorizontalProduct extends HolderCollectionWithHorizontalProduct {

    public HolderCollectionWithRoundHorizontalProduct(Context context, Object object) {
        super(context, object);
        // setDataOnView reads round only at bind time, so setting it after super(...) applies.
        round = true;
    }
}
