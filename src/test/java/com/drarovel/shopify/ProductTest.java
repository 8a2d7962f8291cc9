/*
 * Walks a product page the way a user would: images, favourite, variant choice and price, adding
 * to the bag, buy now, reviews, related products and the recently viewed row. classicTee reaches
 * the page through home and the Men listing and waits until the review text and the related row
 * are shown. Local state is checked through DatabaseManager and remote state through the api
 * calls, so a bag add must show in both.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.drarovel.shopify.activities.ImageViewerScreen;
import com.drarovel.shopify.activities.WriteReviewActivity;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivityCheckout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A product page opened from a collection listing, as a user uses it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTestBase {

    /** Home, the "Men" collection, then its "Classic Tee", shown with its reviews and related products. */
    private static Activity classicTee() {
        Activity home = home();
        assertTrue(click(home.getWindow().getDecorView(), "Men"));
        Activity listing = next(home);
        assertTrue(waitUntil(() -> texts(listing).contains("Classic Tee")));
        assertTrue(click(listing.getWindow().getDecorView(), "Classic Tee"));
        Activity product = next(listing);
        assertEquals(SpecificProductActivityOne.class, product.getClass());
        // Waiting for both texts means the later checks run against a page whose review and
        // related sections have appeared.
        assertTrue(waitUntil(() -> texts(product).contains("Great fit") && texts(product).contains("You may also like")));
        return product;
    }

    @Test
    public void variantFavouriteImagesBagAndBuyNow() throws Exception {
        Activity product = classicTee();
        String id = product.getIntent().getStringExtra("ID");

        // Tapping the slider image opens the full-screen viewer with the product title and both
        // image URLs.
        product.findViewById(R.id.slider).findViewById(R.id.image).performClick();
        Activity viewer = next(product);
        assertEquals(ImageViewerScreen.class, viewer.getClass());
        assertTrue(texts(viewer).contains("Classic Tee"));
        List<String> images = viewer.getIntent().getStringArrayListExtra("images");
        assertTrue(images.contains(backend.baseUrl() + "/images/red.png") && images.contains(backend.baseUrl() + "/images/blue.png"));

        // Favourite is checked before and after the tap, so the heart must switch it on.
        assertFalse(DatabaseManager.isProductIsFavourite(id));
        product.findViewById(R.id.favIcon).performClick();
        assertTrue(DatabaseManager.isProductIsFavourite(id));

        View price = product.findViewById(R.id.price_holder);
        // Default variant: 20.00 against 25.00 gives (25 - 20) / 25 = 20% off, and the price area
        // shows no quantity.
        assertTrue(texts(price).containsAll(List.of("$20.00", "$25.00", "20% OFF")) && !texts(price).contains("Quantity"));
        assertTrue(click(product.getWindow().getDecorView(), "Blue"));
        assertTrue(click(product.getWindow().getDecorView(), "M"));
        // Blue in M costs 22.00, which must replace the 20.00 shown before.
        assertTrue(waitUntil(() -> texts(price).contains("$22.00") && !texts(price).contains("$20.00")));

        product.findViewById(R.id.bag_holder).findViewById(R.id.linear_cart).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getFullCart().size() == 1));
        CartTable line = DatabaseManager.getFullCart().get(0);
        // The Blue / M choice is variant 103, the id stored in the local cart line and found in
        // the backend cart.
        assertEquals("gid://shopify/ProductVariant/103", line.varientid);
        assertTrue(api("get-cart", "{\"cartId\":\"" + line.cartid + "\"}").toString().contains("gid://shopify/ProductVariant/103"));
        // Adding to the bag also opens the cart screen.
        assertEquals(CartActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());

        product.findViewById(R.id.bag_holder).findViewById(R.id.linaer_buy).performClick();
        assertTrue(waitUntil(() -> shadowOf(product).peekNextStartedActivity() != null));
        Intent checkout = shadowOf(product).getNextStartedActivity();
        assertEquals(WebActivityCheckout.class.getName(), checkout.getComponent().getClassName());
        // Buy now opens the checkout web screen with a checkout URL on the backend.
        assertTrue(checkout.getStringExtra("url").startsWith(backend.baseUrl() + "/checkout/"));
    }

    @Test
    public void productWithoutChartShowsNoChartLink() {
        Activity home = home();
        assertTrue(click(home.getWindow().getDecorView(), "Summer Dress"));
        Activity product = next(home);
        assertTrue(waitUntil(() -> texts(product).contains("You may also like")));
        // A product without a size chart shows no link to one.
        assertFalse(texts(product).contains("Size chart"));
    }

    @Test
    public void reviewsRelatedAndRecentlyViewed() throws Exception {
        Activity product = classicTee();
        // This is the first product opened, so there is no recently viewed row yet.
        assertFalse(texts(product).contains("Recently viewed"));

        product.findViewById(R.id.write_review).performClick();
        Activity write = next(product);
        assertEquals(WriteReviewActivity.class, write.getClass());
        write.findViewById(R.id.submit).performClick();
        // Submit checks the rating first, then the text, and the screen stays open until both are
        // given.
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) write.findViewById(R.id.rating)).setRating(4);
        write.findViewById(R.id.submit).performClick();
        assertEquals("Please enter Review", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        ((EditText) write.findViewById(R.id.review_title)).setText("Good value");
        ((EditText) write.findViewById(R.id.body)).setText("Washed well ten times.");
        write.findViewById(R.id.submit).performClick();
        // The screen finishes only after a valid submit, and the review must then be listed among
        // product 1's reviews on the backend.
        assertTrue(waitUntil(write::isFinishing));
        assertTrue(api("rating/all-reviews", "{\"product_id\":\"1\"}").toString().contains("Washed well ten times."));

        assertTrue(click(product.getWindow().getDecorView(), "Wool Socks"));
        Activity second = next(product);
        assertTrue(waitUntil(() -> texts(second).contains("Recently viewed")));
        // The row is found as the parent of its heading, so only that row's titles are checked.
        View recent = (View) find(second.getWindow().getDecorView(), "Recently viewed").getParent();
        assertTrue(texts(recent).contains("Classic Tee"));
        // The product being viewed is left out of its own recently viewed row.
        assertFalse(texts(recent).contains("Wool Socks"));

        // Classic Tee opened again from the related row does not list itself as recently viewed.
        assertTrue(waitUntil(() -> texts(second).contains("You may also like")));
        // The tap is limited to the related row's parent, so it cannot hit a Classic Tee entry
        // elsewhere on the page.
        tap((View) find(second.getWindow().getDecorView(), "You may also like").getParent(), "Classic Tee");
        Activity third = next(second);
        assertTrue(waitUntil(() -> texts(third).contains("Recently viewed")));
        assertFalse(texts((View) find(third.getWindow().getDecorView(), "Recently viewed").getParent()).contains("Classic Tee"));
    }
}
