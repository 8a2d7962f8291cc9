/*
 * Styles the home-screen search bar from a loosely typed design object and opens the search screen
 * on a tap. setDataOnView converts object to Model through HolderItems.parse and applies the text,
 * colors and icon. Any exception on the way, including a failed parse, is caught and handed to
 * HolderItems.error together with error_text and outer_layout.
 */
package com.drarovel.shopify.holders.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.activities.SearchActivity;
import com.drarovel.shopify.holders.HolderItems;

/**
 * PRODUCT_SEARCH on the home screen: a search bar {text, text_color, background_color, icon};
 * a tap opens the search screen.
 */
public class HolderSearch {

    LinearLayout outer_layout;
    ImageView search_icon;
    TextView search_text;
    TextView error_text;

    Context context;
    Activity activity;
    Object object;

    public HolderSearch(Context context, Activity activity, Object object) {
        this.context = context;
        this.activity = activity;
        this.object = object;
    }

    void setDataOnView() {
        try {
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.text(search_text, model.text, model.text_color, 0);
            HolderItems.background(outer_layout, model.background_color);
            Glide.with(context).load(model.icon).into(search_icon);
        } catch (Exception e) {
            HolderItems.error(error_text, outer_layout, e);
        }
    }

    void layoutClick() {
        // Starts the search screen from the stored context, not from activity.
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    private static class Model {
        String text;
        String text_color;
        String background_color;
        String icon;
    }
}
