/*
 * Connects holder_collection_type_two to a HolderCollectionTypeTwo: bindViews fills six view
 * fields, resolveView asks the holder to populate them, and bindClick routes taps on the header
 * background to the holder's onHeaderClick. When the binder is nullable, unbind clears those views
 * and the context and detaches the resolver.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCollectionTypeTwo$ViewBinder extends ViewBinder<HolderCollectionTypeTwo, View> {

    public HolderCollectionTypeTwo$ViewBinder(HolderCollectionTypeTwo resolver) {
        super(resolver, R.layout.holder_collection_type_two, false);
    }

    @Override
    protected void unbind() {
        HolderCollectionTypeTwo resolver = getResolver();
        // Views and context are released only when a resolver is attached and the binder reports
        // itself nullable; otherwise the references stay.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.headerBackground = null;
            resolver.collectionHeading = null;
            resolver.collectionDescription = null;
            resolver.gridContainer = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCollectionTypeTwo resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.headerBackground = ((LinearLayout) view.findViewById(R.id.headerBackground));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.collectionDescription = ((TextView) view.findViewById(R.id.collectionDescription));
        // gridContainer is cast to GridLayout, so the layout's view with that id must be one.
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
    }

    @Override
    protected void resolveView(HolderCollectionTypeTwo resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCollectionTypeTwo resolver, View view) {
        // The header view is looked up again from the inflated view rather than read from
        // resolver.headerBackground. The listener captures the final resolver, so each tap reaches
        // the holder this binder was built for.
        view.findViewById(R.id.headerBackground).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onHeaderClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCollectionTypeTwo resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCollectionTypeTwo resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCollectionTypeTwo resolver, int position) {}
}
