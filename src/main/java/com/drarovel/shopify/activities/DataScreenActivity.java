package com.drarovel.shopify.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderInfoRow;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelResultCheck;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Shared part of the small data screens (lists and forms): locale, stored design, title bar
 * (title_bar.xml ids back and title_name), one backend call with the no-network retry dialog,
 * rows of HolderInfoRow in "list" with "empty_text", and form posting.
 */
public abstract class DataScreenActivity extends BaseActivity {

    /**
     * Null when OVERALL is unset: "" + null gives the text "null", which Gson parses to null.
     * Readers use it inside try.
     */
    protected ModelOverallScreen modelOverallScreen;
    protected String locale;

    /**
     * Exceptions from the handler are shown as a snack bar, not thrown.
     */
    protected interface OnAnswer {
        void onAnswer(String response) throws Exception;
    }

    /**
     * Needs sessionManager, so call it after super.onCreate and before any findViewById.
     */
    protected void setScreen(int layout, String title) {
        setContentView(layout);
        locale = sessionManager.getLocale().equals("") ? "en" : sessionManager.getLocale();
        try {
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
        } catch (Exception ignored) {
        }
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    /** POSTs body to url, or GETs it when body is null; no network offers retry or close. */
    protected void callApi(String type, String url, JSONObject body, OnAnswer onAnswer) {
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String data) {
            }

            @Override
            public void onApiResponse(String data, String response) {
                try {
                    onAnswer.onAnswer(response);
                } catch (Exception e) {
                    showSnackBar("" + e.getMessage());
                }
            }

            @Override
            public void onApiError(String data, String error) {
                // An error text of "null" is handled as no network. Retry repeats this call with
                // the same arguments; close finishes the screen.
                if (error.equals("null")) {
                    showInternetDialogs(hit -> {
                        if (hit == 1) {
                            callApi(type, url, body, onAnswer);
                        } else {
                            finish();
                        }
                    });
                } else {
                    showSnackBar(error);
                }
            }

            @Override
            public void onApiExecutionStop(String data) {
            }
        });
        if (body == null) {
            apiManager.getReuestWithToken(getClass().getSimpleName(), type, url, sessionManager.getAppifyAccessToken(), locale);
        } else {
            apiManager.postRequest(getClass().getSimpleName(), type, url, sessionManager.getAppifyAccessToken(), body, locale);
        }
    }

    /** Rows of {title, details}, or the empty text when there are none. */
    protected void showRows(List<String[]> rows) {
        showRows(rows, null);
    }

    /** Rows as above; a tap on a row hands its position to onTap, when given. */
    protected void showRows(List<String[]> rows, IntConsumer onTap) {
        PlaceHolderView list = findViewById(R.id.list);
        for (int i = 0; i < rows.size(); i++) {
            // Copied per iteration so each row's lambda keeps its own index.
            int position = i;
            list.addView(new HolderInfoRow(rows.get(i)[0], rows.get(i)[1], onTap == null ? null : v -> onTap.accept(position)));
        }
        // Rows are added to whatever the list already holds. Only an empty rows list shows the
        // empty text.
        findViewById(R.id.empty_text).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The reward balance passed in "Points" (text "null" when unknown). */
    protected void showBalance(boolean known) {
        String points = getIntent().getStringExtra("Points");
        TextView balance = findViewById(R.id.balance_text);
        balance.setText("Your balance: " + points + " " + getString(R.string.Points));
        // The text is set even when hidden. It shows only when known is true and "Points" is
        // present and not "null".
        balance.setVisibility(known && points != null && !points.equals("null") ? View.VISIBLE : View.GONE);
    }

    /** The inputs' trimmed texts under keys; null, after a message, when one of the first `required` is empty. */
    protected JSONObject form(int[] ids, String[] keys, int required) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < ids.length; i++) {
            EditText input = findViewById(ids[i]);
            String value = input.getText().toString().trim();
            // Only the first `required` inputs are checked, stopping at the first empty one. Later
            // inputs may be sent as "".
            if (i < required && value.isEmpty()) {
                Toast.makeText(this, "Please enter " + input.getHint(), Toast.LENGTH_SHORT).show();
                return null;
            }
            put(body, keys[i], value);
        }
        return body;
    }

    /** Posts a form and shows the answer's message; a success closes the screen. */
    protected void submit(String type, String url, JSONObject body) {
        callApi(type, url, body, response -> {
            ModelResultCheck result = MainApplication.getGsonObj().fromJson(response, ModelResultCheck.class);
            Toast.makeText(this, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
            // The status field of the answer body, not the HTTP code, decides whether the screen
            // closes.
            if (result.getStatus() == 200) {
                finish();
            }
        });
    }

    protected static JSONObject put(JSONObject json, String key, Object value) {
        try {
            // A failing put leaves the key out. The object is returned either way, so calls can
            // chain.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** Sets a design colour as text colour or background; a missing or bad value leaves the view as it is. */
    protected static void colour(View view, String colour, boolean text) {
        try {
            // A view that is not a TextView, given text true, fails the cast and is left as it is.
            if (text) {
                ((TextView) view).setTextColor(Color.parseColor(colour));
            } else {
                view.setBackgroundColor(Color.parseColor(colour));
            }
        } catch (Exception ignored) {
        }
    }
}
