/*
 * Connects the holder_productswithcart layout to a HolderProductswithcart holder shown in a
 * PlaceHolderView list. The constructor passes the holder and the layout id to ViewBinder.
 * bindViews copies ten looked-up views into the holder's package-visible fields, and resolveView
 * hands off to the holder's setDataOnViewNew. unbind clears the same ten fields and detaches the
 * holder. No click or long-click listeners are attached in this binder, so any tap handling on
 * these views has to come from the holder itself.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_productswithcart views
 * into HolderProductswithcart.
 */
public class HolderProductswithcart$ViewBinder extends ViewBinder<HolderProductswithcart, View> {

    public HolderProductswithcart$ViewBinder(HolderProductswithcart resolver) {
        super(resolver, R.layout.holder_productswithcart, false);
    }

    @Override
    protected void unbind() {
        HolderProductswithcart resolver = getResolver();
        boolean nullable = isNullable();
        // Fields are cleared only when a holder is still attached and isNullable() returns true;
        // in every other case the holder keeps its view references.
        if (resolver != null && nullable) {
            resolver.header_title_layout = null;
            resolver.layout_top = null;
            resolver.view_all_linear_layout = null;
            resolver.collectionHeading = null;
            resolver.collectionDescription = null;
            resolver.errorText = null;
            resolver.gridContainer = null;
            resolver.view_disc = null;
            resolver.root = null;
            resolver.headerBackground = null;

            // The holder and its animation resolver are detached only after their view references
            // are gone, and only inside the same condition.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderProductswithcart resolver, View view) {
        // Each lookup is cast to the type of the holder field it fills, so the layout's element at
        // that id must match or bindViews throws ClassCastException; an id missing from the layout
        // leaves the field null instead.
        resolver.header_title_layout = ((LinearLayout) view.findViewById(R.id.header_title_layout));
        resolver.layout_top = ((RelativeLayout) view.findViewById(R.id.layout_top));
        resolver.view_all_linear_layout = ((LinearLayout) view.findViewById(R.id.view_all_linear_layout));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.collectionDescription = ((TextView) view.findViewById(R.id.collectionDescription));
        resolver.errorText = ((TextView) view.findViewById(R.id.errorText));
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
        // view_disc is kept as a plain View with no cast, so any View subclass at that id fits.
        resolver.view_disc = view.findViewById(R.id.view_disc);
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.headerBackground = ((LinearLayout) view.findViewById(R.id.headerBackground));
    }

    @Override
    protected void resolveView(HolderProductswithcart resolver) {
        // This binder calls setDataOnViewNew, not a method named setDataOnView, and it is the
        // binder's only call into the holder's data logic.
        resolver.setDataOnViewNew();
    }

    @Override
    protected void bindClick(HolderProductswithcart resolver, View view) {}

    @Override
    protected void bindLongClick(HolderProductswithcart resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderProductswithcart resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderProductswithcart resolver, int position) {}
}
