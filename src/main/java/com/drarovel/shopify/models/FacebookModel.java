package com.drarovel.shopify.models;

/** The Facebook "me" answer: the signed-in user's id, email and names. */
public class FacebookModel {

    private String id;
    private String email;
    /**
     * The field names mirror the answer's snake_case keys first_name and last_name.
     */
    private String first_name;
    private String last_name;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
