/*
 * Connects a HolderRotatingBanner to the PlaceHolderView library's directional swipe stack.
 * bindViews copies the inflated card's child views into the banner's package-private fields, and
 * resolveView then has the banner fill those views from its data. The binder and the banner share
 * those view fields, the parsed model and mPosition, and unbind clears them again. Every click,
 * swipe, direction and touch hook has an empty body, so swiping this card changes nothing in the
 * banner itself.
 */
package com.drarovel.shopify.holders.landing;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class HolderRotatingBanner$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderRotatingBanner, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public HolderRotatingBanner$DirectionalViewBinder(HolderRotatingBanner rBanner) {

        // The banner becomes the resolver that getResolver returns later; all four binder classes
        // inflate this same layout id.
        super(rBanner, R.layout.holder_banner_one, false);
    }


    @Override
    protected void bindViewPosition(HolderRotatingBanner resolver, int position) {
        // Stores the position the library passes in, overwriting any value from an earlier bind of
        // the same banner.
        resolver.mPosition = position;
    }

    //    resolveView() and recycleView() are used to manipulate Data Layer(POJO).
    @Override
    protected void resolveView(HolderRotatingBanner resolver) {

        // setDataAccordingly reads the view fields that bindViews assigns, so it depends on
        // bindViews having run for this banner first.
        resolver.setDataAccordingly();
    }

    @Override
    protected void recycleView() {
        HolderRotatingBanner resolver = getResolver();

    }

    //UnBinding
    @Override
    protected void unbind() {
        HolderRotatingBanner resolver = getResolver();
        boolean isDataLayer = isNullable();
        // Clearing happens only when a resolver is still attached and isNullable() reports true;
        // otherwise the banner keeps its view references and model.
        if (resolver != null && isDataLayer) {
            resolver.slider = null;
            resolver.error_text = null;
            resolver.header_title = null;
            resolver.header_subtitle = null;
            resolver.main_content = null;
            resolver.header_container = null;
            resolver.underline = null;
            resolver.view_subtitle = null;
            // The model is rebuilt from the raw data on the next setDataAccordingly call, so
            // dropping it loses nothing the data cannot restore.
            resolver.model = null;
            // After this, getResolver returns null, so a second unbind fails the null check and
            // does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {
        resolver.slider = frameView.findViewById(R.id.slider);
        resolver.error_text = frameView.findViewById(R.id.error_text);
        resolver.header_title = frameView.findViewById(R.id.header_title);
        resolver.header_subtitle = frameView.findViewById(R.id.header_subtitle);
        resolver.main_content = frameView.findViewById(R.id.main_content);
        resolver.header_container = frameView.findViewById(R.id.header_container);
        // The layout child with id view becomes the underline field, which the title's text
        // decoration shows, hides or recolours.
        resolver.underline = frameView.findViewById(R.id.view);
        resolver.view_subtitle = frameView.findViewById(R.id.view_subtitle);
    }


    //Click Binding
    @Override
    protected void bindClick(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    //LongClick
    @Override
    protected void bindLongClick(HolderRotatingBanner resolver, SwipePlaceHolderView.FrameView frameView) {

    }


    //SwipeView
    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    //SwipeHead
    @Override
    protected void bindSwipeHead(HolderRotatingBanner resolver) {
    }

    //SwipeIn
    @Override
    protected void bindSwipeIn(HolderRotatingBanner resolver) {

    }

    //SwipeOut
    @Override
    protected void bindSwipeOut(HolderRotatingBanner resolver) {

    }

    //SwipingDirection
    @Override
    protected void bindSwipingDirection(SwipeDirection swipeDirection) {
        //swipeDirection : Direction of Swiping

    }

    /**
     * The touch hook receives four floats and ignores them, as the state and direction hooks below
     * ignore theirs.
     */
    @Override
    protected void bindSwipeTouch(float v, float v1, float v2, float v3) {

    }

    //SwipeCancelState
    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {
    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }
}
