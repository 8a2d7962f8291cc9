/*
 * Holds a parsed product search answer: a list of products, each with an id, a title, a product
 * type and a list of images. Only productType is public; the other fields are read through
 * getters.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-searched-products: the products whose titles match. */
public class ModelProductSerach {

    /**
     * Null when the answer has no response list, so check it before looping.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String id;
        private String title;
        public String productType;
        private List<ImagesBean> images;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String src;

            public String getSrc() {
                return src;
            }
        }
    }
}
