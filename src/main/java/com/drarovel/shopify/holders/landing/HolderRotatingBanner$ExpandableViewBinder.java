/*
 * Connects a HolderRotatingBanner to the PlaceHolderView library's expandable list. bindViews
 * stores the inflated layout's child views in the banner's fields, resolveView then renders the
 * banner from its data, and bindToggle makes a tap on the bound view expand or collapse it. The
 * parent, child, expand, collapse and animation hooks are empty. Unlike the other binders, unbind
 * clears nothing here.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ExpandableViewBinder;

public class HolderRotatingBanner$ExpandableViewBinder extends ExpandableViewBinder<HolderRotatingBanner, View> {

    public HolderRotatingBanner$ExpandableViewBinder(HolderRotatingBanner message) {
        // Three boolean flags go straight to the library constructor, where the other binders pass
        // a single one.
        super(message, R.layout.holder_banner_one, false, false, false);
    }

    // resolveView() and recycleView() are used to manipulate Data Layer(POJO).
    @Override
    protected void resolveView(HolderRotatingBanner resolver) {
        // Rendering reads the view fields set in bindViews, so it relies on bindViews having run
        // for this banner first.
        resolver.setDataAccordingly();
    }

    @Override
    protected void recycleView() {
        HolderRotatingBanner resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderRotatingBanner resolver, int position) {
        // Overwrites the banner's mPosition each time the library reports a position.
        resolver.mPosition = position;
    }

    @Override
    protected void bindViews(HolderRotatingBanner resolver, View view) {
        resolver.slider = view.findViewById(R.id.slider);
        resolver.error_text = view.findViewById(R.id.error_text);
        resolver.header_title = view.findViewById(R.id.header_title);
        resolver.header_subtitle = view.findViewById(R.id.header_subtitle);
        resolver.main_content = view.findViewById(R.id.main_content);
        resolver.header_container = view.findViewById(R.id.header_container);
        // The child with id view is stored as the underline field that the title's decoration
        // uses.
        resolver.underline = view.findViewById(R.id.view);
        resolver.view_subtitle = view.findViewById(R.id.view_subtitle);
    }

    @Override
    protected void bindToggle(HolderRotatingBanner message, View view) {
        // The listener replaces any earlier click listener on this view, and each tap flips the
        // state: collapse when isExpanded() is true, expand otherwise.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }

            }
        });

    }

    @Override
    protected void bindParentPosition(int parentPosition) {
        // parentPosition : Position of its parent View
    }

    @Override
    protected void bindChildPosition(int childPosition) {
        // childPosition : Position of its Child View
    }

    @Override
    protected void bindExpand(HolderRotatingBanner resolver) {
        // Called on Expansion of View
    }

    @Override
    protected void bindCollapse(HolderRotatingBanner resolver) {
        // Called on Shrinking/Collapsing of View
    }


    @Override
    protected void bindClick(HolderRotatingBanner resolver, View view) {

    }

    @Override
    protected void bindLongClick(HolderRotatingBanner resolver, View view) {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int duration, int offset, View view) {
        // Called on Animating
    }

    /**
     * The body is empty, so after unbinding, the banner keeps its view references and model.
     */
    @Override
    @Deprecated
    protected void unbind() {

    }
}
