/*
 * Holds the notification answer, a data list whose entries give a title, a message and a creation
 * time as strings.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-notifications: the customer's notifications. */
public class ModelNotification {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String title;
        public String message;
        public String created_at;
    }
}
