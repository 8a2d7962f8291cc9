/*
 * Binds HolderText as an ordinary list item. The holder_text views are copied into the holder,
 * resolveView draws the model, and a tap on the root layout runs setClick; the long-click and
 * position hooks are empty.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderText$ViewBinder extends ViewBinder<HolderText, View> {

    public HolderText$ViewBinder(HolderText resolver) {
        super(resolver, R.layout.holder_text, false);
    }

    @Override
    protected void unbind() {
        HolderText resolver = getResolver();
        boolean nullable = isNullable();
        // Nulls the holder's context, model, session and views, then detaches the resolver and
        // animation resolver, but only when a resolver is attached and isNullable() reports true.
        if (resolver != null && nullable) {
            resolver.mContext = null;
            resolver.model = null;
            resolver.error_text = null;
            resolver.header_text = null;
            resolver.root = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }


    @Override
    protected void bindViews(HolderText resolver, View view) {
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.header_text = ((TextView) view.findViewById(R.id.header_text));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderText resolver) {
        // Runs after bindViews. setDataOnView first clears root, so calling it again on the same
        // holder rebuilds the rows rather than adding more.
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderText resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.setClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderText resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderText resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderText resolver, int position) {}
}
