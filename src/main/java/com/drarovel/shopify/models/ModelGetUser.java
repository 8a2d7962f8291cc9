package com.drarovel.shopify.models;

/** Answer of /api/reward/get-user, read for its outcome only. */
public class ModelGetUser {

    /**
     * Only the outcome is kept; the points come from ModelGetUserNew reading the same endpoint.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
