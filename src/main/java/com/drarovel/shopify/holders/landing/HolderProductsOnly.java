package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * PRODUCTS_ONLY: the chosen products in two columns under an optional title, each opening its
 * product. Definition as PRODUCT_GRID: {collection_id, title {text, style}, products [{id, title,
 * image, price_formatted}]}.
 */
public class HolderProductsOnly {

    LinearLayout root;
    TextView error_text;
    TextView collectionHeading;
    GridLayout gridContainer;

    Context context;
    Object object;

    public HolderProductsOnly(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    /**
     * Any exception from parsing or filling, a missing field included, is caught here and handed
     * to HolderItems.error with error_text and root.
     */
    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.text(collectionHeading, model.title);
            HolderItems.products(context, gridContainer, model.products, model.collection_id, false);
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    /**
     * Field names match the definition keys listed above: collection_id, title and products.
     */
    private static class Model {
        String collection_id;
        HolderItems.Text title;
        List<HolderItems.Product> products;
    }
}
