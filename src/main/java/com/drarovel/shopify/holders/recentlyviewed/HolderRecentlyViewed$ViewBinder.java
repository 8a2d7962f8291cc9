/*
 * Connects HolderRecentlyViewed to the placeholderview library with the holder_recently_viewed
 * layout. bindViews stores the title_text and container views in the holder. resolveView then
 * calls setDataOnView, which reads those two fields, so bindViews has to run first. unbind drops
 * the holder's references and the binder's own. The click, long-click, recycle and position hooks
 * do nothing.
 */
package com.drarovel.shopify.holders.recentlyviewed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderRecentlyViewed$ViewBinder extends ViewBinder<HolderRecentlyViewed, View> {

    public HolderRecentlyViewed$ViewBinder(HolderRecentlyViewed resolver) {
        super(resolver, R.layout.holder_recently_viewed, false);
    }

    @Override
    protected void unbind() {
        HolderRecentlyViewed resolver = getResolver();
        // Nothing is cleared when the holder is already gone or isNullable() is false; otherwise
        // every holder field is nulled, then both of the binder's resolvers.
        if (resolver != null && isNullable()) {
            resolver.currentProductId = null;
            resolver.mContext = null;
            resolver.root = null;
            resolver.recent = null;
            resolver.cartButton = null;
            resolver.buyNow = null;
            resolver.wrap = null;
            resolver.title_text = null;
            resolver.container = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderRecentlyViewed resolver, View view) {
        resolver.title_text = ((TextView) view.findViewById(R.id.title_text));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
    }

    @Override
    protected void resolveView(HolderRecentlyViewed resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderRecentlyViewed resolver, View view) {}

    @Override
    protected void bindLongClick(HolderRecentlyViewed resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderRecentlyViewed resolver, int position) {}
}
