/*
 * Fills one order row from a fetched order and the order-screen design. setDataOnView writes the
 * labelled id, a date cut to ten characters, the total and one line per item, then applies the
 * design's colours. onorderClick opens the order's status URL in WebActivity under the extra
 * "url". HolderOrder$ViewBinder supplies the five TextViews and the root, and wires the
 * track_order tap to onorderClick.
 */
package com.drarovel.shopify.holders.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.models.ModelFetchOders;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.WebActivity;

/**
 * One placed order: number, date, total and items, coloured by the order screen design. "Track
 * order" opens the order's status page.
 */
public class HolderOrder {
    Context mContext;
    ModelFetchOders.ResponseBean order;
    /**
     * design may be null. In that case both labels fall back to their defaults, and the colour
     * block stops at its first call.
     */
    ModelOverallScreen.ResponseBean.OrderScreenBean design;
    ModelOverallScreen modelOverallScreen;
    TextView order_number, orderDate, orderPrice, orderItems, track_order;
    LinearLayout root;

    public HolderOrder(Context mContext, ModelFetchOders.ResponseBean order, ModelOverallScreen.ResponseBean.OrderScreenBean design, ModelOverallScreen modelOverallScreen) {
        this.mContext = mContext;
        this.order = order;
        this.design = design;
        this.modelOverallScreen = modelOverallScreen;
    }

    void setDataOnView() {
        // Each label falls back to fixed English text when design is null or its text is null.
        String idLabel = design != null && design.getScreen_text_order_id() != null ? design.getScreen_text_order_id() : "Order ID";
        String dateLabel = design != null && design.getScreen_text_placed_on() != null ? design.getScreen_text_placed_on() : "Placed on";
        // String concatenation turns a null processedAt into "null", so the steps below never see
        // null.
        String date = "" + order.processedAt;
        // With the label "Order ID" and order_number 1001, the line reads "Order ID: #1001".
        order_number.setText(idLabel + ": #" + order.order_number);
        // A value longer than ten characters keeps only its first ten, so a 25-character value
        // shows 10; a 7-character value, or the text "null", is shown whole.
        orderDate.setText(dateLabel + ": " + (date.length() > 10 ? date.substring(0, 10) : date));
        // A null totalPrice is shown as the text "null".
        orderPrice.setText("" + order.totalPrice);
        StringBuilder items = new StringBuilder();
        if (order.lineItems != null) {
            for (ModelFetchOders.ResponseBean.LineItemsBean item : order.lineItems) {
                // The separator goes before every item except the first. Quantities 2 and 1 with
                // titles Shirt and Cap give "2 x Shirt" and "1 x Cap" on two lines. A null or
                // empty list leaves the text empty.
                items.append(items.length() > 0 ? "\n" : "").append(item.quantity).append(" x ").append(item.title);
            }
        }
        orderItems.setText(items.toString());
        // Design colours are optional; a missing or bad one keeps the layout's colour.
        try {
            // Colours are applied in this order, and the first null or unparsable value ends the
            // block, so the later views also keep the layout's colours. A null design throws here
            // and is caught the same way.
            order_number.setTextColor(Color.parseColor(design.getOrder_id_colour()));
            orderDate.setTextColor(Color.parseColor(design.getOrder_date_colour()));
            orderItems.setTextColor(Color.parseColor(design.getProduct_title_colour()));
            orderPrice.setTextColor(Color.parseColor(design.getOrder_total_colour()));
            orderPrice.setBackgroundColor(Color.parseColor(design.getOrder_total_background()));
        } catch (Exception ignored) {
        }
    }

    public void onorderClick() {
        // A null statusUrl is sent as the string "null" in the url extra.
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "" + order.statusUrl));
    }
}
