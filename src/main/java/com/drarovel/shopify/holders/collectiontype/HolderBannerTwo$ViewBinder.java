/*
 * Connects the holder_banner_two layout to a HolderBannerTwo: bindViews copies five views into the
 * holder's fields, resolveView then has the holder fill them from its data, and unbind drops those
 * views and the context when the binder is nullable. setDataOnView reads the fields that bindViews
 * sets, so binding has to come first.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderBannerTwo$ViewBinder extends ViewBinder<HolderBannerTwo, View> {

    public HolderBannerTwo$ViewBinder(HolderBannerTwo resolver) {
        super(resolver, R.layout.holder_banner_two, false);
    }

    @Override
    protected void unbind() {
        HolderBannerTwo resolver = getResolver();
        if (resolver != null && isNullable()) {
            // Clearing each view and the context, then detaching the resolver and animation
            // resolver, leaves the holder holding no view from this layout.
            resolver.root = null;
            resolver.error_text = null;
            resolver.header_title = null;
            resolver.header_subtitle = null;
            resolver.container = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderBannerTwo resolver, View view) {
        // Each cast must match the type of the view with that id in the layout; a mismatch throws
        // ClassCastException here.
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_title = ((TextView) view.findViewById(R.id.header_title));
        resolver.header_subtitle = ((TextView) view.findViewById(R.id.header_subtitle));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
    }

    @Override
    protected void resolveView(HolderBannerTwo resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderBannerTwo resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderBannerTwo resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderBannerTwo resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderBannerTwo resolver, int position) {}
}
