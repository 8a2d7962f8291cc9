/*
 * Does the same wiring as the directional binder, but for a plain swipe card. bindViews stores the
 * layout's key and value TextViews on the resolver, resolveView asks it to fill them through
 * setDataOnView, and unbind drops its references. Swipe, click and position callbacks do nothing.
 * bindViews must come before resolveView, or setDataOnView meets null views.
 */
package com.drarovel.shopify.holders.cart;

import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class HolderCartListCaluculation$SwipeViewBinder extends SwipeViewBinder<HolderCartListCaluculation,SwipePlaceHolderView.FrameView,SwipePlaceHolderView.SwipeOption,SwipeDecor> {
    public HolderCartListCaluculation$SwipeViewBinder(HolderCartListCaluculation mResolver) {
        // Inflates cart_value_holders, and bindViews below expects TextViews with the ids key and
        // value in it.
        super(mResolver, R.layout.cart_value_holders, false);
    }

    @Override
    protected void bindViewPosition(HolderCartListCaluculation mResolver, int mPosition) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeIn(HolderCartListCaluculation mResolver) {

    }

    @Override
    protected void bindSwipeOut(HolderCartListCaluculation mResolver) {

    }

    @Override
    protected void bindSwipeHead(HolderCartListCaluculation mResolver) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView mSwipeView) {

    }

    @Override
    protected void bindViews(HolderCartListCaluculation mResolver, SwipePlaceHolderView.FrameView mView) {
        // Overwrites any views that an earlier binding stored on the same resolver, so the
        // resolver writes into the latest card.
        mResolver.key=(TextView)mView.findViewById(R.id.key);
        mResolver.value=(TextView)mView.findViewById(R.id.value);
    }

    @Override
    protected void bindClick(HolderCartListCaluculation mResolver, SwipePlaceHolderView.FrameView mView) {

    }

    @Override
    protected void bindLongClick(HolderCartListCaluculation mResolver, SwipePlaceHolderView.FrameView mView) {

    }

    @Override
    protected void unbind() {
        HolderCartListCaluculation resolver = getResolver();
        boolean isNullable = isNullable();
        // If the resolver is absent or the binder is not nullable, the resolver keeps its context,
        // cost row and views. Otherwise all four are nulled before the binder lets go of the
        // resolver and its animation resolver.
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
