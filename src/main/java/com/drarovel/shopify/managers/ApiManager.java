/*
 * The three public calls differ only in HTTP method, body and whether the app headers are sent.
 * All of them go through execute, which rewrites the URL and calls request on a pool thread.
 * execute turns every failure into an error string before posting the outcome to the main looper.
 */
package com.drarovel.shopify.managers;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the store backend over HTTP. Each request runs on a background thread; the listener hears
 * the start on the calling (main) thread and the answer, error and stop on the main thread.
 * A failed connection is reported as the error text "null", which the screens read as "no network".
 * The system property api.base.url, when set, replaces scheme, host and port of every URL.
 */
public class ApiManager {

    public interface OnApiListeners {
        void onApiExecutionStart(String type);

        void onApiResponse(String type, String response);

        void onApiError(String type, String error);

        void onApiExecutionStop(String type);
    }

    /**
     * A cached pool starts a thread for each concurrent request and reuses idle ones; it is
     * static, so all ApiManager instances share it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final OnApiListeners listener;

    public ApiManager(OnApiListeners listener) {
        this.listener = listener;
    }

    public void postRequest(String tag, String type, String url, String token, JSONObject body, String locale) {
        // A null body is sent as "{}", so a POST always carries a JSON body.
        execute(type, "POST", url, token, locale, body == null ? "{}" : body.toString(), true);
    }

    public void getReuestWithToken(String tag, String type, String url, String token, String locale) {
        execute(type, "GET", url, token, locale, null, true);
    }

    public void getCurrencyCode(String type, String url) {
        // Sent without app headers: no Authorization and no locale header, only Content-Type.
        execute(type, "GET", url, null, null, null, false);
    }

    private void execute(String type, String method, String url, String token, String locale, String body, boolean appHeaders) {
        // Called before the task is queued, on whatever thread called the public method.
        listener.onApiExecutionStart(type);
        EXECUTOR.execute(() -> {
            String response = null;
            String error;
            try {
                response = request(method, rewrite(url), token, locale, body, appHeaders);
                error = null;
            } catch (MalformedURLException e) {
                error = "" + e.getMessage();
            } catch (IOException e) {
                // Any other I/O failure, such as a refused connection or a timeout, becomes the
                // fixed text "null" rather than its message.
                error = "null";
            } catch (Exception e) {
                // Catches the IllegalStateException that request throws for HTTP 400 and above, so
                // the error reads like "HTTP 404: " followed by the server's text.
                error = "" + e.getMessage();
            }
            // Copied into final locals because the main-thread lambda cannot capture the
            // reassigned response and error.
            String result = response, failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) {
                    listener.onApiResponse(type, result);
                } else {
                    listener.onApiError(type, failure);
                }
                listener.onApiExecutionStop(type);
            });
        });
    }

    /**
     * Keeps only the path and query of url, dropping any fragment, and puts them after the base
     * with one trailing slash removed. For example, base "B/" and a url whose file is "/api/x?y=1"
     * give "B/api/x?y=1". Without the property, the url is returned unchanged and is not parsed.
     */
    private static String rewrite(String url) throws Exception {
        String base = System.getProperty("api.base.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        URL u = new URL(url);
        String rest = u.getFile();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (rest.startsWith("/") ? rest : "/" + rest);
    }

    private static String request(String method, String url, String token, String locale, String body, boolean appHeaders) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Content-Type", "application/json");
            if (appHeaders) {
                if (token != null && !token.isEmpty()) {
                    conn.setRequestProperty("Authorization", "Bearer " + token);
                }
                conn.setRequestProperty("locale", "" + locale);
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            // Codes of 400 and above read the error stream, which may be null; that case reads as
            // empty text.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = in == null ? "" : read(in);
            if (code >= 400) {
                throw new IllegalStateException("HTTP " + code + (text.isEmpty() ? "" : ": " + text));
            }
            return text;
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Bytes are collected first and decoded once, so a UTF-8 character split across two
            // reads is still decoded whole.
            return out.toString("UTF-8");
        }
    }
}
