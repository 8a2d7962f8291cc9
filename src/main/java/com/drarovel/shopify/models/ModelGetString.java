/*
 * Holds the app-string answer, a list of key and value pairs. Callers look up the text for a key
 * by scanning this list.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** The app strings of /api/get-app-strings: key and value pairs. */
public class ModelGetString {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * key is public and has a getter, while value is private; both return the raw strings.
     */
    public static class ResponseBean {
        public String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
