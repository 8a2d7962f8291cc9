/*
 * Starts the splash screen with the API base URL pointed at an address that does not answer, so
 * the no-network dialog appears, then presses its buttons. offlineSplash hands the started
 * activity back through a one-element array because it already returns the dialog. It points
 * api.base.url back at the backend as soon as the dialog is seen, which is what lets Retry get
 * through.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The no-network dialog the screens show when the backend can't be reached: Retry tries again, Close gives up. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest extends AppTestBase {

    private static AlertDialog offlineSplash(Activity[] splash) {
        // The app's base URL is taken from this system property here, so setting it before launch
        // reroutes the splash screen's calls.
        System.setProperty("api.base.url", "http://127.0.0.1:1");
        splash[0] = launch(SplashActivity.class, null);
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet connection", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Restoring the URL before any button is pressed is what lets Retry succeed; Close does
        // not depend on it.
        System.setProperty("api.base.url", backend.baseUrl());
        return dialog;
    }

    @Test
    public void retryLoadsTheAppOnceTheBackendAnswers() {
        Activity[] splash = new Activity[1];
        // The positive button is Retry: with the backend reachable again, the splash moves on to
        // MainActivity.
        offlineSplash(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> shadowOf(splash[0]).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class, next(splash[0]).getClass());
    }

    @Test
    public void closeFinishesTheScreen() {
        Activity[] splash = new Activity[1];
        // The negative button is Close, which must finish the splash screen.
        offlineSplash(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(waitUntil(splash[0]::isFinishing));
    }
}
