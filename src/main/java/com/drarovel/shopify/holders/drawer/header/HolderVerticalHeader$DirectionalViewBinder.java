/*
 * Binds the drawer's vertical header layout to a HolderVerticalHeader inside a swipe-directional
 * place holder view. bindViews copies four widgets from the inflated frame into the holder's
 * fields. resolveView then has the holder render its data into them, and bindClick forwards taps
 * on the header bar to the holder. unbind releases the holder's views and data. Every swipe,
 * direction and touch callback is empty, so swiping changes nothing on this item.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class HolderVerticalHeader$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderVerticalHeader, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {


    public HolderVerticalHeader$DirectionalViewBinder(HolderVerticalHeader resolver) {
        super(resolver, R.layout.holder_drawer_vertical_header, false);
    }

    @Override
    protected void resolveView(HolderVerticalHeader resolver) {
        // Rendering reads the fields that bindViews stores, so it has to come after them; if they
        // are still null, the holder swallows the resulting exception and shows nothing.
        resolver.onSetView();
    }

    @Override
    protected void bindSwipeIn(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindSwipeOut(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeHead(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeTouch(float xPercent, float yPercent, float posX, float posY) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView placeHolderView) {

    }

    @Override
    protected void bindViews(final HolderVerticalHeader resolver, SwipePlaceHolderView.FrameView mainView) { 
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here.
        resolver.img_header_logo = (ImageView) mainView.findViewById(R.id.img_header_logo);
        resolver.txt_header_title = (TextView) mainView.findViewById(R.id.txt_header_title);
        resolver.txt_header_description = (TextView) mainView.findViewById(R.id.txt_header_description);
        resolver.llout_header = (LinearLayout) mainView.findViewById(R.id.llout_header);
    }

    @Override
    protected void bindClick(final HolderVerticalHeader resolver, SwipePlaceHolderView.FrameView mainView) { 
        // Only the header bar gets a listener, so touches outside it are not forwarded. The
        // resolver parameter is final because the anonymous listener captures it.
        mainView.findViewById(R.id.llout_header).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                
                resolver.onClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderVerticalHeader resolver, SwipePlaceHolderView.FrameView mainView) { 
    }

    @Override
    protected void bindViewPosition(HolderVerticalHeader resolver, int position) {

    }

    @Override
    protected void unbind() {
        HolderVerticalHeader resolver = getResolver();
        boolean isNullable = isNullable();
        // Both checks matter: setResolver(null) below makes a second unbind see a null resolver
        // and skip this block, and nothing is cleared unless the base class reports the binder as
        // nullable. Clearing drops the holder's hold on the views and context once the item is
        // detached.
        if (resolver != null && isNullable) {
            resolver.img_header_logo = null;
            resolver.txt_header_title = null;
            resolver.txt_header_description = null;
            resolver.llout_header = null;
            
            resolver.context = null;
            resolver.object = null;
            resolver.model = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    
    @Override
    protected void recycleView() { 
        HolderVerticalHeader resolver = getResolver();
    }
}
