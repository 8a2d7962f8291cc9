// Stand-in for the app's store backend: the stateful part (carts, discounts, checkout and orders,
// customers and addresses, login/signup/OTP, reward points), kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.Catalog.gid;
import static backend.Catalog.num;
import static backend.StoreBackend.esc;
import static backend.StoreBackend.fail;
import static backend.StoreBackend.n;
import static backend.StoreBackend.o;
import static backend.StoreBackend.ok;
import static backend.StoreBackend.s;

/**
 * Answers named JSON endpoints from in-memory maps, with api dispatching on the name and withCart,
 * withCustomer and withMember turning an unknown cart, customer or reward member into a failure
 * reply before the handler runs. cartJson recomputes a cart's totals on every call from catalog
 * prices, the cart's discount percentage and taxPercent. Opening the checkout page's thank_you
 * path places the order: it lowers variant stock, raises product sold counts, files the order
 * under the cart's customer id, or "" when no customer is set, and closes the cart. Reward members
 * are keyed by lowercased email, and each point change goes to the front of that email's history.
 */
class Shop {
    static class Cart {
        final String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final Map<String, int[]> lines = new LinkedHashMap<>(); // line number -> {variant id, quantity}
        String discount = "", customer, order;
    }

    final Catalog catalog;
    final String base;
    final BigDecimal taxPercent;
    final SecureRandom random = new SecureRandom();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>(), members = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), otps = new HashMap<>();
    final Map<String, List<JsonObject>> orders = new HashMap<>(), history = new HashMap<>();
    final Set<String> creditedOrders = new HashSet<>();
    final Map<String, JsonObject> discounts = new LinkedHashMap<>();
    final JsonArray earning, redeeming;
    final List<JsonObject> messages = new ArrayList<>();
    int nextLine = 1, nextOrder = 1001, nextId = 100;

    Shop(JsonObject store, Catalog catalog, String base) {
        this.catalog = catalog;
        this.base = base;
        taxPercent = new BigDecimal(s(store, "taxPercent"));
        earning = store.getAsJsonObject("rewards").getAsJsonArray("earning");
        redeeming = store.getAsJsonObject("rewards").getAsJsonArray("redeeming");
        for (JsonElement d : store.getAsJsonArray("discounts")) discounts.put(s(d.getAsJsonObject(), "code").toUpperCase(), d.getAsJsonObject());
        for (JsonElement e : store.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            customers.put(s(c, "id"), c);
            joinRewards(c, n(c, "points", 0), "Opening balance");
        }
    }

    JsonElement api(String name, JsonObject req) {
        switch (name) {
            case "create-cart": {
                Cart c = new Cart();
                carts.put(c.token, c);
                return addLine(c, req);
            }
            case "add-item-to-cart": return withCart(req, c -> addLine(c, req));
            case "update-item-to-cart": return withCart(req, c -> {
                String line = num(s(req, "lineId"));
                if (!c.lines.containsKey(line)) line = c.lines.entrySet().stream().filter(l -> ("" + l.getValue()[0]).equals(num(s(req, "merchandiseId"))))
                        .map(Map.Entry::getKey).findFirst().orElse(null);
                if (line == null) return fail(404, "Line not found in cart");
                int qty = n(req, "quantity", 0);
                if (qty <= 0) c.lines.remove(line);
                else c.lines.get(line)[1] = qty;
                return ok("response", cartJson(c));
            });
            case "remove-item-from-cart": return withCart(req, c -> {
                for (String id : s(req, "lineIds").replaceAll("[\\[\\]\"]", "").split(",")) c.lines.remove(num(id));
                return ok("response", cartJson(c));
            });
            case "get-cart": {
                Cart c = carts.get(num(s(req, "cartId")));
                return c == null || c.order != null ? fail(500, "Cart has expired") : ok("response", cartJson(c));
            }
            case "update-discount-to-cart": return withCart(req, c -> {
                String code = s(req, "discountCodes").trim().toUpperCase();
                if (!code.isEmpty() && !discounts.containsKey(code)) return fail(400, "Enter valid discount code");
                c.discount = code;
                return ok("response", cartJson(c));
            });
            case "get-discount-list": return ok("response", new ArrayList<>(discounts.values()));
            case "app-only-discount": return discounts.values().stream().filter(d -> d.get("appOnly").getAsBoolean()).findFirst()
                    .map(d -> { JsonObject r = ok("response", d); r.addProperty("message", s(d, "description")); return r; })
                    .orElse(fail(404, "No app-only discount"));
            case "get-checkout-url": return withCart(req, c -> c.lines.isEmpty() ? fail(400, "Cart is empty")
                    : ok("response", o("cart", o("id", gid("Cart", c.token), "checkoutUrl", base + "/checkout/" + c.token))));
            case "get-customer-orders": {
                String id = num(s(req, "customerId"));
                if (!customers.containsKey(id)) return fail(404, "Customer not found");
                return orders.containsKey(id) ? ok("response", orders.get(id)) : fail(404, "No orders found");
            }
            case "shopify-user-login": {
                JsonObject c = byEmail(s(req, "email"));
                return c != null && s(c, "password").equals(s(req, "password")) ? ok("response", session(c)) : fail(401, "Incorrect email or password");
            }
            case "shopify-user-signup": {
                if (!s(req, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(422, "Email is invalid");
                if (byEmail(s(req, "email")) != null) return fail(409, "Email has already been taken");
                if (s(req, "password").length() < 5) return fail(422, "Password is too short (minimum is 5 characters)");
                return ok("response", session(newCustomer(req)));
            }
            case "shopify-user-otp-login": return otpLogin(req);
            case "shopify-user-social-login": return socialLogin(req);
            case "shopify-user-profile": {
                JsonObject c = customers.containsKey(num(s(req, "userID"))) ? customers.get(num(s(req, "userID"))) : byEmail(s(req, "email"));
                if (c == null) return fail(404, "Customer not found");
                for (String k : new String[]{"firstName", "lastName", "phone", "email", "password"}) if (!s(req, k).isEmpty()) c.addProperty(k, s(req, k));
                return ok("response", o("user", userJson(c)));
            }
            case "shopify-user-details": return withCustomer(req, c -> ok("response", o("customer", customerJson(c))));
            case "shopify-user-add-address": return withCustomer(req, c -> {
                for (String k : new String[]{"firstName", "lastName", "address1", "city", "zip", "country"})
                    if (s(req, k).trim().isEmpty()) return fail(422, k + " is required");
                JsonObject a = o("id", nextId++);
                for (String k : new String[]{"firstName", "lastName", "address1", "address2", "city", "province", "zip", "country", "phone"}) a.addProperty(k, s(req, k).trim());
                c.getAsJsonArray("addresses").add(a);
                JsonObject r = ok("response", o("customer", customerJson(c)));
                r.addProperty("message", "Address added");
                return r;
            });
            case "shopify-user-forgot-password": return byEmail(s(req, "email")) != null ? o("status", 200, "result", 1, "message", "sent") : fail(404, "not found");
            case "reward/create-user": {
                if (s(req, "email").isEmpty()) return fail(422, "Email is required");
                if (members.containsKey(s(req, "email").toLowerCase())) return o("status", 200, "result", 1, "message", "User already exists");
                JsonObject c = byEmail(s(req, "email"));
                return ok("data", joinRewards(c != null ? c : o("id", s(req, "id"), "email", s(req, "email"), "firstName", s(req, "first_name"), "lastName", s(req, "last_name")),
                        earn("SignupCampaign"), "Signed up"));
            }
            case "reward/get-user": return withMember(req, m -> ok("data", m));
            case "reward/earning-points": return ok("data", earning);
            case "referral/share": {
                List<String> emails = new ArrayList<>();
                for (String e : s(req, "emails").split("[,;\\s]+")) if (e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) emails.add(e);
                return emails.isEmpty() ? fail(422, "Please enter a valid email") : ok("data", "Invitation sent to " + String.join(", ", emails));
            }
            case "reward/create-order": return withMember(req, m -> {
                String orderId = s(req, "order_id");
                if (!creditedOrders.add(orderId)) return o("status", 200, "result", 1, "message", "Order already recorded");
                BigDecimal total = orders.values().stream().flatMap(List::stream).filter(ord -> s(ord, "id").equals(orderId)).findFirst()
                        .map(ord -> new BigDecimal(s(ord, "totalPrice"))).orElse(new BigDecimal(s(req, "total_amount_cents").isEmpty() ? "0" : s(req, "total_amount_cents")));
                int points = total.multiply(BigDecimal.valueOf(earn("PlacedOrderCampaign"))).intValue();
                record(m, points, "Order " + (s(req, "order_number").isEmpty() ? orderId : "#" + s(req, "order_number")));
                return ok("data", m);
            });
            case "reward/redeeming-points": return ok("data", redeeming);
            case "reward/redeem-points": return withMember(req, m -> {
                JsonObject way = null;
                for (JsonElement e : redeeming) if (s(e.getAsJsonObject(), "type").equals(s(req, "type"))) way = e.getAsJsonObject();
                if (way == null) return fail(404, "Way to redeem not found");
                int points = n(way, "points", 0);
                if (m.get("points_balance").getAsInt() < points) return fail(422, "Not enough points: " + points + " needed, " + m.get("points_balance").getAsInt() + " in your balance");
                record(m, -points, "Redeemed: " + s(way, "title"));
                return ok("data", s(way, "type").toUpperCase() + "-" + (100000 + random.nextInt(900000)));
            });
            case "reward/points-history": return withMember(req, m -> ok("data", history.get(s(m, "email").toLowerCase())));
            case "get-notifications": return withCustomer(req, c -> ok("data", notes(c)));
            case "contact-us": {
                if (s(req, "name").trim().isEmpty() || !s(req, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || s(req, "message").trim().isEmpty())
                    return fail(422, "Please enter your name, a valid email and a message");
                messages.add(req);
                return o("status", 200, "result", 1, "message", "Thank you, we will get back to you soon");
            }
            default: return fail(404, "Unknown endpoint " + name);
        }
    }

    interface Call<T> {
        JsonObject run(T t);
    }

    JsonObject withCart(JsonObject req, Call<Cart> call) {
        Cart c = carts.get(num(s(req, "cartId")));
        return c == null || c.order != null ? fail(404, "Cart not found") : call.run(c);
    }

    JsonObject withCustomer(JsonObject req, Call<JsonObject> call) {
        JsonObject c = customers.get(num(s(req, "customerId")));
        return c == null ? fail(404, "Customer not found") : call.run(c);
    }

    JsonObject withMember(JsonObject req, Call<JsonObject> call) {
        JsonObject c = customers.get(num(s(req, "customerId")));
        JsonObject m = members.get((c != null ? s(c, "email") : s(req, "email")).toLowerCase());
        return m == null ? fail(404, "User not found") : call.run(m);
    }

    JsonObject addLine(Cart c, JsonObject req) {
        String variant = num(s(req, "merchandiseId"));
        int qty = n(req, "quantity", 1);
        if (!catalog.variants.containsKey(variant)) return fail(404, "Product variant not found");
        if (qty < 1) return fail(422, "Quantity must be at least 1");
        int[] line = c.lines.values().stream().filter(l -> ("" + l[0]).equals(variant)).findFirst().orElse(null);
        if (line != null) line[1] += qty;
        else c.lines.put("" + nextLine++, new int[]{Integer.parseInt(variant), qty});
        return ok("response", cartJson(c));
    }

    static BigDecimal round(BigDecimal x) {
        return x.setScale(2, RoundingMode.HALF_UP);
    }

    JsonObject cartJson(Cart c) {
        BigDecimal percent = c.discount.isEmpty() ? BigDecimal.ZERO : discounts.get(c.discount).get("percentage").getAsBigDecimal();
        BigDecimal subtotal = BigDecimal.ZERO, discount = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, int[]> l : c.lines.entrySet()) {
            JsonObject v = catalog.variants.get("" + l.getValue()[0]), p = catalog.productOfVariant.get("" + l.getValue()[0]);
            BigDecimal total = Catalog.price(v).multiply(BigDecimal.valueOf(l.getValue()[1])), off = round(total.multiply(percent).divide(BigDecimal.valueOf(100)));
            subtotal = subtotal.add(total);
            discount = discount.add(off);
            JsonObject merchandise = catalog.variantJson(v);
            merchandise.add("product", o("id", gid("Product", s(p, "id")), "title", s(p, "title"), "vendor", s(p, "vendor")));
            lines.add(o("id", gid("CartLine", l.getKey()), "quantity", l.getValue()[1], "merchandise", merchandise,
                    "cost", o("totalAmount", catalog.money(total.subtract(off))), "discountAllocations", off.signum() > 0 ? off.toPlainString() : "0"));
        }
        BigDecimal tax = round(subtotal.subtract(discount).multiply(taxPercent).divide(BigDecimal.valueOf(100))), total = subtotal.subtract(discount).add(tax);
        JsonArray arrCost = new JsonArray();
        arrCost.add(o("key", "Subtotal", "value", fmt(subtotal)));
        if (!c.discount.isEmpty()) arrCost.add(o("key", "Discount (" + c.discount + ")", "value", "-" + fmt(discount)));
        arrCost.add(o("key", "Tax", "value", fmt(tax)));
        arrCost.add(o("key", "Total", "value", fmt(total)));
        JsonArray codes = new JsonArray();
        if (!c.discount.isEmpty()) codes.add(o("code", c.discount, "applicable", true));
        return o("id", gid("Cart", c.token), "checkoutUrl", base + "/checkout/" + c.token, "totalQuantity", c.lines.values().stream().mapToInt(l -> l[1]).sum(),
                "lines", lines, "discountCodes", codes, "arrCost", arrCost,
                "cost", o("subtotalAmount", catalog.money(subtotal), "totalTaxAmount", catalog.money(tax), "totalAmount", catalog.money(total)));
    }

    String fmt(BigDecimal amount) {
        return catalog.symbol + round(amount).toPlainString();
    }

    /** The checkout page, "<cart>", and its completion URL, "<cart>/thank_you", which places the order. */
    String checkoutPage(String path, String customerToken) {
        String[] parts = path.split("/");
        Cart c = carts.get(parts[0]);
        if (c == null) return null;
        if (customerToken != null && tokens.containsKey(customerToken)) c.customer = tokens.get(customerToken);
        if (parts.length > 1 && parts[1].equals("thank_you")) {
            if (c.order == null) placeOrder(c);
            return StoreBackend.html("Thank you", "<p>Thank you for your purchase! Your order " + esc(c.order) + " is confirmed.</p>");
        }
        if (c.order != null || c.lines.isEmpty()) return StoreBackend.html("Checkout", "<p>This cart is empty or already paid.</p>");
        JsonObject cart = cartJson(c);
        StringBuilder rows = new StringBuilder("<ul>");
        for (JsonElement l : cart.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            rows.append("<li>").append(esc(s(line.getAsJsonObject("merchandise").getAsJsonObject("product"), "title"))).append(" x ")
                    .append(s(line, "quantity")).append(": ").append(esc(s(line.getAsJsonObject("cost").getAsJsonObject("totalAmount"), "amountFormatted"))).append("</li>");
        }
        JsonArray arrCost = cart.getAsJsonArray("arrCost");
        return StoreBackend.html("Checkout", rows + "</ul><p>Total: " + esc(s(arrCost.get(arrCost.size() - 1).getAsJsonObject(), "value"))
                + "</p><form method=\"get\" action=\"" + base + "/checkout/" + c.token + "/thank_you\"><button type=\"submit\">Pay now</button></form>");
    }

    /** The order's status page, "<order number>" (its statusUrl): its lines, totals and status as the order holds them. */
    String orderPage(String number) {
        JsonObject order = orders.values().stream().flatMap(List::stream).filter(ord -> s(ord, "order_number").equals(number)).findFirst().orElse(null);
        if (order == null) return null;
        StringBuilder rows = new StringBuilder("<p>Placed on " + esc(s(order, "processedAt")) + "</p><ul>");
        for (JsonElement l : order.getAsJsonArray("lineItems")) {
            JsonObject line = l.getAsJsonObject(), v = line.getAsJsonObject("variant");
            rows.append("<li>").append(esc(s(line, "title"))).append(" (").append(esc(s(v, "title"))).append(") x ").append(s(line, "quantity"))
                    .append(" at ").append(esc(s(v.getAsJsonObject("priceV2"), "amountFormatted"))).append("</li>");
        }
        rows.append("</ul>");
        for (JsonElement d : order.getAsJsonArray("discountCodes")) rows.append("<p>Discount code: ").append(esc(s(d.getAsJsonObject(), "code"))).append("</p>");
        return StoreBackend.html("Order " + s(order, "name"), rows + "<p>Subtotal: " + esc(s(order.getAsJsonObject("subtotalPrice"), "amountFormatted"))
                + "</p><p>Tax: " + esc(s(order.getAsJsonObject("totalTax"), "amountFormatted")) + "</p><p>Total: " + esc(fmt(new BigDecimal(s(order, "totalPrice"))))
                + "</p><p>Status: " + s(order, "financialStatus") + ", " + s(order, "fulfillmentStatus") + "</p>");
    }

    void placeOrder(Cart c) {
        JsonObject cart = cartJson(c);
        JsonArray items = new JsonArray();
        for (JsonElement l : cart.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject(), m = line.getAsJsonObject("merchandise");
            items.add(o("title", s(m.getAsJsonObject("product"), "title"), "quantity", line.get("quantity"),
                    "variant", o("id", m.get("id"), "title", m.get("title"), "image", m.get("image"), "priceV2", m.get("priceV2"))));
        }
        for (int[] l : c.lines.values()) {
            JsonObject v = catalog.variants.get("" + l[0]), p = catalog.productOfVariant.get("" + l[0]);
            v.addProperty("qty", Math.max(0, Catalog.qty(v) - l[1]));
            p.addProperty("sold", p.get("sold").getAsInt() + l[1]);
        }
        int number = nextOrder++;
        JsonObject customer = c.customer == null ? null : customers.get(c.customer);
        JsonArray addresses = customer == null ? new JsonArray() : customer.getAsJsonArray("addresses");
        JsonObject cost = cart.getAsJsonObject("cost");
        JsonObject order = o("id", gid("Order", number), "order_number", number, "name", "#" + number, "processedAt", Instant.now().toString(),
                "email", customer == null ? "" : s(customer, "email"), "financialStatus", "PAID", "fulfillmentStatus", "UNFULFILLED",
                "statusUrl", base + "/orders/" + number, "lineItems", items, "discountCodes", cart.get("discountCodes"),
                "subtotalPrice", cost.get("subtotalAmount"), "totalTax", cost.get("totalTaxAmount"), "totalPrice", cost.getAsJsonObject("totalAmount").get("amount"),
                "shippingAddress", addresses.size() > 0 ? addresses.get(0) : null);
        orders.computeIfAbsent(c.customer == null ? "" : c.customer, k -> new ArrayList<>()).add(0, order);
        c.order = "#" + number;
        if (customer != null) notes(customer).add(o("title", "Order placed", "message", "Your order #" + number + " is confirmed.", "created_at", Instant.now().toString()));
    }

    static JsonArray notes(JsonObject c) {
        if (!c.has("notifications")) c.add("notifications", new JsonArray());
        return c.getAsJsonArray("notifications");
    }

    JsonObject byEmail(String email) {
        return customers.values().stream().filter(c -> !email.isEmpty() && s(c, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Phones match when one's digits end with the other's (with or without the country code). */
    JsonObject byPhone(String phone) {
        String d = phone.replaceAll("\\D", "");
        return customers.values().stream().filter(c -> {
            String cd = s(c, "phone").replaceAll("\\D", "");
            return d.length() >= 7 && cd.length() >= 7 && (cd.endsWith(d) || d.endsWith(cd));
        }).findFirst().orElse(null);
    }

    JsonObject newCustomer(JsonObject req) {
        JsonObject c = o("id", nextId++, "firstName", s(req, "firstName"), "lastName", s(req, "lastName"), "email", s(req, "email"),
                "password", s(req, "password"), "phone", s(req, "phone"), "acceptsMarketing", "true".equals(s(req, "acceptsMarketing")), "addresses", new JsonArray());
        customers.put(s(c, "id"), c);
        return c;
    }

    JsonObject userJson(JsonObject c) {
        return o("id", gid("Customer", s(c, "id")), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "email", s(c, "email"),
                "phone", s(c, "phone"), "acceptsMarketing", c.get("acceptsMarketing"));
    }

    JsonObject customerJson(JsonObject c) {
        JsonObject j = userJson(c);
        JsonArray addresses = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("id", gid("MailingAddress", s(a, "id")));
            a.addProperty("name", (s(a, "firstName") + " " + s(a, "lastName")).trim());
            addresses.add(a);
        }
        j.add("addresses", addresses);
        return j;
    }

    JsonObject session(JsonObject c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(c, "id"));
        return o("token", o("accessToken", token, "expiresAt", Instant.now().plusSeconds(30L * 24 * 3600).toString()), "user", userJson(c));
    }

    static JsonObject codeFail(String code, String message) {
        return o("status", 500, "result", 0, "message", message, "response", o("code", code, "message", message));
    }

    JsonObject otpLogin(JsonObject req) {
        String phone = s(req, "countryCode") + s(req, "phone");
        if (s(req, "phone").replaceAll("\\D", "").length() < 7) return codeFail("INVALID", "Please enter a valid phone number");
        if (byPhone(phone) == null && s(req, "email").isEmpty()) return codeFail("EMAIL_REQUIRED", "No account has this phone number; please enter your email");
        int otp = 100000 + random.nextInt(900000);
        otps.put(phone.replaceAll("\\D", ""), "" + otp);
        return ok("response", o("otp", otp, "message", "OTP sent to " + phone));
    }

    JsonObject socialLogin(JsonObject req) {
        String email = s(req, "email"), phone = s(req, "phone");
        JsonObject c;
        if (s(req, "otp_login").equals("1") || s(req, "otp_login").equals("2")) {
            if (otps.remove(phone.replaceAll("\\D", "")) == null) return codeFail("INVALID", "No OTP was sent to this phone number");
            c = byPhone(phone) != null ? byPhone(phone) : byEmail(email);
            if (c != null && s(c, "phone").isEmpty()) c.addProperty("phone", phone);
        } else {
            if (email.isEmpty()) return codeFail("INVALID", "Email is required");
            c = byEmail(email);
        }
        if (c == null) {
            if (email.isEmpty()) return codeFail("INVALID", "Email is required");
            JsonObject fields = req.deepCopy();
            fields.addProperty("password", UUID.randomUUID().toString());
            c = newCustomer(fields);
        }
        return ok("response", session(c));
    }

    int earn(String type) {
        for (JsonElement e : earning) if (s(e.getAsJsonObject(), "type").equals(type)) return n(e.getAsJsonObject(), "points", 0);
        return 0;
    }

    JsonObject joinRewards(JsonObject c, int points, String description) {
        String email = s(c, "email").toLowerCase();
        JsonObject m = o("id", s(c, "id"), "email", s(c, "email"), "first_name", s(c, "firstName"), "last_name", s(c, "lastName"), "points_balance", 0, "points_earned", 0);
        members.put(email, m);
        history.put(email, new ArrayList<>());
        record(m, points, description);
        return m;
    }

    void record(JsonObject m, int points, String description) {
        List<JsonObject> list = history.get(s(m, "email").toLowerCase());
        if (points == 0) return;
        m.addProperty("points_balance", m.get("points_balance").getAsInt() + points);
        if (points > 0) m.addProperty("points_earned", m.get("points_earned").getAsInt() + points);
        list.add(0, o("id", list.size() + 1, "type", points >= 0 ? "EARN" : "REDEEM", "points", points, "description", description, "created_at", Instant.now().toString()));
    }
}
