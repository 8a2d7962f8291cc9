/*
 * Holds the checkout answer, whose only useful value sits at response.cart.checkoutUrl. Either the
 * response or the cart can be null, so callers must check both before reading the URL.
 */
package com.drarovel.shopify.models;

/** Answer of /api/get-checkout-url: the cart's checkout page. */
public class ModelCreateCheckOut {

    private int status;
    private ResponseBean response;

    public int getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * The nesting goes response → cart → checkoutUrl, and no other cart data is kept.
     */
    public static class ResponseBean {
        private CartBean cart;

        public CartBean getCart() {
            return cart;
        }

        public static class CartBean {
            private String checkoutUrl;

            public String getCheckoutUrl() {
                return checkoutUrl;
            }
        }
    }
}
