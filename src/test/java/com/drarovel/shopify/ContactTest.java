/*
 * Opens the contact form from the home drawer and fills name, email and phone but not the message.
 * Sending must then show a toast asking for the message and keep the screen open. Once a message
 * is typed, sending must show the thank-you toast and finish the screen.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarovel.shopify.activities.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contact form, from the drawer's entry, sends its message to the stand-in; a missing field is refused. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends AppTestBase {

    @Test
    public void contactFormSendsTheMessage() {
        Activity home = home();
        openDrawer(home);
        click(home, "Contact us");
        Activity contact = next(home);
        assertEquals(ContactUsActivity.class, contact.getClass());
        type(contact, R.id.name, "Sam Lee");
        type(contact, R.id.email, "sam@example.com");
        type(contact, R.id.phone, "+15550100");

        click(contact, "Send");
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());

        type(contact, R.id.message, "Do you ship to Canada?");
        click(contact, "Send");
        // The thank-you toast is polled for rather than read at once, since it comes only after
        // the send completes.
        assertTrue(waitUntil(() -> "Thank you, we will get back to you soon".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(contact.isFinishing());
    }
}
