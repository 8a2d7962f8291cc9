// Stand-in for the app's store backend: a small HTTP server on 127.0.0.1 that answers the app's
// /api/ calls from store.json (catalog, rules, customers and the design) and in-memory state, and serves the store's front and product pages, the checkout and order pages and images.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class StoreBackend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpServer server;
    final Path dir;
    public final JsonObject design; // tests may edit it, e.g. settingConfig.webviewConfig.type
    final Catalog catalog;
    final Shop shop;

    StoreBackend(HttpServer server, Path data) throws IOException {
        this.server = server;
        dir = data.toAbsolutePath().getParent();
        JsonObject store = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        design = store.getAsJsonObject("design");
        catalog = new Catalog(store);
        shop = new Shop(store, catalog, baseUrl());
        server.createContext("/", this::handle);
        server.start();
    }

    public static StoreBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            return new StoreBackend(server, Paths.get("stubs/backend/store.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                Path file = dir.resolve("images").resolve(Paths.get(path).getFileName().toString());
                if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/api/")) {
                JsonObject req = request(ex);
                String answer = GSON.toJson(api(path.substring(path.indexOf("/api/") + 5), req));
                send(ex, 200, "application/json; charset=utf-8", answer.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            } else {
                String html = path.startsWith("/checkout/") ? shop.checkoutPage(path.substring(10), ex.getRequestHeaders().getFirst("X-Shopify-Customer-Access-Token"))
                        : path.startsWith("/size-chart/") ? catalog.sizeChartPage(path.substring(12))
                        : path.startsWith("/orders/") ? shop.orderPage(path.substring(8))
                        : path.equals("/") ? catalog.frontPage()
                        : path.startsWith("/products/") ? catalog.productPage(path.substring(10))
                        : path.startsWith("/pages/") ? "<html><body><h1>" + path.substring(7) + "</h1><p>Store page.</p></body></html>" : null;
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "<p>Not found</p>" : html).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 200, "application/json", GSON.toJson(fail(500, "" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonElement api(String name, JsonObject req) {
        switch (name) {
            case "app-config": return designPart("app_config", req);
            case "get-app-strings": return designPart("app_strings", req);
            case "config": return designPart(s(req, "screen"), req);
            case "latest.json": return catalog.rates();
            case "get-country-curreny": return ok("response", catalog.data.get("currencies"));
            case "get-product-details": return catalog.details(req);
            case "get-products-list": return catalog.list(req);
            case "get-searched-products": return catalog.search(req);
            case "get-collection-filters": return catalog.filters(req);
            case "rating/product-id": return catalog.reviewProductId(req);
            case "rating/all-reviews": return catalog.reviews(req);
            case "rating/review-count": return catalog.reviewCount(req);
            case "rating/create-review": return catalog.createReview(req);
            case "product-size-chart": return catalog.sizeChart(req);
            case "live-streams": return ok("data", catalog.data.get("streams"));
            default: return shop.api(name, req);
        }
    }

    /** A part of the design in the request's locale (header "locale"), its Home prices in convertCurrency when that is sent. */
    JsonElement designPart(String key, JsonObject req) {
        JsonElement part = design.get(key);
        if (part == null) return o("result", 0, "status", 404, "message", "No design data for " + key);
        if (key.equals("Home") && !s(req, "convertCurrency").isEmpty()) part = catalog.converted(part, s(req, "convertCurrency"), s(req, "convertCurrencySymbol"));
        JsonObject texts = design.getAsJsonObject("translations").getAsJsonObject(s(req, "locale"));
        return texts == null ? part : translated(part, texts);
    }

    /** A copy of the part with each text the locale's table holds in that language; texts it lacks, and the app strings' keys, stay English. */
    static JsonElement translated(JsonElement part, JsonObject texts) {
        if (part.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : part.getAsJsonObject().entrySet())
                copy.add(e.getKey(), e.getKey().equals("key") ? e.getValue() : translated(e.getValue(), texts));
            return copy;
        }
        if (part.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : part.getAsJsonArray()) copy.add(translated(e, texts));
            return copy;
        }
        return part.isJsonPrimitive() && texts.has(part.getAsString()) ? texts.get(part.getAsString()) : part;
    }

    static JsonObject request(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject req = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (ex.getRequestHeaders().containsKey("locale")) req.addProperty("locale", ex.getRequestHeaders().getFirst("locale"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            req.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return req;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // JSON helpers shared by Catalog and Shop.
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject ok(String key, Object value) {
        JsonObject j = o("status", 200, "result", 1, "message", "success");
        j.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return j;
    }

    static JsonObject fail(int status, String message) {
        return o("status", status, "result", 0, "message", message);
    }

    static String s(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject j, String key, int def) {
        try {
            return (int) Double.parseDouble(s(j, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
