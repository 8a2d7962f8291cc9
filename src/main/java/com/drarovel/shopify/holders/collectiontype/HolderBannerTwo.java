/*
 * Turns a loosely typed data object into the banner section. setDataOnView parses the object into
 * the private Model, styles the two header lines and shows or hides them together, then rebuilds
 * the container's banners. Any exception on the way is handed to HolderItems.error with error_text
 * and root instead of propagating.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * Banner_collection_two: a header and the banners one under another, each opening its action.
 * Definition as Banner_collection: {header_visibility, header_title_text, header_title_color,
 * header_title_text_size, header_subtitle_text, header_subtitle_color, header_subtitle_text_size,
 * selected_image_height, banners [{action, url, data}]}.
 */
public class HolderBannerTwo {

    LinearLayout root;
    TextView error_text;
    TextView header_title;
    TextView header_subtitle;
    LinearLayout container;

    Context context;
    Object object;

    public HolderBannerTwo(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.text(header_title, model.header_title_text, model.header_title_color, model.header_title_text_size);
            HolderItems.text(header_subtitle, model.header_subtitle_text, model.header_subtitle_color, model.header_subtitle_text_size);
            // Title and subtitle share the one header_visibility flag, so neither can be hidden on
            // its own.
            header_title.setVisibility(model.header_visibility ? View.VISIBLE : View.GONE);
            header_subtitle.setVisibility(model.header_visibility ? View.VISIBLE : View.GONE);
            // Emptying the container first keeps a rebind from appending a second copy of every
            // banner.
            container.removeAllViews();
            // A missing banners list makes this loop throw NullPointerException, which the catch
            // below routes to the error view.
            for (HolderItems.Banner banner : model.banners) {
                // Heights of zero or less fall back to 200: a height of 0 gives 200, while 350
                // stays 350.
                HolderItems.banner(context, container, banner, model.selected_image_height > 0 ? model.selected_image_height : 200);
            }
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    private static class Model {
        boolean header_visibility;
        String header_title_text;
        String header_title_color;
        int header_title_text_size;
        String header_subtitle_text;
        String header_subtitle_color;
        int header_subtitle_text_size;
        int selected_image_height;
        List<HolderItems.Banner> banners;
    }
}
