/*
 * Binds holder_cart_type_one to a HolderCartTypeOne for each cart line. bindViews stores fifteen
 * views, and resolveView then calls setDataAccordingly to fill them. bindClick routes four taps
 * (plus, minus, remove and the row itself) to the holder, and bindViewPosition writes the position
 * it is given into pos. unbind clears the views, session, line data and cart-action callback when
 * the binder is nullable.
 */
package com.drarovel.shopify.holders.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for one cart line: wires holder_cart_type_one into HolderCartTypeOne and keeps its
 * position, which the cart actions send back.
 */
public class HolderCartTypeOne$ViewBinder extends ViewBinder<HolderCartTypeOne, View> {

    public HolderCartTypeOne$ViewBinder(HolderCartTypeOne resolver) {
        super(resolver, R.layout.holder_cart_type_one, false);
    }

    @Override
    protected void unbind() {
        HolderCartTypeOne resolver = getResolver();
        boolean nullable = isNullable();
        // Fields are cleared only with an attached resolver and a nullable binder; the resolver is
        // then detached, so a repeat call clears nothing.
        if (resolver != null && nullable) {
            resolver.pd_image = null;
            resolver.minus_btn = null;
            resolver.pd_name = null;
            resolver.plusButton = null;
            resolver.discounted_price = null;
            resolver.counter_text = null;
            resolver.optionText = null;
            resolver.discounted_price_new = null;
            resolver.actual_price = null;
            resolver.percent_text = null;
            resolver.price_layout = null;
            resolver.remove_cart = null;
            resolver.out_of_stock_text = null;
            resolver.extra_discount = null;
            resolver.root = null;
            resolver.sessionManager = null;
            // lines, linesBean and actionOnCart are cleared along with the views, so a holder kept
            // after unbind no longer reaches the cart data or the callback.
            resolver.lines = null;
            resolver.linesBean = null;
            resolver.actionOnCart = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderCartTypeOne resolver, View view) {
        // pd_image is cast to RoundedImageView, so the layout's view with that id must be one; a
        // plain ImageView there would throw ClassCastException here.
        resolver.pd_image = ((RoundedImageView) view.findViewById(R.id.pd_image));
        resolver.minus_btn = ((ImageView) view.findViewById(R.id.minus_btn));
        resolver.pd_name = ((TextView) view.findViewById(R.id.pd_name));
        // The plus button's id is test_plus, unlike its field name plusButton; bindClick looks it
        // up by the same id.
        resolver.plusButton = ((ImageView) view.findViewById(R.id.test_plus));
        resolver.discounted_price = ((TextView) view.findViewById(R.id.discounted_price));
        resolver.counter_text = ((TextView) view.findViewById(R.id.counter_text));
        resolver.optionText = ((TextView) view.findViewById(R.id.option_text));
        resolver.discounted_price_new = ((TextView) view.findViewById(R.id.discounted_price_new));
        resolver.actual_price = ((TextView) view.findViewById(R.id.actual_price));
        resolver.percent_text = ((TextView) view.findViewById(R.id.percent_text));
        resolver.price_layout = ((LinearLayout) view.findViewById(R.id.price_layout));
        resolver.remove_cart = ((ImageView) view.findViewById(R.id.remove_cart));
        resolver.out_of_stock_text = ((TextView) view.findViewById(R.id.out_of_stock_text));
        resolver.extra_discount = ((TextView) view.findViewById(R.id.extra_discount));
        // root is both a stored field and the target of the row-level tap in bindClick.
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
    }

    @Override
    protected void resolveView(HolderCartTypeOne resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    protected void bindClick(final HolderCartTypeOne resolver, View view) {
        // Each listener finds its view again by id, so each of the four ids must exist in the
        // layout; otherwise findViewById returns null and setting the listener throws.
        view.findViewById(R.id.test_plus).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.PlusButton();
            }
        });
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onClickRoot();
            }
        });
        view.findViewById(R.id.minus_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.minusButton();
            }
        });
        view.findViewById(R.id.remove_cart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onClickStore();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderCartTypeOne resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderCartTypeOne resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderCartTypeOne resolver, int position) {
        // pos takes the position given on each bind, so it reflects the most recent bind, not the
        // one at construction.
        resolver.pos = position;
    }
}
