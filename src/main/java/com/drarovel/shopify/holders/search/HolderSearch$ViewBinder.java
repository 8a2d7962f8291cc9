/*
 * Connects HolderSearch to the placeholderview library with the holder_search layout. bindViews
 * stores the bar, its icon, its text and the error text in the holder. resolveView then styles
 * them through setDataOnView, and bindClick makes a tap on outer_layout call layoutClick. When
 * isNullable() is true, unbind clears those four views and the context.
 */
package com.drarovel.shopify.holders.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderSearch$ViewBinder extends ViewBinder<HolderSearch, View> {

    public HolderSearch$ViewBinder(HolderSearch resolver) {
        super(resolver, R.layout.holder_search, false);
    }

    @Override
    protected void unbind() {
        HolderSearch resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.outer_layout = null;
            resolver.search_icon = null;
            resolver.search_text = null;
            resolver.error_text = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderSearch resolver, View view) {
        // setDataOnView writes to these views, and HolderItems.error receives error_text and
        // outer_layout, so each of these ids must exist in holder_search.
        resolver.outer_layout = ((LinearLayout) view.findViewById(R.id.outer_layout));
        resolver.search_icon = ((ImageView) view.findViewById(R.id.search_icon));
        resolver.search_text = ((TextView) view.findViewById(R.id.search_text));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
    }

    @Override
    protected void resolveView(HolderSearch resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderSearch resolver, View view) {
        // The listener keeps the holder passed in, so a tap always reaches the holder that was
        // bound to this view.
        view.findViewById(R.id.outer_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.layoutClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderSearch resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderSearch resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderSearch resolver, int position) {}
}
