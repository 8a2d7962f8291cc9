/*
 * Covers two settings paths. The first walks from the drawer's More entry to the settings screen,
 * checks that the push-notification row is not visible, and checks that each page row opens a
 * WebActivity at its path under the backend's base URL. The second stores a cart row before the
 * home screen starts, confirms the dialog that appears, and checks through Robolectric's
 * ActivityManager shadow that the app's user data was cleared.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings (its pages) and the clear-data dialog; logout from the drawer is in DrawerTest. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    @Test
    public void settingsOpenTheirWebPages() {
        Activity home = home();
        openDrawer(home);
        click(home, "More");
        assertTrue(waitUntil(() -> texts(home).contains("Settings")));
        click(home, "Settings");
        Activity settings = next(home);
        assertEquals(SettingsActivity.class, settings.getClass());
        // Nothing handles push_notification_text: the row stays hidden.
        assertNotEquals(View.VISIBLE, settings.findViewById(R.id.push_notification_text).getVisibility());
        // Each pair is the row label to click and the path expected after backend.baseUrl().
        String[][] pages = {{"About us", "/pages/about"}, {"Terms and conditions", "/pages/terms"}, {"Privacy policy", "/pages/privacy"}};
        for (String[] page : pages) {
            // Each page is opened from the same settings activity, so next(settings) takes the
            // activity started by this click.
            click(settings, page[0]);
            Activity web = next(settings);
            assertEquals(WebActivity.class, web.getClass());
            // Robolectric's WebView shadow records the last URL passed to loadUrl, so this checks
            // what was requested, not a rendered page.
            assertEquals(backend.baseUrl() + page[1], shadowOf((WebView) web.findViewById(R.id.webview_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void clearDataDialogClearsTheAppData() {
        // A cart row kept by an older version of the app (no "test" mark) makes the home screen ask to clear the data.
        DatabaseManager.addItem("101", "", "Classic Tee", "25.00", "20.00", "USD", "S / Red", "1", "", "", null);
        Activity home = home();
        // The dialog is taken as the most recent one Robolectric saw shown while the home screen
        // started.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnContinue).performClick();
        // The ActivityManager shadow reports true once clearApplicationUserData has been called.
        assertTrue(shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }
}
