/*
 * Attaches a HolderCatgories to the holder_catgories layout in a PlaceHolderView list. bindViews
 * finds the row, image and title, resolveView hands over to the holder's onResolve to fill them,
 * and bindClick routes taps on the row to the holder's onClick.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCatgories$ViewBinder extends ViewBinder<HolderCatgories, View> {

    public HolderCatgories$ViewBinder(HolderCatgories resolver) {
        super(resolver, R.layout.holder_catgories, false);
    }

    @Override
    protected void unbind() {
        HolderCatgories resolver = getResolver();
        // Nothing is cleared unless the binder reports itself nullable; then the views, context
        // and category go, and the binder lets go of the holder.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.category_image = null;
            resolver.category_name = null;
            resolver.context = null;
            resolver.category = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCatgories resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.category_image = ((ImageView) view.findViewById(R.id.category_image));
        resolver.category_name = ((TextView) view.findViewById(R.id.category_name));
    }

    @Override
    protected void resolveView(HolderCatgories resolver) {
        resolver.onResolve();
    }

    @Override
    protected void bindClick(final HolderCatgories resolver, View view) {
        // Listens on the root row, so the whole item is tappable, not just the image or the title.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCatgories resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCatgories resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCatgories resolver, int position) {}
}
