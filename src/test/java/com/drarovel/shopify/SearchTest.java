/*
 * Checks that the search screen lists the products the api helper returns for a query. Typing "ea"
 * must show each expected title, and tapping one must open its product page. A query that matches
 * nothing must empty the list and hide the progress view. Every query goes through type, which
 * sleeps on the real clock so the screen's pause-triggered search can run.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drarovel.shopify.activities.SearchActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home search bar opens the search; a query shows the stand-in's matching products, one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    @Test
    public void queryShowsMatchingProductsAndOpensOne() throws Exception {
        Activity home = home();
        tap(home.findViewById(R.id.place_holder), "Search products");
        Activity search = next(home);
        assertEquals(SearchActivity.class, search.getClass());
        ViewGroup results = search.findViewById(R.id.container);

        List<String> expected = new ArrayList<>();
        // The expected titles come from the api answer for the same query, not from a fixed list.
        for (JsonElement product : api("get-searched-products", "{\"searchedString\":\"ea\"}").getAsJsonArray("response")) {
            expected.add(product.getAsJsonObject().get("title").getAsString());
        }
        // This guards the data the test relies on: the title that is tapped later must be among
        // the matches, and more than one match makes the row-count check meaningful.
        assertTrue(expected.contains("Leather Belt") && expected.size() > 1);
        type(search, "ea");
        // The result rows are counted first, then each expected title is looked for among them.
        assertTrue(waitUntil(() -> results.getChildCount() == expected.size()));
        for (String title : expected) assertTrue(texts(results).contains(title));

        tap(results, "Leather Belt");
        Activity product = next(search);
        assertEquals(SpecificProductActivityOne.class, product.getClass());
        assertTrue(waitUntil(() -> texts(product).contains("Leather Belt")));

        // The same search activity is reused after the product page opened, since it was not
        // finished.
        type(search, "no such thing");
        View progress = search.findViewById(R.id.progress);
        assertTrue(waitUntil(() -> results.getChildCount() == 0 && progress.getVisibility() == View.GONE));
    }

    /** Types the query and pauses, as the screen searches only once typing has paused (by the wall clock). */
    private static void type(Activity search, String query) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edit_text)).setText(query);
        // This is a real sleep and does not advance Robolectric's looper clock.
        Thread.sleep(600);
    }
}
