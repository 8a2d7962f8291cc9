/*
 * Connects a HolderCartListCaluculation to a card in a directional swipe PlaceHolderView built
 * from the cart_value_holders layout. bindViews copies the layout's key and value TextViews into
 * the resolver, resolveView then calls its setDataOnView to fill them, and unbind clears the
 * resolver's references. The swipe, direction, touch, click and position callbacks have empty
 * bodies, so swiping changes nothing on the resolver. resolveView depends on bindViews having run
 * first, because setDataOnView writes through key and value.
 */
package com.drarovel.shopify.holders.cart;

import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class HolderCartListCaluculation$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderCartListCaluculation,SwipePlaceHolderView.FrameView,SwipeDirectionalView.SwipeDirectionalOption,SwipeDecor> {
    public HolderCartListCaluculation$DirectionalViewBinder(HolderCartListCaluculation mResolver) {
        // Uses the same layout as the other two binders for this resolver, so the key and value
        // ids must exist in it.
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
    protected void bindSwipeInDirectional(SwipeDirection mDirection) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection mDirection) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection mDirection) {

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
    protected void bindSwipeTouch(float mXStart, float mYStart, float mXCurrent, float mYCurrent) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView mSwipeView) {

    }

    @Override
    protected void bindViews(HolderCartListCaluculation mResolver, SwipePlaceHolderView.FrameView mView) {
        // The casts assume both ids are TextViews, and a view of another type throws
        // ClassCastException here. A missing id leaves the field null, so setDataOnView fails
        // later instead.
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
        // Fields are cleared only when a resolver is attached and the binder reports itself
        // nullable. After that, context and arrCostBean are null and bindViews does not restore
        // them, so this resolver cannot be shown again.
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
