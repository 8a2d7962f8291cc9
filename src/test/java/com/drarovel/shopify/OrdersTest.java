/*
 * Places an order through the backend before any screen opens: a login token, a cart of two units,
 * then a visit to the checkout's thank-you page. The customer's first order is then read back as
 * the expected values. The app goes through the drawer's My orders, which asks for a login first,
 * and must list that order's number and total. It must also open the order's status page in a web
 * view. The second test signs up a new email each run, so its customer has no orders.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in customer's orders are listed from the stand-in and open their status page; no orders, the empty state. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTestBase {

    @Test
    public void loggedInCustomerSeesOrdersAndOpensOne() throws Exception {
        String token = api("shopify-user-login", "{\"email\":\"test@example.com\",\"password\":\"secret123\"}")
                .getAsJsonObject("response").getAsJsonObject("token").get("accessToken").getAsString();
        String checkout = api("create-cart", "{\"merchandiseId\":\"201\",\"quantity\":2}").getAsJsonObject("response").get("checkoutUrl").getAsString();
        // The thank_you page of that checkout is visited with the customer's token before the
        // orders are read on the next line.
        browse(checkout + "/thank_you", token);
        JsonObject order = api("get-customer-orders", "{\"customerId\":\"1\"}").getAsJsonArray("response").get(0).getAsJsonObject();

        Activity home = home();
        openDrawer(home);
        click(home, "My orders");
        Activity login = next(home);
        assertEquals(LoginActivity.class, login.getClass());
        // My orders first needs a session, so the login screen comes up; once logged in, home is
        // reached again and the drawer is used a second time.
        logIn(login);
        assertTrue(waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        Activity home2 = next(login);
        openDrawer(home2);
        click(home2, "My orders");
        Activity orders = next(home2);
        assertEquals(OrdersActivity.class, orders.getClass());
        // The order number and total are read from the backend, not written as fixed strings.
        String number = "Order ID: #" + order.get("order_number").getAsString();
        assertTrue(waitUntil(() -> texts(orders).contains(number)));
        assertTrue(texts(orders).contains(order.get("totalPrice").getAsString()));

        ((View) find(orders.getWindow().getDecorView(), number).getParent()).findViewById(R.id.track_order).performClick();
        Activity status = next(orders);
        assertEquals(WebActivity.class, status.getClass());
        WebView web = status.findViewById(R.id.webview_view);
        assertEquals(order.get("statusUrl").getAsString(), shadowOf(web).getLastLoadedUrl());
        // The status URL is fetched with the token to check the page shows the order name, the
        // variant bought twice, the total and PAID.
        String page = browse(shadowOf(web).getLastLoadedUrl(), token);
        assertTrue(page.contains("Order " + order.get("name").getAsString()) && page.contains("Denim Jacket (M / Blue) x 2")
                && page.contains(order.get("totalPrice").getAsString()) && page.contains("PAID"));
    }

    @Test
    public void customerWithoutOrdersSeesEmptyState() throws Exception {
        // nanoTime makes the email differ on each run, so the signup does not reuse an existing
        // account.
        String email = "orders" + System.nanoTime() + "@example.com";
        api("shopify-user-signup", "{\"firstName\":\"No\",\"lastName\":\"Orders\",\"email\":\"" + email + "\",\"password\":\"secret123\"}");
        login(email, "secret123");
        Activity home = home();
        openDrawer(home);
        click(home, "My orders");
        Activity orders = next(home);
        assertEquals(OrdersActivity.class, orders.getClass());
        assertTrue(waitUntil(() -> texts(orders).contains("No orders yet")));
    }
}
