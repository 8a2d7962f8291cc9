package com.drarovel.shopify.holders.drawer.header;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.holders.HolderItems;

/**
 * DRAWER_ITEMS_BANNER: a banner image with rounded corners in the drawer. Definition: {image,
 * screen_data, corner_radius}; a tap opens screen_data: a web page when it is an http(s)
 * address, otherwise the collection with that id.
 */
public class HolderDrawerBanner {

    CardView car_view_root;
    ImageView banner_image;

    Context context;
    Object object;
    private Model model;

    public HolderDrawerBanner(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void onSetView() {
        try {
            // A parse failure, a null model field or a non-numeric corner_radius all land in the
            // catch, so the tap target may stay null.
            model = HolderItems.parse(object, Model.class);
            Glide.with(context).load(model.image).into(banner_image);
            if (model.corner_radius != null) {
                // corner_radius is taken as dp and scaled to pixels: "8" on a screen of density
                // 2.0 gives a radius of 16 px.
                car_view_root.setRadius(Float.parseFloat(model.corner_radius) * context.getResources().getDisplayMetrics().density);
            }
        } catch (Exception e) {
            // Concatenation shows "null" instead of failing when the exception has no message.
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void goToActivityAccordingly() {
        // model stays null when parsing failed, so a tap on a broken banner does nothing.
        if (model != null && model.screen_data != null && !model.screen_data.isEmpty()) {
            // The "http" prefix covers https addresses too.
            HolderItems.open(context, model.screen_data.startsWith("http") ? "website" : "collection", model.screen_data, null);
        }
    }

    private static class Model {
        String image;
        String screen_data;
        String corner_radius;
    }
}
