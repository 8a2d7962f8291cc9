/*
 * Binds holder_cart_sub_total to a HolderCartSubTotal: bindViews stores a nested PlaceHolderView
 * and three text views, and resolveView hands over to the holder's setDataOnView. No click or
 * position is bound at this level. unbind drops the views, context, session, cart model and
 * arrCost once the binder is nullable.
 */
package com.drarovel.shopify.holders.cart;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the cart totals block: wires holder_cart_sub_total into HolderCartSubTotal.
 */
public class HolderCartSubTotal$ViewBinder extends ViewBinder<HolderCartSubTotal, View> {

    public HolderCartSubTotal$ViewBinder(HolderCartSubTotal resolver) {
        super(resolver, R.layout.holder_cart_sub_total, false);
    }

    @Override
    protected void unbind() {
        HolderCartSubTotal resolver = getResolver();
        boolean nullable = isNullable();
        // nullable is read once; when it is false, or no resolver is attached, nothing is cleared
        // and the resolver stays attached.
        if (resolver != null && nullable) {
            resolver.cart_total_placeholder = null;
            resolver.final_price_text = null;
            resolver.final_price_value = null;
            resolver.botton_text = null;
            resolver.context = null;
            resolver.sessionManager = null;
            resolver.modelCartDetailsScreen = null;
            resolver.arrCost = null;

            // The resolver is detached last, after its fields are cleared, so a later unbind sees
            // no resolver and returns.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCartSubTotal resolver, View view) {
        // cart_total_placeholder is itself a PlaceHolderView, so the totals block holds a list of
        // its own inside this row.
        resolver.cart_total_placeholder = ((PlaceHolderView) view.findViewById(R.id.cart_total_placeholder));
        resolver.final_price_text = ((TextView) view.findViewById(R.id.final_price_text));
        resolver.final_price_value = ((TextView) view.findViewById(R.id.final_price_value));
        resolver.botton_text = ((TextView) view.findViewById(R.id.botton_text));
    }

    @Override
    protected void resolveView(HolderCartSubTotal resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCartSubTotal resolver, View view) {}

    @Override
    protected void bindLongClick(HolderCartSubTotal resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCartSubTotal resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCartSubTotal resolver, int position) {}
}
