/*
 * Binds holder_description into a HolderDescription holder. The views bound are the description
 * and text TextViews, a WebView, the root and a size chart row. resolveView runs
 * setDataAccordingly, and a tap on size_chart_layout calls the holder's own onClick. unbind clears
 * the six views and three non-view fields, but only while a holder is attached and isNullable() is
 * true.
 */
package com.drarovel.shopify.holders.productstype;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the product description block: wires holder_description into HolderDescription.
 */
public class HolderDescription$ViewBinder extends ViewBinder<HolderDescription, View> {

    public HolderDescription$ViewBinder(HolderDescription resolver) {
        super(resolver, R.layout.holder_description, false);
    }

    @Override
    protected void unbind() {
        HolderDescription resolver = getResolver();
        boolean nullable = isNullable();
        // Along with the six views, unbind clears mContext, mData and sessionManager, which
        // bindViews never sets.
        if (resolver != null && nullable) {
            resolver.description = null;
            resolver.text = null;
            resolver.webview = null;
            resolver.root = null;
            resolver.size_chart_layout = null;
            resolver.size_chart_view = null;
            resolver.mContext = null;
            resolver.mData = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderDescription resolver, View view) {
        resolver.description = ((TextView) view.findViewById(R.id.description));
        resolver.text = ((TextView) view.findViewById(R.id.text));
        resolver.webview = ((WebView) view.findViewById(R.id.webview));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.size_chart_layout = ((LinearLayout) view.findViewById(R.id.size_chart_layout));
        // size_chart_view is stored as a plain View. size_chart_layout is bound here and also
        // receives the click listener in bindClick.
        resolver.size_chart_view = view.findViewById(R.id.size_chart_view);
    }

    @Override
    protected void resolveView(HolderDescription resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    protected void bindClick(final HolderDescription resolver, View view) {
        // The view is found by id again instead of through resolver.size_chart_layout. Both
        // lookups run on the same root with the same id, so they yield the same view.
        view.findViewById(R.id.size_chart_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // onClick here is the holder's own no-argument method, not View.OnClickListener's;
                // the anonymous listener forwards the tap to it.
                resolver.onClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderDescription resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderDescription resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderDescription resolver, int position) {}
}
