/*
 * Holds the currency list, a String status plus one entry per currency with its name, symbol, ISO
 * code and country ISO code.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Currencies of /api/get-country-curreny. */
public class ModelCurrencyList {

    private String status;
    private List<ResponseBean> response;

    public String getStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * name is read through getName(), while symbol, isoCode and countryIsoCode are public fields
     * read directly.
     */
    public static class ResponseBean {
        private String name;
        public String symbol;
        public String isoCode;
        public String countryIsoCode;

        public String getName() {
            return name;
        }
    }
}
