package com.drarovel.shopify.models;

/** Answer of /api/app-config and /api/get-app-strings, read for its outcome only. */
public class ModelResultCheck {

    private String result;
    /**
     * Here status is an int, so a missing status reads as 0.
     */
    private int status;
    private String message;

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
