/*
 * Holds the default configuration that is parsed from bundled data. Only the splash-screen
 * settings are kept: the screen to show next and a minimum splash time.
 */
package com.drarovel.shopify.models;

/** The default configuration bundled in the app's assets: how the splash screen behaves. */
public class ModelDefaultConfiguration {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * The snake_case field names match the JSON keys as they stand. Renaming a field would
         * stop it from being filled.
         */
        private SplashScreenConfigurationBean splash_screen_configuration;

        public SplashScreenConfigurationBean getSplash_screen_configuration() {
            return splash_screen_configuration;
        }

        public static class SplashScreenConfigurationBean {
            private String next_screen;
            /**
             * The minimum timer is a String, so callers must parse it into a number. An absent or
             * non-numeric value then has to be handled by the caller.
             */
            private String splash_screen_min_timer;

            public String getNext_screen() {
                return next_screen;
            }

            public String getSplash_screen_min_timer() {
                return splash_screen_min_timer;
            }
        }
    }
}
