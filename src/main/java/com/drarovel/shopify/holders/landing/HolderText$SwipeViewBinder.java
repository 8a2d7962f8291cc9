/*
 * Lets HolderText appear as a card in the library's plain swipe stack, which offers no direction
 * hooks. bindViews copies the holder_text views into the holder, resolveView draws the model, and
 * a tap on the root layout calls setClick. Every swipe-state hook is empty, so swiping changes
 * nothing in the holder.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class HolderText$SwipeViewBinder extends SwipeViewBinder<HolderText, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public HolderText$SwipeViewBinder(HolderText resolver) {
        super(resolver, R.layout.holder_text, false);
    }

    @Override
    protected void unbind() {
        // The release runs only when a resolver is attached and isNullable() reports true. It
        // nulls the holder's context, model, session and views, then detaches both resolvers.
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
        // These ids must exist in holder_text. The fields are package-private on HolderText so
        // that binders in this package can assign them.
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
    protected void bindSwipeView(SwipePlaceHolderView.FrameView resolver) {}
}
