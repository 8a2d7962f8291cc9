/*
 * Connects the holder_grid_product_two layout to a HolderGridProductTwo. bindViews stores the
 * grid, heading, description, back icon and view-all views in the holder's fields, and resolveView
 * has the holder fill them through setDataOnView. unbind nulls those five fields before dropping
 * the holder and its animation resolver.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_grid_product_two views
 * into HolderGridProductTwo.
 */
public class HolderGridProductTwo$ViewBinder extends ViewBinder<HolderGridProductTwo, View> {

    public HolderGridProductTwo$ViewBinder(HolderGridProductTwo resolver) {
        super(resolver, R.layout.holder_grid_product_two, false);
    }

    @Override
    protected void unbind() {
        HolderGridProductTwo resolver = getResolver();
        // Cleanup runs only when isNullable() reports true and a holder is attached; the binder
        // clears these views and no other holder state.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.gridContainer = null;
            resolver.collectionHeading = null;
            resolver.collectionDescription = null;
            resolver.back_icon = null;
            resolver.view_all = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderGridProductTwo resolver, View view) {
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.collectionDescription = ((TextView) view.findViewById(R.id.collectionDescription));
        resolver.back_icon = ((ImageView) view.findViewById(R.id.back_icon));
        // If a view's type in the layout does not match its cast here, binding throws
        // ClassCastException.
        resolver.view_all = ((LinearLayout) view.findViewById(R.id.view_all));
    }

    @Override
    protected void resolveView(HolderGridProductTwo resolver) {
        resolver.setDataOnView();
    }

    /**
     * The binder sets no click listener, so neither view_all nor back_icon gets one from here.
     */
    @Override
    protected void bindClick(HolderGridProductTwo resolver, View view) {}

    @Override
    protected void bindLongClick(HolderGridProductTwo resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderGridProductTwo resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderGridProductTwo resolver, int position) {}
}
