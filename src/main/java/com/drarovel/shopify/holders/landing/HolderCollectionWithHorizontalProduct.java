package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * COLLECTION_WITH_PRODUCT_HZ_SCL: a collection's title, a horizontal row of its products and
 * "view all". Definition as PRODUCT_GRID_TWO: {collection_id, title {text, style}, view_all {text,
 * style}, products [{id, title, image, price_formatted}]}.
 */
public class HolderCollectionWithHorizontalProduct {

    LinearLayout root;
    TextView error_text;
    TextView collectionHeading;
    TextView viewall;
    LinearLayout container;

    Context context;
    Object object;
    private Model model;
    /** Round product images (the circular variant). */
    boolean round;

    public HolderCollectionWithHorizontalProduct(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    /**
     * model is kept in a field because goToProductListingScreen reads it later. A failed parse
     * leaves the previous model in place, or null.
     */
    void setDataOnView() {
        try {
            model = HolderItems.parse(object, Model.class);
            HolderItems.text(collectionHeading, model.title);
            HolderItems.text(viewall, model.view_all);
            // round is read here at bind time, so the subclass's assignment after super(...) takes
            // effect.
            HolderItems.products(context, container, model.products, model.collection_id, round);
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    /**
     * Opens the collection of the last parsed model, so setDataOnView must have parsed one
     * successfully first.
     */
    void goToProductListingScreen() {
        HolderItems.open(context, "collection", model.collection_id, null);
    }

    private static class Model {
        String collection_id;
        HolderItems.Text title;
        HolderItems.Text view_all;
        List<HolderItems.Product> products;
    }
}
