/*
 * Holds a live-stream list. Each entry has an id, a title, a description and a banner image URL.
 * The data list stays null when the answer has no list.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/live-streams; each entry has its banner, title and description. */
public class ModelStreaming {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * Public and without a getter, unlike the other fields.
         */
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
