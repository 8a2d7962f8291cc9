/*
 * Holds the customer's orders, one entry per order with its number, processing time, total, status
 * URL and line items. Each line item gives a title and a quantity.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-customer-orders: the customer's orders, newest first. */
public class ModelFetchOders {

    public int status;
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        public String id;
        public String order_number;
        /**
         * processedAt and totalPrice are kept as strings, so any sorting or arithmetic needs
         * parsing first.
         */
        public String processedAt;
        public String totalPrice;
        public String statusUrl;
        public List<LineItemsBean> lineItems;

        public static class LineItemsBean {
            public String title;
            public int quantity;
        }
    }
}
