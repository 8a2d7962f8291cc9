/*
 * Signs a new customer into the session, opens the Account tab, and checks three things: that it
 * lands on the account page, that it greets the customer by first name plus the fixed last name,
 * and that it shows their email. It then checks that each of five rows starts its own screen.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.RewardPointActivity;
import com.drarovel.shopify.ui.CartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Account tab of a logged-in customer shows them and its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    @Test
    public void accountShowsTheCustomerAndItsRowsOpenTheirScreens() throws Exception {
        JsonObject user = signedIn("Ada");
        Activity account = accountTab();
        assertEquals(AccountActivity.class, account.getClass());
        assertTrue(texts(account).contains("Hello Ada Tester"));
        assertTrue(texts(account).contains(user.get("email").getAsString()));

        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i. Adding a row means adding its screen at the same position.
        int[] rows = {R.id.order_text, R.id.cart_text, R.id.wishlist_text, R.id.address_text, R.id.reward};
        Class<?>[] screens = {OrdersActivity.class, CartActivity.class, FavouriteActivity.class, AddressListActivity.class, RewardPointActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The account page stays in front, and next launches the intent each click started, so
            // each pass checks only that row's target.
            account.findViewById(rows[i]).performClick();
            assertEquals(screens[i], next(account).getClass());
        }
    }
}
