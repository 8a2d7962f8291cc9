/*
 * Connects the holder_collection_with_four_product layout to a HolderCollectionWithFourProduct.
 * bindViews stores eight views in the holder's fields, and resolveView asks the holder to fill
 * them through setDataOnViewNew. unbind nulls the same eight fields before dropping the holder and
 * its animation resolver.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_collection_with_four_product views
 * into HolderCollectionWithFourProduct.
 */
public class HolderCollectionWithFourProduct$ViewBinder extends ViewBinder<HolderCollectionWithFourProduct, View> {

    public HolderCollectionWithFourProduct$ViewBinder(HolderCollectionWithFourProduct resolver) {
        super(resolver, R.layout.holder_collection_with_four_product, false);
    }

    @Override
    protected void unbind() {
        HolderCollectionWithFourProduct resolver = getResolver();
        // The cleanup runs only when isNullable() reports true and a holder is still attached;
        // otherwise the holder keeps every view reference.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.gridContainer = null;
            resolver.collectionHeading = null;
            resolver.collectionDescription = null;
            resolver.headerBackground = null;
            resolver.root = null;
            resolver.errorText = null;
            resolver.Underline_header = null;
            resolver.Underline_header_discription = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCollectionWithFourProduct resolver, View view) {
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.collectionDescription = ((TextView) view.findViewById(R.id.collectionDescription));
        resolver.headerBackground = ((LinearLayout) view.findViewById(R.id.headerBackground));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.errorText = ((TextView) view.findViewById(R.id.errorText));
        // The two underline views are stored as plain View, so no cast applies and any view type
        // in the layout is accepted.
        resolver.Underline_header = view.findViewById(R.id.Underline_header);
        resolver.Underline_header_discription = view.findViewById(R.id.Underline_header_discription);
    }

    @Override
    protected void resolveView(HolderCollectionWithFourProduct resolver) {
        // setDataOnViewNew reads the fields stored by bindViews, so it relies on bindViews having
        // run for the same holder.
        resolver.setDataOnViewNew();
    }

    /**
     * The binder attaches no click handling to this layout's views.
     */
    @Override
    protected void bindClick(HolderCollectionWithFourProduct resolver, View view) {}

    @Override
    protected void bindLongClick(HolderCollectionWithFourProduct resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCollectionWithFourProduct resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCollectionWithFourProduct resolver, int position) {}
}
