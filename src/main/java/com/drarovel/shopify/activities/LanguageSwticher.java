package com.drarovel.shopify.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarovel.shopify.R;

/** The app languages as radio buttons; a pick stores it and restarts the app from the splash screen. */
public class LanguageSwticher extends BaseActivity {

    // The design data offers no language list, so a short fixed one: name, code.
    private static final String[][] LANGUAGES = {{"English", "en"}, {"Arabic", "ar"}, {"French", "fr"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_swticher);
        ((TextView) findViewById(R.id.title_name)).setText("Language");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // An empty stored locale means "en", as the API requests send it.
        String current = sessionManager.getLocale().equals("") ? "en" : sessionManager.getLocale();
        RadioGroup radioLanguage = findViewById(R.id.radio_language);
        for (String[] language : LANGUAGES) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(language[0]);
            radioButton.setTextSize(14);
            // The stored code picks the checked button. A code not in LANGUAGES leaves every
            // button unchecked.
            radioButton.setChecked(language[1].equals(current));
            radioButton.setOnClickListener(v -> {
                // The lambda captures this iteration's language, so each button stores its own
                // code.
                sessionManager.setLanguage(language[1]);
                // NEW_TASK with CLEAR_TASK drops every screen of the task, so the whole app
                // restarts from the splash screen in the new language.
                startActivity(new Intent(this, SplashActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            });
            radioLanguage.addView(radioButton);
        }
    }
}
