/*
 * Covers each way to log in from the Account tab, reading the outcome from SessionManager's saved
 * user details after each attempt. A failed attempt must leave USER_ID empty and start no screen;
 * a success must start MainActivity and store the customer id. The phone test reads the OTP the
 * backend answered straight from the login screen's private modelSocialSignup field by reflection,
 * in place of the SMS. Forgot password is checked by its toast and whether the screen finishes;
 * the Google and Facebook buttons are checked by the screen each starts.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drarovel.shopify.activities.ForgotPasswordActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelSocialSignup;
import com.drarovel.shopify.ui.LoginActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the Account tab by email, by phone OTP, forgot password, and the social buttons. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    private static Activity loginScreen() {
        // Every test here starts on LoginActivity, and this check makes sure the Account tab led
        // there.
        Activity login = accountTab();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static String userId(Activity activity) {
        // An empty string means nobody is logged in, as the failure checks below assert.
        return new SessionManager(activity).getUserDetails().get("USER_ID");
    }

    @Test
    public void emailLoginRefusesAWrongPasswordAndLogsInWithTheRightOne() {
        Activity login = loginScreen();
        View progress = login.findViewById(R.id.progress_bar);
        type(login, R.id.email_edt, "test@example.com");
        type(login, R.id.password_edt, "wrong-password");
        login.findViewById(R.id.login_btn).performClick();
        // The progress bar going away marks the end of the request, so the dialog is read only
        // after it.
        assertTrue(waitUntil(() -> progress.getVisibility() == View.GONE));
        assertEquals("User not found", dialogMessage());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", userId(login));

        // The email field keeps its text, so only the password is retyped.
        type(login, R.id.password_edt, "secret123");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        // getNextStartedActivity takes the intent off the queue, unlike the peek used while
        // waiting.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("gid://shopify/Customer/1", userId(login));
        assertEquals("Jane", new SessionManager(login).getUserDetails().get("USER_FIRST_NAME"));
    }

    @Test
    public void phoneLoginRefusesAWrongOtpAndLogsInWithTheOneSent() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.phone_layout).performClick();
        type(login, R.id.edittext_phone, "9876543210");
        login.findViewById(R.id.continue_btn).performClick();
        assertTrue(waitUntil(() -> login.findViewById(R.id.otp_verfication_layout).getVisibility() == View.VISIBLE));
        // The two-minute expiry text shows once the OTP layout is visible.
        assertTrue(texts(login).contains("The OTP will expire in 02:00"));
        // The OTP the stand-in answered (the SMS a user would read).
        Field answer = LoginActivity.class.getDeclaredField("modelSocialSignup");
        answer.setAccessible(true);
        int otp = ((ModelSocialSignup) answer.get(login)).getResponse().getOtp();
        // Eleven digits are typed but only six kept, so the field holds at most six characters.
        type(login, R.id.edit_verify_otp, "12345678901");
        assertEquals("123456", ((EditText) login.findViewById(R.id.edit_verify_otp)).getText().toString());

        // The wrong OTP always differs from the real one and keeps six digits: 123456 becomes
        // 123457, and 999999 becomes 100000 instead of the seven-digit 1000000.
        type(login, R.id.edit_verify_otp, "" + (otp == 999999 ? 100000 : otp + 1));
        login.findViewById(R.id.register_otp).performClick();
        // The dialog is read right after the click, with no wait for a request.
        assertEquals("Invalid OTP", dialogMessage());
        assertEquals("", userId(login));

        type(login, R.id.edit_verify_otp, "" + otp);
        login.findViewById(R.id.register_otp).performClick();
        assertTrue(waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("gid://shopify/Customer/1", userId(login));
    }

    @Test
    public void forgotPasswordSendsForAKnownEmailOnly() {
        Activity login = loginScreen();
        login.findViewById(R.id.forgot_password).performClick();
        Activity forgot = next(login);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        type(forgot, R.id.email, "nobody@example.com");
        forgot.findViewById(R.id.send).performClick();
        // An unknown email shows "not found" and keeps the screen open for another try.
        assertTrue(waitUntil(() -> "not found".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.email, "test@example.com");
        forgot.findViewById(R.id.send).performClick();
        assertTrue(waitUntil(() -> "sent".equals(ShadowToast.getTextOfLatestToast())));
        // A known email shows "sent" and finishes the screen.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void socialButtonsStartTheirSdks() {
        Activity login = loginScreen();
        login.findViewById(R.id.llGoogle).performClick();
        Intent google = shadowOf(login).getNextStartedActivity();
        // Google's sign-in activity is matched by part of its class name; the assertion message
        // prints the actual name on failure.
        assertTrue(google.getComponent().getClassName(), google.getComponent().getClassName().contains("SignInHubActivity"));
        login.findViewById(R.id.llFacebook).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        // Any activity in the com.facebook package counts as the Facebook SDK starting.
        assertTrue("" + facebook, facebook.getComponent().getClassName().startsWith("com.facebook."));
    }
}
