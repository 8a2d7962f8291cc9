package com.drarovel.shopify.models;

/** Answer of /api/rating/product-id: the review service's id of a product. */
public class ModelProductId {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The review service's own id, which is distinct from the store's product id.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
