/*
 * Connects holder_add_to_bag to a HolderAddToBag: bindViews copies thirteen views into the holder,
 * and resolveView calls detDataAccordingly to fill them. bindClick sends taps on linear_cart to
 * addToCart and taps on linaer_buy to buyNow. When the binder is nullable, unbind clears those
 * views together with mContext, rootPlaceHolder and sessionManager, which bindViews does not set,
 * then detaches the resolver.
 */
package com.drarovel.shopify.holders.commonitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the add-to-bag and buy-now buttons: wires holder_add_to_bag into HolderAddToBag.
 */
public class HolderAddToBag$ViewBinder extends ViewBinder<HolderAddToBag, View> {

    public HolderAddToBag$ViewBinder(HolderAddToBag resolver) {
        super(resolver, R.layout.holder_add_to_bag, false);
    }

    @Override
    protected void unbind() {
        HolderAddToBag resolver = getResolver();
        // Read once and tested together with the resolver, so nothing is cleared when no holder is
        // attached or the binder is not nullable.
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.root = null;
            resolver.button_text = null;
            resolver.add_to_bag_icon = null;
            resolver.add_to_cart_progress = null;
            resolver.linear_cart = null;
            resolver.linaer_buy = null;
            resolver.buy_now = null;
            resolver.buy_now_progress = null;
            resolver.booking = null;
            resolver.top_linear_add = null;
            resolver.top_linear_buy = null;
            resolver.outofstock = null;
            resolver.out_of_stock_text = null;
            // The context, placeholder and session manager are released here too, although
            // bindViews never assigns them.
            resolver.mContext = null;
            resolver.rootPlaceHolder = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderAddToBag resolver, View view) {
        // Each cast has to fit the type of the view with that id in the layout, or binding throws
        // ClassCastException.
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.button_text = ((TextView) view.findViewById(R.id.button_text));
        resolver.add_to_bag_icon = ((ImageView) view.findViewById(R.id.add_to_bag_icon));
        resolver.add_to_cart_progress = ((ProgressBar) view.findViewById(R.id.add_to_cart_progress));
        resolver.linear_cart = ((LinearLayout) view.findViewById(R.id.linear_cart));
        resolver.linaer_buy = ((LinearLayout) view.findViewById(R.id.linaer_buy));
        resolver.buy_now = ((TextView) view.findViewById(R.id.buy_now));
        resolver.buy_now_progress = ((ProgressBar) view.findViewById(R.id.buy_now_progress));
        resolver.booking = ((ImageView) view.findViewById(R.id.booking));
        resolver.top_linear_add = ((LinearLayout) view.findViewById(R.id.top_linear_add));
        resolver.top_linear_buy = ((LinearLayout) view.findViewById(R.id.top_linear_buy));
        resolver.outofstock = ((LinearLayout) view.findViewById(R.id.outofstock));
        resolver.out_of_stock_text = ((TextView) view.findViewById(R.id.out_of_stock_text));
    }

    @Override
    protected void resolveView(HolderAddToBag resolver) {
        resolver.detDataAccordingly();
    }

    @Override
    protected void bindClick(final HolderAddToBag resolver, View view) {
        // Listeners are attached to views looked up afresh from the inflated view; the final
        // resolver is captured so each tap reaches this binder's holder.
        view.findViewById(R.id.linear_cart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.addToCart();
            }
        });
        // The buy-now tap is registered on the linaer_buy view, not on buy_now.
        view.findViewById(R.id.linaer_buy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.buyNow();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderAddToBag resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderAddToBag resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderAddToBag resolver, int position) {}
}
