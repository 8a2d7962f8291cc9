/*
 * Connects the holder_categoy_grid layout to a HolderCategoyGrid. bindViews looks up the four
 * views and stores them in the holder's package-private fields. resolveView then has the holder
 * fill them from its definition, and unbind drops those references along with the holder's context
 * and activity. The holder's setDataOnView reads the stored views, so bindViews must run for the
 * same holder before resolveView.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCategoyGrid$ViewBinder extends ViewBinder<HolderCategoyGrid, View> {

    public HolderCategoyGrid$ViewBinder(HolderCategoyGrid resolver) {
        super(resolver, R.layout.holder_categoy_grid, false);
    }

    @Override
    protected void unbind() {
        HolderCategoyGrid resolver = getResolver();
        // The views, context and activity are cleared only when a holder is attached and
        // isNullable() reports true; after that the holder no longer pins the inflated layout or
        // its activity.
        if (resolver != null && isNullable()) {
            resolver.root_container = null;
            resolver.error_text = null;
            resolver.header_text = null;
            resolver.gridView = null;
            resolver.context = null;
            resolver.activity = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCategoyGrid resolver, View view) {
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.gridView = ((GridLayout) view.findViewById(R.id.gridView));
    }

    @Override
    protected void resolveView(HolderCategoyGrid resolver) {
        resolver.setDataOnView();
    }

    /**
     * No listener is set here; each tile gets its own click handler from HolderItems.tile when
     * setDataOnView builds the grid.
     */
    @Override
    protected void bindClick(final HolderCategoyGrid resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderCategoyGrid resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCategoyGrid resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCategoyGrid resolver, int position) {}
}
