/*
 * Connects the holder_feature_grid layout to a HolderFeatureGrid. bindViews stores seven views,
 * including an AutoWrapGridView for the grid and a plain View for the underline. resolveView has
 * the holder fill them through setDataOnView, and unbind nulls the same seven fields.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.drarovel.shopify.customeviews.AutoWrapGridView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_feature_grid views
 * into HolderFeatureGrid.
 */
public class HolderFeatureGrid$ViewBinder extends ViewBinder<HolderFeatureGrid, View> {

    public HolderFeatureGrid$ViewBinder(HolderFeatureGrid resolver) {
        super(resolver, R.layout.holder_feature_grid, false);
    }

    @Override
    protected void unbind() {
        HolderFeatureGrid resolver = getResolver();
        boolean nullable = isNullable();
        // This branch runs only when a holder is still attached and isNullable() reports true; the
        // holder is then detached from the binder.
        if (resolver != null && nullable) {
            resolver.headerText = null;
            resolver.gridView = null;
            resolver.error_text = null;
            resolver.root_container = null;
            resolver.layout_header = null;
            resolver.top = null;
            resolver.underline = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderFeatureGrid resolver, View view) {
        resolver.headerText = ((TextView) view.findViewById(R.id.headerText));
        // The cast ties R.id.gridView to AutoWrapGridView; a different view type in the layout
        // throws ClassCastException when views are bound.
        resolver.gridView = ((AutoWrapGridView) view.findViewById(R.id.gridView));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.layout_header = ((LinearLayout) view.findViewById(R.id.layout_header));
        resolver.top = ((LinearLayout) view.findViewById(R.id.top));
        resolver.underline = view.findViewById(R.id.underline);
    }

    @Override
    protected void resolveView(HolderFeatureGrid resolver) {
        // setDataOnView relies on the fields set in bindViews, so bindViews must run first for the
        // same holder.
        resolver.setDataOnView();
    }

    /**
     * This binder sets no click handling.
     */
    @Override
    protected void bindClick(HolderFeatureGrid resolver, View view) {}

    @Override
    protected void bindLongClick(HolderFeatureGrid resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderFeatureGrid resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderFeatureGrid resolver, int position) {}
}
