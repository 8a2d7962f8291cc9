/*
 * Connects holder_custom_two_collection to a HolderCustomTwoCollection: bindViews fills root,
 * error_text and gridContainer, resolveView has the holder build its tiles, and unbind clears
 * those views and the context when the binder is nullable. No click is wired here; each tile gets
 * its own listener from the holder.
 */
package com.drarovel.shopify.holders.collectiontype;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderCustomTwoCollection$ViewBinder extends ViewBinder<HolderCustomTwoCollection, View> {

    public HolderCustomTwoCollection$ViewBinder(HolderCustomTwoCollection resolver) {
        super(resolver, R.layout.holder_custom_two_collection, false);
    }

    @Override
    protected void unbind() {
        HolderCustomTwoCollection resolver = getResolver();
        if (resolver != null && isNullable()) {
            resolver.root = null;
            resolver.error_text = null;
            resolver.gridContainer = null;
            resolver.context = null;
            // After setResolver(null), a repeated unbind finds no resolver and skips the clearing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCustomTwoCollection resolver, View view) {
        // These three are the only views that setDataOnView and its error path use, so no other
        // ids are looked up.
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.gridContainer = ((GridLayout) view.findViewById(R.id.gridContainer));
    }

    @Override
    protected void resolveView(HolderCustomTwoCollection resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderCustomTwoCollection resolver, View view) {
    }

    @Override
    protected void bindLongClick(HolderCustomTwoCollection resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCustomTwoCollection resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCustomTwoCollection resolver, int position) {}
}
