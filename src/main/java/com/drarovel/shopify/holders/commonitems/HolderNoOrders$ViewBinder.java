/*
 * Connects holder_no_orders to a HolderNoOrders: bindViews fills three text views, resolveView
 * calls setDataOnView to write their fixed messages, and bindClick sends taps on text_shopping to
 * onShoppingClick. When the binder is nullable, unbind clears the context, activity and views and
 * detaches the resolver.
 */
package com.drarovel.shopify.holders.commonitems;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoOrders$ViewBinder extends ViewBinder<HolderNoOrders, View> {

    public HolderNoOrders$ViewBinder(HolderNoOrders resolver) {
        super(resolver, R.layout.holder_no_orders, false);
    }

    @Override
    protected void unbind() {
        HolderNoOrders resolver = getResolver();
        if (resolver != null && isNullable()) {
            // mContext and activity are what onShoppingClick uses, so they are released together
            // with the views.
            resolver.mContext = null;
            resolver.activity = null;
            resolver.order_not_found_text = null;
            resolver.oder_not_descption = null;
            resolver.text_shopping = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoOrders resolver, View view) {
        resolver.order_not_found_text = ((TextView) view.findViewById(R.id.order_not_found_text));
        resolver.oder_not_descption = ((TextView) view.findViewById(R.id.oder_not_descption));
        resolver.text_shopping = ((TextView) view.findViewById(R.id.text_shopping));
    }

    @Override
    protected void resolveView(HolderNoOrders resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderNoOrders resolver, View view) {
        // text_shopping both shows the label and takes the tap; the final resolver is captured so
        // the tap reaches this holder.
        view.findViewById(R.id.text_shopping).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onShoppingClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderNoOrders resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderNoOrders resolver, int position) {}
}
