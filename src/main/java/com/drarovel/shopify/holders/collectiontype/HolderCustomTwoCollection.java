/*
 * Builds a grid of collection tiles from a loosely typed data object. setDataOnView parses it into
 * Model, clears gridContainer, and adds one tile per entry whose tap opens that entry's
 * collection; any exception goes to HolderItems.error.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * custom_holder_two_collection: two collection tiles side by side, each opening its collection.
 * Definition: {collections [{collection_id, collection_title, collection_image}]}.
 */
public class HolderCustomTwoCollection {

    LinearLayout root;
    TextView error_text;
    GridLayout gridContainer;

    Context context;
    Object object;

    public HolderCustomTwoCollection(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            // Clearing first keeps a rebind from doubling the tiles.
            gridContainer.removeAllViews();
            for (Collection collection : model.collections) {
                // The lambda captures this iteration's collection, so every tile opens its own
                // collection_id rather than the last one in the list.
                HolderItems.tile(context, gridContainer, collection.collection_image, collection.collection_title, null, false,
                        v -> HolderItems.open(context, "collection", collection.collection_id, null));
            }
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    private static class Model {
        List<Collection> collections;
    }

    private static class Collection {
        String collection_id;
        String collection_title;
        String collection_image;
    }
}
