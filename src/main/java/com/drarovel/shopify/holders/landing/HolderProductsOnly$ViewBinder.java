/*
 * Connects the holder_products_only layout to a HolderProductsOnly. bindViews stores the root,
 * error text, heading and grid views, and resolveView has the holder fill them through
 * setDataOnView. unbind clears those four views plus the holder's context.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderProductsOnly$ViewBinder extends ViewBinder<HolderProductsOnly, View> {

    public HolderProductsOnly$ViewBinder(HolderProductsOnly resolver) {
        super(resolver, R.layout.holder_products_only, false);
    }

    @Override
    protected void unbind() {
        HolderProductsOnly resolver = getResolver();
        // The release happens only when isNullable() reports true and a holder is attached; holder
        // fields other than these five are not touched.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.collectionHeading = null;
            resolver.gridContainer = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderProductsOnly resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
    }

    @Override
    protected void resolveView(HolderProductsOnly resolver) {
        // setDataOnView writes into the views bindViews stored, so bindViews must have run for
        // this holder first.
        resolver.setDataOnView();
    }

    /**
     * This binder attaches no click listener.
     */
    @Override
    protected void bindClick(final HolderProductsOnly resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderProductsOnly resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderProductsOnly resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderProductsOnly resolver, int position) {}
}
