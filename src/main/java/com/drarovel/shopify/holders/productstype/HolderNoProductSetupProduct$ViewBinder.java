/*
 * Binds holder_no_product_setup_product into HolderNoProductSetupProduct. Only message_text is
 * looked up. resolveView runs setDataOnView, which shows the holder's message, or "No products
 * found" when the message is null.
 */
package com.drarovel.shopify.holders.productstype;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderNoProductSetupProduct$ViewBinder extends ViewBinder<HolderNoProductSetupProduct, View> {

    public HolderNoProductSetupProduct$ViewBinder(HolderNoProductSetupProduct resolver) {
        super(resolver, R.layout.holder_no_product_setup_product, false);
    }

    @Override
    protected void unbind() {
        HolderNoProductSetupProduct resolver = getResolver();
        // unbind also clears message, which came from the constructor, so setDataOnView must run
        // before unbind or it shows the default text.
        if (resolver != null && isNullable()) {
            resolver.message = null;
            resolver.message_text = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderNoProductSetupProduct resolver, View view) {
        // The binder binds message_text and nothing else.
        resolver.message_text = ((TextView) view.findViewById(R.id.message_text));
    }

    @Override
    protected void resolveView(HolderNoProductSetupProduct resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderNoProductSetupProduct resolver, View view) {}

    @Override
    protected void bindLongClick(HolderNoProductSetupProduct resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderNoProductSetupProduct resolver, int position) {}
}
