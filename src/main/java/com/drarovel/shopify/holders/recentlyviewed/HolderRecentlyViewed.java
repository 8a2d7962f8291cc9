/*
 * Fills the recently-viewed row from the local database each time the view is resolved.
 * setDataOnView sets the title, then adds one card per stored product, skipping the product whose
 * id matches currentProductId. Cards are built by HolderRelatedProducts.addProductCard, so both
 * rows look and open the same way.
 */
package com.drarovel.shopify.holders.recentlyviewed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.database.RecentViewedTable;
import com.drarovel.shopify.holders.relatedproducts.HolderRelatedProducts;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * "Recently viewed": a title and a horizontal row of the stored recent products other than the
 * one on screen; a tap opens the product.
 */
public class HolderRecentlyViewed {
    String currentProductId;
    Context mContext;
    PlaceHolderView root;
    ModelOverallScreen.ResponseBean.ProductScreenBean.RecentBean recent;
    ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean cartButton;
    ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean buyNow;
    ModelOverallScreen.ResponseBean.ProductScreenBean.MoreProductWrapBean wrap;
    TextView title_text;
    LinearLayout container;

    public HolderRecentlyViewed(String currentProductId, Context mContext, PlaceHolderView root, ModelOverallScreen.ResponseBean.ProductScreenBean.RecentBean recent, ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean cartButton, ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean buyNow, ModelOverallScreen.ResponseBean.ProductScreenBean.MoreProductWrapBean wrap) {
        this.currentProductId = currentProductId;
        this.mContext = mContext;
        this.root = root;
        this.recent = recent;
        this.cartButton = cartButton;
        this.buyNow = buyNow;
        this.wrap = wrap;
    }

    void setDataOnView() {
        // Falls back to "Recently viewed" when the design has no recent block or the block has no
        // title.
        title_text.setText(recent != null && recent.getTitle() != null ? recent.getTitle() : "Recently viewed");
        // Cleared first, so resolving the same view again rebuilds the row instead of appending a
        // second set of cards.
        container.removeAllViews();
        for (RecentViewedTable item : DatabaseManager.getAllRecentViewed()) {
            // The stored id is turned into text before comparing, so a stored 42 matches a
            // currentProductId of "42". A null currentProductId matches nothing, and every stored
            // item is shown.
            if (!("" + item.productid).equals(currentProductId)) {
                HolderRelatedProducts.addProductCard(mContext, container, item.productid, "", item.image, item.title, item.price_formatted);
            }
        }
    }
}
