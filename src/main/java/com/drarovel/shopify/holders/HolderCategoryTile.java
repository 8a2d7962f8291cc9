/*
 * Shows one category as a card with its title and image and starts ProductListingActivity on tap.
 * The binder fills the three view fields and then calls setDataOnView. The style object supplies
 * the title colour and size.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.models.ModelForApi;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.ProductListingActivity;

/** A category of the category screens: image and title, as a tile or (banner) a tall full-width row; a tap opens its products. */
public class HolderCategoryTile {

    CardView root;
    ImageView image;
    TextView category_name;

    Context context;
    ModelForApi.PayloadBean category;
    ModelOverallScreen.ResponseBean.CategoriesScreenBean style;
    /**
     * When true, setDataOnView gives the image a fixed 160 dp height.
     */
    boolean banner;

    public HolderCategoryTile(Context context, ModelForApi.PayloadBean category, ModelOverallScreen.ResponseBean.CategoriesScreenBean style, boolean banner) {
        this.context = context;
        this.category = category;
        this.style = style;
        this.banner = banner;
    }

    void setDataOnView() {
        // "" + turns a missing title into the text "null" instead of throwing.
        category_name.setText("" + category.title);
        if (banner) {
            // Converts 160 dp to pixels: at density 2.0 the image is 320 px tall.
            image.getLayoutParams().height = (int) (160 * context.getResources().getDisplayMetrics().density);
        }
        Glide.with(context).load("" + category.image).into(image);
        // A bad or missing colour string, or a null style, throws here and is swallowed; since the
        // colour is set first, a colour failure also skips the size.
        try {
            category_name.setTextColor(Color.parseColor(style.getCategory_title_color()));
            // setTextSize(float) reads the value in sp.
            category_name.setTextSize(style.getCategory_title_size());
        } catch (Exception ignored) {
        }
    }

    void onClick() {
        // The id goes as a string under the "ID" extra, so a null id arrives as "null".
        context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", "" + category.id));
    }
}
