/*
 * Holds the discount list, an int status plus entries that each carry a code, a title and a
 * description, all as public strings.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Offers of /api/get-discount-list. */
public class ModelDiscountList {

    private int status;
    private List<ResponseBean> response;

    public int getStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        public String code;
        public String title;
        public String description;
    }
}
