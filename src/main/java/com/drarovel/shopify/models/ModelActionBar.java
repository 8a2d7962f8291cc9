/*
 * Holds the action bar's display settings as plain values with getters and setters and no logic of
 * its own. Top-level fields cover the background, menu icon, app logo and title text styling. Four
 * nested types group per-icon settings for the cart, favourites, search and notification icons.
 * Nothing is validated, so every field stays null until something sets it.
 */
package com.drarovel.shopify.models;

public class ModelActionBar {

    /**
     * Kept as a raw string; no colour format is parsed or checked in this class.
     */
    private String background_colour;
    /**
     * All six are independent String fields that are null until set. Text alignment is a free
     * string here, not an enum, so any value is accepted.
     */
    private String menu_icon, app_logo, menu_icon_colour, text, text_colour, text_alignment;
    /**
     * Boxed Integer, so it is null when unset; auto-unboxing it to an int in that state throws
     * NullPointerException.
     */
    private Integer text_size;
    /**
     * The cart icon carries more settings than the other icons: colours and sizes for both the
     * icon and its value.
     */
    private CartIconBean cart_icon;
    private FavIconBean fav_icon;
    private SearchIconBean search_icon;
    private NotficationCartIcon notification_icon;

    public String getBackground_colour() {
        return background_colour;
    }

    public NotficationCartIcon getNotification_icon() {
        return notification_icon;
    }

    public void setNotification_icon(NotficationCartIcon notification_icon) {
        this.notification_icon = notification_icon;
    }

    public FavIconBean getFav_icon() {
        return fav_icon;
    }

    public void setFav_icon(FavIconBean fav_icon) {
        this.fav_icon = fav_icon;
    }

    public SearchIconBean getSearch_icon() {
        return search_icon;
    }

    public void setSearch_icon(SearchIconBean search_icon) {
        this.search_icon = search_icon;
    }

    public void setBackground_colour(String background_colour) {
        this.background_colour = background_colour;
    }

    public String getMenu_icon() {
        return menu_icon;
    }

    public void setMenu_icon(String menu_icon) {
        this.menu_icon = menu_icon;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getMenu_icon_colour() {
        return menu_icon_colour;
    }

    public void setMenu_icon_colour(String menu_icon_colour) {
        this.menu_icon_colour = menu_icon_colour;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_colour() {
        return text_colour;
    }

    public void setText_colour(String text_colour) {
        this.text_colour = text_colour;
    }

    public String getText_alignment() {
        return text_alignment;
    }

    public void setText_alignment(String text_alignment) {
        this.text_alignment = text_alignment;
    }

    public Integer getText_size() {
        return text_size;
    }

    public void setText_size(Integer text_size) {
        this.text_size = text_size;
    }

    public CartIconBean getCart_icon() {
        return cart_icon;
    }

    public void setCart_icon(CartIconBean cart_icon) {
        this.cart_icon = cart_icon;
    }

    /**
     * Declared static, so it can be built on its own without a ModelActionBar instance, unlike the
     * other three icon types below.
     */
    public static class CartIconBean {

        private String icon;
        private String icon_color;
        /**
         * Both size fields are boxed Integers and may be null, so callers must check before
         * unboxing.
         */
        private Integer icon_size;
        private String value_color;
        private Integer value_size;
        private String value_background_color;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }

        public Integer getIcon_size() {
            return icon_size;
        }

        public void setIcon_size(Integer icon_size) {
            this.icon_size = icon_size;
        }

        public String getValue_color() {
            return value_color;
        }

        public void setValue_color(String value_color) {
            this.value_color = value_color;
        }

        public Integer getValue_size() {
            return value_size;
        }

        public void setValue_size(Integer value_size) {
            this.value_size = value_size;
        }

        public String getValue_background_color() {
            return value_background_color;
        }

        public void setValue_background_color(String value_background_color) {
            this.value_background_color = value_background_color;
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in bar.new
     * FavIconBean(). It is not tied to the outer instance's fav_icon field.
     */
    public class FavIconBean {

        /**
         * These fields are public, so direct assignment and the setters write the same state. A
         * null Boolean means unset and must be checked before use as a boolean.
         */
        public Boolean enable;
        public String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }
    }

    /**
     * Same shape and the same inner-class rule as FavIconBean; it is held in search_icon.
     */
    public class SearchIconBean {

        public Boolean enable;
        public String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }
    }


    /**
     * Same enable and icon pair as the other inner icon types; an instance is held in
     * notification_icon.
     */
    public class NotficationCartIcon {

        public Boolean enable;
        public String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }
    }
}
