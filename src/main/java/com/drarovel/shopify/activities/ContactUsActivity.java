/*
 * Contact form screen. onCreate sets up the title bar and stored design, then colours the root,
 * header, each input and the submit button from contact_us_screen. A failure in that styling skips
 * what follows it but keeps the form usable. Submit collects the four inputs into a JSON body and
 * posts it, and a 200 status closes the screen.
 */
package com.drarovel.shopify.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.drarovel.shopify.models.ModelOverallScreen;

import org.json.JSONObject;

/** Contact form styled by contact_us_screen; Submit sends the message. A push may pass "ID"; it is not used. */
public class ContactUsActivity extends DataScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(R.layout.activity_contact_us, "Contact us");
        // The order must match the keys at the submit step, since form pairs them by position.
        int[] inputs = {R.id.name, R.id.email, R.id.message, R.id.phone};
        TextView submit = findViewById(R.id.submit);
        // Any missing design field stops the remaining styling here, but the click listener below
        // is still set.
        try {
            ModelOverallScreen.ResponseBean.ContactUsScreenBean style = modelOverallScreen.getResponse().getContact_us_screen();
            colour(findViewById(R.id.root), style.getBackground_colour(), false);
            colour(findViewById(R.id.action_bar), style.getHeader_background_colour(), false);
            colour(findViewById(R.id.title_name), style.getHeader_text_colour(), true);
            changeStatusbarColour("" + style.getHeader_background_colour());
            // Each input gets both a background and a text colour from the design.
            for (int id : inputs) {
                colour(findViewById(id), style.getInput_background_colour(), false);
                colour(findViewById(id), style.getInput_text_colour(), true);
            }
            colour(submit, style.getButton_background_colour(), false);
            colour(submit, style.getButton_title_colour(), true);
            if (style.getButton_title() != null) {
                submit.setText(style.getButton_title());
            }
        } catch (Exception ignored) {
        }
        submit.setOnClickListener(v -> {
            // required = 3 makes name, email and message mandatory and phone optional. An empty
            // required field shows a toast and yields null.
            JSONObject body = form(inputs, new String[]{"name", "email", "message", "phone"}, 3);
            if (body != null) {
                submit("CONTACT_US", "https://app.shop.example/api/contact-us", body);
            }
        });
    }
}
