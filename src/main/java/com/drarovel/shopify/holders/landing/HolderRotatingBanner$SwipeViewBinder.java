/*
 * Connects a HolderRotatingBanner to the PlaceHolderView library's plain swipe stack. The library
 * inflates holder_banner_one, bindViews copies its child views into the banner's fields, and
 * resolveView has the banner style the header and load the slider from its data. unbind clears
 * those fields and the model and detaches the banner. The click, swipe and state hooks have empty
 * bodies, so swipe gestures never reach the banner.
 */
package com.drarovel.shopify.holders.landing;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class HolderRotatingBanner$SwipeViewBinder extends SwipeViewBinder<HolderRotatingBanner, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public HolderRotatingBanner$SwipeViewBinder(HolderRotatingBanner rBanner) {
        // The banner is kept as the resolver that getResolver returns; the layout matches the one
        // the other binders inflate.
        super(rBanner, R.layout.holder_banner_one, false);
    }

    // resolveView() and recycleView() are used to manipulate Data Layer(POJO).
    @Override
    protected void resolveView(HolderRotatingBanner resolver) {
        // Depends on bindViews having already filled the banner's view fields, since
        // setDataAccordingly writes into them directly.
        resolver.setDataAccordingly();
    }

    @Override
    protected void recycleView() {
        HolderRotatingBanner resolver = getResolver();
    }


    @Override
    protected void bindViewPosition(HolderRotatingBanner resolver, int position) {
        // Each bind overwrites the stored position with the one the library supplies.
        resolver.mPosition = position;
    }

    @Override
    protected void bindViews(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {
        resolver.slider = frameView.findViewById(R.id.slider);
        resolver.error_text = frameView.findViewById(R.id.error_text);
        resolver.header_title = frameView.findViewById(R.id.header_title);
        resolver.header_subtitle = frameView.findViewById(R.id.header_subtitle);
        resolver.main_content = frameView.findViewById(R.id.main_content);
        resolver.header_container = frameView.findViewById(R.id.header_container);
        // The child with id view is kept as the underline field.
        resolver.underline = frameView.findViewById(R.id.view);
        resolver.view_subtitle = frameView.findViewById(R.id.view_subtitle);
    }

    @Override
    protected void unbind() {
        HolderRotatingBanner resolver = getResolver();
        boolean isDataLayer = isNullable();
        // Nothing is cleared unless a resolver is attached and isNullable() is true; a repeated
        // unbind finds no resolver and returns.
        if (resolver != null && isDataLayer) {
            resolver.slider = null;
            resolver.error_text = null;
            resolver.header_title = null;
            resolver.header_subtitle = null;
            resolver.main_content = null;
            resolver.header_container = null;
            resolver.underline = null;
            resolver.view_subtitle = null;
            resolver.model = null;
            setResolver(null);
            // The resolver is detached only after its fields are nulled, because the null check
            // above reads it through getResolver.
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindClick(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindLongClick(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeHead(HolderRotatingBanner resolver) {

    }

    @Override
    protected void bindSwipeIn(HolderRotatingBanner resolver) {

    }

    @Override
    protected void bindSwipeOut(HolderRotatingBanner resolver) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

}
