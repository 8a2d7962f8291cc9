/*
 * Drives the cart screen against the backend's cart API, with DatabaseManager as the app's local
 * copy of the cart. The main test adds two home-grid products, changes quantities, removes a line,
 * applies and removes a discount code, tries an unknown code and checks out through the web view.
 * After each step it compares the screen with the backend cart through the helpers at the bottom.
 * Three shorter tests cover removing the only line, a local line pointing at a cart the backend
 * reports as expired, and a plus tap on one of two variants of one product. cartId is set by the
 * main test and read by every backend helper.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.WebActivityCheckout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart shows the stand-in's lines and totals, changes them, takes a discount code and checks out; a cart
 * whose last line goes, or that the stand-in has expired, shows as empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestBase {
    /**
     * Backend cart id, taken from the first local line once items are added; standInCart and every
     * helper built on it need it set first.
     */
    private String cartId;

    @Test
    public void cartChangesDiscountAndCheckout() throws Exception {
        login("test@example.com", "secret123");
        Activity home = home();
        ViewGroup grid = (ViewGroup) home.findViewById(R.id.gridContainer);
        // Counted before adding so each wait checks for one more item, not an absolute number,
        // since this test does not clear the local cart first.
        int items = DatabaseManager.getTotalItemsCounts();
        grid.getChildAt(0).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getTotalItemsCounts() == items + 1));
        grid.getChildAt(1).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getTotalItemsCounts() == items + 2));
        // The first local line's cart id names the backend cart that the helpers query for the
        // rest of the test.
        cartId = DatabaseManager.getFullCart().get(0).cartid;

        home.findViewById(R.id.cart__btn).performClick();
        Activity cart = next(home);
        // shows compares both on-screen totals with the backend total, so this waits until the
        // cart has loaded and agrees with the backend.
        assertTrue(waitUntil(() -> texts(cart).contains("Denim Jacket") && shows(cart)));
        // A line opens its own product, also the one added to the cart that already existed.
        row(cart, "Denim Jacket").findViewById(R.id.root).performClick();
        // The product screen gets its ID extra as Base64 of the product gid, decoded here to
        // compare; getNextStartedActivity consumes the intent without launching it, so the cart
        // stays the current screen.
        assertEquals("gid://shopify/Product/2", new String(Base64.decode(shadowOf(cart).getNextStartedActivity().getStringExtra("ID"), Base64.DEFAULT)));
        // Quantity and total are captured before plus and minus so the round trip can be checked
        // to return to both.
        int tees = quantity("Classic Tee");
        String total = standInTotal();

        row(cart, "Classic Tee").findViewById(R.id.test_plus).performClick();
        assertTrue(waitUntil(() -> quantity("Classic Tee") == tees + 1 && shows(cart)));
        row(cart, "Classic Tee").findViewById(R.id.minus_btn).performClick();
        assertTrue(waitUntil(() -> quantity("Classic Tee") == tees && shows(cart)));
        assertEquals(total, standInTotal());
        // The row's own counter must show the restored quantity, not only the backend.
        assertEquals("" + tees, ((TextView) row(cart, "Classic Tee").findViewById(R.id.counter_text)).getText().toString());
        row(cart, "Denim Jacket").findViewById(R.id.remove_cart).performClick();
        // Removal is checked three ways: the backend quantity drops to 0, the title leaves the
        // screen, and the two totals match the backend again.
        assertTrue(waitUntil(() -> quantity("Denim Jacket") == 0 && !texts(cart).contains("Denim Jacket") && shows(cart)));
        // Total with one line gone and no code applied; it is the baseline for the discount checks
        // and for the final order total.
        String undiscounted = standInTotal();

        applyCode(cart, "SAVE10");
        assertTrue(waitUntil(() -> texts(cart).contains("Discount (SAVE10)") && shows(cart)));
        // A valid code must change the backend total, and its labelled discount row must appear.
        assertFalse(undiscounted.equals(standInTotal()));
        cart.findViewById(R.id.remove).performClick();
        assertTrue(waitUntil(() -> !texts(cart).contains("Discount (SAVE10)") && undiscounted.equals(standInTotal()) && shows(cart)));
        // For an unknown code the test waits for the loader to hide, then expects no discount code
        // on the backend cart and the apply button still shown.
        applyCode(cart, "NOSUCHCODE");
        assertTrue(waitUntil(() -> cart.findViewById(R.id.loader).getVisibility() == View.GONE));
        assertEquals(0, standInCart().getAsJsonArray("discountCodes").size());
        assertTrue(shows(cart) && cart.findViewById(R.id.apply).getVisibility() == View.VISIBLE);

        cart.findViewById(R.id.check_out).performClick();
        // The checkout screen can start after the click returns, so the test waits for its intent
        // before launching it.
        assertTrue(waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null));
        Activity checkout = next(cart);
        assertEquals(WebActivityCheckout.class, checkout.getClass());
        WebView web = checkout.findViewById(R.id.webview_view);
        // The web view must load the backend cart's checkoutUrl.
        assertEquals(standInCart().get("checkoutUrl").getAsString(), shadowOf(web).getLastLoadedUrl());
        String token = shadowOf(web).getLastAdditionalHttpHeaders().get("X-Shopify-Customer-Access-Token");
        // The page is fetched outside the web view with the same customer token header the web
        // view got; the first action attribute in its HTML is the payment form's target.
        Matcher pay = Pattern.compile("action=\"([^\"]+)\"").matcher(browse(shadowOf(web).getLastLoadedUrl(), token));
        assertTrue(pay.find());
        // Opening that target must return the purchase confirmation page.
        assertTrue(browse(pay.group(1), token).contains("Thank you for your purchase"));
        // Handing the payment URL to the web view client lets the app react to the finished
        // checkout, after which the local cart must be empty.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pay.group(1));
        assertEquals(0, DatabaseManager.getFullCart().size());
        // The order total has no currency sign, so "$" is prefixed to compare with the screen's
        // total string; a total of "40.00" compares as "$40.00".
        JsonObject order = api("get-customer-orders", "{\"customerId\":\"1\"}").getAsJsonArray("response").get(0).getAsJsonObject();
        assertTrue(order.toString().contains("Classic Tee"));
        assertEquals(undiscounted, "$" + order.get("totalPrice").getAsString());
    }

    @Test
    public void removingTheLastLineShowsTheEmptyCart() {
        // Clears the local cart so the single added product is the only line and removing it must
        // leave the cart empty.
        DatabaseManager.removeAllData();
        Activity home = home();
        ((ViewGroup) home.findViewById(R.id.gridContainer)).getChildAt(0).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getTotalItemsCounts() == 1));
        home.findViewById(R.id.cart__btn).performClick();
        Activity cart = next(home);
        assertTrue(waitUntil(() -> texts(cart).contains("Classic Tee")));
        row(cart, "Classic Tee").findViewById(R.id.remove_cart).performClick();
        assertTrue(waitUntil(() -> texts(cart).contains("Your cart is empty")));
    }

    @Test
    public void anExpiredCartIsClearedAfterItsNotice() {
        DatabaseManager.removeAllData();
        home();
        // The local line names a cart id this test never created at the backend, so opening the
        // cart is expected to bring the expiry notice.
        DatabaseManager.addItem("101", "", "Classic Tee", "25.00", "20.00", "USD", "M", "p1", "gid://shopify/Cart/999", "line-1", "1");
        Activity cart = launch(CartActivity.class, null);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your cart has expired and will be cleared.", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // The neutral button acknowledges the notice; only then must the local cart be cleared and
        // the empty message shown.
        notice.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getFullCart().isEmpty() && texts(cart).contains("Your cart is empty")));
        // Exactly one empty-cart message may show, so clearing must not add a second one.
        assertEquals(1, Collections.frequency(texts(cart), "Your cart is empty"));
    }

    @Test
    public void plusRaisesOnlyItsVariantAndLineTotalsShowTwoDecimals() throws Exception {
        DatabaseManager.removeAllData();
        home();
        String id = api("create-cart", "{\"merchandiseId\":\"801\",\"quantity\":3}").getAsJsonObject("response").get("id").getAsString();
        JsonArray lines = api("add-item-to-cart", "{\"cartId\":\"" + id + "\",\"merchandiseId\":\"802\"}").getAsJsonObject("response").getAsJsonArray("lines");
        for (int i = 0; i < 2; i++) {
            // Two local rows of one product that differ by variant, price and option text: Blue at
            // 4.99 for 801, Black at 15.00 for 802.
            DatabaseManager.addItem("gid://shopify/ProductVariant/80" + (i + 1), "", "Baseball Cap", "null", i == 0 ? "4.99" : "15.00", "USD",
                    i == 0 ? "Blue" : "Black", "p8", id, lines.get(i).getAsJsonObject().get("id").getAsString(), "1");
        }
        // Raises 801's local quantity from 1 to 3 to match its backend line.
        DatabaseManager.updateItem("gid://shopify/ProductVariant/801", 3);
        Activity cart = launch(CartActivity.class, null);
        // The line total is price times quantity with two decimals: 4.99 x 3 = 14.97.
        assertTrue(waitUntil(() -> texts(cart).contains("USD 4.99 x 3 = USD 14.97")));
        row(cart, "Black").findViewById(R.id.test_plus).performClick();
        // The plus on the Black row must take only 802 from 1 to 2, checked by variant id, not by
        // product.
        assertEquals(2, DatabaseManager.getTotalCountforSpecificVarient("gid://shopify/ProductVariant/802"));
    }

    /**
     * Wraps the checked exception so the helper can be called inside waitUntil lambdas.
     */
    private JsonObject standInCart() {
        try {
            return api("get-cart", "{\"cartId\":\"" + cartId + "\"}").getAsJsonObject("response");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last arrCost entry is taken as the cart total; it is compared as text with the screen,
     * currency sign included.
     */
    private String standInTotal() {
        return standInCart().getAsJsonArray("arrCost").get(standInCart().getAsJsonArray("arrCost").size() - 1).getAsJsonObject().get("value").getAsString();
    }

    /**
     * Matches lines by product title and returns the first match's quantity, or 0 when no line has
     * that title, which is how a removed line reads.
     */
    private int quantity(String title) {
        for (JsonElement line : standInCart().getAsJsonArray("lines")) {
            JsonObject l = line.getAsJsonObject();
            if (l.getAsJsonObject("merchandise").getAsJsonObject("product").get("title").getAsString().equals(title)) return l.get("quantity").getAsInt();
        }
        return 0;
    }

    /** The cart screen shows the stand-in's total, both in its totals block and at the checkout button. */
    private boolean shows(Activity cart) {
        // Fetched once; both text views must equal it exactly as strings.
        String total = standInTotal();
        return total.equals(((TextView) cart.findViewById(R.id.final_price_value)).getText().toString())
                && total.equals(((TextView) cart.findViewById(R.id.total_cart_amount)).getText().toString());
    }

    /**
     * Finds the cart row holding any visible text given, such as a title or an option like Black,
     * and fails the test when none does.
     */
    private static View row(Activity cart, String title) {
        ViewGroup lines = cart.findViewById(R.id.place_holder);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (texts(lines.getChildAt(i)).contains(title)) return lines.getChildAt(i);
        }
        throw new AssertionError("no line " + title);
    }

    /**
     * Types the code, then taps apply; callers wait for the outcome themselves.
     */
    private static void applyCode(Activity cart, String code) {
        ((TextView) cart.findViewById(R.id.discount_edit)).setText(code);
        cart.findViewById(R.id.apply).performClick();
    }
}
