/*
 * Keeps the cart, favourites and recently viewed products in one SQLite database, reached through
 * static methods synchronized on the class, so calls from different threads run one at a time.
 * Every query goes through db(), which reads the instance set by init, so init must run before any
 * other member. The cart has one row per variant keyed by varientid, and its count column is the
 * quantity. deleteItem and removeAllData also post a refresh event to the main thread. Favourites
 * store only product ids, while recently viewed rows keep a snapshot of each product's display
 * data.
 */
package com.drarovel.shopify.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local SQLite store: the cart (one row per variant), favourites and recently viewed
 * products. MainApplication calls init once; the screens use the static members.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "shop.db";
    private static final int DB_VERSION = 1;
    /**
     * The single helper used by all static methods; it stays null until init, so a call made
     * before init throws a NullPointerException in db().
     */
    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized void init(Context context) {
        // Uses the application context so this long-lived object holds no Activity; calling init
        // again replaces the helper.
        instance = new DatabaseManager(context.getApplicationContext());
    }

    private static SQLiteDatabase db() {
        // SQLiteOpenHelper opens and caches the database on first use and runs onCreate when the
        // file is new, so the tables exist before the first query.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // varientid is the primary key, so each variant has at most one cart row; count cannot be
        // NULL and defaults to 1.
        db.execSQL("CREATE TABLE " + CartTable.TABLE + " (varientid TEXT PRIMARY KEY, image TEXT, title TEXT, actual_price TEXT,"
                + " discounted_price TEXT, currency TEXT, option TEXT, Product_id TEXT, cartid TEXT, lineid TEXT, test TEXT,"
                + " count INTEGER NOT NULL DEFAULT 1)");
        // The primary key keeps each product id once, which makes CONFLICT_IGNORE in
        // addRemoveFavourite a no-op for repeats.
        db.execSQL("CREATE TABLE " + FavouritTable.TABLE + " (productid TEXT PRIMARY KEY)");
        // The primary key on productid lets addItemInRecent replace an earlier view of the same
        // product instead of adding a second row.
        db.execSQL("CREATE TABLE " + RecentViewedTable.TABLE + " (productid TEXT PRIMARY KEY, image TEXT, title TEXT, price TEXT,"
                + " compare_price TEXT, available INTEGER, varientid TEXT, currency TEXT, description TEXT,"
                + " price_formatted TEXT, compare_price_formatted TEXT)");
    }

    /**
     * Runs only when DB_VERSION is raised above the stored version; as written, such a raise would
     * leave the existing tables exactly as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ---- cart ----

    /** Adds a variant to the cart, or one more of it when it is there already (keeping the newest cart and line ids). */
    public static synchronized void addItem(String varientid, String image, String title, String actualPrice, String discountedPrice,
                                            String currency, String option, String productId, String cartid, String lineid, String test) {
        // The non-key columns are written on both paths, so an existing row also takes the newest
        // image, title, prices and option.
        ContentValues v = new ContentValues();
        v.put("image", image);
        v.put("title", title);
        // Callers pass "" + compareAtPrice, i.e. "null" when there is none; the cart reads that as no compare price.
        v.put("actual_price", "null".equals(actualPrice) ? null : actualPrice);
        v.put("discounted_price", discountedPrice);
        v.put("currency", currency);
        v.put("option", option);
        v.put("Product_id", productId);
        v.put("cartid", cartid);
        v.put("lineid", lineid);
        v.put("test", test);
        // Reads the current quantity first: a variant held twice becomes 3 through the update,
        // while an absent one (0) is inserted with count 1.
        int count = getTotalCountforSpecificVarient(varientid);
        if (count > 0) {
            v.put("count", count + 1);
            db().update(CartTable.TABLE, v, "varientid = ?", new String[]{varientid});
        } else {
            v.put("varientid", varientid);
            v.put("count", 1);
            db().insert(CartTable.TABLE, null, v);
        }
    }

    public static synchronized List<CartTable> getFullCart() {
        List<CartTable> rows = new ArrayList<>();
        // Sorting by rowid gives insertion order; an update keeps the rowid, so adding more of a
        // variant leaves it in its place.
        try (Cursor c = db().query(CartTable.TABLE, null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                CartTable row = new CartTable();
                row.varientid = c.getString(c.getColumnIndexOrThrow("varientid"));
                row.image = c.getString(c.getColumnIndexOrThrow("image"));
                row.title = c.getString(c.getColumnIndexOrThrow("title"));
                row.actual_price = c.getString(c.getColumnIndexOrThrow("actual_price"));
                row.discounted_price = c.getString(c.getColumnIndexOrThrow("discounted_price"));
                row.currency = c.getString(c.getColumnIndexOrThrow("currency"));
                row.option = c.getString(c.getColumnIndexOrThrow("option"));
                row.Product_id = c.getString(c.getColumnIndexOrThrow("Product_id"));
                row.cartid = c.getString(c.getColumnIndexOrThrow("cartid"));
                row.lineid = c.getString(c.getColumnIndexOrThrow("lineid"));
                row.test = c.getString(c.getColumnIndexOrThrow("test"));
                row.count = c.getInt(c.getColumnIndexOrThrow("count"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Quantity of one variant in the cart, 0 when absent. */
    public static synchronized int getTotalCountforSpecificVarient(String varientid) {
        // "" + varientid turns a null id into the text "null", so the query still runs and returns
        // 0 unless a row has that id.
        try (Cursor c = db().rawQuery("SELECT count FROM " + CartTable.TABLE + " WHERE varientid = ?", new String[]{"" + varientid})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Number of items in the cart: the quantities of all rows together. */
    public static synchronized int getTotalItemsCounts() {
        // TOTAL gives 0.0 rather than NULL over an empty table, so the single result row always
        // exists and reads as 0; counts 2 and 3 give 5.
        try (Cursor c = db().rawQuery("SELECT TOTAL(count) FROM " + CartTable.TABLE, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Sets the quantity outright rather than adding to it, and posts no DATABASE_UPDATED event,
     * unlike deleteItem.
     */
    public static synchronized void updateItem(String varientid, int count) {
        ContentValues v = new ContentValues();
        v.put("count", count);
        db().update(CartTable.TABLE, v, "varientid = ?", new String[]{"" + varientid});
    }

    public static synchronized void deleteItem(String varientid) {
        db().delete(CartTable.TABLE, "varientid = ?", new String[]{"" + varientid});
        // Posted after the delete, so the reloaded cart no longer includes this variant.
        cartChanged();
    }

    /** Empties the cart (after an order, or when the server cart is gone). */
    public static synchronized void removeAllData() {
        // With no where clause, every cart row is deleted; favourites and recently viewed rows
        // stay.
        db().delete(CartTable.TABLE, null, null);
        cartChanged();
    }

    /** Tells the open cart screen (CartActivity listens for "DATABASE_UPDATED") once the current work is done. */
    private static void cartChanged() {
        // Posting through a main-looper Handler delivers the event on the main thread even when
        // the change ran on a worker thread.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post("DATABASE_UPDATED"));
    }

    // ---- favourites ----

    public static synchronized boolean isProductIsFavourite(String productid) {
        try (Cursor c = db().rawQuery("SELECT 1 FROM " + FavouritTable.TABLE + " WHERE productid = ?", new String[]{"" + productid})) {
            // Any matching row means the product is a favourite; the row itself is not read.
            return c.moveToFirst();
        }
    }

    /**
     * Both branches are no-ops when nothing would change: CONFLICT_IGNORE skips an id that is
     * already stored, and the delete may match no row.
     */
    public static synchronized void addRemoveFavourite(boolean add, String productid) {
        if (add) {
            ContentValues v = new ContentValues();
            v.put("productid", "" + productid);
            db().insertWithOnConflict(FavouritTable.TABLE, null, v, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            db().delete(FavouritTable.TABLE, "productid = ?", new String[]{"" + productid});
        }
    }

    public static synchronized List<FavouritTable> getAllFavoriteProducts() {
        List<FavouritTable> rows = new ArrayList<>();
        // Ordered by rowid, that is, by when each favourite was first added, since re-adding an
        // existing one is ignored.
        try (Cursor c = db().query(FavouritTable.TABLE, new String[]{"productid"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                FavouritTable row = new FavouritTable();
                row.productid = c.getString(0);
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- recently viewed ----

    /** Stores a viewed product (again, as the newest). */
    public static synchronized void addItemInRecent(String productid, String image, String title, String price, String comparePrice,
                                                    boolean available, String varientid, String currency, String description,
                                                    String priceFormatted, String comparePriceFormatted) {
        ContentValues v = new ContentValues();
        v.put("productid", productid);
        v.put("image", image);
        v.put("title", title);
        v.put("price", price);
        v.put("compare_price", comparePrice);
        // SQLite has no boolean type, so availability is stored as 1 or 0 and read back by
        // comparing with 1.
        v.put("available", available ? 1 : 0);
        v.put("varientid", varientid);
        v.put("currency", currency);
        v.put("description", description);
        v.put("price_formatted", priceFormatted);
        v.put("compare_price_formatted", comparePriceFormatted);
        // CONFLICT_REPLACE deletes the earlier row for this product and inserts a new one with a
        // higher rowid, which moves a repeat view to the top of the rowid DESC listing.
        db().insertWithOnConflict(RecentViewedTable.TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static synchronized List<RecentViewedTable> getAllRecentViewed() {
        List<RecentViewedTable> rows = new ArrayList<>();
        // rowid DESC puts the most recently stored product first.
        try (Cursor c = db().query(RecentViewedTable.TABLE, null, null, null, null, null, "rowid DESC")) {
            while (c.moveToNext()) {
                RecentViewedTable row = new RecentViewedTable();
                row.productid = c.getString(c.getColumnIndexOrThrow("productid"));
                row.image = c.getString(c.getColumnIndexOrThrow("image"));
                row.title = c.getString(c.getColumnIndexOrThrow("title"));
                row.price = c.getString(c.getColumnIndexOrThrow("price"));
                row.compare_price = c.getString(c.getColumnIndexOrThrow("compare_price"));
                row.available = c.getInt(c.getColumnIndexOrThrow("available")) == 1;
                row.varientid = c.getString(c.getColumnIndexOrThrow("varientid"));
                row.currency = c.getString(c.getColumnIndexOrThrow("currency"));
                row.description = c.getString(c.getColumnIndexOrThrow("description"));
                row.price_formatted = c.getString(c.getColumnIndexOrThrow("price_formatted"));
                row.compare_price_formatted = c.getString(c.getColumnIndexOrThrow("compare_price_formatted"));
                rows.add(row);
            }
        }
        return rows;
    }
}
