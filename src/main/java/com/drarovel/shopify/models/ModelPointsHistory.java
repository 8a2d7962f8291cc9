package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/reward/points-history: the customer's point changes, newest first. */
public class ModelPointsHistory {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so a missing value reads as 0.
         */
        public int points;
        public String description;
        public String created_at;
    }
}
