/*
 * Holds the customer-details answer, a status plus a customer who owns a list of addresses.
 * Callers reach an address through getResponse().getCustomer().getAddresses(), and each level may
 * be null when the answer lacks it.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/shopify-user-details: the customer and the customer's addresses. */
public class ModelAddressListApi {

    /**
     * The status is an int here, unlike the String status of some sibling models.
     */
    private int status;
    private ResponseBean response;

    public int getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private CustomerBean customer;

        public CustomerBean getCustomer() {
            return customer;
        }

        public static class CustomerBean {
            public String id;
            private List<AddressesBean> addresses;

            public List<AddressesBean> getAddresses() {
                return addresses;
            }
        }

        /**
         * Every address field is a String, so zip codes and phone numbers keep leading zeros and a
         * leading plus sign as sent.
         */
        public static class AddressesBean {
            public String id;
            public String firstName;
            public String lastName;
            public String address1;
            public String city;
            public String province;
            public String zip;
            public String country;
            public String phone;
        }
    }
}
