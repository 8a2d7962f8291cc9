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
import com.drarovel.shopify.onesignal.OneSignalNotificationService;
import com.drarovel.shopify.ui.CartActivity;
import com.onesignal.NotificationExtenderService;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: an abandoned-cart push reminds of a cart with items, and tapping the reminder opens the cart; an empty cart gets none. */
@RunWith(RobolectricTestRunner.class)
public class AbandonedCartTest extends AppTestBase {

    @Test
    public void abandonedCartPushRemindsAndOpensCart() throws Exception {
        Activity home = home();
        int items = DatabaseManager.getTotalItemsCounts();
        ((ViewGroup) home.findViewById(R.id.gridContainer)).getChildAt(2).findViewById(R.id.add_to_cart_linaer_layout).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getTotalItemsCounts() == items + 1));
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

        push("Abandoned");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your cart is waiting", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        posted.get(0).contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), opened.getComponent().getClassName());
        Activity cart = launch(CartActivity.class, opened);
        assertTrue(waitUntil(() -> texts(cart).contains("Linen Shirt")));

        // Once the cart is emptied, the same push reminds of nothing.
        manager.cancelAll();
        cart.findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(waitUntil(() -> DatabaseManager.getFullCart().isEmpty() && texts(cart).contains("Your cart is empty")));
        push("Abandoned");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /** Hands a push to the app's notification extender as OneSignal's job does. */
    private static void push(String action) throws Exception {
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString()).put("a", new JSONObject().put("action", action).put("data", ""));
        JSONObject payload = new JSONObject().put("custom", custom.toString()).put("title", "Your cart is waiting").put("alert", "Complete your order now");
        OneSignalNotificationService service = Robolectric.buildService(OneSignalNotificationService.class).create().get();
        Method work = NotificationExtenderService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("json_payload", payload.toString()));
    }
}
