/*
 * Connects the holder_collection_with_products_only layout to a HolderCollectionWithProductsOnly.
 * bindViews stores the root, error text and grid views, and resolveView has the holder lay out its
 * collection's products in the grid. unbind clears those views together with the holder's context
 * and activity, and no click handler is attached here.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCollectionWithProductsOnly$ViewBinder extends ViewBinder<HolderCollectionWithProductsOnly, View> {

    public HolderCollectionWithProductsOnly$ViewBinder(HolderCollectionWithProductsOnly resolver) {
        super(resolver, R.layout.holder_collection_with_products_only, false);
    }

    @Override
    protected void unbind() {
        HolderCollectionWithProductsOnly resolver = getResolver();
        // The holder is released only when isNullable() reports true; its definition object stays
        // set.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.gridContainer = null;
            resolver.context = null;
            resolver.activity = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCollectionWithProductsOnly resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
    }

    @Override
    protected void resolveView(HolderCollectionWithProductsOnly resolver) {
        // setDataOnView writes into gridContainer and root, so bindViews must already have stored
        // them for this holder.
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCollectionWithProductsOnly resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderCollectionWithProductsOnly resolver, View view) {}

    /**
     * Recycling leaves every stored view in place; only unbind clears them.
     */
    @Override
    protected void recycleView() {
        HolderCollectionWithProductsOnly resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCollectionWithProductsOnly resolver, int position) {}
}
