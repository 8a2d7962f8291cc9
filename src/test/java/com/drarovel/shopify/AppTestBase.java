package com.drarovel.shopify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarovel.shopify.managers.SessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StoreBackend;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app's screens under Robolectric against the backend stand-in, started once per JVM. */
public abstract class AppTestBase {
    protected static StoreBackend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = StoreBackend.start(0);
            System.setProperty("api.base.url", backend.baseUrl());
        }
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
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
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
        connection.setRequestProperty("X-Shopify-Customer-Access-Token", customerToken);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds or ten seconds of waiting pass. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Starts the app from its launcher activity as a user does and returns the home screen once its design shows. */
    protected static Activity home() {
        Activity splash = launch(com.drarovel.shopify.activities.SplashActivity.class, null);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity home = next(splash);
        waitUntil(() -> texts(home).contains("New arrivals"));
        return home;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    /** The next activity the given one started, created and shown, or null when it started none. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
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
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
