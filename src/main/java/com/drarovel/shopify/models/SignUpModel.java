package com.drarovel.shopify.models;

/** Answer of /api/shopify-user-login and /api/shopify-user-signup: the customer and its token. */
public class SignUpModel {

    /** Boxed: an answer without a status leaves it null, and comparing it then throws. */
    private Integer status;
    private String message;
    private ResponseBean response;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * getResponse(), getToken() and getUser() may each be null, so check each level before reading
     * accessToken or id.
     */
    public static class ResponseBean {
        private TokenBean token;
        private UserBean user;

        public TokenBean getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * TokenBean and UserBean have no getters; their fields are read directly.
         */
        public static class TokenBean {
            public String accessToken;
        }

        public static class UserBean {
            public String id;
            public String firstName;
            public String lastName;
            public String email;
            public String phone;
        }
    }
}
