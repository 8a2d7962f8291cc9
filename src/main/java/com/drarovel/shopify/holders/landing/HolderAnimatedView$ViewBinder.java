/*
 * Wires holder_animated_view to a HolderAnimatedView. root, error_text and flipper go into the
 * holder, and resolveView has it load and start the banners. bindClick attaches nothing, so this
 * binder routes no taps.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderAnimatedView$ViewBinder extends ViewBinder<HolderAnimatedView, View> {

    public HolderAnimatedView$ViewBinder(HolderAnimatedView resolver) {
        super(resolver, R.layout.holder_animated_view, false);
    }

    @Override
    protected void unbind() {
        HolderAnimatedView resolver = getResolver();
        // The holder's views and context are cleared only when the binder is nullable; otherwise
        // they stay reachable through the holder.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.flipper = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderAnimatedView resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.flipper = ((ViewFlipper) view.findViewById(R.id.flipper));
    }

    @Override
    protected void resolveView(HolderAnimatedView resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderAnimatedView resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderAnimatedView resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderAnimatedView resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderAnimatedView resolver, int position) {}
}
