/*
 * Holds the parsed answer to the collection-filter request. The answer is a status, a message and
 * a list of filters, each with a label, a type and its selectable values. A value carries its raw
 * input string, and it may also carry a formatted input whose price member gives a minimum and a
 * maximum. Callers walk response → values → formattedInput → price, and any step can be null.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-collection-filters: filter keys, each with its values. */
public class FiltersListModel {

    /**
     * The status is a String here, so callers compare text rather than a number.
     */
    private String status;
    private String message;
    private List<ResponseBean> response;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * One filter key. label and type are public fields, while the values list is read only through
     * getValues().
     */
    public static class ResponseBean {
        public String label;
        public String type;
        private List<ValuesBean> values;

        public List<ValuesBean> getValues() {
            return values;
        }

        /**
         * One selectable value of a filter: label is shown to the user, and input is the raw
         * string the value stands for.
         */
        public static class ValuesBean {
            public String label;
            private String input;
            private FormattedInputBean formattedInput;

            public String getInput() {
                return input;
            }

            public FormattedInputBean getFormattedInput() {
                return formattedInput;
            }
        }

        /**
         * The only member kept is price, so a value with no price data leaves this object or its
         * price null.
         */
        public static class FormattedInputBean {
            private PriceBean price;

            public PriceBean getPrice() {
                return price;
            }
        }

        /**
         * min and max stay as strings, and the caller must parse them before comparing. For
         * example, "10.00" and "250.00" give a range from 10 to 250.
         */
        public static class PriceBean {
            private String min;
            private String max;

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }
        }
    }
}
