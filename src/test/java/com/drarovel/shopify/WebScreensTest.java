/*
 * Tests the app's web screens. Two tests switch the app config's webviewConfig type in the shared
 * backend design, and each restores "native" in a finally block. A third opens the chat from the
 * home screen. The last builds a push-tap intent for an outside URL and launches
 * WebActivityOutSideUrl with it. Each test checks the URL through loaded, which reads the last URL
 * given to the WebView with id webview_view.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.SplashActivity;
import com.drarovel.shopify.activities.WebActivityOutSideUrl;
import com.drarovel.shopify.activities.WebActivity_FaceShop;
import com.drarovel.shopify.activities.WebViewForChat;
import com.drarovel.shopify.ui.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web-shell and partly-web modes of the app config, the chat entry, and an outside URL from a push. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends AppTestBase {

    @Test
    public void webShellModeOpensTheStoreWebsite() {
        // This object belongs to backend.design and is changed in place, so the finally block sets
        // it back to "native" for the tests that run later.
        JsonObject webview = backend.design.getAsJsonObject("app_config").getAsJsonObject("response")
                .getAsJsonObject("settingConfig").getAsJsonObject("webviewConfig");
        webview.addProperty("type", "fully_webview_based");
        try {
            Activity splash = launch(SplashActivity.class, null);
            assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
            Activity shell = next(splash);
            assertEquals(WebActivity_FaceShop.class, shell.getClass());
            // The base URL with "/" is the store's front page, as served by Catalog.frontPage.
            assertEquals(backend.baseUrl() + "/", loaded(shell));
        } finally {
            webview.addProperty("type", "native");
        }
    }

    @Test
    public void partlyWebModeOpensAListedProductsStorePage() throws Exception {
        JsonObject webview = backend.design.getAsJsonObject("app_config").getAsJsonObject("response")
                .getAsJsonObject("settingConfig").getAsJsonObject("webviewConfig");
        webview.addProperty("type", "partially_webview_based");
        try {
            Activity home = home();
            click(home, "Men");
            Activity listing = next(home);
            assertTrue(waitUntil(() -> texts(listing).contains("Classic Tee")));
            // In partly-web mode a product tap must open a WebActivity, not the native product
            // screen.
            click(listing, "Classic Tee");
            assertTrue(waitUntil(() -> shadowOf(listing).peekNextStartedActivity() != null));
            Activity web = next(listing);
            assertEquals(WebActivity.class, web.getClass());
            // The path matches the product's onlineStoreUrl, "/products/" followed by its handle.
            assertEquals(backend.baseUrl() + "/products/classic-tee", loaded(web));
            // The page is fetched separately, since the shadow WebView only records the URL.
            // "$20.00" is the product's lowest variant price with the store's symbol, as
            // productPage writes it.
            String page = browse(loaded(web), null);
            assertTrue(page.contains("Classic Tee") && page.contains("$20.00") && page.contains("A soft cotton tee for every day."));
        } finally {
            webview.addProperty("type", "native");
        }
    }

    @Test
    public void chatEntryOpensTheChat() {
        Activity home = home();
        // btn_range is the chat entry and must be shown on the home screen before it is clicked.
        View chat = home.findViewById(R.id.btn_range);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        Activity web = next(home);
        assertEquals(WebViewForChat.class, web.getClass());
        assertEquals(backend.baseUrl() + "/pages/chat", loaded(web));
    }

    @Test
    public void outsideUrlFromAPushLoadsAndGoesBackToTheApp() throws Exception {
        Intent tap = tapPush("Sale", "openurloutside", backend.baseUrl() + "/pages/sale");
        // A tap on an openurloutside push must carry FLAG "1" for the web activity.
        assertEquals("1", tap.getStringExtra("FLAG"));
        Activity web = launch(WebActivityOutSideUrl.class, tap);
        assertEquals(backend.baseUrl() + "/pages/sale", loaded(web));
        // Marking the activity as its task's root is the case where back must both finish it and
        // start MainActivity, which the next lines check.
        shadowOf(web).setIsTaskRoot(true);
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview_view)).getLastLoadedUrl();
    }
}
