/*
 * Connects holder_no_address_found to a HolderNoAddressFound: bindViews fills its two text views,
 * and resolveView has the holder write their messages. When the binder is nullable, unbind clears
 * the context, activity and both views and detaches the resolver. No click, long click, recycle or
 * position handling is done.
 */
package com.drarovel.shopify.holders.commonitems;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoAddressFound$ViewBinder extends ViewBinder<HolderNoAddressFound, View> {

    public HolderNoAddressFound$ViewBinder(HolderNoAddressFound resolver) {
        super(resolver, R.layout.holder_no_address_found, false);
    }

    @Override
    protected void unbind() {
        HolderNoAddressFound resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.activity = null;
            resolver.no_address_text = null;
            resolver.no_address_text_des = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoAddressFound resolver, View view) {
        // setDataOnView writes into both views without a null check, so both ids must exist in the
        // layout.
        resolver.no_address_text = ((TextView) view.findViewById(R.id.no_address_text));
        resolver.no_address_text_des = ((TextView) view.findViewById(R.id.no_address_text_des));
    }

    @Override
    protected void resolveView(HolderNoAddressFound resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderNoAddressFound resolver, View view) {}

    @Override
    protected void bindLongClick(HolderNoAddressFound resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderNoAddressFound resolver, int position) {}
}
