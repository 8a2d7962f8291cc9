package com.drarovel.shopify.models;

/** Answer of /api/product-size-chart: the size chart page of a product. */
public class ModelSizeChart {

    /**
     * Here status is a String.
     */
    private String status;
    /**
     * Check response for null before calling getUrl().
     */
    private ResponseBean response;

    public String getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
