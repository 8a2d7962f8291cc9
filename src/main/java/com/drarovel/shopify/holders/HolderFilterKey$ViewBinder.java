/*
 * Attaches a HolderFilterKey to the holder_filter_key layout in a PlaceHolderView list. It finds
 * the label and row, stores the row's list position on the holder, lets the holder style itself as
 * selected or not, and sends taps on the row to onKeyClick.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderFilterKey$ViewBinder extends ViewBinder<HolderFilterKey, View> {

    public HolderFilterKey$ViewBinder(HolderFilterKey resolver) {
        super(resolver, R.layout.holder_filter_key, false);
    }

    @Override
    protected void unbind() {
        HolderFilterKey resolver = getResolver();
        // When the binder is nullable, clears the holder's context, key list, key, label and row,
        // and releases the holder.
        if (resolver != null && isNullable()) {
            resolver.context = null;
            resolver.keys = null;
            resolver.key = null;
            resolver.varient_filter_text = null;
            resolver.root = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderFilterKey resolver, View view) {
        resolver.varient_filter_text = ((TextView) view.findViewById(R.id.varient_filter_text));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderFilterKey resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderFilterKey resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onKeyClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderFilterKey resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderFilterKey resolver, int position) {
        // Unlike the other binders here, this one records the position: setDataOnView compares it
        // with Loader.SelectedItem and onKeyClick writes it there, so both depend on this call.
        resolver.mPosition = position;
    }
}
