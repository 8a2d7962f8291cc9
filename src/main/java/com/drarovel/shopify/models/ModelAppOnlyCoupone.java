/*
 * Holds the answer with the app-only discount, a status, a message and a response whose title
 * carries the code to show or apply.
 */
package com.drarovel.shopify.models;

/** Answer of /api/app-only-discount: the app-only discount code. */
public class ModelAppOnlyCoupone {

    private int status;
    private String message;
    private ResponseBean response;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Only the title is read from the response, so any other field in the answer is dropped.
     */
    public static class ResponseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
