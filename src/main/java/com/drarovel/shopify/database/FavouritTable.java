package com.drarovel.shopify.database;

/** One favourite product, by the product id the screens use. */
public class FavouritTable {
    /**
     * Rows hold just the product id, and adding the same id twice keeps a single row.
     */
    public static final String TABLE = "favourite";

    public String productid;
}
