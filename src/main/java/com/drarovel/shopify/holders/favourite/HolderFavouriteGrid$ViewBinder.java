/*
 * Wires holder_favourite_grid to a HolderFavouriteGrid. bindViews gives the holder its card,
 * image, delete icon, title, price and action button, and resolveView fills them through
 * setDataOnView. Three listeners send taps to viewProduct, onDeleteClick and addToCart.
 * bindViewPosition records the adapter position that the holder later uses to remove its own card.
 */
package com.drarovel.shopify.holders.favourite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderFavouriteGrid$ViewBinder extends ViewBinder<HolderFavouriteGrid, View> {

    public HolderFavouriteGrid$ViewBinder(HolderFavouriteGrid resolver) {
        super(resolver, R.layout.holder_favourite_grid, false);
    }

    @Override
    protected void unbind() {
        HolderFavouriteGrid resolver = getResolver();
        // Only a nullable binder clears the holder. Then product, design, currency and both
        // context references go as well, so the holder cannot be used afterwards.
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.activity = null;
            resolver.product = null;
            resolver.root = null;
            resolver.design = null;
            resolver.currency = null;
            resolver.product_card = null;
            resolver.image = null;
            resolver.deleteButton = null;
            resolver.product_title = null;
            resolver.product_price = null;
            resolver.addToCartButton = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderFavouriteGrid resolver, View view) {
        resolver.product_card = ((CardView) view.findViewById(R.id.product_card));
        resolver.image = ((ImageView) view.findViewById(R.id.image));
        resolver.deleteButton = ((ImageView) view.findViewById(R.id.deleteButton));
        resolver.product_title = ((TextView) view.findViewById(R.id.product_title));
        resolver.product_price = ((TextView) view.findViewById(R.id.product_price));
        resolver.addToCartButton = ((TextView) view.findViewById(R.id.addToCartButton));
    }

    @Override
    protected void resolveView(HolderFavouriteGrid resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderFavouriteGrid resolver, View view) {
        // There are three separate tap targets. The card body opens the product, the delete icon
        // removes it, and the button adds it to the cart, or opens the product when cart adds are
        // switched off.
        view.findViewById(R.id.product_card).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.viewProduct();
            }
        });
        view.findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onDeleteClick();
            }
        });
        view.findViewById(R.id.addToCartButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.addToCart();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderFavouriteGrid resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderFavouriteGrid resolver, int position) {
        // Stored each time the card is bound, so onDeleteClick can pass it to root.removeView. The
        // value is the position at binding time.
        resolver.mPosition = position;
    }
}
