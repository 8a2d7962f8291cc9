package com.drarovel.shopify.holders;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * FEATURED_BANNER: a title and a horizontal row of banner cards, each opening its action.
 * Definition (also CATEGORIES_HOLDER's): {title, title_color, background_color, items [{title,
 * image, action {type, id}}]}.
 */
public class HolderHorizontalScrollerWithHeader {

    LinearLayout root_container;
    TextView error_text;
    TextView header_text;
    LinearLayout container;

    Context context;
    Object object;
    /** Round images (the category row). */
    protected boolean round;

    public HolderHorizontalScrollerWithHeader(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    /**
     * Any failure here, whether a bad colour, a failed parse or a missing items list, lands in the
     * catch. The catch hides the whole holder and shows the message instead.
     */
    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            // A size of 0 keeps the layout's own text size.
            HolderItems.text(header_text, model.title, model.title_color, 0);
            HolderItems.background(root_container, model.background_color);
            // Cleared first so a repeated bind replaces the row of tiles instead of appending a
            // second one.
            container.removeAllViews();
            // Each tile's click reads item.action only when tapped, not while binding.
            for (HolderItems.Item item : model.items) {
                HolderItems.tile(context, container, item.image, item.title, null, round,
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
        List<HolderItems.Item> items;
    }
}
