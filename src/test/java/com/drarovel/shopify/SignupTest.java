/*
 * Exercises the signup screen, reached from the login screen's sign link. A fresh email must lead
 * to MainActivity, with the session holding that email, the first name and the same user id that a
 * later api login returns. A taken email must give a server refusal, while an empty first name and
 * a six-character password must each be refused in a dialog. After those refusals no activity may
 * be started and no user id stored.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.ui.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A new customer signs up from the login screen; a taken email and an empty required field are refused. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends AppTestBase {

    /**
     * Starts from the login activity given by accountTab and asserts that the sign link really
     * opened SignupActivity.
     */
    private static Activity signupScreen() {
        Activity login = accountTab();
        login.findViewById(R.id.sign_txt).performClick();
        Activity signup = next(login);
        assertEquals(SignupActivity.class, signup.getClass());
        return signup;
    }

    /**
     * Only the first name and email vary. Last name, phone and a 10-character password are fixed,
     * and the form is submitted at the end.
     */
    private static void fill(Activity signup, String first, String email) {
        ((EditText) signup.findViewById(R.id.first_name_edt)).setText(first);
        ((EditText) signup.findViewById(R.id.last_name_edt)).setText("Newman");
        ((EditText) signup.findViewById(R.id.email_edt)).setText(email);
        ((EditText) signup.findViewById(R.id.phone_edt)).setText("9123456780");
        ((EditText) signup.findViewById(R.id.password_edt)).setText("secret1234");
        signup.findViewById(R.id.sign_btn).performClick();
    }

    @Test
    public void newCustomerSignsUpAndCanLogIn() throws Exception {
        Activity signup = signupScreen();
        // nanoTime makes the address new on each run, so the server never sees it as taken.
        String email = "new" + System.nanoTime() + "@example.com";
        fill(signup, "Nina", email);
        // peekNextStartedActivity leaves the intent in place, so the next line can take it with
        // getNextStartedActivity.
        assertTrue(waitUntil(() -> shadowOf(signup).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(signup);
        assertEquals(email, session.getUserDetails().get("USER_EMAIL"));
        assertEquals("Nina", session.getUserDetails().get("USER_FIRST_NAME"));
        // Logging in with the same email and password must give the id that signup stored, so the
        // session holds the server's id.
        String id = api("shopify-user-login", "{\"email\":\"" + email + "\",\"password\":\"secret1234\"}")
                .getAsJsonObject("response").getAsJsonObject("user").get("id").getAsString();
        assertEquals(session.getUserDetails().get("USER_ID"), id);
    }

    @Test
    public void takenEmailAndEmptyFirstNameAreRefused() {
        Activity signup = signupScreen();
        fill(signup, "Jane", "test@example.com");
        // Both conditions are awaited, so the dialog read next is the server's answer and the
        // request has finished.
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && signup.findViewById(R.id.progress).getVisibility() == View.GONE));
        assertEquals("Email has already been taken", dialogMessage());

        fill(signup, "", "other" + System.nanoTime() + "@example.com");
        // This is read right after the click, with no waiting, unlike the taken-email answer
        // above.
        assertEquals("Please enter your first name", dialogMessage());
        ((EditText) signup.findViewById(R.id.first_name_edt)).setText("Jane");
        ((EditText) signup.findViewById(R.id.password_edt)).setText("secret");
        signup.findViewById(R.id.sign_btn).performClick();
        assertEquals("Use at least 7 characters", dialogMessage());
        assertNull(shadowOf(signup).peekNextStartedActivity());
        // After the refusals the stored USER_ID is the empty string, not null.
        assertEquals("", new SessionManager(signup).getUserDetails().get("USER_ID"));
    }
}
