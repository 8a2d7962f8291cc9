package com.drarovel.shopify.holders.landing;

import com.drarovel.shopify.holders.HolderHorizontalScrollerWithHeader$ViewBinder;

/** Binds the category row exactly as HolderHorizontalScrollerWithHeader (same layout). */
public class HolderCategoryHorizontalScroll$ViewBinder extends HolderHorizontalScrollerWithHeader$ViewBinder {

    /**
     * Compiles only while HolderCategoryHorizontalScroll is accepted by the parent binder's
     * constructor.
     */
    public HolderCategoryHorizontalScroll$ViewBinder(HolderCategoryHorizontalScroll resolver) {
        super(resolver);
    }
}
