package com.drarovel.shopify.models;

/** A live stream entry: its banner, title and description. */
public class ModelStreaming {

    public static class DataBean {
        private String id;
        private String title;
        public String description;
        private String banner_image_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBanner_image_url() {
            return banner_image_url;
        }
    }
}
