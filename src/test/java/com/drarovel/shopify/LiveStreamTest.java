/*
 * Opens the drawer's Live shopping tile and checks that both streams, and one stream's
 * description, from the backend are listed. It then checks that tapping a stream opens a web view
 * screen loading that stream's own page URL.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.drarovel.shopify.activities.LiveStreamingActivity;
import com.drarovel.shopify.activities.ReturnPrimeWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's live shopping tile lists the stand-in's streams; a tap opens the stream's page. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest extends AppTestBase {

    @Test
    public void streamsListAndOpen() {
        Activity home = home();
        openDrawer(home);
        click(home, "Live shopping");
        Activity streams = next(home);
        assertEquals(LiveStreamingActivity.class, streams.getClass());
        assertTrue(waitUntil(() -> texts(streams).contains("Spring collection live") && texts(streams).contains("Sneaker drop")
                && texts(streams).contains("The new sneakers, with questions and answers.")));

        click(streams, "Sneaker drop");
        Activity page = next(streams);
        assertEquals(ReturnPrimeWebview.class, page.getClass());
        // The loaded URL ends in the second stream's number, tying the tapped title to its own
        // page.
        assertEquals("https://storefront.example/pages/streams/2", shadowOf((WebView) page.findViewById(R.id.webview_view)).getLastLoadedUrl());
    }
}
