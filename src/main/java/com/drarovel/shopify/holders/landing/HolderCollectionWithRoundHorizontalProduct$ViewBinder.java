package com.drarovel.shopify.holders.landing;

/** Binds the circular variant exactly as HolderCollectionWithHorizontalProduct (same layout). */
public class HolderCollectionWithRoundHorizontalProduct$ViewBinder extends HolderCollectionWithHorizontalProduct$ViewBinder {

    /**
     * Reuses the parent binder, so both variants share one layout and one wiring.
     */
    public HolderCollectionWithRoundHorizontalProduct$ViewBinder(HolderCollectionWithRoundHorizontalProduct resolver) {
        super(resolver);
    }
}
