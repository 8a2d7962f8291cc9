/*
 * Connects a HolderCategoryTile to the holder_category_tile layout in a PlaceHolderView list. It
 * fills the holder's card, image and title fields from the inflated view, lets the holder show its
 * data, and routes taps on the card to the holder. The view fields must be set before resolveView,
 * because setDataOnView writes to them.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCategoryTile$ViewBinder extends ViewBinder<HolderCategoryTile, View> {

    public HolderCategoryTile$ViewBinder(HolderCategoryTile resolver) {
        super(resolver, R.layout.holder_category_tile, false);
    }

    @Override
    protected void unbind() {
        HolderCategoryTile resolver = getResolver();
        // Clears the holder's views, context and data only when the binder is nullable; banner, a
        // primitive, is left as it is.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.image = null;
            resolver.category_name = null;
            resolver.context = null;
            resolver.category = null;
            resolver.style = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCategoryTile resolver, View view) {
        resolver.root = ((CardView) view.findViewById(R.id.root));
        resolver.image = ((ImageView) view.findViewById(R.id.image));
        resolver.category_name = ((TextView) view.findViewById(R.id.category_name));
    }

    @Override
    protected void resolveView(HolderCategoryTile resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCategoryTile resolver, View view) {
        // The listener sits on the whole card, the same view as root, so a tap anywhere on the
        // tile calls onClick.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCategoryTile resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCategoryTile resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCategoryTile resolver, int position) {}
}
