/*
 * Binds a HolderCartListCaluculation to an ordinary, non-swipe view from cart_value_holders. It
 * looks up the views into the resolver, fills them through setDataOnView and clears them on
 * unbind. Only those three steps do work, and the click, long-click and position hooks are empty.
 */
package com.drarovel.shopify.holders.cart;

import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCartListCaluculation$ViewBinder extends ViewBinder<HolderCartListCaluculation,View> {
    public HolderCartListCaluculation$ViewBinder(HolderCartListCaluculation mResolver) {
        super(mResolver, R.layout.cart_value_holders, false);
    }

    @Override
    protected void bindViewPosition(HolderCartListCaluculation mResolver, int mPosition) {

    }

    @Override
    protected void bindViews(HolderCartListCaluculation mResolver, View mView) {
        // setDataOnView writes to these fields, so without these assignments its setTypeface calls
        // throw NullPointerException.
        mResolver.key=(TextView)mView.findViewById(R.id.key);
        mResolver.value=(TextView)mView.findViewById(R.id.value);
        
    }

    @Override
    protected void bindClick(HolderCartListCaluculation mResolver, View mView) {

    }

    @Override
    protected void bindLongClick(HolderCartListCaluculation mResolver, View mView) {

    }

    @Override
    protected void unbind() {
        HolderCartListCaluculation resolver = getResolver();
        boolean isNullable = isNullable();
        // Nothing is cleared unless both checks pass. After clearing, calling setDataOnView on
        // this resolver would throw, because context and the views are null.
        if ( resolver != null ) {
            if ( isNullable ) {
                resolver.context = null;
                resolver.arrCostBean = null;
                resolver.key=null;
                resolver.value=null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }

    @Override
    protected void resolveView( HolderCartListCaluculation mResolver) {
        mResolver.setDataOnView();
    }

    @Override
    protected void recycleView() {
        HolderCartListCaluculation resolver = getResolver();
    }


}
