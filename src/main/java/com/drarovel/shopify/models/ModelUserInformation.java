/*
 * Holds a customer profile nested five levels deep: data, responseData, customer, responseData,
 * and then an id object whose id string is the value. Reading it takes
 * getData().getResponseData().getCustomer().getResponseData().getId().getId(). Any absent level
 * returns null, so the next call in the chain throws NullPointerException.
 */
package com.drarovel.shopify.models;

/** A customer's profile as the profile update reads it: the customer id. */
public class ModelUserInformation {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResponseDataBeanX responseData;

        public ResponseDataBeanX getResponseData() {
            return responseData;
        }

        public static class ResponseDataBeanX {
            private CustomerBean customer;

            public CustomerBean getCustomer() {
                return customer;
            }

            public static class CustomerBean {
                private ResponseDataBean responseData;

                public ResponseDataBean getResponseData() {
                    return responseData;
                }

                public static class ResponseDataBean {
                    private IdBean id;

                    public IdBean getId() {
                        return id;
                    }

                    /**
                     * The id string sits inside its own object, which is why the chain ends in
                     * getId() twice.
                     */
                    public static class IdBean {
                        private String id;

                        public String getId() {
                            return id;
                        }
                    }
                }
            }
        }
    }
}
