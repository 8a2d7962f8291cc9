/*
 * Holds one landing-page item entirely as strings: three time values, each with a separate
 * *_timestamp companion, an image, action-related values, timer text and a data field. There is no
 * logic here; each setter stores its argument as given and each getter returns it, so nothing is
 * parsed, checked or converted, and a field that is never set stays null. The class is
 * package-private, so only code in this package can create or read it.
 */
package com.drarovel.shopify.holders.landing;

class Model {

    /**
     * The time fields and their *_timestamp counterparts are independent strings; setting one
     * never updates the other, so a caller must keep each pair consistent itself.
     */
    private String start_time;
    private String end_time;
    private String hide_time;
    private String image;
    private String action;
    private String action_open_a_page;

    private String timer_text;
    private String data;
    private String action_data;
 private String start_time_timestamp;
 private String end_time_timestamp;
 private String hide_time_timestamp;
    /**
     * Each get/set pair keeps the field's snake_case spelling after the prefix, e.g. getStart_time
     * and setStart_time for start_time, so callers must use these exact names.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getHide_time() {
        return hide_time;
    }

    public void setHide_time(String hide_time) {
        this.hide_time = hide_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction_open_a_page() {
        return action_open_a_page;
    }

    public void setAction_open_a_page(String action_open_a_page) {
        this.action_open_a_page = action_open_a_page;
    }

    public String getTimer_text() {
        return timer_text;
    }

    public void setTimer_text(String timer_text) {
        this.timer_text = timer_text;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAction_data() {
        return action_data;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public String getStart_time_timestamp() {
        return start_time_timestamp;
    }

    public void setStart_time_timestamp(String start_time_timestamp) {
        this.start_time_timestamp = start_time_timestamp;
    }

    public String getEnd_time_timestamp() {
        return end_time_timestamp;
    }

    public void setEnd_time_timestamp(String end_time_timestamp) {
        this.end_time_timestamp = end_time_timestamp;
    }

    public String getHide_time_timestamp() {
        return hide_time_timestamp;
    }

    public void setHide_time_timestamp(String hide_time_timestamp) {
        this.hide_time_timestamp = hide_time_timestamp;
    }
}
