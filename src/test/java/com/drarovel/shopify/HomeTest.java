/*
 * Robolectric tests that drive the home screen and check it against the JSON screen design
 * returned by the backend API. The first test walks the design's holders in order alongside the
 * children of the block container. The second edits the shared backend design and puts the old
 * values back in a finally block. The third taps bottom-bar items and checks which activity
 * starts, and the fourth clicks cart steps on product tiles and compares the local cart table with
 * the backend's cart lines.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AllCategoryActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen shows each block of the stand-in's Home design; the bottom bar opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void eachHomeBlockShowsItsDefinition() throws Exception {
        Activity home = home();
        JsonArray design = api("config", "{\"screen\":\"Home\"}").getAsJsonArray("response");
        ViewGroup blocks = home.findViewById(R.id.place_holder);
        // MENU_BAR goes to the action bar rather than the container, so the container holds one
        // child fewer than the design has holders; for example, 8 holders give 7 blocks.
        assertEquals(design.size() - 1, blocks.getChildCount());
        // child advances only for holders that got a block, so it stays aligned with the container
        // after MENU_BAR is skipped.
        int child = 0;
        for (int i = 0; i < design.size(); i++) {
            JsonObject holder = design.get(i).getAsJsonObject();
            JsonObject definition = holder.getAsJsonObject("holder_definition");
            String name = holder.get("holder_name").getAsString();
            if (name.equals("MENU_BAR")) {
                // its enabled icons show in the action bar, which hides them by default
                for (int id : new int[]{R.id.search, R.id.heart, R.id.notfication}) {
                    assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
                }
                // The app icon and the cart badge must both be laid out on screen.
                assertTrue(onScreen(home.findViewById(R.id.app_icon)) && onScreen(home.findViewById(R.id.cart_items)));
                continue;
            }
            View block = blocks.getChildAt(child++);
            if (name.equals("VIDEO_PLAYER")) {
                VideoView video = find(block, VideoView.class);
                // The player's URI must be exactly the definition's url string.
                assertEquals(definition.get("url").getAsString(), shadowOf(video).getVideoURIString());
                continue;
            }
            List<String> shown = texts(block);
            if (shown.isEmpty()) {
                // a block of images alone (the animated slider) shows its banners
                assertTrue(name + " shows nothing", find(block, ImageView.class) != null);
                continue;
            }
            // A text block passes when its first shown text appears as a whole quoted JSON string
            // in its definition, so Shop matches "Shop" but not a longer string that contains it.
            assertTrue(name + " shows " + shown, !shown.isEmpty() && definition.toString().contains("\"" + shown.get(0) + "\""));
        }
    }

    @Test
    public void blocksWithUnreadableOrOddValuesStillShow() {
        // a grid and a scroller whose header size is not a number show their error; a one-column Instagram feed shows its images
        JsonObject grid = null, scroll = null, feed = null;
        // If any of the three holders is missing, its variable stays null and the later
        // addProperty throws.
        for (JsonElement holder : backend.design.getAsJsonObject("Home").getAsJsonArray("response")) {
            String name = holder.getAsJsonObject().get("holder_name").getAsString();
            if (name.equals("COLLECTION_GRID_FEATURED")) grid = holder.getAsJsonObject().getAsJsonObject("holder_definition");
            if (name.equals("COLLECTION_SCROLL_FEATURED")) scroll = holder.getAsJsonObject().getAsJsonObject("holder_definition");
            if (name.equals("INSTAGRAM_FEED")) feed = holder.getAsJsonObject().getAsJsonObject("holder_definition");
        }
        // A size given as a string with a unit cannot be read as a number.
        grid.addProperty("header_title_size", "18px");
        scroll.addProperty("header_title_size", "18px");
        feed.addProperty("grid_dimenation", "1");
        try {
            Activity home = home();
            List<String> shown = texts(home);
            // Exactly two shown texts, one for each broken block, must contain the quoted bad
            // value.
            assertEquals(shown.toString(), 2, shown.stream().filter(t -> t.contains("\"18px\"")).count());
            assertTrue(!shown.contains("Featured products") && !shown.contains("Editor picks"));
            ViewGroup blocks = home.findViewById(R.id.place_holder);
            View feedBlock = find(blocks, "Follow us");
            while (feedBlock.getParent() != blocks) feedBlock = (View) feedBlock.getParent();
            GridView images = find(feedBlock, GridView.class);
            assertEquals(1, images.getNumColumns());
            // A one-column grid still lays out six images.
            assertEquals(6, images.getChildCount());
        } finally {
            // Restores the values for later tests that use the same design, with the size written
            // back as the number 18 rather than a string.
            grid.addProperty("header_title_size", 18);
            scroll.addProperty("header_title_size", 18);
            feed.addProperty("grid_dimenation", "3");
        }
    }

    @Test
    public void bottomBarItemsOpenTheirScreens() {
        Activity home = home();
        assertTrue(texts(home.findViewById(R.id.bottom_view)).containsAll(List.of("Home", "Categories", "Cart", "Wishlist", "Account")));
        // Each tap returns the activity that the click started.
        assertEquals(AllCategoryActivity.class, tap(home, R.id.two).getClass());
        assertEquals(CartActivity.class, tap(home, R.id.three).getClass());
        assertEquals(FavouriteActivity.class, tap(home, R.id.four).getClass());
        // While logged out, Account opens the login screen; after logIn the same item opens the
        // account screen.
        Activity login = tap(home, R.id.five);
        assertEquals(LoginActivity.class, login.getClass());
        logIn(login);
        assertEquals(AccountActivity.class, tap(home, R.id.five).getClass());
    }

    @Test
    public void productTileStepsKeepTheBadgeAndTheirOwnLine() throws Exception {
        // Clears local cart rows so that the badge counts from zero.
        DatabaseManager.removeAllData();
        Activity home = home();
        ViewGroup grid = home.findViewById(R.id.gridContainer);
        TextView badge = home.findViewById(R.id.cart_items);
        grid.getChildAt(0).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> badge.getText().toString().equals("1")));
        // "+" on the first tile (Classic Tee) shows in the badge; "-" on it changes its own line, not the last one loaded.
        grid.getChildAt(0).findViewById(R.id.add_button).performClick();
        assertTrue(waitUntil(() -> badge.getText().toString().equals("2")));
        // Adding the second tile raises the total to 3, with 2 from the first tile and 1 from the
        // second.
        grid.getChildAt(1).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> badge.getText().toString().equals("3")));
        grid.getChildAt(0).findViewById(R.id.minus_btn).performClick();
        // The backend cart is queried by the id stored on the first local row.
        String cart = "{\"cartId\":\"" + DatabaseManager.getFullCart().get(0).cartid + "\"}";
        // After the minus click, Classic Tee drops from 2 to 1 while Denim Jacket stays at 1. The
        // backend lines must equal the local lines in the same order.
        assertTrue(waitUntil(() -> lines().equals(List.of("Classic Tee 1", "Denim Jacket 1")) && standInLines(cart).equals(lines())));
    }

    private static List<String> lines() {
        List<String> lines = new ArrayList<>();
        // Each row becomes title, a space, then count, for example Classic Tee 1, the same form
        // standInLines builds.
        for (CartTable row : DatabaseManager.getFullCart()) lines.add(row.title + " " + row.count);
        return lines;
    }

    private static List<String> standInLines(String cart) {
        List<String> lines = new ArrayList<>();
        try {
            for (JsonElement line : api("get-cart", cart).getAsJsonObject("response").getAsJsonArray("lines")) {
                JsonObject l = line.getAsJsonObject();
                // quantity is appended as its JSON text, so a numeric 1 reads 1 and matches the
                // local count.
                lines.add(l.getAsJsonObject("merchandise").getAsJsonObject("product").get("title").getAsString() + " " + l.get("quantity"));
            }
        } catch (Exception e) {
            // Rethrows any failure unchecked, so callers declare no exception.
            throw new IllegalStateException(e);
        }
        return lines;
    }

    private static Activity tap(Activity home, int id) {
        // Clears earlier started activities so that only the one started by this click is pending.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(id).performClick();
        return next(home);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Only visible views match; a hidden view of the type is passed over, but its children are
        // still searched.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first, so the first match in child order wins; it returns
                // null when no view matches.
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
