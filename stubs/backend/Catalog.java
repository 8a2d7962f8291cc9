// Stand-in for the app's store backend: the catalog part (products, collections, listings with
// filter/sort/page, search, filters, currencies, reviews, size charts, the front and product pages), computed from store.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StoreBackend.fail;
import static backend.StoreBackend.n;
import static backend.StoreBackend.o;
import static backend.StoreBackend.ok;
import static backend.StoreBackend.s;

class Catalog {
    final JsonObject data;
    final String currency, symbol;
    final Map<String, JsonObject> products = new LinkedHashMap<>(), variants = new LinkedHashMap<>(), collections = new LinkedHashMap<>();
    final Map<String, JsonObject> productOfVariant = new LinkedHashMap<>();
    final JsonArray reviews;

    Catalog(JsonObject data) {
        this.data = data;
        currency = s(data, "currency");
        symbol = s(data, "symbol");
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(s(p, "id"), p);
            for (JsonElement v : p.getAsJsonArray("variants")) {
                variants.put(s(v.getAsJsonObject(), "id"), v.getAsJsonObject());
                productOfVariant.put(s(v.getAsJsonObject(), "id"), p);
            }
        }
        for (JsonElement e : data.getAsJsonArray("collections")) collections.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        reviews = data.getAsJsonArray("reviews");
    }

    /** The numeric part of an id given as N, a gid://shopify/X/N, or the Base64 of such a gid. */
    static String num(String id) {
        String s = id == null ? "" : id.trim();
        if (!s.startsWith("gid://")) {
            try {
                String decoded = new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
                if (decoded.startsWith("gid://")) s = decoded;
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (s.indexOf('?') >= 0) s = s.substring(0, s.indexOf('?'));
        return s.substring(s.lastIndexOf('/') + 1);
    }

    static BigDecimal dec(String amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
    }

    JsonObject money(BigDecimal amount) {
        String a = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return o("amount", a, "currencyCode", currency, "amountFormatted", symbol + a);
    }

    static BigDecimal price(JsonObject v) {
        return dec(s(v, "price"));
    }

    static int qty(JsonObject v) {
        return v.get("qty").getAsInt();
    }

    static List<JsonObject> variantsOf(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement v : p.getAsJsonArray("variants")) list.add(v.getAsJsonObject());
        return list;
    }

    static boolean available(JsonObject p) {
        return variantsOf(p).stream().anyMatch(v -> qty(v) > 0);
    }

    static BigDecimal minPrice(JsonObject p) {
        return variantsOf(p).stream().map(Catalog::price).min(Comparator.naturalOrder()).get();
    }

    static String gid(String type, Object id) {
        return "gid://shopify/" + type + "/" + id;
    }

    JsonObject variantJson(JsonObject v) {
        JsonArray options = new JsonArray();
        for (Map.Entry<String, JsonElement> opt : v.getAsJsonObject("options").entrySet())
            options.add(o("name", opt.getKey(), "value", opt.getValue().getAsString()));
        String compareAt = s(v, "compareAt");
        return o("id", gid("ProductVariant", s(v, "id")), "title", v.getAsJsonObject("options").entrySet().stream().map(en -> en.getValue().getAsString()).collect(Collectors.joining(" / ")),
                "availableForSale", qty(v) > 0, "quantityAvailable", qty(v), "selectedOptions", options, "image", o("src", s(v, "image")),
                "priceV2", money(price(v)), "compareAtPriceV2", compareAt.isEmpty() ? new JsonObject() : money(dec(compareAt)));
    }

    JsonObject detailsJson(JsonObject p) {
        JsonArray images = new JsonArray(), vs = new JsonArray(), options = new JsonArray();
        for (JsonElement img : p.getAsJsonArray("images")) images.add(o("src", img.getAsString()));
        for (JsonObject v : variantsOf(p)) vs.add(variantJson(v));
        for (String name : variantsOf(p).get(0).getAsJsonObject("options").keySet())
            options.add(o("name", name, "values", variantsOf(p).stream().map(v -> s(v.getAsJsonObject("options"), name)).distinct().collect(Collectors.toList())));
        BigDecimal max = variantsOf(p).stream().map(Catalog::price).max(Comparator.naturalOrder()).get();
        return o("id", gid("Product", s(p, "id")), "title", s(p, "title"), "handle", s(p, "handle"), "vendor", s(p, "vendor"),
                "productType", s(p, "productType"), "description", s(p, "description"), "descriptionHtml", "<p>" + s(p, "description") + "</p>",
                "onlineStoreUrl", "{base}/products/" + s(p, "handle"), "availableForSale", available(p),
                "productInventoryStatus", available(p) ? "AVAILABLE" : "OUT_OF_STOCK", "totalInventory", variantsOf(p).stream().mapToInt(Catalog::qty).sum(),
                "images", images, "options", options, "priceRange", o("minVariantPrice", money(minPrice(p)), "maxVariantPrice", money(max)), "variants", vs);
    }

    JsonObject listJson(JsonObject p) {
        BigDecimal compareAt = variantsOf(p).stream().filter(v -> !s(v, "compareAt").isEmpty()).map(v -> dec(s(v, "compareAt"))).min(Comparator.naturalOrder()).orElse(null);
        return o("id", gid("Product", s(p, "id")), "title", s(p, "title"), "handle", s(p, "handle"), "description", s(p, "description"),
                "vendor", s(p, "vendor"), "productType", s(p, "productType"), "availableForSale", available(p),
                "productInvetoryStatus", available(p) ? "AVAILABLE" : "OUT_OF_STOCK", "images", o("src", p.getAsJsonArray("images").get(0).getAsString()),
                "priceRange", o("minVariantPrice", money(minPrice(p))),
                "compareAtPriceRange", o("minVariantPrice", compareAt == null ? o("amount", "0.0", "amountFormatted", "") : money(compareAt)),
                "variants", variantJson(variantsOf(p).get(0)));
    }

    JsonObject details(JsonObject req) {
        JsonObject p = products.get(num(s(req, "productId")));
        return p == null ? fail(404, "Product not found") : ok("response", detailsJson(p));
    }

    List<JsonObject> collectionProducts(JsonObject col) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : col.getAsJsonArray("products")) list.add(products.get(id.getAsString()));
        return list;
    }

    JsonObject list(JsonObject req) {
        JsonObject col = collections.get(num(s(req, "collectionId")));
        if (col == null) return fail(404, "No products found in this collection");
        List<JsonObject> list = collectionProducts(col).stream().filter(filterOf(req)).collect(Collectors.toList());
        Comparator<JsonObject> order;
        switch (s(req, "sort")) {
            case "PRICE": order = Comparator.comparing(Catalog::minPrice); break;
            case "TITLE": order = Comparator.comparing(p -> s(p, "title").toLowerCase()); break;
            case "CREATED": order = Comparator.comparing(p -> s(p, "createdAt")); break;
            case "BEST_SELLING": order = Comparator.comparing(p -> -p.get("sold").getAsInt()); break;
            default: order = null;
        }
        if (order != null) list.sort(order);
        if ("true".equalsIgnoreCase(s(req, "reverse"))) java.util.Collections.reverse(list);
        int size = n(req, "first", 10), from = 0;
        if (!s(req, "endCursor").isEmpty()) from = Integer.parseInt(new String(Base64.getDecoder().decode(s(req, "endCursor")), StandardCharsets.UTF_8).substring(7));
        int to = Math.min(list.size(), from + size);
        JsonArray page = new JsonArray();
        for (JsonObject p : list.subList(Math.min(from, to), to)) page.add(listJson(p));
        String cursor = Base64.getEncoder().encodeToString(("offset:" + to).getBytes(StandardCharsets.UTF_8));
        return ok("response", o("collection", o("id", gid("Collection", s(col, "id")), "title", s(col, "title"), "handle", s(col, "handle"), "image", o("src", s(col, "image"))),
                "products", page, "pageInfo", o("hasNextPage", to < list.size(), "hasPreviousPage", from > 0, "endCursor", cursor)));
    }

    /** Filter inputs with the same key are alternatives; different keys must all match. */
    static Predicate<JsonObject> filterOf(JsonObject req) {
        JsonElement f = req.get("filters");
        JsonArray inputs = f == null ? new JsonArray() : f.isJsonArray() ? f.getAsJsonArray()
                : s(req, "filters").startsWith("[") ? JsonParser.parseString(s(req, "filters")).getAsJsonArray() : new JsonArray();
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonElement e : inputs) {
            JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
            String key = in.keySet().iterator().next();
            groups.computeIfAbsent(key.equals("variantOption") ? key + s(in.getAsJsonObject(key), "name") : key, k -> new ArrayList<>()).add(in);
        }
        return p -> groups.values().stream().allMatch(g -> g.stream().anyMatch(in -> matches(p, in)));
    }

    static boolean matches(JsonObject p, JsonObject in) {
        if (in.has("price")) {
            JsonObject r = in.getAsJsonObject("price");
            return variantsOf(p).stream().anyMatch(v -> (!r.has("min") || price(v).doubleValue() >= r.get("min").getAsDouble())
                    && (!r.has("max") || price(v).doubleValue() <= r.get("max").getAsDouble()));
        }
        if (in.has("variantOption")) {
            JsonObject opt = in.getAsJsonObject("variantOption");
            return variantsOf(p).stream().anyMatch(v -> s(v.getAsJsonObject("options"), s(opt, "name")).equalsIgnoreCase(s(opt, "value")));
        }
        if (in.has("available")) return available(p) == in.get("available").getAsBoolean();
        if (in.has("productVendor")) return s(p, "vendor").equalsIgnoreCase(s(in, "productVendor"));
        if (in.has("productType")) return s(p, "productType").equalsIgnoreCase(s(in, "productType"));
        return true;
    }

    JsonObject filters(JsonObject req) {
        JsonObject col = collections.get(num(s(req, "collectionId")));
        if (col == null) return fail(404, "No filters for this collection");
        List<JsonObject> list = collectionProducts(col);
        JsonArray keys = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("filters")) {
            String label = s(e.getAsJsonObject(), "label"), source = s(e.getAsJsonObject(), "source");
            JsonArray values = new JsonArray();
            if (source.equals("price")) {
                long min = list.stream().map(Catalog::minPrice).min(Comparator.naturalOrder()).get().setScale(0, RoundingMode.FLOOR).longValue();
                long max = list.stream().flatMap(p -> variantsOf(p).stream()).map(Catalog::price).max(Comparator.naturalOrder()).get().setScale(0, RoundingMode.CEILING).longValue();
                values.add(o("id", "filter.v.price", "label", label, "count", 0, "input", o("price", o("min", min, "max", max)).toString(),
                        "formattedInput", o("price", o("min", min + ".0", "max", max + ".0"))));
                keys.add(o("id", "filter.v.price", "label", label, "type", "PRICE_RANGE", "values", values));
                continue;
            }
            Map<String, JsonObject> inputs = new LinkedHashMap<>();
            for (JsonObject p : list) {
                if (source.equals("available")) inputs.put(available(p) ? "In stock" : "Out of stock", o("available", available(p)));
                else if (source.equals("vendor")) inputs.put(s(p, "vendor"), o("productVendor", s(p, "vendor")));
                else for (JsonObject v : variantsOf(p)) {
                    String value = s(v.getAsJsonObject("options"), source);
                    if (!value.isEmpty()) inputs.put(value, o("variantOption", o("name", source, "value", value)));
                }
            }
            for (Map.Entry<String, JsonObject> in : inputs.entrySet())
                values.add(o("id", "filter." + source + "." + in.getKey(), "label", in.getKey(), "count", list.stream().filter(p -> matches(p, in.getValue())).count(), "input", in.getValue().toString()));
            if (values.size() > 0) keys.add(o("id", "filter." + source, "label", label, "type", source.equals("available") ? "BOOLEAN" : "LIST", "values", values));
        }
        return ok("response", keys);
    }

    JsonObject search(JsonObject req) {
        String term = s(req, "searchedString").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonObject p : products.values()) {
            if (term.isEmpty() || !s(p, "title").toLowerCase().contains(term)) continue;
            JsonObject d = detailsJson(p);
            found.add(o("id", d.get("id"), "title", d.get("title"), "handle", d.get("handle"), "vendor", d.get("vendor"), "productType", d.get("productType"),
                    "availableForSale", d.get("availableForSale"), "images", d.get("images"), "priceRange", d.get("priceRange")));
        }
        return ok("response", found);
    }

    JsonObject rates() {
        return o("disclaimer", "Rates of the store stand-in", "timestamp", System.currentTimeMillis() / 1000, "base", currency, "rates", data.get("rates"));
    }

    /** A copy of the design part with its product prices (plain and with the store's symbol) in the given currency, by the rates; as it is for a currency without a rate. */
    JsonElement converted(JsonElement part, String code, String sign) {
        JsonObject rates = data.getAsJsonObject("rates");
        if (!rates.has(code)) return part;
        JsonElement copy = part.deepCopy();
        convert(copy, rates.get(code).getAsBigDecimal().divide(rates.get(currency).getAsBigDecimal(), MathContext.DECIMAL64), code, sign);
        return copy;
    }

    void convert(JsonElement e, BigDecimal rate, String code, String sign) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) convert(x, rate, code, sign);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String value = en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : "";
            if (en.getKey().equals("currency") && value.equals(currency)) en.setValue(new JsonPrimitive(code));
            else if (en.getKey().matches("price|compare_at_price|price_formatted|compare_at_price_formatted|product_price") && !value.isEmpty()) {
                boolean formatted = value.startsWith(symbol);
                String amount = dec(formatted ? value.substring(symbol.length()) : value).multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
                en.setValue(new JsonPrimitive(formatted ? sign + amount : amount));
            } else convert(en.getValue(), rate, code, sign);
        }
    }

    List<JsonObject> reviewsOf(String productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : reviews) if (s(r.getAsJsonObject(), "product").equals(productId)) list.add(r.getAsJsonObject());
        return list;
    }

    JsonObject reviewProductId(JsonObject req) {
        JsonObject p = products.get(num(s(req, "product_id")));
        return p == null ? fail(404, "Product not found") : ok("data", o("id", s(p, "id"), "title", s(p, "title")));
    }

    JsonObject reviews(JsonObject req) {
        String rating = s(req, "rating");
        List<JsonObject> list = reviewsOf(num(s(req, "product_id"))).stream().filter(r -> rating.isEmpty() || s(r, "rating").equals(rating)).collect(Collectors.toList());
        int per = Math.max(1, n(req, "per_page", 10)), page = Math.max(1, n(req, "page", 1));
        List<JsonObject> slice = list.subList(Math.min(list.size(), (page - 1) * per), Math.min(list.size(), page * per));
        return ok("data", o("reviews", slice, "total", list.size(), "per_page", per, "current_page", page, "last_page", Math.max(1, (list.size() + per - 1) / per)));
    }

    JsonObject reviewCount(JsonObject req) {
        List<JsonObject> list = reviewsOf(num(s(req, "product_id")));
        JsonArray counts = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            int st = star;
            counts.add(o("rating", star, "count", list.stream().filter(r -> n(r, "rating", 0) == st).count()));
        }
        double average = list.stream().mapToInt(r -> n(r, "rating", 0)).average().orElse(0);
        return ok("data", o("count", list.size(), "average", average, "rating_count", counts));
    }

    JsonObject createReview(JsonObject req) {
        JsonObject p = products.get(num(s(req, "product_id")));
        int rating = n(req, "rating", 0);
        if (p == null) return fail(404, "Product not found");
        if (rating < 1 || rating > 5 || s(req, "body").trim().isEmpty()) return fail(422, "Rating (1-5) and review are required");
        JsonObject review = o("id", reviews.size() + 1, "product", s(p, "id"), "reviewer_name", s(req, "reviewer_name").isEmpty() ? "Anonymous" : s(req, "reviewer_name"),
                "rating", rating, "title", s(req, "title"), "body", s(req, "body"), "created_at", java.time.LocalDate.now().toString());
        reviews.add(review);
        return ok("data", review);
    }

    JsonObject sizeChart(JsonObject req) {
        String id = num(s(req, "productID"));
        return data.getAsJsonObject("sizeCharts").has(id) ? ok("response", o("url", "{base}/size-chart/" + id)) : fail(404, "No size chart for this product");
    }

    String sizeChartPage(String id) {
        JsonElement chart = data.getAsJsonObject("sizeCharts").get(id);
        if (chart == null) return null;
        StringBuilder table = new StringBuilder("<table border=\"1\">");
        for (JsonElement row : chart.getAsJsonArray()) {
            table.append("<tr>");
            for (JsonElement cell : row.getAsJsonArray()) table.append("<td>").append(StoreBackend.esc(cell.getAsString())).append("</td>");
            table.append("</tr>");
        }
        return StoreBackend.html("Size chart: " + s(products.get(id), "title"), table + "</table>");
    }

    /** The store's front page, "/": each product of the catalog, a link to its page. */
    String frontPage() {
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonObject p : products.values())
            list.append("<li><a href=\"/products/").append(s(p, "handle")).append("\">").append(StoreBackend.esc(s(p, "title"))).append("</a></li>");
        return StoreBackend.html("Store", list + "</ul>");
    }

    /** A product's page, "/products/<handle>" (its onlineStoreUrl): its title, price and description. */
    String productPage(String handle) {
        JsonObject p = products.values().stream().filter(x -> s(x, "handle").equals(handle)).findFirst().orElse(null);
        return p == null ? null : StoreBackend.html(s(p, "title"), "<p>" + StoreBackend.esc(s(money(minPrice(p)), "amountFormatted")) + "</p><p>"
                + StoreBackend.esc(s(p, "description")) + "</p>");
    }
}
