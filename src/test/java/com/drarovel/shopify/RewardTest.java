/*
 * Drives the reward screens under Robolectric. Both tests reach the reward screen from the home
 * screen's Account tab and check what it shows against answers from the api helper. The first test
 * opens each child screen (ways to earn, redeem, history) from one reward activity, then tries the
 * friend invite twice. The second test gives a new signed-in customer points through two api
 * calls, redeems once, and reopens the reward screen to see the new balance and its history entry.
 */
package com.drarovel.shopify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.drarovel.shopify.activities.HistoryRewardPointsActivity;
import com.drarovel.shopify.activities.ReedemRewardPointActivity;
import com.drarovel.shopify.activities.RewardPointActivity;
import com.drarovel.shopify.activities.WayToEarnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reward points of the logged-in customer: balance, ways to earn and redeem, history, referral. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest extends AppTestBase {

    @Test
    public void rewardScreensShowTheCustomersPoints() throws Exception {
        login();
        Activity home = home();
        click(home, "Account");
        Activity account = next(home);
        account.findViewById(R.id.reward).performClick();
        Activity rewards = next(account);
        assertEquals(RewardPointActivity.class, rewards.getClass());
        // The expected balance comes from the api answer and is not hard-coded, so the check holds
        // whatever the test account already holds.
        String balance = api("reward/get-user", "{\"email\":\"test@example.com\"}").getAsJsonObject("data").get("points_balance").getAsString();
        assertTrue(waitUntil(() -> texts(rewards).contains(balance + " Points")));

        // Each child screen below is opened from the same rewards activity, so each next(rewards)
        // takes the screen started by the click just before it.
        rewards.findViewById(R.id.waystoearn).performClick();
        Activity earn = next(rewards);
        assertEquals(WayToEarnActivity.class, earn.getClass());
        assertTrue(waitUntil(() -> texts(earn).contains("Get 100 points for creating an account")
                && texts(earn).contains("Earn 1 point for every $1 spent") && texts(earn).contains("Your balance: " + balance + " Points") && texts(earn).contains("100 Points")));

        rewards.findViewById(R.id.linear_layout_redeem).performClick();
        Activity redeem = next(rewards);
        assertEquals(ReedemRewardPointActivity.class, redeem.getClass());
        assertTrue(waitUntil(() -> texts(redeem).contains("Get $5 off your order for 500 points") && texts(redeem).contains("Get free shipping for 300 points")
                && texts(redeem).contains("500 Points") && texts(redeem).contains("300 Points")));

        rewards.findViewById(R.id.history_layout).performClick();
        Activity history = next(rewards);
        assertEquals(HistoryRewardPointsActivity.class, history.getClass());
        assertTrue(waitUntil(() -> texts(history).contains("Opening balance")));

        // The first click is made while the email field is still empty and must give the refusal
        // toast; only then is the field filled and the click repeated.
        rewards.findViewById(R.id.send_link_text).performClick();
        assertEquals("Please enter email id", ShadowToast.getTextOfLatestToast());
        ((EditText) rewards.findViewById(R.id.email_edt)).setText("friend@example.com");
        rewards.findViewById(R.id.send_link_text).performClick();
        // The refusal above is asserted straight after the click, while the confirmation is polled
        // with waitUntil.
        assertTrue(waitUntil(() -> "Invitation sent to friend@example.com".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void signedUpCustomerRedeemsAWay() throws Exception {
        String email = signedIn("Rae").get("email").getAsString();
        // The 350 expected below is these 100 points plus 250 from the order created next.
        api("reward/create-user", "{\"email\":\"" + email + "\"}"); // as the app's signup does: 100 points
        api("reward/create-order", "{\"email\":\"" + email + "\",\"order_id\":\"" + email + "\",\"total_amount_cents\":\"250\"}");
        Activity home = home();
        click(home, "Account");
        Activity account = next(home);
        account.findViewById(R.id.reward).performClick();
        Activity rewards = next(account);
        assertTrue(waitUntil(() -> texts(rewards).contains("350 Points")));
        rewards.findViewById(R.id.linear_layout_redeem).performClick();
        Activity redeem = next(rewards);
        assertTrue(waitUntil(() -> texts(redeem).contains("Get $5 off your order for 500 points")));
        click(redeem, "Get $5 off your order for 500 points");
        // With 500 needed and 350 held, this way is refused, and the balance stays at 350 for the
        // 300-point way.
        assertTrue(waitUntil(() -> "Not enough points: 500 needed, 350 in your balance".equals(ShadowToast.getTextOfLatestToast())));
        click(redeem, "Get free shipping for 300 points");
        // String.valueOf turns a missing toast (null) into the text "null", so matches never
        // throws while polling. The six digits vary, so only their shape is checked.
        assertTrue(waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("FREESHIPPING-\\d{6}")));

        // A new reward screen is opened after the redemption, where 350 − 300 = 50 points are
        // expected.
        account.findViewById(R.id.reward).performClick();
        Activity after = next(account);
        assertTrue(waitUntil(() -> texts(after).contains("50 Points")));
        after.findViewById(R.id.history_layout).performClick();
        Activity history = next(after);
        assertTrue(waitUntil(() -> texts(history).contains("Redeemed: Free shipping")));
    }
}
