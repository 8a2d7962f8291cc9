/*
 * Connects the holder_collection_with_horizontal_product layout to a
 * HolderCollectionWithHorizontalProduct, and through subclassing to its round-image variant as
 * well. bindViews stores five views, and resolveView has the holder parse its definition and fill
 * them. bindClick makes the view-all text open the collection's product listing, and unbind clears
 * the views and the holder's context.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCollectionWithHorizontalProduct$ViewBinder extends ViewBinder<HolderCollectionWithHorizontalProduct, View> {

    public HolderCollectionWithHorizontalProduct$ViewBinder(HolderCollectionWithHorizontalProduct resolver) {
        super(resolver, R.layout.holder_collection_with_horizontal_product, false);
    }

    @Override
    protected void unbind() {
        HolderCollectionWithHorizontalProduct resolver = getResolver();
        // Cleanup happens only when isNullable() reports true; the definition object and the
        // parsed model are left on the holder.
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.collectionHeading = null;
            resolver.viewall = null;
            resolver.container = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCollectionWithHorizontalProduct resolver, View view) {
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.viewall = ((TextView) view.findViewById(R.id.viewall));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
    }

    @Override
    protected void resolveView(HolderCollectionWithHorizontalProduct resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCollectionWithHorizontalProduct resolver, View view) {
        // The listener calls goToProductListingScreen, which uses the model that setDataOnView
        // stored, so it depends on resolveView having parsed the definition first.
        view.findViewById(R.id.viewall).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.goToProductListingScreen();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCollectionWithHorizontalProduct resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCollectionWithHorizontalProduct resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCollectionWithHorizontalProduct resolver, int position) {}
}
