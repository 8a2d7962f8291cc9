/*
 * Binds holder_address_item to a HolderAddressItem: bindViews stores the five text views, and
 * resolveView then has the holder fill them from its address, so the views must be bound first.
 * The binder sets no click, long-click or position handling. unbind clears the holder's context,
 * data, helpers and views when the binder is nullable.
 */
package com.drarovel.shopify.holders.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderAddressItem$ViewBinder extends ViewBinder<HolderAddressItem, View> {

    public HolderAddressItem$ViewBinder(HolderAddressItem resolver) {
        super(resolver, R.layout.holder_address_item, false);
    }

    @Override
    protected void unbind() {
        HolderAddressItem resolver = getResolver();
        // Fields are cleared only when a resolver is attached and the binder is nullable; the
        // resolver is then detached, so a second call finds none.
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.address = null;
            resolver.root = null;
            resolver.sessionManager = null;
            resolver.activity = null;
            resolver.customerId = null;
            resolver.user_name = null;
            resolver.address_text = null;
            resolver.provience = null;
            resolver.pin_code = null;
            resolver.phone = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderAddressItem resolver, View view) {
        resolver.user_name = ((TextView) view.findViewById(R.id.user_name));
        resolver.address_text = ((TextView) view.findViewById(R.id.address_text));
        resolver.provience = ((TextView) view.findViewById(R.id.provience));
        resolver.pin_code = ((TextView) view.findViewById(R.id.pin_code));
        resolver.phone = ((TextView) view.findViewById(R.id.phone));
    }

    @Override
    protected void resolveView(HolderAddressItem resolver) {
        resolver.setDataOnView();
    }

    /**
     * No listener is set here, so the row takes no tap through this binder.
     */
    @Override
    protected void bindClick(final HolderAddressItem resolver, View view) {}

    @Override
    protected void bindLongClick(HolderAddressItem resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderAddressItem resolver, int position) {}
}
