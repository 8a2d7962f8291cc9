package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/reward/earning-points and /api/reward/redeeming-points: the ways to earn or redeem points. */
public class ModelEarnWays {

    /**
     * One class serves both the earning and the redeeming answers, and type tells the entries
     * apart.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String details;
        /**
         * Reads as 0 when the key is absent.
         */
        private int points;

        public String getType() {
            return type;
        }

        public String getDetails() {
            return details;
        }

        public int getPoints() {
            return points;
        }
    }
}
