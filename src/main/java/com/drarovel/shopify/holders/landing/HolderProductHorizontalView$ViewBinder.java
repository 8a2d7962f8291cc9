/*
 * Connects the holder_product_horizontal_view layout to a HolderProductHorizontalView. bindViews
 * stores seven views, among them the LinearLayout container, the back icon and the view-all
 * layout. resolveView has the holder fill them through setDataOnView, and unbind nulls the same
 * seven fields before dropping the holder and its animation resolver.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_product_horizontal_view views
 * into HolderProductHorizontalView.
 */
public class HolderProductHorizontalView$ViewBinder extends ViewBinder<HolderProductHorizontalView, View> {

    public HolderProductHorizontalView$ViewBinder(HolderProductHorizontalView resolver) {
        super(resolver, R.layout.holder_product_horizontal_view, false);
    }

    @Override
    protected void unbind() {
        HolderProductHorizontalView resolver = getResolver();
        // This cleanup runs only when isNullable() reports true and a holder is attached;
        // otherwise every view stays referenced by the holder.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.collectionHeading = null;
            resolver.collectionDescription = null;
            resolver.container = null;
            resolver.root_container = null;
            resolver.error_text = null;
            resolver.back_icon = null;
            resolver.view_all = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderProductHorizontalView resolver, View view) {
        resolver.collectionHeading = ((TextView) view.findViewById(R.id.collectionHeading));
        resolver.collectionDescription = ((TextView) view.findViewById(R.id.collectionDescription));
        resolver.container = ((LinearLayout) view.findViewById(R.id.container));
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.back_icon = ((ImageView) view.findViewById(R.id.back_icon));
        // view_all is cast to LinearLayout, so the layout must declare it as one or binding throws
        // ClassCastException.
        resolver.view_all = ((LinearLayout) view.findViewById(R.id.view_all));
    }

    @Override
    protected void resolveView(HolderProductHorizontalView resolver) {
        resolver.setDataOnView();
    }

    /**
     * This binder sets no listener on view_all or back_icon.
     */
    @Override
    protected void bindClick(HolderProductHorizontalView resolver, View view) {}

    @Override
    protected void bindLongClick(HolderProductHorizontalView resolver, View view) {}

    @Override
    protected void recycleView() {
        // Recycling leaves the stored views untouched.
        HolderProductHorizontalView resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderProductHorizontalView resolver, int position) {}
}
