/*
 * Binds the holder_single_banner layout into a HolderSingleBanner holder. bindViews fills ten view
 * fields, and resolveView runs the holder's setDataOnView. bindClick sends taps on the banner
 * image to onElementClick. unbind nulls the same ten fields and detaches the holder, but only when
 * the holder is still attached and isNullable() is true.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_single_banner views
 * into HolderSingleBanner.
 */
public class HolderSingleBanner$ViewBinder extends ViewBinder<HolderSingleBanner, View> {

    public HolderSingleBanner$ViewBinder(HolderSingleBanner resolver) {
        super(resolver, R.layout.holder_single_banner, false);
    }

    @Override
    protected void unbind() {
        HolderSingleBanner resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only while a holder is attached and isNullable() is true; otherwise
        // every field stays as bindViews left it.
        if (resolver != null && nullable) {
            resolver.errorText = null;
            resolver.container = null;
            resolver.imageView = null;
            resolver.heading_text = null;
            resolver.underline = null;
            resolver.sub_title = null;
            resolver.view_subtitle = null;
            resolver.headerLayout = null;
            resolver.mainContent = null;
            resolver.bannerImage = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderSingleBanner resolver, View view) {
        resolver.errorText = ((TextView) view.findViewById(R.id.errorText));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
        resolver.imageView = ((RoundedImageView) view.findViewById(R.id.imageView));
        resolver.heading_text = ((TextView) view.findViewById(R.id.heading_text));
        // underline and view_subtitle are stored as plain Views with no cast, so the layout may
        // use any View type for them.
        resolver.underline = view.findViewById(R.id.underline);
        resolver.sub_title = ((TextView) view.findViewById(R.id.sub_title));
        resolver.view_subtitle = view.findViewById(R.id.view_subtitle);
        resolver.headerLayout = ((LinearLayout) view.findViewById(R.id.headerLayout));
        resolver.mainContent = ((LinearLayout) view.findViewById(R.id.mainContent));
        // The field is named bannerImage but the id is test_image. bindClick attaches its listener
        // to that same id, so the view that takes the tap is the one held in bannerImage. Renaming
        // the id means changing both places.
        resolver.bannerImage = ((ImageView) view.findViewById(R.id.test_image));
    }

    @Override
    protected void resolveView(HolderSingleBanner resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderSingleBanner resolver, View view) {
        // The view is found again by id instead of being read from resolver.bannerImage. The
        // anonymous listener captures the resolver passed to bindClick, and each tap calls
        // onElementClick on that holder.
        view.findViewById(R.id.test_image).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onElementClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderSingleBanner resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderSingleBanner resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderSingleBanner resolver, int position) {}
}
