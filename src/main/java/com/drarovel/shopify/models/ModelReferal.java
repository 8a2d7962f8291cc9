/*
 * Holds three strings: status, data and message. Status is text here, so callers compare it as a
 * string.
 */
package com.drarovel.shopify.models;

/** Answer of /api/referral/share and /api/reward/redeem-points. */
public class ModelReferal {

    private String status;
    private String data;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
