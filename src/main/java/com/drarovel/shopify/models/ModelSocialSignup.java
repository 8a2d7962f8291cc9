/*
 * Holds a social or OTP login answer: a numeric status, and a response with a code, a message, an
 * otp, an access token and a user profile. Token and user are separate nested objects. Reading the
 * token is getResponse().getToken().getAccessToken(), with a null check at each step.
 */
package com.drarovel.shopify.models;

/** Answer of /api/shopify-user-social-login and /api/shopify-user-otp-login. */
public class ModelSocialSignup {

    /**
     * This is a primitive int, unlike the boxed status in SignUpModel, so a missing status reads
     * as 0 rather than null.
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
        private String code;
        private String message;
        /**
         * An int, so a missing otp reads as 0.
         */
        private int otp;
        private TokenBean token;
        private UserBean user;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public int getOtp() {
            return otp;
        }

        public TokenBean getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class TokenBean {
            private String accessToken;

            public String getAccessToken() {
                return accessToken;
            }
        }

        public static class UserBean {
            /**
             * Public with no getter; this field is the only way to read the user id.
             */
            public String id;
            private String firstName;
            private String lastName;
            private String email;
            private String phone;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
