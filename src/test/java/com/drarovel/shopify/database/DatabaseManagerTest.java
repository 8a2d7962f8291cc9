/*
 * Unit tests of DatabaseManager's static storage under Robolectric, with no activity started. They
 * check that repeated cart adds of one variant merge into one row with a summed count, which can
 * be updated, deleted and cleared. They check that a favourite added twice is stored once, and
 * that recently viewed products are kept once each, newest first.
 */
package com.drarovel.shopify.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local cart, favourites and recently viewed products that the cart, product and favourite screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Rows differ only in variant id and line id, so counts depend only on how many times each
     * variant is added.
     */
    private static void add(String variant) {
        DatabaseManager.addItem(variant, "img", "Tee", "25.00", "20.00", "USD", "M", "p1", "cart1", "line-" + variant, "");
    }

    @Test
    public void cartCountsAddsOfOneVariantOnceAndUpdatesAndDeletes() {
        add("11");
        add("11");
        add("12");
        // Three adds of two variants: 2 rows, variant 11 counted 2, total 3.
        assertEquals(2, DatabaseManager.getFullCart().size());
        assertEquals(2, DatabaseManager.getTotalCountforSpecificVarient("11"));
        assertEquals(3, DatabaseManager.getTotalItemsCounts());
        DatabaseManager.updateItem("11", 5);
        DatabaseManager.deleteItem("12");
        // Setting variant 11 to 5 and deleting 12 leaves a total of 5 from one row, and 0 for the
        // deleted variant.
        assertEquals(5, DatabaseManager.getTotalItemsCounts());
        assertEquals(0, DatabaseManager.getTotalCountforSpecificVarient("12"));
        DatabaseManager.removeAllData();
        assertTrue(DatabaseManager.getFullCart().isEmpty());
    }

    @Test
    public void favouriteTogglesWithoutDuplicates() {
        DatabaseManager.addRemoveFavourite(true, "p1");
        // The second add of the same product must not add a row, so exactly one favourite is
        // listed.
        DatabaseManager.addRemoveFavourite(true, "p1");
        assertTrue(DatabaseManager.isProductIsFavourite("p1"));
        assertEquals(1, DatabaseManager.getAllFavoriteProducts().size());
        DatabaseManager.addRemoveFavourite(false, "p1");
        assertFalse(DatabaseManager.isProductIsFavourite("p1"));
    }

    @Test
    public void recentlyViewedKeepsEachProductOnceNewestFirst() {
        // Views in the order a, b, a must give a then b: the second view of a moves it to the
        // front and leaves no older copy.
        for (String id : new String[]{"a", "b", "a"}) {
            DatabaseManager.addItemInRecent(id, "img", id, "1", "2", true, "v", "USD", "", "$1", "$2");
        }
        List<String> ids = DatabaseManager.getAllRecentViewed().stream().map(r -> r.productid).collect(Collectors.toList());
        assertEquals(List.of("a", "b"), ids);
    }
}
