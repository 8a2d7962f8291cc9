/*
 * Shows one category's title and image in a row and, on tap, opens it as a collection. onResolve
 * expects the binder to have found the views first.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.models.ModelForApi;

/** One category of the drawer's category list (a Category payload item); a tap opens its listing. */
public class HolderCatgories {

    LinearLayout root;
    ImageView category_image;
    TextView category_name;

    Context context;
    ModelForApi.PayloadBean category;

    public HolderCatgories(Context context, ModelForApi.PayloadBean category) {
        this.context = context;
        this.category = category;
    }

    void onResolve() {
        category_name.setText("" + category.title);
        // The image URL is passed as it is, without string conversion.
        Glide.with(context).load(category.image).into(category_image);
    }

    void onClick() {
        // Hands the id to HolderItems.open with the type "collection" and null as the last
        // argument.
        HolderItems.open(context, "collection", category.id, null);
    }
}
