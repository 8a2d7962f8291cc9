/*
 * Connects the holder_inta_feeds layout to a HolderIntaFeeds. bindViews stores six views,
 * including an AutoWrapGridView grid and a plain View underline. resolveView has the holder fill
 * them through setDataOnView, and unbind nulls the same six fields before dropping the holder and
 * its animation resolver.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.drarovel.shopify.customeviews.AutoWrapGridView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_inta_feeds views
 * into HolderIntaFeeds.
 */
public class HolderIntaFeeds$ViewBinder extends ViewBinder<HolderIntaFeeds, View> {

    public HolderIntaFeeds$ViewBinder(HolderIntaFeeds resolver) {
        super(resolver, R.layout.holder_inta_feeds, false);
    }

    @Override
    protected void unbind() {
        HolderIntaFeeds resolver = getResolver();
        // The fields are cleared only when isNullable() reports true and a holder is still
        // attached.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.gridView = null;
            resolver.header_text = null;
            resolver.error_text = null;
            resolver.root_container = null;
            resolver.layout_header = null;
            resolver.underline = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderIntaFeeds resolver, View view) {
        // If R.id.gridView in the layout is not an AutoWrapGridView, this cast throws
        // ClassCastException when views are bound.
        resolver.gridView = ((AutoWrapGridView) view.findViewById(R.id.gridView));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.layout_header = ((LinearLayout) view.findViewById(R.id.layout_header));
        resolver.underline = view.findViewById(R.id.underline);
    }

    @Override
    protected void resolveView(HolderIntaFeeds resolver) {
        // setDataOnView reads the views bindViews stored, so it needs bindViews to have run for
        // the same holder.
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderIntaFeeds resolver, View view) {}

    @Override
    protected void bindLongClick(HolderIntaFeeds resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderIntaFeeds resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderIntaFeeds resolver, int position) {}
}
