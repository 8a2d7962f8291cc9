package com.drarovel.shopify.holders.landing;

import android.content.Context;

import com.drarovel.shopify.holders.HolderHorizontalScrollerWithHeader;

/**
 * CATEGORIES_HOLDER: a title and a horizontal row of round category images with their names,
 * each opening its action; the FEATURED_BANNER holder with round images.
 */
public class HolderCategoryHorizontalScroll extends HolderHorizontalScrollerWithHeader {

    public HolderCategoryHorizontalScroll(Context context, Object object) {
        super(context, object);
        // Set after super(...) returns, so the superclass constructor still sees round as false.
        round = true;
    }
}
