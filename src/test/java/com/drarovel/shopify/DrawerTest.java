/*
 * Each test opens the home drawer and follows its entries. These are the tiles listed by the
 * backend's Menu config, the More and Shop by category groups, and the language and currency
 * pickers that restart the app through the splash screen. Last is the rewards tile, which asks for
 * login and then shows the balance, before logout clears the session and restarts the app. Texts
 * are compared as rendered, so the language test checks translated labels.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drarovel.shopify.activities.LanguageSwticher;
import com.drarovel.shopify.activities.RewardPointActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.activities.SplashActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer shows the Menu design's tiles; categories, sub-menu, language, currency, rewards and logout. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    @Test
    public void menuShowsItsTilesCategoriesAndSubMenu() throws Exception {
        Activity home = home();
        openDrawer(home);
        View drawer = home.findViewById(R.id.menu_holder);
        // Each Menu config item whose drawer_definition has a title must show as a tile; items
        // without a title are skipped.
        for (JsonElement item : api("config", "{\"screen\":\"Menu\"}").getAsJsonObject("response").getAsJsonArray("data")) {
            JsonObject definition = item.getAsJsonObject().getAsJsonObject("drawer_definition");
            if (definition.has("title")) assertTrue(texts(drawer).contains(definition.get("title").getAsString()));
        }
        // Settings sits under More, Women under Shop by category, and Logout needs a login, so
        // none of them may show yet.
        assertFalse(texts(drawer).contains("Settings") || texts(drawer).contains("Women") || texts(drawer).contains("Logout"));
        // tap idles the looper after the click, so the opened group's entries exist for the next
        // tap.
        tap(drawer, "More");
        tap(drawer, "Settings");
        assertEquals(SettingsActivity.class, next(home).getClass());
        tap(drawer, "Shop by category");
        assertTrue(texts(drawer).contains("Women"));
        // The Men category must open the listing with its collection gid as the ID extra.
        tap(drawer, "Men");
        Activity listing = next(home);
        assertEquals(ProductListingActivity.class, listing.getClass());
        assertEquals("gid://shopify/Collection/1", listing.getIntent().getStringExtra("ID"));
    }

    @Test
    public void languagePickRestartsTheAppInIt() {
        Activity home = home();
        openDrawer(home);
        tap(home.findViewById(R.id.menu_holder), "Language");
        Activity languages = next(home);
        assertEquals(LanguageSwticher.class, languages.getClass());
        // Choosing French must store the locale at once and make the language screen start the
        // splash.
        tap(languages.getWindow().getDecorView(), "French");
        assertEquals("fr", new SessionManager(home).getLocale());
        Activity splash = next(languages);
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // The splash starts home again; both the home screen and its drawer must now read in
        // French.
        Activity accueil = next(splash);
        assertTrue(waitUntil(() -> texts(accueil).containsAll(List.of("Nouveautés", "Meilleures ventes", "Tout voir", "Accueil", "Panier"))
                && texts(accueil.findViewById(R.id.menu_holder)).containsAll(List.of("Mes commandes", "Langue", "Devise"))));
        // No English label may remain next to the French ones.
        assertFalse(texts(accueil).contains("New arrivals") || texts(accueil).contains("Cart") || texts(accueil).contains("My orders"));
    }

    @Test
    public void currencyPickRestartsTheAppWithHomePricesInIt() {
        Activity home = home();
        openDrawer(home);
        tap(home.findViewById(R.id.menu_holder), "Currency");
        // Currency opens a list dialog, not a screen.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getListView()).contains("Euro( € )"));
        // Choosing the pound must store GBP and make the home screen start the splash.
        tap(dialog.getListView(), "British Pound( £ )");
        assertEquals("GBP", new SessionManager(home).getCurrencyCode());
        assertTrue(waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // home() launches the app afresh, as the restart would, so prices are shown in the saved
        // currency.
        Activity pounds = home();
        assertTrue(waitUntil(() -> texts(pounds).containsAll(List.of("£15.80", "£19.75")))); // Classic Tee: $20.00, was $25.00, at 0.79
        assertFalse(texts(pounds).contains("$20.00"));
    }

    @Test
    public void rewardsTileOpensLoginThenTheBalanceAndLogoutClearsTheSession() throws Exception {
        Activity home = home();
        openDrawer(home);
        // While logged out, My rewards opens the login screen instead.
        tap(home.findViewById(R.id.menu_holder), "My rewards");
        Activity login = next(home);
        assertEquals(LoginActivity.class, login.getClass());
        // logIn fills the form and waits until the session holds a user id; the login screen then
        // starts the next screen.
        logIn(login);
        assertTrue(waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        Activity loggedIn = next(login);
        openDrawer(loggedIn);
        View drawer = loggedIn.findViewById(R.id.menu_holder);
        tap(drawer, "My rewards");
        Activity rewards = next(loggedIn);
        assertEquals(RewardPointActivity.class, rewards.getClass());
        // The balance is read from the backend's reward endpoint and must show with the Points
        // suffix.
        String balance = api("reward/get-user", "{\"email\":\"test@example.com\"}").getAsJsonObject("data").get("points_balance").getAsString();
        assertTrue(waitUntil(() -> texts(rewards).contains(balance + " Points")));
        // Logout shows only once the drawer reflects the login, so it is waited for.
        assertTrue(waitUntil(() -> texts(drawer).contains("Logout")));
        tap(drawer, "Logout");
        // Confirming clears the session's user id and makes the logged-in home start the splash.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals("", new SessionManager(home).getUserDetails().get("USER_ID"));
        Intent restart = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
