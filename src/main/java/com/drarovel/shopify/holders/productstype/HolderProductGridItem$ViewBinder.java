/*
 * Binds holder_product_grid_item into a HolderProductGridItem tile. bindViews fills 29 view
 * fields, and resolveView runs setDataOnViewAccordingly. bindClick wires seven tap targets to
 * holder methods, and bindViewPosition stores the row position in mPosition. unbind clears the
 * views plus context, productsBean, screenDesign, onItemListeners and sessionManager; bindViews
 * sets none of those five. All clearing happens only while a holder is attached and isNullable()
 * is true.
 */
package com.drarovel.shopify.holders.productstype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for one product tile of the listing grid: wires holder_product_grid_item into
 * HolderProductGridItem and keeps its position, which drives the listing's paging.
 */
public class HolderProductGridItem$ViewBinder extends ViewBinder<HolderProductGridItem, View> {

    public HolderProductGridItem$ViewBinder(HolderProductGridItem resolver) {
        super(resolver, R.layout.holder_product_grid_item, false);
    }

    @Override
    protected void unbind() {
        HolderProductGridItem resolver = getResolver();
        boolean nullable = isNullable();
        // Besides the views, this drops onItemListeners, so the holder no longer references its
        // listener after unbind.
        if (resolver != null && nullable) {
            resolver.image = null;
            resolver.add_button = null;
            resolver.minus_btn = null;
            resolver.buy_now_text = null;
            resolver.discounted_price = null;
            resolver.productName = null;
            resolver.productPrice = null;
            resolver.description = null;
            resolver.text = null;
            resolver.text_one_two = null;
            resolver.product_brand = null;
            resolver.percent_text = null;
            resolver.from_text = null;
            resolver.quantity_text = null;
            resolver.addToCartStrip = null;
            resolver.heart_outline_layout = null;
            resolver.heart_fill_layout = null;
            resolver.root = null;
            resolver.product_brand_layout = null;
            resolver.price_layout = null;
            resolver.outofstock = null;
            resolver.add_to_cart_linaer_layout = null;
            resolver.button_layout = null;
            resolver.description_layout = null;
            resolver.buy_now = null;
            resolver.quntity_holder = null;
            resolver.product_name_linearlayout = null;
            resolver.buy_progress = null;
            resolver.add_to_cart_progress = null;
            resolver.context = null;
            resolver.productsBean = null;
            resolver.screenDesign = null;
            resolver.onItemListeners = null;
            resolver.sessionManager = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderProductGridItem resolver, View view) {
        resolver.image = ((ImageView) view.findViewById(R.id.image));
        // add_button and minus_btn are ImageViews that bindClick wires to addbutton and
        // minusbutton.
        resolver.add_button = ((ImageView) view.findViewById(R.id.add_button));
        resolver.minus_btn = ((ImageView) view.findViewById(R.id.minus_btn));
        resolver.buy_now_text = ((TextView) view.findViewById(R.id.buy_now_text));
        resolver.discounted_price = ((TextView) view.findViewById(R.id.discounted_price));
        resolver.productName = ((TextView) view.findViewById(R.id.productName));
        resolver.productPrice = ((TextView) view.findViewById(R.id.productPrice));
        resolver.description = ((TextView) view.findViewById(R.id.description));
        resolver.text = ((TextView) view.findViewById(R.id.text));
        resolver.text_one_two = ((TextView) view.findViewById(R.id.text_one_two));
        resolver.product_brand = ((TextView) view.findViewById(R.id.product_brand));
        resolver.percent_text = ((TextView) view.findViewById(R.id.percent_text));
        resolver.from_text = ((TextView) view.findViewById(R.id.from_text));
        resolver.quantity_text = ((TextView) view.findViewById(R.id.quantity_text));
        // addToCartStrip is bound from R.id.test_one, and bindClick puts the setAdd_to_cart
        // listener on that same id. The strip held in this field is therefore the add-to-cart tap
        // target, and renaming the id means changing both places.
        resolver.addToCartStrip = ((LinearLayout) view.findViewById(R.id.test_one));
        resolver.heart_outline_layout = ((LinearLayout) view.findViewById(R.id.heart_outline_layout));
        resolver.heart_fill_layout = ((LinearLayout) view.findViewById(R.id.heart_fill_layout));
        resolver.root = ((LinearLayout) view.findViewById(R.id.root));
        resolver.product_brand_layout = ((LinearLayout) view.findViewById(R.id.product_brand_layout));
        resolver.price_layout = ((LinearLayout) view.findViewById(R.id.price_layout));
        resolver.outofstock = ((LinearLayout) view.findViewById(R.id.outofstock));
        resolver.add_to_cart_linaer_layout = ((LinearLayout) view.findViewById(R.id.add_to_cart_linaer_layout));
        resolver.button_layout = ((LinearLayout) view.findViewById(R.id.button_layout));
        resolver.description_layout = ((LinearLayout) view.findViewById(R.id.description_layout));
        resolver.buy_now = ((LinearLayout) view.findViewById(R.id.buy_now));
        resolver.quntity_holder = ((LinearLayout) view.findViewById(R.id.quntity_holder));
        resolver.product_name_linearlayout = ((LinearLayout) view.findViewById(R.id.product_name_linearlayout));
        // The two ProgressBars, buy_progress and add_to_cart_progress, are bound but get no
        // listeners, and the binder itself never changes them.
        resolver.buy_progress = ((ProgressBar) view.findViewById(R.id.buy_progress));
        resolver.add_to_cart_progress = ((ProgressBar) view.findViewById(R.id.add_to_cart_progress));
    }

    @Override
    protected void resolveView(HolderProductGridItem resolver) {
        resolver.setDataOnViewAccordingly();
    }

    @Override
    protected void bindClick(final HolderProductGridItem resolver, View view) {
        // The seven listeners each find their view by id again and capture this resolver.
        // heart_outline_layout goes to onHeartOutlineClick and heart_fill_layout goes to
        // onHeartFillOutLine, two separate handlers on two separate views.
        view.findViewById(R.id.heart_outline_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onHeartOutlineClick();
            }
        });
        view.findViewById(R.id.heart_fill_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onHeartFillOutLine();
            }
        });
        // root has its own listener for setOnRootClick. The other six targets are separate views
        // with their own listeners.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.setOnRootClick();
            }
        });
        // The listener sits on the buy_now LinearLayout, not on buy_now_text. Under Android's
        // touch dispatch, a tap on the text reaches this listener only if the text sits inside
        // that layout and is not clickable itself.
        view.findViewById(R.id.buy_now).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.setBuy_now();
            }
        });
        // The id is test_one, the same view held in addToCartStrip.
        view.findViewById(R.id.test_one).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.setAdd_to_cart();
            }
        });
        // add_button goes to addbutton and minus_btn goes to minusbutton; both ids also match the
        // fields bound above.
        view.findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.addbutton();
            }
        });
        view.findViewById(R.id.minus_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.minusbutton();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderProductGridItem resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderProductGridItem resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderProductGridItem resolver, int position) {
        // Called with the row's position in the list. mPosition is overwritten on each call, so
        // the holder always holds the last position passed in.
        resolver.mPosition = position;
    }
}
