package com.drarovel.shopify.holders.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * One wishlist card styled by the favourite screen design. Delete drops it from the favourites
 * table and the grid; the card and its button open the product.
 */
public class HolderFavouriteGrid {
    Context mContext;
    Activity activity;
    ModelProductDetails product;
    PlaceHolderView root;
    ModelOverallScreen.ResponseBean.FavouriteScreenBean design;
    String currency;
    CardView product_card;
    ImageView image, deleteButton;
    TextView product_title, product_price, addToCartButton;
    int mPosition;

    public HolderFavouriteGrid(Context mContext, Activity activity, ModelProductDetails product, PlaceHolderView root, ModelOverallScreen.ResponseBean.FavouriteScreenBean design, String currency) {
        this.mContext = mContext;
        this.activity = activity;
        this.product = product;
        this.root = root;
        this.design = design;
        this.currency = currency;
    }

    void setDataOnView() {
        ModelProductDetails.ResponseBean p = product.getResponse();
        product_title.setText("" + p.getTitle());
        product_price.setText(p.priceRange != null && p.priceRange.maxVariantPrice != null ? "" + p.priceRange.maxVariantPrice.amountFormatted : "");
        if (p.images != null && p.images.size() > 0) {
            Glide.with(mContext).load("" + p.images.get(0).getSrc()).into(image);
        }
        addToCartButton.setText(design != null && design.getButton_text() != null ? design.getButton_text() : "View product");
        // Design values are optional; a missing or bad one keeps the layout's look.
        try {
            product_card.setCardBackgroundColor(Color.parseColor(design.getProduct_frame_background()));
            product_title.setTextColor(Color.parseColor(design.getProduct_title_colour()));
            product_price.setTextColor(Color.parseColor(design.getProduct_price_colour()));
            addToCartButton.setTextColor(Color.parseColor(design.getButton_text_colour()));
            addToCartButton.setBackgroundColor(Color.parseColor(design.getButton_background_colour()));
            deleteButton.setColorFilter(Color.parseColor(design.getDelete_icon_colour()));
        } catch (Exception ignored) {
        }
    }

    public void onDeleteClick() {
        // Favourites are keyed by the Base64 form of the product id, as the product cards store them.
        DatabaseManager.addRemoveFavourite(false, Base64.encodeToString(("" + product.getResponse().getId()).getBytes(), Base64.NO_WRAP));
        root.removeView(mPosition);
    }

    public void viewProduct() {
        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID", Base64.encodeToString(("" + product.getResponse().getId()).getBytes(), Base64.NO_WRAP)));
    }
}
