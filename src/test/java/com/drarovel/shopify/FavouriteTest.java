/*
 * Exercises the wishlist flow under Robolectric: products are favourited from home cards, the
 * wishlist is opened from home's heart button, and its cards are deleted or used to add to the
 * cart. Both tests share the favourites and cart kept through DatabaseManager. That is why the
 * first test deletes every leftover favourite before asserting the empty state, and the second
 * starts with removeAllData. addToCart finds a wishlist card by its title, taps its button and
 * returns the cart screen that follows.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.CartActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A product favourited from its home card shows in the wishlist, deleting it there removes it, an empty wishlist says so;
 * a wishlist card's "Add to cart" puts the product in the cart and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest extends AppTestBase {

    @Test
    public void favouriteShowsDeletesAndLeavesEmptyState() {
        Activity home = home();
        // Only the first home card is used; tapping its heart outline must bring up the filled
        // heart, proving the toggle.
        View card = ((ViewGroup) home.findViewById(R.id.gridContainer)).getChildAt(0);
        card.findViewById(R.id.heart_outline_layout).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.heart_fill_layout).getVisibility());

        home.findViewById(R.id.heart).performClick();
        Activity favourites = next(home);
        assertEquals(FavouriteActivity.class, favourites.getClass());
        // The wishlist fills in after the screen opens, so the title is awaited rather than read
        // at once.
        assertTrue(waitUntil(() -> texts(favourites).contains("Classic Tee")));
        ViewGroup grid = favourites.findViewById(R.id.root_place_holder);
        tap(grid, "Classic Tee");
        // Tapping the card opens the product, and that screen's ID extra must be a stored
        // favourite, which ties the card to the database row.
        assertTrue(DatabaseManager.isProductIsFavourite(next(favourites).getIntent().getStringExtra("ID")));
        // Every card carrying the title is deleted, so a duplicate card would be removed as well.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Classic Tee")) grid.getChildAt(i).findViewById(R.id.deleteButton).performClick();
        }
        assertTrue(waitUntil(() -> !texts(favourites).contains("Classic Tee")));

        // Favourites other tests left are deleted the same way, so the wishlist is empty.
        while (favourites.findViewById(R.id.deleteButton) != null) {
            // The child count is taken before the click so the wait can see one card actually go.
            // Without it the loop could click the same button again before the list updates.
            int left = grid.getChildCount();
            favourites.findViewById(R.id.deleteButton).performClick();
            assertTrue(waitUntil(() -> grid.getChildCount() < left));
        }
        // The screen and the database must agree: no favourite rows once the visible cards are
        // gone.
        assertEquals(0, DatabaseManager.getAllFavoriteProducts().size());
        // The wishlist is finished and reopened from home, so the empty message comes from a fresh
        // load and not from the old screen.
        favourites.finish();
        home.findViewById(R.id.heart).performClick();
        Activity empty = next(home);
        assertTrue(waitUntil(() -> texts(empty).contains("Your wishlist is empty")));
    }

    @Test
    public void wishlistAddToCartFillsOneCart() throws Exception {
        // Clearing all stored data means the cart starts empty, so the first add creates the cart
        // whose id is read at index 0 below.
        DatabaseManager.removeAllData();
        Activity home = home();
        ViewGroup tiles = home.findViewById(R.id.gridContainer);
        tiles.getChildAt(0).findViewById(R.id.heart_outline_layout).performClick();
        tiles.getChildAt(1).findViewById(R.id.heart_outline_layout).performClick();
        home.findViewById(R.id.heart).performClick();
        Activity favourites = next(home);
        assertTrue(waitUntil(() -> texts(favourites).contains("Classic Tee") && texts(favourites).contains("Denim Jacket")));

        Activity cart = addToCart(favourites, "Classic Tee");
        // One Classic Tee line: 20.00 times quantity 1 gives 20.00.
        assertTrue(waitUntil(() -> texts(cart).contains("Classic Tee") && texts(cart).contains("USD 20.00 x 1 = USD 20.00")));
        String cartId = DatabaseManager.getFullCart().get(0).cartid;
        // The locally stored cart id is also looked up through the backend, so the line must exist
        // remotely and not only in the app.
        assertTrue(api("get-cart", "{\"cartId\":\"" + cartId + "\"}").toString().contains("Classic Tee"));

        // The second add, from the same wishlist screen, must land in the same cart: the backend
        // then reports two lines under the first cart id.
        Activity again = addToCart(favourites, "Denim Jacket");
        assertTrue(waitUntil(() -> texts(again).contains("Denim Jacket") && texts(again).contains("Classic Tee")));
        JsonArray lines = api("get-cart", "{\"cartId\":\"" + cartId + "\"}").getAsJsonObject("response").getAsJsonArray("lines");
        assertEquals(2, lines.size());
        assertTrue(lines.toString().contains("Denim Jacket"));
    }

    /** Taps "Add to cart" on the wishlist card of the product and returns the cart screen it opens. */
    private static Activity addToCart(Activity favourites, String title) {
        ViewGroup grid = favourites.findViewById(R.id.root_place_holder);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(title)) tap(grid.getChildAt(i), "Add to cart");
        }
        // The cart opens only after the add completes, so the test waits for a started intent
        // before taking it.
        assertTrue(waitUntil(() -> shadowOf(favourites).peekNextStartedActivity() != null));
        Activity cart = next(favourites);
        assertEquals(CartActivity.class, cart.getClass());
        return cart;
    }
}
