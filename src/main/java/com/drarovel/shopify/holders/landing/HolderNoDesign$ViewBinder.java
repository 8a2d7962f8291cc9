/*
 * Connects the holder_no_design layout to a HolderNoDesign, whose setDataOnView does nothing, so
 * the layout is shown as inflated. No views are looked up and no click handlers are set. unbind
 * only drops the holder and its animation resolver, and only when isNullable() reports true.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoDesign$ViewBinder extends ViewBinder<HolderNoDesign, View> {

    public HolderNoDesign$ViewBinder(HolderNoDesign resolver) {
        super(resolver, R.layout.holder_no_design, false);
    }

    @Override
    protected void unbind() {
        if (getResolver() != null && isNullable()) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoDesign resolver, View view) {}

    @Override
    protected void resolveView(HolderNoDesign resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderNoDesign resolver, View view) {}

    @Override
    protected void bindLongClick(HolderNoDesign resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderNoDesign resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderNoDesign resolver, int position) {}
}
