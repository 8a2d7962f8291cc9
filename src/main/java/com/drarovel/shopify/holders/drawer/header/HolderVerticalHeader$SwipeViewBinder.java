/*
 * Binds the drawer's vertical header layout to a HolderVerticalHeader as a card in a swipe place
 * holder view. bindViews stores four widgets from the inflated frame in the holder, resolveView
 * has the holder fill them from its data, and bindClick sends header-bar taps to the holder's
 * onClick. The swipe in, out, head and cancel callbacks are all empty, so swipes leave the header
 * untouched. unbind clears the holder's widgets and data when permitted.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class HolderVerticalHeader$SwipeViewBinder extends SwipeViewBinder<HolderVerticalHeader, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {


    public HolderVerticalHeader$SwipeViewBinder(HolderVerticalHeader resolver) {
        super(resolver, R.layout.holder_drawer_vertical_header, false);
    }

    @Override
    protected void resolveView(HolderVerticalHeader resolver) {
        // onSetView dereferences the widget fields, so it relies on bindViews having stored them
        // first.
        resolver.onSetView();
    }

    @Override
    protected void bindSwipeIn(HolderVerticalHeader resolver) {

    }

    @Override
    protected void bindSwipeOut(HolderVerticalHeader resolver) {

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
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView placeHolderView) {

    }

    @Override
    protected void bindViews(final HolderVerticalHeader resolver, SwipePlaceHolderView.FrameView mainView) { 
        // A widget id missing from the layout leaves its field null, which later makes onSetView
        // stop early.
        resolver.img_header_logo = (ImageView) mainView.findViewById(R.id.img_header_logo);
        resolver.txt_header_title = (TextView) mainView.findViewById(R.id.txt_header_title);
        resolver.txt_header_description = (TextView) mainView.findViewById(R.id.txt_header_description);
        resolver.llout_header = (LinearLayout) mainView.findViewById(R.id.llout_header);
    }

    @Override
    protected void bindClick(final HolderVerticalHeader resolver, SwipePlaceHolderView.FrameView mainView) { 
        // Only llout_header receives the listener; the resolver is final so that the anonymous
        // class can capture it.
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
        // Nulling the views, context, object and model keeps a detached card from holding them.
        // Because setResolver(null) runs last, a repeated unbind finds no resolver and does
        // nothing.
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
