/*
 * Binds holder_two_images_slider into a HolderTwoImagesSlider. Four views are looked up, and
 * resolveView calls setDataOnView, which parses the holder's data and sets a ViewAdapter on
 * view_pager.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderTwoImagesSlider$ViewBinder extends ViewBinder<HolderTwoImagesSlider, View> {

    public HolderTwoImagesSlider$ViewBinder(HolderTwoImagesSlider resolver) {
        super(resolver, R.layout.holder_two_images_slider, false);
    }

    @Override
    protected void unbind() {
        HolderTwoImagesSlider resolver = getResolver();
        // Besides the four views, unbind also clears the holder's context. setDataOnView passes
        // that context to SessionManager and ViewAdapter, so it has to run before unbind.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.collectionHeading = null;
            resolver.view_pager = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderTwoImagesSlider resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        // If the layout has no view_pager id, this field is null and setAdapter in setDataOnView
        // throws. Its catch block then reports the failure through HolderItems.error on error_text
        // and root.
        resolver.view_pager = ((ViewPager) view.findViewById(R.id.view_pager));
    }

    @Override
    protected void resolveView(HolderTwoImagesSlider resolver) {
        resolver.setDataOnView();
    }

    /**
     * No listeners are attached to the slider views in this binder.
     */
    @Override
    protected void bindClick(final HolderTwoImagesSlider resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderTwoImagesSlider resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderTwoImagesSlider resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderTwoImagesSlider resolver, int position) {}
}
