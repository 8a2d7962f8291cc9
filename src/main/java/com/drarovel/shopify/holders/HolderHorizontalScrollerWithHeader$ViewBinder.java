/*
 * Attaches a HolderHorizontalScrollerWithHeader to the holder_horizontal_scroller_with_header
 * layout in a PlaceHolderView list. bindViews gives the holder its outer container, error text,
 * header text and inner container, and resolveView then lets the holder's setDataOnView fill them.
 * No click, long-click or position handling is set up for this item.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderHorizontalScrollerWithHeader$ViewBinder extends ViewBinder<HolderHorizontalScrollerWithHeader, View> {

    public HolderHorizontalScrollerWithHeader$ViewBinder(HolderHorizontalScrollerWithHeader resolver) {
        super(resolver, R.layout.holder_horizontal_scroller_with_header, false);
    }

    @Override
    protected void unbind() {
        HolderHorizontalScrollerWithHeader resolver = getResolver();
        // Only a nullable binder clears the holder's four views and its context and releases the
        // holder.
        if (resolver != null && isNullable()) {
            resolver.root_container = null;
            resolver.error_text = null;
            resolver.header_text = null;
            resolver.container = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderHorizontalScrollerWithHeader resolver, View view) {
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
    }

    @Override
    protected void resolveView(HolderHorizontalScrollerWithHeader resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderHorizontalScrollerWithHeader resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderHorizontalScrollerWithHeader resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderHorizontalScrollerWithHeader resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderHorizontalScrollerWithHeader resolver, int position) {}
}
