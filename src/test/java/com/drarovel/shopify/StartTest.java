/*
 * Launches SplashActivity with no intent and waits until it starts another activity. That activity
 * must be MainActivity, showing texts that come from the loaded design, a section title and the
 * Account tab.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity loads the config and texts and opens the home screen with the stand-in's design. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensHomeWithTheDesign() {
        Activity splash = launch(SplashActivity.class, null);
        // Only a peek, so next(splash) can still take the started intent.
        assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Activity home = next(splash);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(waitUntil(() -> texts(home).contains("New arrivals") && texts(home).contains("Account")));
    }
}
