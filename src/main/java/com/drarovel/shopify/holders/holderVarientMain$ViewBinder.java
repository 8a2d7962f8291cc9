/*
 * Wires holder_varient_main to a holderVarientMain. option_container, linear_size_chart and
 * sizechart_text go into the holder, setDataOnView builds the chips, and a tap on the size-chart
 * row calls onSizeChartClick. The chips get their listeners inside the holder, not from this
 * binder.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class holderVarientMain$ViewBinder extends ViewBinder<holderVarientMain, View> {

    public holderVarientMain$ViewBinder(holderVarientMain resolver) {
        super(resolver, R.layout.holder_varient_main, false);
    }

    @Override
    protected void unbind() {
        holderVarientMain resolver = getResolver();
        // Clears the holder's inputs and views only for a nullable binder. The selected choices,
        // sizeChartStatus and sync are left as they are.
        if (resolver != null && isNullable()) {
            resolver.mContext = null;
            resolver.currency = null;
            resolver.variants = null;
            resolver.productScreen = null;
            resolver.sizeChartUrl = null;
            resolver.flag = null;
            resolver.option_container = null;
            resolver.linear_size_chart = null;
            resolver.sizechart_text = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(holderVarientMain resolver, View view) {
        resolver.option_container = ((LinearLayout) view.findViewById(R.id.option_container));
        resolver.linear_size_chart = ((LinearLayout) view.findViewById(R.id.linear_size_chart));
        resolver.sizechart_text = ((TextView) view.findViewById(R.id.sizechart_text));
    }

    @Override
    protected void resolveView(holderVarientMain resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final holderVarientMain resolver, View view) {
        // The listener is set even when the row is hidden. setDataOnView makes the row GONE when
        // sizeChartStatus is false, so it cannot be tapped then.
        view.findViewById(R.id.linear_size_chart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onSizeChartClick();
            }
        });
    }

    @Override
    protected void bindLongClick(holderVarientMain resolver, View view) {}

    @Override
    protected void recycleView() {}

    @Override
    protected void bindViewPosition(holderVarientMain resolver, int position) {}
}
