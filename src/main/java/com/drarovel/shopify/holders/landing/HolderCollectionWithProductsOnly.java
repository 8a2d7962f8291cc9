/*
 * Fills a header-less product grid for one collection. setDataOnView parses the definition object
 * into a Model, tints the root with product_background, and hands the products and collection id
 * to HolderItems.products with round images off. The views come from the binder's bindViews; the
 * constructor supplies context, activity and the definition.
 */
package com.drarovel.shopify.holders.landing;

import android.app.Activity;
import android.content.Context;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * COLLECTION_WITH_PRODUCT_ONLY: a collection's products in two columns, without a header.
 * Definition as COLLECTION_WITH_FOUR_PRODUCT: {collection_id, product_background, products
 * [{product_id, product_name, product_image, product_price}]}.
 */
public class HolderCollectionWithProductsOnly {

    LinearLayout root;
    TextView error_text;
    GridLayout gridContainer;

    Context context;
    Activity activity;
    Object object;

    public HolderCollectionWithProductsOnly(Context context, Activity activity, Object object) {
        this.context = context;
        this.activity = activity;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.background(root, model.product_background);
            HolderItems.products(context, gridContainer, model.products, model.collection_id, false);
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    private static class Model {
        String collection_id;
        String product_background;
        List<HolderItems.Product> products;
    }
}
