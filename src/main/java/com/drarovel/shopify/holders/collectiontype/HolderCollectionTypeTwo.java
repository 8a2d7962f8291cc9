/*
 * Shows a collection header and its product grid from a loosely typed data object. setDataOnView
 * parses the object into Model, keeps it in a field, and styles the heading, description and
 * header background. It then hands the product list and collection id to HolderItems.products, and
 * any exception ends in HolderItems.error. onHeaderClick later opens the collection from the
 * stored model.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * Collection_with_prouducts_list: a collection header (a tap opens the collection) and its
 * products one under another. Definition as COLLECTION_WITH_FOUR_PRODUCT: {collection_id,
 * collection_title, collection_title_colour, collection_title_size, description,
 * description_colour, description_size, header_background, products [{product_id, product_name,
 * product_image, product_price}]}.
 */
public class HolderCollectionTypeTwo {

    LinearLayout root;
    TextView error_text;
    LinearLayout headerBackground;
    TextView collectionHeading;
    TextView collectionDescription;
    GridLayout gridContainer;

    Context context;
    Object object;
    /**
     * Kept beyond setDataOnView because onHeaderClick needs collection_id after binding.
     */
    private Model model;

    public HolderCollectionTypeTwo(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void setDataOnView() {
        try {
            // Assigned before any styling, so a failure further down still leaves the parsed model
            // in place for the header tap.
            model = HolderItems.parse(object, Model.class);
            HolderItems.text(collectionHeading, model.collection_title, model.collection_title_colour, model.collection_title_size);
            HolderItems.text(collectionDescription, model.description, model.description_colour, model.description_size);
            HolderItems.background(headerBackground, model.header_background);
            HolderItems.products(context, gridContainer, model.products, model.collection_id, false);
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    /**
     * Relies on setDataOnView having assigned model; the null argument is passed through to
     * HolderItems.open unchanged.
     */
    void onHeaderClick() {
        HolderItems.open(context, "collection", model.collection_id, null);
    }

    private static class Model {
        String collection_id;
        String collection_title;
        String collection_title_colour;
        int collection_title_size;
        String description;
        String description_colour;
        int description_size;
        String header_background;
        List<HolderItems.Product> products;
    }
}
