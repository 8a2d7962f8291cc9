/*
 * Connects holder_no_items to a HolderNoItems: bindViews fills three text views, resolveView calls
 * setDataOnView to write their fixed messages, and bindClick sends taps on start_shopping_text to
 * performStartShoppinfBtnClick. When the binder is nullable, unbind clears the context, activity
 * and views and detaches the resolver.
 */
package com.drarovel.shopify.holders.commonitems;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoItems$ViewBinder extends ViewBinder<HolderNoItems, View> {

    public HolderNoItems$ViewBinder(HolderNoItems resolver) {
        super(resolver, R.layout.holder_no_items, false);
    }

    @Override
    protected void unbind() {
        HolderNoItems resolver = getResolver();
        if (resolver != null && isNullable()) {
            // mContext and activity are what the start-shopping handler uses, so they are released
            // together with the views it sits in.
            resolver.mContext = null;
            resolver.activity = null;
            resolver.empty_cart_text = null;
            resolver.empty_cart_description = null;
            resolver.start_shopping_text = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoItems resolver, View view) {
        resolver.empty_cart_text = ((TextView) view.findViewById(R.id.empty_cart_text));
        resolver.empty_cart_description = ((TextView) view.findViewById(R.id.empty_cart_description));
        resolver.start_shopping_text = ((TextView) view.findViewById(R.id.start_shopping_text));
    }

    @Override
    protected void resolveView(HolderNoItems resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderNoItems resolver, View view) {
        // The same text view that shows the label is the tap target; the final resolver is
        // captured so the tap reaches this holder.
        view.findViewById(R.id.start_shopping_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.performStartShoppinfBtnClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderNoItems resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderNoItems resolver, int position) {}
}
