/*
 * Seeds one address for a new customer through the backend API, then drives the address list and
 * the add-address form. The list must show the seeded address. The form must refuse an empty
 * address line with a toast and stay open. A complete form must close, after which the list,
 * brought back to the foreground, shows the new address and the backend holds two.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.ui.AddAddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The address list from the stand-in, and adding an address through the form. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {

    /**
     * Reads the customer's addresses straight from the backend's user-details endpoint, so the
     * final count is checked apart from what the list screen renders.
     */
    private static JsonArray addresses(String customerId) throws Exception {
        return api("shopify-user-details", "{\"customerId\":\"" + customerId + "\"}")
                .getAsJsonObject("response").getAsJsonObject("customer").getAsJsonArray("addresses");
    }

    @Test
    public void listAndAddAddresses() throws Exception {
        // The signup answer carries a global customer id; only the part after the Customer prefix
        // is sent as customerId here and below.
        String id = signedIn("Bea").get("id").getAsString().replace("gid://shopify/Customer/", "");
        api("shopify-user-add-address", "{\"customerId\":\"" + id + "\",\"firstName\":\"Bea\",\"lastName\":\"Tester\","
                + "\"address1\":\"1 Old Road\",\"city\":\"Pune\",\"zip\":\"411001\",\"country\":\"India\"}");
        Activity account = accountTab();
        account.findViewById(R.id.address_text).performClick();
        Intent toList = shadowOf(account).getNextStartedActivity();
        // The list is built here rather than through next so its controller is kept for the
        // lifecycle replay further down.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class, toList).setup();
        Activity list = controller.get();
        assertTrue(waitUntil(() -> texts(list).contains("1 Old Road, Pune, India")));

        list.findViewById(R.id.add_address_activity).performClick();
        Activity form = next(list);
        assertEquals(AddAddressActivity.class, form.getClass());
        int[] fields = {R.id.first_name, R.id.last_name, R.id.address1, R.id.city, R.id.zip, R.id.country};
        String[] values = {"Bea", "Tester", "2 New Street", "Mumbai", "400001", "India"};
        // Index 2 is the address line, left empty so the first save hits the form's check for a
        // missing address.
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(i == 2 ? "" : values[i]);
        form.findViewById(R.id.save).performClick();
        assertEquals("Please enter Address", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.address1)).setText(values[2]);
        form.findViewById(R.id.save).performClick();
        assertTrue(waitUntil(form::isFinishing));

        // Running the list through stop and back to resume gives it a chance to load again from
        // the backend after the form has closed.
        controller.pause().stop().restart().start().resume();
        assertTrue(waitUntil(() -> texts(list).contains("2 New Street, Mumbai, India")));
        assertEquals(2, addresses(id).size());
    }
}
