/*
 * Connects the holder_feature_horizontal_scroll layout to a HolderFeatureHorizontalScroll.
 * bindViews stores six views, among them the LinearLayout container and a plain View underline.
 * resolveView has the holder populate them, and unbind nulls the same six fields before dropping
 * the holder.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_feature_horizontal_scroll views
 * into HolderFeatureHorizontalScroll.
 */
public class HolderFeatureHorizontalScroll$ViewBinder extends ViewBinder<HolderFeatureHorizontalScroll, View> {

    public HolderFeatureHorizontalScroll$ViewBinder(HolderFeatureHorizontalScroll resolver) {
        super(resolver, R.layout.holder_feature_horizontal_scroll, false);
    }

    @Override
    protected void unbind() {
        HolderFeatureHorizontalScroll resolver = getResolver();
        // Fields are cleared only when isNullable() reports true and a holder is attached;
        // otherwise they stay referenced by the holder.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.headerText = null;
            resolver.error_text = null;
            resolver.underline = null;
            resolver.container = null;
            resolver.layout_header = null;
            resolver.root_container = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderFeatureHorizontalScroll resolver, View view) {
        resolver.headerText = ((TextView) view.findViewById(R.id.headerText));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        // underline is taken as a plain View, so no cast is applied.
        resolver.underline = view.findViewById(R.id.underline);
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
        resolver.layout_header = ((LinearLayout) view.findViewById(R.id.layout_header));
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
    }

    @Override
    protected void resolveView(HolderFeatureHorizontalScroll resolver) {
        // setDataOnView uses the views stored by bindViews, so that step has to come first for
        // this holder.
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderFeatureHorizontalScroll resolver, View view) {}

    @Override
    protected void bindLongClick(HolderFeatureHorizontalScroll resolver, View view) {}

    @Override
    protected void recycleView() {
        // Recycling does not clear any field; only unbind does.
        HolderFeatureHorizontalScroll resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderFeatureHorizontalScroll resolver, int position) {}
}
