/*
 * Renders one customisable grid section. The definition object is parsed into a Model, the header
 * and background are styled, and a tile is added for each item that opens the item's action when
 * tapped. Views arrive through the binder's bindViews and are cleared by its unbind; context,
 * activity and the definition come from the constructor.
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
 * CUSTOMISABLE_GRID: a title and image tiles in `columns` columns, each opening its action.
 * Definition: {title, title_color, background_color, columns, items [{title, image, action
 * {type, id}}]}.
 */
public class HolderCategoyGrid {

    LinearLayout root_container;
    TextView error_text;
    TextView header_text;
    GridLayout gridView;

    Context context;
    Activity activity;
    Object object;

    public HolderCategoyGrid(Context context, Activity activity, Object object) {
        this.context = context;
        this.activity = activity;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.text(header_text, model.title, model.title_color, 0);
            HolderItems.background(root_container, model.background_color);
            // Emptying the grid first keeps a repeated bind from stacking a second set of tiles.
            gridView.removeAllViews();
            // A column count of 0 or less falls back to 2, so columns 3 gives three columns, while
            // a missing value left at the int default 0 gives two.
            gridView.setColumnCount(model.columns > 0 ? model.columns : 2);
            for (HolderItems.Item item : model.items) {
                HolderItems.tile(context, gridView, item.image, item.title, null, false,
                        v -> HolderItems.open(context, item.action.type, item.action.id, null));
            }
        } catch (Exception e) {
            HolderItems.error(error_text, root_container, e);
        }
    }

    private static class Model {
        String title;
        String title_color;
        String background_color;
        int columns;
        List<HolderItems.Item> items;
    }
}
