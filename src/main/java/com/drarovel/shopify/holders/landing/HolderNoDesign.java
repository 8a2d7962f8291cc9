package com.drarovel.shopify.holders.landing;

/** Shown on the home screen when the design has no holders: the text "No design found". */
public class HolderNoDesign {

    public HolderNoDesign() {
    }

    /**
     * Nothing to set, because the holder has no data or views of its own.
     */
    void setDataOnView() {
    }
}
