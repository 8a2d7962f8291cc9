package com.drarovel.shopify.models;

import java.util.List;

/** The Category design of /api/config: the category tree shown in the drawer. */
public class ModelForApi {

    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean {
        public String id;
        public String title;
        public String image;
        /**
         * Same type as its parent, so the tree can nest to any depth; a leaf has null or empty
         * children.
         */
        public List<PayloadBean> children;
    }
}
