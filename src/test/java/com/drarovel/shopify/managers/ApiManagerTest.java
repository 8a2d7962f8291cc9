/*
 * Tests ApiManager against a JDK HttpServer on a free loopback port. The api.base.url system
 * property points requests at that server and is restored after each test. The handler writes each
 * request into seen, and the listener writes its callbacks into events. settle waits in real time
 * while also running the Robolectric main looper until "stop" appears. The checks cover the
 * request that reaches the server, the order of callbacks, and whether the response callback runs
 * on the main thread. A closed port must produce the error text "null".
 */
package com.drarovel.shopify.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ApiManager: what reaches the server, where the answer is delivered, and the "null" error for no network. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private String before;

    @Before
    public void startServer() throws Exception {
        before = System.getProperty("api.base.url");
        // Port 0 lets the system choose a free port, read back through getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // One line per request: method, URI with its query, Authorization and locale headers,
            // then the body.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Authorization")
                    + " " + ex.getRequestHeaders().getFirst("locale") + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Every request gets the same 200 answer, so the tests check where requests go and how
            // answers are delivered, not how they are parsed.
            byte[] answer = "{\"status\":200}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The property is cleared if it was unset before, so one test's address does not leak into
        // the next.
        if (before == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", before);
    }

    private final ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
        public void onApiExecutionStart(String type) { events.add("start"); }
        // Records whether the response callback ran on the main looper's thread.
        public void onApiResponse(String type, String response) { events.add("response " + response + " main=" + (Looper.myLooper() == Looper.getMainLooper())); }
        public void onApiError(String type, String error) { events.add("error " + error); }
        public void onApiExecutionStop(String type) { events.add("stop"); }
    };

    /**
     * Gives the request thread real time with sleep and runs main-looper callbacks with idleFor.
     * It stops on "stop" or after 100 rounds of 20 ms, about 2 seconds.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains("stop"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void postGoesToTheBaseUrlWithPathQueryBodyAndHeadersAndAnswersOnTheMainThread() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The URL's host differs from the server's, yet the request must arrive there with path
        // and query kept. The token is expected to arrive as "Bearer tok" and "fr" as the locale
        // header.
        new ApiManager(listener).postRequest("t", "TYPE", "https://app.shop.example/api/get-cart?x=1", "tok", new JSONObject().put("cartId", "c1"), "fr");
        settle();
        assertEquals(List.of("POST /api/get-cart?x=1 Bearer tok fr {\"cartId\":\"c1\"}"), seen);
        assertEquals(List.of("start", "response {\"status\":200} main=true", "stop"), events);
    }

    @Test
    public void anUnreachableHostGivesTheErrorTextNull() throws Exception {
        // The port is read before stopping, so the URL points at a port where nothing listens.
        int port = server.getAddress().getPort();
        server.stop(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port);
        new ApiManager(listener).getReuestWithToken("t", "TYPE", "https://app.shop.example/api/get-app-strings", "tok", "en");
        settle();
        // The events list is the failure message, to show which callbacks came instead.
        assertTrue(events.toString(), events.contains("error null"));
    }
}
