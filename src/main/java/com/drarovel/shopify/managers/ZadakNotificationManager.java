/*
 * Shows the abandoned-cart notification from a OneSignal payload through one process-wide
 * instance. The title and body come from the payload, and a tap opens CartActivity through a
 * PendingIntent.
 */
package com.drarovel.shopify.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.drarovel.shopify.R;
import com.onesignal.OSNotificationReceivedResult;

import ir.zadak.zadaknotify.notification.ZadakNotification;

/** Posts the app's own notifications; the abandoned-cart one opens the cart and is cleared when the cart opens. */
public class ZadakNotificationManager {

    /**
     * Used as both the PendingIntent request code and the notification identifier.
     */
    public static final int ABANDON_CART_IDENTIFICATION = 4101;
    private static ZadakNotificationManager instance;
    private final Context context;

    private ZadakNotificationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ZadakNotificationManager getInstance(Context context) {
        // Only the first caller's context is kept; later contexts are ignored.
        if (instance == null) {
            instance = new ZadakNotificationManager(context);
        }
        return instance;
    }

    public void showAbandonCartNotification(OSNotificationReceivedResult receivedResult) {
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TOP with
        // SINGLE_TOP brings back an open cart instead of stacking another one.
        Intent intent = new Intent().setClassName(context, "com.drarovel.shopify.ui.CartActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent with the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ABANDON_CART_IDENTIFICATION, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ZadakNotification.with(context).load()
                .identifier(ABANDON_CART_IDENTIFICATION)
                .title("" + receivedResult.payload.title)
                .message("" + receivedResult.payload.body)
                .smallIcon(R.drawable.ic_app_logo)
                .click(pendingIntent)
                .show();
    }
}
