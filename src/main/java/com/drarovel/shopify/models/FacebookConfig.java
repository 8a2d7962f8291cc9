package com.drarovel.shopify.models;

/** The last Facebook sign-in's user data, kept for the login screen. */
public class FacebookConfig {

    /**
     * Static fields, so the values are shared by all screens and last for the process.
     */
    public static String facebook_ID;
    public static String facebook_Id;
    public static String facebook_Mail;
    public static String facebook_Image;
    public static String facebook_firstname;
    public static String facebook_Lastname;
}
