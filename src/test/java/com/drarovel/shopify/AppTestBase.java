package com.drarovel.shopify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.onesignal.OneSignalNotificationService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StoreBackend;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the app's screens under Robolectric against the backend stand-in, started once per JVM. */
public abstract class AppTestBase {
    protected static StoreBackend backend;

    @BeforeClass
    public static void startBackend() {
        // Started only for the first class; later classes reuse it.
        if (backend == null) backend = StoreBackend.start(0);
        // Set again for each class so the app's base URL points at this backend.
        System.setProperty("api.base.url", backend.baseUrl());
    }

    /** Asks the stand-in directly, as the app would, e.g. to see what it holds after a job: POST /api/<path>. */
    protected static JsonObject api(String path, String jsonBody) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failing call fails the test instead
        // of returning an error body.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs a new customer up at the stand-in and keeps them in the app's session, as a login does; returns the user. */
    protected static JsonObject signedIn(String firstName) throws Exception {
        String email = firstName.toLowerCase() + System.nanoTime() + "@example.com";
        JsonObject answer = api("shopify-user-signup", "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Tester\",\"email\":\""
                + email + "\",\"password\":\"secret123\"}").getAsJsonObject("response");
        JsonObject user = answer.getAsJsonObject("user");
        // The token and id come from the signup answer, and the phone is left empty.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(answer.getAsJsonObject("token").get("accessToken").getAsString(),
                user.get("id").getAsString(), firstName, "Tester", email, "");
        return user;
    }

    /** Sets the session as the app's login does, for a customer the stand-in knows; returns the login answer. */
    protected static JsonObject login(String email, String password) throws Exception {
        JsonObject r = api("shopify-user-login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getAsJsonObject("response");
        JsonObject user = r.getAsJsonObject("user");
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(
                r.getAsJsonObject("token").get("accessToken").getAsString(), user.get("id").getAsString(), user.get("firstName").getAsString(),
                user.get("lastName").getAsString(), user.get("email").getAsString(), user.get("phone").getAsString());
        return r;
    }

    /** Fetches a page of the stand-in as the app's web view would, with the given customer token header. */
    protected static String browse(String url, String customerToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Sends the customer token in the same header the checkout web view gets.
        connection.setRequestProperty("X-Shopify-Customer-Access-Token", customerToken);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds or ten seconds of waiting pass. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. Each round also moves the looper's clock
        // 100 ms ahead, so delayed posts such as a splash timer fire without real waiting.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            // The short sleep gives background threads, such as network calls, real time to answer
            // between rounds.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        // Checks once more after the deadline, so a condition met during the last sleep still
        // counts.
        return condition.getAsBoolean();
    }

    /** Starts the app from its launcher activity as a user does and returns the home screen once its design shows. */
    protected static Activity home() {
        Activity splash = launch(com.drarovel.shopify.activities.SplashActivity.class, null);
        // The splash starts home only after its delay, so that start is waited for first.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity home = next(splash);
        // The result is ignored: after ten seconds home is returned even if its design has not
        // loaded.
        waitUntil(() -> texts(home).contains("New arrivals"));
        return home;
    }

    /** What the home screen's Account tab opens: the login screen when logged out, else the account page. */
    protected static Activity accountTab() {
        Activity home = home();
        home.findViewById(R.id.five).performClick();
        return next(home);
    }

    /** Logs in as the stand-in's customer test@example.com and keeps the session as LoginActivity does. */
    protected static void login() throws Exception {
        login("test@example.com", "secret123");
    }

    /** Taps the home screen's menu button and runs the drawer's opening slide (no frames are drawn here) until it is open. */
    protected static void openDrawer(Activity home) {
        home.findViewById(R.id.menuBtn).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        waitUntil(() -> {
            // computeScroll drives the drawer's slide, which would otherwise advance only as
            // frames are drawn.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
    }

    /** Hands the app's push to its OneSignal service (see push) and returns the intent its notification starts when tapped. */
    protected static Intent tapPush(String title, String action, String data) throws Exception {
        push(title, action, data);
        Application app = RuntimeEnvironment.getApplication();
        // Expects the service to have posted its notification under id 0.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        // Sending the content intent acts as the user's tap; the activity it starts is read from
        // the application's shadow.
        notification.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Hands the app's OneSignal service a push whose additionalData is {"action", "data"}, built from the raw push as the SDK builds it. */
    protected static void push(String title, String action, String data) throws Exception {
        // "custom" is nested as a JSON string, and its "a" object becomes the additionalData the
        // service reads.
        JSONObject push = new JSONObject().put("title", title).put("alert", title)
                .put("custom", new JSONObject().put("i", "push-1").put("a", new JSONObject().put("action", action).put("data", data)).toString());
        // These are private SDK methods reached by reflection. An SDK without them fails here with
        // NoSuchMethodException.
        Method payloadFrom = Class.forName("com.onesignal.NotificationBundleProcessor").getDeclaredMethod("OSNotificationPayloadFrom", JSONObject.class);
        payloadFrom.setAccessible(true);
        OSNotificationReceivedResult received = new OSNotificationReceivedResult();
        received.payload = (OSNotificationPayload) payloadFrom.invoke(null, push);
        Method processing = NotificationExtenderService.class.getDeclaredMethod("onNotificationProcessing", OSNotificationReceivedResult.class);
        processing.setAccessible(true);
        // The service is created through Robolectric so it has a context before processing runs.
        processing.invoke(Robolectric.buildService(OneSignalNotificationService.class).create().get(), received);
    }

    /** Clicks the clickable view that holds the visible text once it shows (a screen loads its parts), as a user's tap on it would. */
    protected static void click(Activity activity, String text) {
        // Repeats the whole search each round, since the text may show only after the screen loads
        // its parts.
        if (!waitUntil(() -> click(activity.getWindow().getDecorView(), text))) throw new AssertionError("Nothing clickable shows " + text);
    }

    /** Taps the shown text as a user does and runs what the tap posts; fails when nothing shows it. */
    protected static void tap(View root, String text) {
        if (!click(root, text)) throw new AssertionError("Nothing to tap at " + text + " in " + texts(root));
        // idle runs what the click posted to the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the stand-in's customer in on the login screen, as a user does, and waits for the session to hold it. */
    protected static void logIn(Activity login) {
        ((TextView) login.findViewById(R.id.email_edt)).setText("test@example.com");
        ((TextView) login.findViewById(R.id.password_edt)).setText("secret123");
        login.findViewById(R.id.login_btn).performClick();
        // An empty USER_ID means logged out, so this waits for it to be filled.
        waitUntil(() -> !new SessionManager(login).getUserDetails().get("USER_ID").equals(""));
    }

    /** Types the text into the screen's field with the id, as a user does. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the latest alert dialog shown. */
    protected static String dialogMessage() {
        // The "" prefix turns a null message into "null" instead of throwing.
        return "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, resume and makes the window visible, so the screen is laid out
        // before the test reads it.
        controller.setup();
        return controller.get();
    }

    /** The next activity the given one started, created and shown, or null when it started none. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // returned once. peekNextStartedActivity leaves the intent in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            // The class comes from the intent's component, so only explicit intents are supported.
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews (buttons and fields included) under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked. A hidden or gone view drops its whole
        // subtree, but covered or off-screen views still count.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank fields add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Whether the view is laid out with a width and wholly within the screen's width. */
    protected static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Positions are in screen pixels. On a root 1080 wide, x 100 with width 200 is on screen;
        // x -10 is not.
        return view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth();
    }

    /** The visible TextView under the view that shows the text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly. The search is depth-first, and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the visible text, that is its nearest clickable view or list item; false when nothing shows it. */
    protected static boolean click(View root, String text) {
        View view = find(root, text);
        // Climbs to the nearest clickable ancestor, stopping at a list row, since rows take clicks
        // through their AdapterView.
        while (view != null && !view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) return false;
        // performClick returns false when no click listener is set.
        if (view.isClickable()) return view.performClick();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        // 0 is passed as the row id.
        return list.performItemClick(view, list.getPositionForView(view), 0);
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
