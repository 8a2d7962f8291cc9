package com.drarovel.shopify.holders.commonitems;

/**
 * Only its listener is used: HolderImageViewerOne hears taps on its sub images through it.
 */
public class HolderImageSliderItem {

    /**
     * Called with the position of the tapped sub image.
     */
    public interface OnImageClickListener {
        void OnSubImageClick(int position);
    }
}
