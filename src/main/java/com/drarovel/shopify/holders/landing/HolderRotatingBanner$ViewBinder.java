/*
 * Connects a HolderRotatingBanner to a plain PlaceHolderView row. bindViews stores the inflated
 * row's child views in the banner, resolveView renders the banner from its data into them, and
 * unbind clears them along with the model. The click and long-click hooks are empty.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderRotatingBanner$ViewBinder extends ViewBinder<HolderRotatingBanner, View> {


    public HolderRotatingBanner$ViewBinder(HolderRotatingBanner rBanner) {
        // The layout and banner instance are fixed at construction; getResolver returns this
        // banner until unbind detaches it.
        super(rBanner, R.layout.holder_banner_one, false);
    }

    @Override
    protected void bindViewPosition(HolderRotatingBanner resolver, int position) {
        resolver.mPosition = position;
    }


    // resolveView() and recycleView() are used to manipulate Data Layer(POJO).
    @Override
    protected void resolveView(HolderRotatingBanner resolver) {
        // Writes into the views that bindViews stored, so bindViews must run first for this
        // banner.
        resolver.setDataAccordingly();
    }

    @Override
    protected void recycleView() {
        HolderRotatingBanner resolver = getResolver();
    }
    @Override
    protected void bindViews(HolderRotatingBanner resolver, View view) {
        resolver.slider = view.findViewById(R.id.slider);
        resolver.error_text = view.findViewById(R.id.error_text);
        resolver.header_title = view.findViewById(R.id.header_title);
        resolver.header_subtitle = view.findViewById(R.id.header_subtitle);
        resolver.main_content = view.findViewById(R.id.main_content);
        resolver.header_container = view.findViewById(R.id.header_container);
        resolver.underline = view.findViewById(R.id.view);
        // The child with id view is stored as underline, the line drawn under the header title.
        resolver.view_subtitle = view.findViewById(R.id.view_subtitle);

    }

    @Override
    protected void bindClick(HolderRotatingBanner Resolver, View view) {

    }

    @Override
    protected void bindLongClick(HolderRotatingBanner Resolver, View view) {

    }
    @Override
    protected void unbind() {
        HolderRotatingBanner resolver = getResolver();
        boolean isDataLayer = isNullable();
        // Clearing needs both an attached resolver and a true isNullable(); the model is rebuilt
        // on the next setDataAccordingly call anyway.
        if (resolver != null && isDataLayer) {
            resolver.slider = null;
            resolver.error_text = null;
            resolver.header_title = null;
            resolver.header_subtitle = null;
            resolver.main_content = null;
            resolver.header_container = null;
            resolver.underline = null;
            resolver.view_subtitle = null;
            resolver.model = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
