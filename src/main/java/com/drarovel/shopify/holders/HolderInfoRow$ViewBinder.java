/*
 * Binds holder_info_row to a HolderInfoRow: bindViews fills its two text fields, then resolveView
 * has the holder write title and details into them, and bindClick attaches the holder's own
 * listener. unbind clears these references once the list allows it.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderInfoRow$ViewBinder extends ViewBinder<HolderInfoRow, View> {

    public HolderInfoRow$ViewBinder(HolderInfoRow resolver) {
        super(resolver, R.layout.holder_info_row, false);
    }

    @Override
    protected void unbind() {
        HolderInfoRow resolver = getResolver();
        // Views, data and listener are cleared only when a resolver is attached and the binder is
        // nullable; the resolver is then detached, so a later unbind finds null and does nothing.
        if (resolver != null && isNullable()) {
            resolver.row_title = null;
            resolver.row_details = null;
            resolver.title = null;
            resolver.details = null;
            resolver.onClick = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderInfoRow resolver, View view) {
        resolver.row_title = ((TextView) view.findViewById(R.id.row_title));
        resolver.row_details = ((TextView) view.findViewById(R.id.row_details));
    }

    @Override
    protected void resolveView(HolderInfoRow resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderInfoRow resolver, View view) {
        // A row built with a null listener gets none here, so it stays untappable.
        if (resolver.onClick != null) {
            view.setOnClickListener(resolver.onClick);
        }
    }

    @Override
    protected void bindLongClick(HolderInfoRow resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderInfoRow resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderInfoRow resolver, int position) {}
}
