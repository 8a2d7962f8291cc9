/*
 * Binds holder_price into a HolderPrice holder. The views cover rating, reviews, prices, name,
 * stock, variants and quantity, plus a CardView selector and a nested PlaceHolderView named
 * varient_placeholder. resolveView runs setDataAccordingly. bindClick sends three taps to the
 * holder: the write-review text to onclickreviewtext, minus_btn to onMinus and plus_btn to add.
 * unbind drops the view fields together with mContext, mData and sessionManager.
 */
package com.drarovel.shopify.holders.productstype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the title, price, reviews and quantity block: wires holder_price into HolderPrice.
 */
public class HolderPrice$ViewBinder extends ViewBinder<HolderPrice, View> {

    public HolderPrice$ViewBinder(HolderPrice resolver) {
        super(resolver, R.layout.holder_price, false);
    }

    @Override
    protected void unbind() {
        HolderPrice resolver = getResolver();
        boolean nullable = isNullable();
        // Clears the 21 views from bindViews plus mContext, mData and sessionManager, which
        // bindViews never sets. This happens only while a holder is attached and isNullable() is
        // true.
        if (resolver != null && nullable) {
            resolver.ratingBar = null;
            resolver.text_write = null;
            resolver.rev_text = null;
            resolver.diccountedPrice = null;
            resolver.actual_price = null;
            resolver.product_name = null;
            resolver.percent_text = null;
            resolver.color_name = null;
            resolver.soldoutText = null;
            resolver.productVarients = null;
            resolver.counter_text = null;
            resolver.quantity_text = null;
            resolver.root = null;
            resolver.spinnerContainer = null;
            resolver.review_layout = null;
            resolver.top_layout_reviews = null;
            resolver.varientContainer = null;
            resolver.varientSelectorLayout = null;
            resolver.varient_placeholder = null;
            resolver.minus_btn = null;
            resolver.plus_btn = null;
            resolver.mContext = null;
            resolver.mData = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderPrice resolver, View view) {
        resolver.ratingBar = ((RatingBar) view.findViewById(R.id.ratingBar));
        resolver.text_write = ((TextView) view.findViewById(R.id.text_write));
        resolver.rev_text = ((TextView) view.findViewById(R.id.rev_text));
        // The field spelled diccountedPrice is bound from R.id.discounted_price, so renaming one
        // side means changing this line as well.
        resolver.diccountedPrice = ((TextView) view.findViewById(R.id.discounted_price));
        resolver.actual_price = ((TextView) view.findViewById(R.id.actual_price));
        resolver.product_name = ((TextView) view.findViewById(R.id.product_name));
        resolver.percent_text = ((TextView) view.findViewById(R.id.percent_text));
        resolver.color_name = ((TextView) view.findViewById(R.id.color_name));
        resolver.soldoutText = ((TextView) view.findViewById(R.id.soldoutText));
        resolver.productVarients = ((TextView) view.findViewById(R.id.productVarients));
        resolver.counter_text = ((TextView) view.findViewById(R.id.counter_text));
        resolver.quantity_text = ((TextView) view.findViewById(R.id.quantity_text));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.spinnerContainer = ((LinearLayout) view.findViewById(R.id.spinnerContainer));
        resolver.review_layout = ((LinearLayout) view.findViewById(R.id.review_layout));
        resolver.top_layout_reviews = ((LinearLayout) view.findViewById(R.id.top_layout_reviews));
        resolver.varientContainer = ((LinearLayout) view.findViewById(R.id.varientContainer));
        // This is a CardView, unlike the LinearLayouts around it. The cast must match the layout's
        // element type, or bindViews fails with ClassCastException.
        resolver.varientSelectorLayout = ((CardView) view.findViewById(R.id.varientSelectorLayout));
        // A PlaceHolderView nested inside this row's own view, so it is a separate list from the
        // one this holder sits in.
        resolver.varient_placeholder = ((PlaceHolderView) view.findViewById(R.id.varient_placeholder));
        resolver.minus_btn = ((ImageView) view.findViewById(R.id.minus_btn));
        resolver.plus_btn = ((ImageView) view.findViewById(R.id.plus_btn));
    }

    @Override
    protected void resolveView(HolderPrice resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    protected void bindClick(final HolderPrice resolver, View view) {
        // Each listener finds its view by id again and captures this resolver, so every tap calls
        // the holder that was passed to bindClick.
        view.findViewById(R.id.text_write).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onclickreviewtext();
            }
        });
        // minus_btn and plus_btn are both bound above as ImageView fields as well as given
        // listeners here. Their handlers have unrelated names, onMinus and add, so a rename of
        // either handler must be followed on these lines.
        view.findViewById(R.id.minus_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onMinus();
            }
        });
        view.findViewById(R.id.plus_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.add();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderPrice resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderPrice resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderPrice resolver, int position) {}
}
