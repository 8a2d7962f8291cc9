/*
 * Holds the menu part of a config response as read-only data: a result code and a response
 * carrying the drawer background, the list of drawer entries and the logout button's colours and
 * icon. The classes expose their private fields only through getters, with no setters.
 */
package com.drarovel.shopify.data.model;

import java.util.List;

/** The Menu design of /api/config: the drawer items and the logout button. */
public class MenuModel {

    private int result;
    private ResponseBean response;

    public int getResult() {
        return result;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String drawer_background;
        private List<DataBean> data;
        private LogoutButtonBean logout_button;

        public String getDrawer_background() {
            return drawer_background;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this model.
         */
        public List<DataBean> getData() {
            return data;
        }

        public LogoutButtonBean getLogout_button() {
            return logout_button;
        }

        public static class DataBean {
            private String drawer_name;
            /**
             * Declared as Object, so its shape is not fixed here; callers must check its runtime
             * type before casting it.
             */
            private Object drawer_definition;

            public String getDrawer_name() {
                return drawer_name;
            }

            public Object getDrawer_definition() {
                return drawer_definition;
            }
        }

        public static class LogoutButtonBean {
            private String background_color;
            private String icon_color;
            private String logout_icon;
            private String text_color;

            public String getBackground_color() {
                return background_color;
            }

            public String getIcon_color() {
                return icon_color;
            }

            public String getLogout_icon() {
                return logout_icon;
            }

            public String getText_color() {
                return text_color;
            }
        }
    }
}
