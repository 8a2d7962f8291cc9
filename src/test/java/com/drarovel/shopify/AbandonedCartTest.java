/*
 * Adds a product from the home grid, sends a push, and checks that exactly one notification with
 * that title is posted and that tapping it starts CartActivity showing the item. It then empties
 * the cart through its delete dialog and checks that the same push now posts nothing.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.CartActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An abandoned-cart push reminds of a cart with items, and tapping the reminder opens the cart; an empty cart gets none. */
@RunWith(RobolectricTestRunner.class)
public class AbandonedCartTest extends AppTestBase {

    @Test
    public void abandonedCartPushRemindsAndOpensCart() throws Exception {
        Activity home = home();
        // Counted before the click, so the check after it holds whatever the cart already
        // contained.
        int items = DatabaseManager.getTotalItemsCounts();
        ((ViewGroup) home.findViewById(R.id.gridContainer)).getChildAt(2).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        // Waits for the count to rise by exactly one instead of reading it right away.
        assertTrue(waitUntil(() -> DatabaseManager.getTotalItemsCounts() == items + 1));
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

        push("Your cart is waiting", "Abandoned", "");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your cart is waiting", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // send fires the notification's content intent as a tap would; Robolectric records the
        // started activity instead of showing it.
        posted.get(0).contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is launched by hand, so the cart screen under test is the one opened
        // from the reminder.
        Activity cart = launch(CartActivity.class, opened);
        assertTrue(waitUntil(() -> texts(cart).contains("Linen Shirt")));

        // Once the cart is emptied, the same push reminds of nothing.
        manager.cancelAll();
        // The delete button opens a dialog, and the test presses its neutral button to clear the
        // cart.
        cart.findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Waits for both the database and the screen to show an empty cart before pushing again.
        assertTrue(waitUntil(() -> DatabaseManager.getFullCart().isEmpty() && texts(cart).contains("Your cart is empty")));
        push("Your cart is waiting", "Abandoned", "");
        // This expects zero only because cancelAll removed the first reminder from the shadow's
        // list.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
