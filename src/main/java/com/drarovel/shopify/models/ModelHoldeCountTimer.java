package com.drarovel.shopify.models;

/** The COUNT_DOWN_TIMER holder definition of the Home design, read for when it shows. */
public class ModelHoldeCountTimer {

    /**
     * Reads as false when the key is missing.
     */
    private boolean show_in_app;
    /**
     * Start and hide times are text and must be parsed before being compared with the clock.
     */
    private String start_time;
    private String hide_time;

    public boolean isShow_in_app() {
        return show_in_app;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getHide_time() {
        return hide_time;
    }
}
