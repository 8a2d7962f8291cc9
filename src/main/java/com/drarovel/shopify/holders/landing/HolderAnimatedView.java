/*
 * Turns the holder's definition object into banners inside a ViewFlipper and starts the flipping.
 * Any failure while parsing or building is passed, with error_text and root, to HolderItems.error.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.drarovel.shopify.holders.HolderItems;

import java.util.List;

/**
 * ANIMATED_SLIDER_HOLDER: banners that slide in turn by themselves, each opening its action.
 * Definition: {selected_image_height, banners [{action, url, data}]}, the banners of
 * Banner_collection.
 */
public class HolderAnimatedView {

    LinearLayout root;
    TextView error_text;
    ViewFlipper flipper;

    Context context;
    Object object;

    public HolderAnimatedView(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            // Emptied first, so a rebind does not add a second set of banners.
            flipper.removeAllViews();
            // A missing banners list throws here and ends in the error path; an empty list leaves
            // the flipper with no children.
            for (HolderItems.Banner banner : model.banners) {
                // A zero or negative selected_image_height falls back to 200: 0 gives 200, and 350
                // stays 350.
                HolderItems.banner(context, flipper, banner, model.selected_image_height > 0 ? model.selected_image_height : 200);
            }
            flipper.startFlipping();
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    private static class Model {
        int selected_image_height;
        List<HolderItems.Banner> banners;
    }
}
