package com.drarovel.shopify.applications;

import android.app.Application;

import com.drarovel.shopify.R;
import com.drarovel.shopify.database.DatabaseManager;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

/**
 * The application: one shared Gson, the local database, and the SDKs the screens call
 * (OneSignal, Facebook, Flurry, Firebase), set up with the keys in res/values/core.xml.
 */
public class MainApplication extends Application {

    /**
     * A single Gson serves every screen's parsing. Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    public static Gson getGsonObj() {
        return gson;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs once per process, before any activity is created.
        DatabaseManager.init(this);
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        new FlurryAgent.Builder().withLogEnabled(false).build(this, getString(R.string.flurry_api_key));
        // Notifications arriving while the app is open are shown as system notifications.
        // Disabling notifications on the device unsubscribes the user.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
