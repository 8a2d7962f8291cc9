/*
 * Holds the reward-user answer read for points: data.points_balance and data.points_earned.
 */
package com.drarovel.shopify.models;

/** Answer of /api/reward/get-user, read for the customer's points. */
public class ModelGetUserNew {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both counts are primitive ints, so they read 0 when the answer omits them or when data was
     * parsed empty.
     */
    public static class DataBean {
        private int points_balance;
        private int points_earned;

        public int getPoints_balance() {
            return points_balance;
        }

        public int getPoints_earned() {
            return points_earned;
        }
    }
}
