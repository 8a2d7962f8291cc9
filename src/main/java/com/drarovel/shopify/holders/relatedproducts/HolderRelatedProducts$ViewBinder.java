/*
 * Connects HolderRelatedProducts to the placeholderview library with the holder_related_products
 * layout. bindViews stores title_text and container in the holder before resolveView calls
 * setDataOnView, which needs both. The click, long-click, recycle and position hooks are empty;
 * each card carries its own tap handler.
 */
package com.drarovel.shopify.holders.relatedproducts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderRelatedProducts$ViewBinder extends ViewBinder<HolderRelatedProducts, View> {

    public HolderRelatedProducts$ViewBinder(HolderRelatedProducts resolver) {
        super(resolver, R.layout.holder_related_products, false);
    }

    @Override
    protected void unbind() {
        HolderRelatedProducts resolver = getResolver();
        // Only when the holder still exists and isNullable() is true are its fields cleared,
        // followed by the binder's resolver and animation resolver.
        if (resolver != null && isNullable()) {
            resolver.collectionId = null;
            resolver.mContext = null;
            resolver.data = null;
            resolver.root = null;
            resolver.related = null;
            resolver.currency = null;
            resolver.wrap = null;
            resolver.title_text = null;
            resolver.container = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderRelatedProducts resolver, View view) {
        resolver.title_text = ((TextView) view.findViewById(R.id.title_text));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
    }

    @Override
    protected void resolveView(HolderRelatedProducts resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderRelatedProducts resolver, View view) {}

    @Override
    protected void bindLongClick(HolderRelatedProducts resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderRelatedProducts resolver, int position) {}
}
