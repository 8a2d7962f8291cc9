/*
 * Binds holder_order into a HolderOrder row. Five TextViews and the root LinearLayout are looked
 * up, and resolveView runs setDataOnView to fill them from the order and its design. A tap on
 * track_order calls onorderClick, which opens the order's status page.
 */
package com.drarovel.shopify.holders.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * The binder fills only view fields; the order, design and context reach the holder through its
 * constructor.
 */
public class HolderOrder$ViewBinder extends ViewBinder<HolderOrder, View> {

    public HolderOrder$ViewBinder(HolderOrder resolver) {
        super(resolver, R.layout.holder_order, false);
    }

    @Override
    protected void unbind() {
        HolderOrder resolver = getResolver();
        // unbind also clears mContext, order, design and modelOverallScreen, which the constructor
        // set and bindViews never touches. Both setDataOnView and onorderClick therefore depend on
        // running before unbind.
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.order = null;
            resolver.design = null;
            resolver.modelOverallScreen = null;
            resolver.order_number = null;
            resolver.orderDate = null;
            resolver.orderPrice = null;
            resolver.orderItems = null;
            resolver.track_order = null;
            resolver.root = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderOrder resolver, View view) {
        resolver.order_number = ((TextView) view.findViewById(R.id.order_number));
        resolver.orderDate = ((TextView) view.findViewById(R.id.orderDate));
        resolver.orderPrice = ((TextView) view.findViewById(R.id.orderPrice));
        resolver.orderItems = ((TextView) view.findViewById(R.id.orderItems));
        resolver.track_order = ((TextView) view.findViewById(R.id.track_order));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderOrder resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderOrder resolver, View view) {
        // The listener captures this resolver, and onorderClick reads order.statusUrl and mContext
        // from it at the moment of the tap.
        view.findViewById(R.id.track_order).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onorderClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderOrder resolver, View view) {}

    /**
     * Order rows do nothing on recycle.
     */
    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderOrder resolver, int position) {}
}
