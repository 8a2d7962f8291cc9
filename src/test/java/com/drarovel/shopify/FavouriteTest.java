package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: a product favourited from its home card shows in the wishlist, deleting it there removes it, an empty wishlist says so. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest extends AppTestBase {

    @Test
    public void favouriteShowsDeletesAndLeavesEmptyState() {
        Activity home = home();
        View card = ((ViewGroup) home.findViewById(R.id.gridContainer)).getChildAt(0);
        card.findViewById(R.id.heart_outline_layout).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.heart_fill_layout).getVisibility());

        home.findViewById(R.id.heart).performClick();
        Activity favourites = next(home);
        assertEquals(FavouriteActivity.class, favourites.getClass());
        assertTrue(waitUntil(() -> texts(favourites).contains("Classic Tee")));
        ViewGroup grid = favourites.findViewById(R.id.root_place_holder);
        tap(grid, "Classic Tee");
        assertTrue(DatabaseManager.isProductIsFavourite(next(favourites).getIntent().getStringExtra("ID")));
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Classic Tee")) grid.getChildAt(i).findViewById(R.id.deleteButton).performClick();
        }
        assertTrue(waitUntil(() -> !texts(favourites).contains("Classic Tee")));

        // Favourites other tests left are deleted the same way, so the wishlist is empty.
        while (favourites.findViewById(R.id.deleteButton) != null) {
            int left = grid.getChildCount();
            favourites.findViewById(R.id.deleteButton).performClick();
            assertTrue(waitUntil(() -> grid.getChildCount() < left));
        }
        assertEquals(0, DatabaseManager.getAllFavoriteProducts().size());
        favourites.finish();
        home.findViewById(R.id.heart).performClick();
        Activity empty = next(home);
        assertTrue(waitUntil(() -> texts(empty).contains("Your wishlist is empty")));
    }
}
