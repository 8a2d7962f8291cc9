package com.drarovel.shopify.models;

/** One chosen product option: its name and value. */
public class NameValueList {

    private String name;
    private String value;

    /**
     * Both fields are set only here, so an instance never changes.
     */
    public NameValueList(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
