package com.drarovel.shopify.models;

/** A named entry, looked up by name. */
public class TestNewList {

    /**
     * Nothing in this class assigns name; unfilled, it stays null.
     */
    private String name;

    public String getName() {
        return name;
    }
}
