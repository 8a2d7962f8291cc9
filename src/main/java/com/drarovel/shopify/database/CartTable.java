package com.drarovel.shopify.database;

/** One row of the local cart: a variant with its quantity and the server cart and line it belongs to. */
public class CartTable {
    public static final String TABLE = "cart";

    /**
     * Primary key of the table, so there is one row per variant and count holds its quantity.
     */
    public String varientid;
    public String image;
    public String title;
    public String actual_price;
    public String discounted_price;
    public String currency;
    public String option;
    public String Product_id;
    public String cartid;
    public String lineid;
    public String test;
    public int count;
}
