/*
 * Turns incoming OneSignal pushes into the app's own notifications, each opening a screen picked
 * from the payload. onNotificationProcessing reads the "action" and "data" keys of the payload's
 * additional data. It builds an Intent for the matching activity, with data as an extra, and
 * passes it with the title, body and big-picture URL to generateNotification. The "openapage"
 * action goes through bottomNavGoToAction instead, which picks a screen from data and sends
 * signed-out users to login for account pages. generateNotification downloads the picture, sets up
 * a high-importance channel on Android 8.0 and later, and posts under one fixed ID. onCreate must
 * run first, since it sets the session manager and the static notification manager the other
 * methods use.
 */
package com.drarovel.shopify.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.activities.WebActivityOutSideUrl;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ZadakNotificationManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * OneSignal calls onNotificationProcessing once for each received push, and its boolean result
 * decides whether OneSignal still posts its own notification for that push.
 */
public class OneSignalNotificationService extends NotificationExtenderService {
    private static final String TAG = "OneSignalNotificationService";
    /**
     * Created in onCreate. It is read for the signed-in USER_ID in bottomNavGoToAction and written
     * by the default action branch.
     */
    SessionManager sessionManager;
    /**
     * Static and assigned only in onCreate, so generateNotification relies on onCreate having run.
     * Every notification and channel from this class is posted or created through it.
     */
    public static NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        sessionManager=new SessionManager(OneSignalNotificationService.this);
        // Because the field is static, the manager from the most recently created instance is the
        // one all later calls use.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

    }
    /**
     * Needs no service instance, because it fetches its own manager from the given context.
     * cancelAll removes every notification this app currently shows, including those posted by
     * generateNotification.
     */
    public static void cancelAllNotification(Context context) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        int notificationid = 0;

        try {
            // The cast keeps only the low 32 bits of the millisecond clock, so the value wraps
            // around and may be negative. It is handed to generateNotification with each call.
            notificationid = ((int) System.currentTimeMillis());
            // getString throws when additionalData is null or has no "action" key; the outer catch
            // then returns false so OneSignal shows its own notification for the push.
            switch (receivedResult.payload.additionalData.getString("action")) {
                // This case sets the pattern every case below follows. The first call passes the
                // payload's big-picture URL. If bigPicture is null, its toString throws, and the
                // catch repeats the same call with an empty image so the notification goes out
                // text-only. An exception the retry also hits, such as a missing "data" key or a
                // null title, reaches the outer catch and returns false.
                case "openurlinside":
                    try {
                        // The data value is the page address, passed as the "url" extra. CLEAR_TOP
                        // with SINGLE_TOP reuses a running instance of the target and clears
                        // anything above it instead of starting a second copy; every intent in
                        // this class sets these same flags.
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivity.class).putExtra("url", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);
                    } catch (Exception ex) {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivity.class).putExtra("url", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);
                    }
                    break;

                // Same as the inside case, but it targets WebActivityOutSideUrl and adds the extra
                // FLAG set to "1".
                case "openurloutside":
                    try {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivityOutSideUrl.class).putExtra("url", "" + receivedResult.payload.additionalData.getString("data")).putExtra("FLAG", "1").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);
                    } catch (Exception ex) {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivityOutSideUrl.class).putExtra("url", "" + receivedResult.payload.additionalData.getString("data")).putExtra("FLAG", "1").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);
                    }
                    break;

                // Here data names a screen rather than an ID. This getString runs outside any
                // inner try, so a missing "data" key returns false. Failures inside
                // bottomNavGoToAction are swallowed there, so this method still returns true for
                // them.
                case "openapage":
                    bottomNavGoToAction(receivedResult.payload.additionalData.getString("data"), "", receivedResult);
                    break;

                // data is passed as the product's "ID" extra, with the same picture-then-text-only
                // fallback as the URL cases.
                case "openproduct":
                    try {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, SpecificProductActivityOne.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);
                    } catch (Exception ex) {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, SpecificProductActivityOne.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);
                    }
                    break;
                // The collection identifier from data goes to ProductListingActivity under the
                // same "ID" extra.
                case "Collection_Screen"://opencollection
                    try {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, ProductListingActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);
                    } catch (Exception ex) {
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, ProductListingActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);
                    }
                    break;

                case "Abandoned":
                    // The cart reminder is posted only when the local cart holds at least one
                    // item. With an empty cart, no notification is posted.
                    if (DatabaseManager.getFullCart().size() > 0) {
                        try {
                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, CartActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);
                        } catch (Exception ex) {
                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, CartActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);
                        }

                    } else {

                        // This is the only branch that reports to the user through a Toast instead
                        // of a notification.
                        Toast.makeText(OneSignalNotificationService.this, "Cart is not created.", Toast.LENGTH_SHORT).show();

                    }

                    break;

                // Any other action value, unknown ones included, opens MainActivity.
                default:

                    // The session flag is written before the notification is built. It therefore
                    // stays set even when posting then fails and the method returns false.
                    sessionManager.setFlag("1");

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, MainActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, MainActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

            }
        } catch (Exception e) {
            // a payload that could not be handled here falls back to OneSignal's own notification
            return false;
        }
        // Returning true tells OneSignal the push has been handled here, so its own default
        // notification is not shown, including when a branch above posted nothing.
        return true;

    }

    /**
     * Second-level dispatch for the "openapage" action. data names the screen and is also sent on
     * as the "ID" extra, with the same picture-then-text-only fallback as the caller. Every
     * exception, including one thrown by a retry, ends in the empty catch at the bottom, so a
     * failure here posts nothing and never reaches the caller.
     */
    public void bottomNavGoToAction(String data, String s, OSNotificationReceivedResult receivedResult) {
        int notificationid = 0;

        try {
            notificationid = ((int) System.currentTimeMillis());

            // Prefixing with "" turns a null data into the string "null". That matches no case, so
            // nothing is posted, whereas switching on a null String would throw a
            // NullPointerException.
            switch ("" + data) {

                case "HomeScreen":

                    try {

                        // The "ID" extra carries the screen name itself, for example "HomeScreen",
                        // because data has already been used to choose this case.
                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, MainActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, MainActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                case "SettingScreen":

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, SettingsActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, SettingsActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                // The "cart" page opens CartActivity without the non-empty cart check that the
                // "Abandoned" action applies.
                case "cart":

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, CartActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, CartActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                case "contactuspage":

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, ContactUsActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, ContactUsActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                case "wishlist":

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, FavouriteActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, FavouriteActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                case "AddressListActivity":

                    // An empty USER_ID marks a signed-out session, so the tap opens LoginActivity,
                    // with data still in "ID". Example: action "openapage" with data
                    // "AddressListActivity" and no user signed in gives a LoginActivity
                    // notification. Once a user is signed in, the same push opens
                    // AddressListActivity.
                    if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    } else {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, AddressListActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, AddressListActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    }

                    break;

                case "OrdersScreen":

                    // Same signed-out check as the address list: LoginActivity for a signed-out
                    // session, otherwise OrdersActivity.
                    if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    } else {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, OrdersActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, OrdersActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    }

                    break;

                case "myaccount":

                    // Signed-out users get LoginActivity. Signed-in users get AccountActivity,
                    // which, unlike the other pages here, also receives FLAG "1".
                    if (sessionManager.getUserDetails().get("USER_ID").equals("")) {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, LoginActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    } else {

                        try {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, AccountActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).putExtra("FLAG", "1").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                        } catch (Exception ex) {

                            generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, AccountActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).putExtra("FLAG", "1").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                        }

                    }

                    break;

                // The value goes in "ID" here, whereas the "openurlinside" action passes its
                // address to the same WebActivity as "url".
                case "WebScreen":

                    try {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "" + receivedResult.payload.bigPicture.toString(), notificationid);

                    } catch (Exception ex) {

                        generateNotification("" + receivedResult.payload.title.toString(), receivedResult.payload.body.toString(), new Intent(OneSignalNotificationService.this, WebActivity.class).putExtra("ID", "" + receivedResult.payload.additionalData.getString("data")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), "", notificationid);

                    }

                    break;

                // RateApp and ShareApp are matched but post no notification, as happens for any
                // value no case matches.
                case "RateApp":

                    break;

                case "ShareApp":

                    break;

            }

        } catch (Exception ex) {

        }

    }


    /**
     * Hands only "Abandoned" pushes to ZadakNotificationManager and reports true. Any other action
     * gives false, and so does a missing additionalData or "action" key, through the catch.
     */
    private boolean showNotification(OSNotificationReceivedResult receivedResult) {
        boolean flag = false;
        try {
            if (receivedResult.payload.additionalData.getString("action").equals("Abandoned")) {
                    ZadakNotificationManager.getInstance(this).showAbandonCartNotification(receivedResult);
                    return true;
            }
            return flag;
        } catch (Exception e) {
            return flag;
        }

    }

    /**
     * Builds and posts one notification whose tap starts intent. A non-empty Image is treated as a
     * URL and downloaded synchronously on the calling thread before anything is posted; an empty
     * one gives a text-only notification. Below API 21 the notification is built without a
     * channel. From API 21 up it also gets BigTextStyle, and on API 26 and later the
     * "my_channel_01" channel is created and assigned.
     */
    private void generateNotification(String title, String message, Intent intent, String Image, int notificationid) {




        // On devices below API 21 there is no channel, and the text-only variant has no expanded
        // BigTextStyle.
        if (Build.VERSION.SDK_INT < 21) {


            // Request code 0 means every notification shares one PendingIntent slot;
            // FLAG_UPDATE_CURRENT puts this push's extras into it, so a tap opens the push shown.
            // FLAG_IMMUTABLE keeps other apps from changing the intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(OneSignalNotificationService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri uri = null;


            // Read as a delay followed by alternating on and off times: a 500 ms wait, then four
            // 500 ms pulses each followed by 500 ms off. The nine values span 4.5 s.
            long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500};

            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Bitmap image = null;

            // Any failure, whether a bad URL, a network error or an unreadable stream, leaves
            // image null. BitmapFactory.decodeStream also returns null for data it cannot decode.
            try {
                if (!Image.equals("")) {
                    URL url = new URL(Image);
                    HttpURLConnection conn;
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    image = BitmapFactory.decodeStream(is);
                }
            } catch (Exception e) {
                image = null;

            }


            // The layout is chosen from the Image string, not from the download result. A URL
            // whose download failed still takes the picture branch, with image null.
            if (Image.equals("")) {


                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(uri).setVibrate(pattern)
                        .setContentIntent(pendingIntent);


                // Posting under the fixed ID 0 means each new notification replaces the one
                // already in the tray rather than adding another.
                notificationManager.notify(0, notificationBuilder.build());
            } else {
                // The downloaded bitmap serves as both the large icon and the expanded picture.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setLargeIcon(image)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(uri)
                        .setVibrate(pattern)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                        .setContentIntent(pendingIntent);

                notificationManager.notify(0, notificationBuilder.build());
            }



        } else {

            // Stays null below API 26. The channel is created and registered only under the same
            // version check, so null is never passed to createNotificationChannel.
            NotificationChannel mChannel = null;

            // Nested inside the API 21 and later branch, this check limits channel setup to API 26
            // and later, the versions where notifications are grouped into channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String CHANNEL_ID = "my_channel_01";// The id of the channel.
                // High importance shows a heads-up banner. Channel settings are fixed at first
                // creation, so changing the name or importance here has no effect on devices that
                // already have "my_channel_01" unless the ID changes.
                mChannel = new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);

                // PUBLIC shows the full title and text on a secure lock screen.
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(mChannel);
            }

            Uri uri = null;


            // Same request code 0 and update flag as the pre-21 branch: the new "url" or "ID" extras
            // replace those of an older pending notification.
            PendingIntent pendingIntent = PendingIntent.getActivity(OneSignalNotificationService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500};

            // On API 26 and later, the channel's settings decide sound and vibration and the
            // builder's values are ignored. These values take effect only on API 21 to 25.
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Bitmap image = null;

            try {
                // The same download as in the pre-21 branch, repeated here because each branch
                // keeps its own local variables.
                if (!Image.equals("")) {
                    URL url = new URL(Image);
                    HttpURLConnection conn;
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    image = BitmapFactory.decodeStream(is);
                }
            } catch (Exception e) {
                image = null;
            }


            // BigTextStyle lets a long message expand to several lines instead of being cut to
            // one.
            if (Image.equals("")) {

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setSound(uri).setVibrate(pattern)
                        .setContentIntent(pendingIntent);
                // Must match the ID registered above. NotificationCompat ignores the channel ID
                // below API 26.
                notificationBuilder.setChannelId("my_channel_01");

                notificationManager.notify(0, notificationBuilder.build());
            } else {

                // setStyle is called twice, and the later BigPictureStyle replaces the
                // BigTextStyle. The expanded view therefore shows the picture, not the full text.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setLargeIcon(image)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setSound(uri).setVibrate(pattern)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                        .setContentIntent(pendingIntent);

                notificationBuilder.setChannelId("my_channel_01");

                // Fixed ID 0 again, so picture and text-only notifications also replace each
                // other.
                notificationManager.notify(0, notificationBuilder.build());
            }



        }

    }


}
