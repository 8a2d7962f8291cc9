/*
 * Drives a collection listing opened from the home "Men" tile through sorting, paging and
 * filtering, checking the grid against what the backend returns. Results are compared by product
 * title. standInTitles asks the backend's product list for the expected order, and shownTitles
 * reads productName from each child the RecyclerView currently has laid out. The filter screen is
 * started for a result, so each round keeps the pending request and lets the filter screen finish.
 * It then hands that screen's result code and intent back to the listing with receiveResult.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarovel.shopify.activities.FilterActivityApiBase;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A collection's listing from home, sorted, paged on scrolling and filtered, as the stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest extends AppTestBase {

    @Test
    public void collectionListingSortsPagesAndFilters() throws Exception {
        Activity home = home();
        assertTrue(click(home.getWindow().getDecorView(), "Men"));
        Activity listing = next(home);
        assertEquals(ProductListingActivity.class, listing.getClass());
        RecyclerView grid = listing.findViewById(R.id.place_holder);
        assertTrue(waitUntil(() -> texts(listing).contains("Classic Tee")));
        assertEquals("Men", ((TextView) listing.findViewById(R.id.collection_name)).getText().toString());
        // Both the collection title and the cart badge must be on screen, not only present in the
        // layout.
        assertTrue(onScreen(listing.findViewById(R.id.collection_name)) && onScreen(listing.findViewById(R.id.cart_items)));
        // The first page holds ten products; an eleventh arrives only after scrolling.
        assertEquals(10, grid.getAdapter().getItemCount());

        // Sort: price, low to high, in the stand-in's order.
        listing.findViewById(R.id.sort_layout).performClick();
        assertEquals(View.VISIBLE, listing.findViewById(R.id.sort_card_view).getVisibility());
        listing.findViewById(R.id.price_low_to_high).performClick();
        // The expected order is fetched from the backend with the same collection, a PRICE sort
        // and reverse false, so no prices are written into the test.
        List<String> cheapest = standInTitles("{\"collectionId\":\"gid://shopify/Collection/1\",\"sort\":\"PRICE\",\"reverse\":\"false\"}");
        // Only the first two titles are compared, because shownTitles sees the laid-out children,
        // not the adapter's whole list.
        assertTrue(waitUntil(() -> shownTitles(grid).equals(cheapest.subList(0, 2))));

        // The next page loads when the last product shows.
        grid.scrollToPosition(9);
        // Scrolling to index 9, the last of the ten, loads the next page; the count going from 10
        // to 11 shows one product was appended.
        assertTrue(waitUntil(() -> grid.getAdapter().getItemCount() == 11));
        grid.scrollToPosition(10);
        assertTrue(waitUntil(() -> texts(listing).contains("Hiking Boots")));

        // Filter: the collection's keys, then one brand ticked and applied.
        listing.findViewById(R.id.fliter_layout).performClick();
        // The request is peeked before next() takes the screen, because its intent is needed later
        // to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(listing).peekNextStartedActivityForResult();
        Activity filter = next(listing);
        assertEquals(FilterActivityApiBase.class, filter.getClass());
        assertTrue(waitUntil(() -> texts(filter).containsAll(List.of("Price", "Availability", "Brand", "Size", "Color"))));
        // Tapping a key opens its values; for Brand these are Northwind and Stride.
        assertTrue(click(filter.getWindow().getDecorView(), "Brand"));
        assertTrue(waitUntil(() -> texts(filter).containsAll(List.of("Northwind", "Stride"))));
        assertTrue(click(filter.getWindow().getDecorView(), "Northwind"));
        assertTrue(click(filter.getWindow().getDecorView(), "Stride"));
        // Both brands are ticked, then Size and Brand are tapped in turn; the wait that follows
        // checks that a tick survives switching keys.
        assertTrue(click(filter.getWindow().getDecorView(), "Size") && click(filter.getWindow().getDecorView(), "Brand"));
        assertTrue(waitUntil(() -> ((CheckBox) find(filter.getWindow().getDecorView(), "Northwind")).isChecked()));
        // Unticking Northwind leaves only Stride in the filter.
        assertTrue(click(filter.getWindow().getDecorView(), "Northwind"));
        filter.findViewById(R.id.apply_fliter).performClick();
        // Apply must finish the filter screen, so its result code and intent are final before they
        // are passed back.
        assertTrue(filter.isFinishing());
        shadowOf(listing).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // With Stride alone, the grid drops to two products, in exactly the order listed.
        assertTrue(waitUntil(() -> grid.getAdapter().getItemCount() == 2));
        assertTrue(waitUntil(() -> shownTitles(grid).equals(List.of("Knit Beanie", "Canvas Sneakers"))));
        // The chosen filter value is not shown as text on the listing itself.
        assertFalse(texts(listing).contains("Northwind"));

        // The filter screen holds the applied value ticked, so a size adds to it; reset brings the whole collection back.
        listing.findViewById(R.id.fliter_layout).performClick();
        request = shadowOf(listing).peekNextStartedActivityForResult();
        Activity again = next(listing);
        assertTrue(waitUntil(() -> click(again.getWindow().getDecorView(), "Brand")));
        // The reopened filter screen must still show Stride ticked from the previous apply.
        assertTrue(waitUntil(() -> ((CheckBox) find(again.getWindow().getDecorView(), "Stride")).isChecked()));
        // Size value "9" is awaited because the values appear after the key is tapped. Stride plus
        // size 9 narrows the grid to Canvas Sneakers alone.
        assertTrue(click(again.getWindow().getDecorView(), "Size") && waitUntil(() -> click(again.getWindow().getDecorView(), "9")));
        again.findViewById(R.id.apply_fliter).performClick();
        shadowOf(listing).receiveResult(request.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertTrue(waitUntil(() -> shownTitles(grid).equals(List.of("Canvas Sneakers"))));
        listing.findViewById(R.id.fliter_layout).performClick();
        request = shadowOf(listing).peekNextStartedActivityForResult();
        Activity last = next(listing);
        // Reset's result must bring back ten products in the earlier price order.
        last.findViewById(R.id.reset).performClick();
        shadowOf(listing).receiveResult(request.intent, shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        assertTrue(waitUntil(() -> grid.getAdapter().getItemCount() == 10 && shownTitles(grid).equals(cheapest.subList(0, 2))));
    }

    private static List<String> standInTitles(String request) throws Exception {
        List<String> titles = new ArrayList<>();
        for (JsonElement p : api("get-products-list", request).getAsJsonObject("response").getAsJsonArray("products")) {
            titles.add(p.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    /**
     * Reads only the children attached to the RecyclerView, so the list reflects what is laid out
     * rather than every adapter item.
     */
    private static List<String> shownTitles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.productName)).getText().toString());
        }
        return titles;
    }
}
