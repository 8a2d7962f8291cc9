/*
 * Checks the notifications screen behind home's bell, first for a guest and then for a logged-in
 * customer. It also checks that tapping a push builds an intent for the product screen. Two pushes
 * are sent, and only the second one's id may come back, so the latest push decides which product
 * opens.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drarovel.shopify.activities.NotficationActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications screen from the home screen's bell, and a push that opens its product (the latest of two). */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestBase {

    @Test
    public void bellShowsTheCustomersNotifications() throws Exception {
        Activity home = home();
        home.findViewById(R.id.notfication).performClick();
        Activity guest = next(home);
        assertEquals(NotficationActivity.class, guest.getClass());
        // With nobody logged in, the list is empty.
        assertTrue(waitUntil(() -> texts(guest).contains("No notifications")));

        // After logging in, the same bell on the same home screen shows the customer's welcome
        // notification.
        login();
        home.findViewById(R.id.notfication).performClick();
        Activity customer = next(home);
        assertTrue(waitUntil(() -> texts(customer).contains("Welcome") && texts(customer).contains("Thanks for joining, enjoy 150 points on us.")));
        assertFalse(texts(customer).contains("No notifications"));
    }

    @Test
    public void productPushOpensTheProduct() throws Exception {
        home();
        tapPush("New in", "openproduct", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzE=");
        // Both pushes use the openproduct type; the intent returned for the tap must carry the
        // second push's id.
        Intent tap = tapPush("Back in stock", "openproduct", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzI=");
        assertEquals(SpecificProductActivityOne.class.getName(), tap.getComponent().getClassName());
        assertEquals("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzI=", tap.getStringExtra("ID"));
        // The push intent is launched directly to prove its id opens a real product page, here the
        // Denim Jacket.
        Activity product = launch(SpecificProductActivityOne.class, tap);
        assertTrue(waitUntil(() -> texts(product).contains("Denim Jacket")));
    }
}
