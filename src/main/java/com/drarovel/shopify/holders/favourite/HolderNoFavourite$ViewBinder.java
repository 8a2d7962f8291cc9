/*
 * Wires holder_no_favourite to a HolderNoFavourite. The three text views are handed to the holder,
 * setDataOnView fills them, and a tap on start_shopping_text calls onShoppingClick. unbind clears
 * the holder's context, activity and views, but only when the binder is nullable.
 */
package com.drarovel.shopify.holders.favourite;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoFavourite$ViewBinder extends ViewBinder<HolderNoFavourite, View> {

    public HolderNoFavourite$ViewBinder(HolderNoFavourite resolver) {
        super(resolver, R.layout.holder_no_favourite, false);
    }

    @Override
    protected void unbind() {
        HolderNoFavourite resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.activity = null;
            resolver.no_favourite_text = null;
            resolver.no_favourite_description = null;
            resolver.start_shopping_text = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoFavourite resolver, View view) {
        resolver.no_favourite_text = ((TextView) view.findViewById(R.id.no_favourite_text));
        resolver.no_favourite_description = ((TextView) view.findViewById(R.id.no_favourite_description));
        // All three ids must exist in holder_no_favourite, because setDataOnView writes to each
        // view without a null check.
        resolver.start_shopping_text = ((TextView) view.findViewById(R.id.start_shopping_text));
    }

    @Override
    protected void resolveView(HolderNoFavourite resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderNoFavourite resolver, View view) {
        // Only the shopping text is clickable; the message and the description take no taps.
        view.findViewById(R.id.start_shopping_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onShoppingClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderNoFavourite resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderNoFavourite resolver, int position) {}
}
