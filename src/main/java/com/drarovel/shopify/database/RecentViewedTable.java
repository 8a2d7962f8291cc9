package com.drarovel.shopify.database;

/** One recently viewed product, as stored when its page opened; newest first in DatabaseManager.getAllRecentViewed(). */
public class RecentViewedTable {
    public static final String TABLE = "recent";

    public String productid;
    public String image;
    public String title;
    public String price;
    public String compare_price;
    /**
     * Kept in the table as INTEGER 1 or 0.
     */
    public boolean available;
    public String varientid;
    public String currency;
    public String description;
    /**
     * The formatted prices are stored next to the raw ones, so the list can show them without
     * formatting them again.
     */
    public String price_formatted;
    public String compare_price_formatted;
}
