/*
 * Attaches a HolderFilterValue to the holder_filter_value layout, whose only bound view is the
 * check box. resolveView lets the holder set the box's label and tick, and a click on the box
 * calls onCheckClick; no position is recorded.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.CheckBox;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderFilterValue$ViewBinder extends ViewBinder<HolderFilterValue, View> {

    public HolderFilterValue$ViewBinder(HolderFilterValue resolver) {
        super(resolver, R.layout.holder_filter_value, false);
    }

    @Override
    protected void unbind() {
        HolderFilterValue resolver = getResolver();
        // When the binder is nullable, clears the holder's context, value, list, key label,
        // chosen-values list and check box.
        if (resolver != null && isNullable()) {
            resolver.context = null;
            resolver.value = null;
            resolver.list = null;
            resolver.keyLabel = null;
            resolver.fullList = null;
            resolver.varient_type_checkbox = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderFilterValue resolver, View view) {
        resolver.varient_type_checkbox = ((CheckBox) view.findViewById(R.id.varient_type_checkbox));
    }

    @Override
    protected void resolveView(HolderFilterValue resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderFilterValue resolver, View view) {
        // This is a click listener rather than a checked-change listener, so only user taps
        // report; the setChecked call in setDataOnView does not trigger onCheckClick.
        view.findViewById(R.id.varient_type_checkbox).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onCheckClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderFilterValue resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(HolderFilterValue resolver, int position) {}
}
