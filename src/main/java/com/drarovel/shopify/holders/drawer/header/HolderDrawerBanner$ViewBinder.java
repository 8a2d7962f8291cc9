/*
 * Connects holder_drawer_banner to a HolderDrawerBanner: bindViews fills the card root and banner
 * image, resolveView calls onSetView to fill them, and bindClick sends taps on the card to
 * goToActivityAccordingly. When the binder is nullable, unbind clears both views and the context
 * and detaches the resolver.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderDrawerBanner$ViewBinder extends ViewBinder<HolderDrawerBanner, View> {

    public HolderDrawerBanner$ViewBinder(HolderDrawerBanner resolver) {
        super(resolver, R.layout.holder_drawer_banner, false);
    }

    @Override
    protected void unbind() {
        HolderDrawerBanner resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.car_view_root = null;
            resolver.banner_image = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderDrawerBanner resolver, View view) {
        // car_view_root is cast to CardView and banner_image to ImageView; a different view type
        // under either id throws ClassCastException.
        resolver.car_view_root = ((CardView) view.findViewById(R.id.car_view_root));
        resolver.banner_image = ((ImageView) view.findViewById(R.id.banner_image));
    }

    @Override
    protected void resolveView(HolderDrawerBanner resolver) {
        resolver.onSetView();
    }

    @Override
    protected void bindClick(final HolderDrawerBanner resolver, View view) {
        // The whole card is the tap target, and the final resolver is captured so the tap reaches
        // this holder.
        view.findViewById(R.id.car_view_root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.goToActivityAccordingly();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderDrawerBanner resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderDrawerBanner resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderDrawerBanner resolver, int position) {}
}
