/*
 * Lets HolderText appear as a card in the library's directional swipe stack. The constructor ties
 * the holder to the holder_text layout. bindViews copies three views from the inflated frame into
 * the holder, resolveView has the holder draw its model, and bindClick sends taps on the root
 * layout to setClick. Every swipe, direction and touch hook is empty, so dragging or swiping the
 * card runs none of the holder's code.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class HolderText$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderText, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public HolderText$DirectionalViewBinder(HolderText resolver) {
        super(resolver, R.layout.holder_text, false);
    }

    @Override
    protected void unbind() {
        // Clears the holder's context, model, session and view references, then detaches the
        // resolver and animation resolver, but only when a resolver is attached and isNullable()
        // reports true.
        HolderText resolver = getResolver();
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.mContext = null;
            resolver.model = null;
            resolver.error_text = null;
            resolver.header_text = null;
            resolver.root = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }


    @Override
    protected void bindViews(HolderText resolver, SwipePlaceHolderView.FrameView view) {
        // setDataOnView uses these fields without null checks, so they must be filled before
        // resolveView runs; an id missing from holder_text leaves its field null.
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderText resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderText resolver, SwipePlaceHolderView.FrameView view) {
        // The listener keeps the resolver passed in here, so a tap reads that holder's model when
        // setClick runs.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.setClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderText resolver, SwipePlaceHolderView.FrameView view) {}

    @Override
    protected void recycleView() {
        HolderText resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderText resolver, int position) {}

    @Override
    protected void bindSwipeCancelState() {}

    @Override
    protected void bindSwipeHead(HolderText resolver) {}

    @Override
    protected void bindSwipeIn(HolderText resolver) {}

    @Override
    protected void bindSwipeInState() {}

    @Override
    protected void bindSwipeOut(HolderText resolver) {}

    @Override
    protected void bindSwipeOutState() {}

    @Override
    protected void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {}

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView resolver) {}

    @Override
    protected void bindSwipingDirection(SwipeDirection resolver) {}

    @Override
    protected void bindSwipeInDirectional(SwipeDirection resolver) {}

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection resolver) {}
}
