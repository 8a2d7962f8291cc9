/*
 * Keeps the app's session in one private SharedPreferences file. Each getter returns a fixed
 * default when its key was never written: "" for most keys, "0" for the flag and "1" for both
 * rates. Cached answers go under the "VALUE_" and "STRING_" prefixes. The cart total is computed
 * from the local cart table rather than stored.
 */
package com.drarovel.shopify.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarovel.shopify.R;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;

import java.util.HashMap;

/** The app's stored session: the logged-in user, language, currency, screen flags and cached answers. */
public class SessionManager {

    private static final String PREF_NAME = "shop_session";

    /**
     * IS_LOGIN is stored as a boolean, unlike every other key. It must not be read through get(),
     * which calls getString and would throw ClassCastException for it.
     */
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String USER_ID = "USER_ID";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PHONE = "USER_PHONE";
    /**
     * These are the keys getUserDetails returns and logout removes along with IS_LOGIN.
     */
    private static final String[] USER_KEYS = {ACCESS_TOKEN, USER_ID, USER_FIRST_NAME, USER_LAST_NAME, USER_EMAIL, USER_PHONE};

    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        // The application context is used when available, so the session object does not keep an
        // activity alive; the given context is the fallback.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key, String def) {
        return pref.getString(key, def);
    }

    private void put(String key, String value) {
        // apply writes to disk in the background, but a later get on this file sees the new value
        // at once.
        pref.edit().putString(key, value).apply();
    }

    public void createLoginSession(String accessToken, String userId, String firstName, String lastName, String email, String phone) {
        // All login fields go into one editor, so they are applied together.
        pref.edit().putBoolean(IS_LOGIN, true)
                .putString(ACCESS_TOKEN, accessToken)
                .putString(USER_ID, userId)
                .putString(USER_FIRST_NAME, firstName)
                .putString(USER_LAST_NAME, lastName)
                .putString(USER_EMAIL, email)
                .putString(USER_PHONE, phone)
                .apply();
    }

    /** The user's details; every key is present, "" when nobody is logged in. */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        for (String key : USER_KEYS) {
            user.put(key, get(key, ""));
        }
        return user;
    }

    /** Ends the login session; language, currency and cached screens stay. */
    public void logout() {
        // IS_LOGIN and every user key are removed in one editor and applied together.
        SharedPreferences.Editor editor = pref.edit().remove(IS_LOGIN);
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** The backend token of this app, from the app's resources. */
    public String getAppifyAccessToken() {
        return context.getString(R.string.appify_access_token);
    }

    public void setLanguage(String language) {
        put("LOCALE", language);
    }

    public String getLocale() {
        return get("LOCALE", "");
    }

    public String getPin() {
        return get("PIN", "");
    }

    public String getShopName() {
        return get("SHOP_NAME", "");
    }

    public void setFlag(String flag) {
        put("FLAG", flag);
    }

    public String getFlag() {
        return get("FLAG", "0");
    }

    /** Cache of whole answers by name, e.g. "OVERALL" (the design) and "DEMO_SESSION". */
    public void setValue(String key, String value) {
        // The prefix keeps this namespace apart from the string cache and the other settings.
        // setValue("OVERALL", x) writes "VALUE_OVERALL", while setValueString("OVERALL", x) writes
        // "STRING_OVERALL".
        put("VALUE_" + key, value);
    }

    public String getValue(String key) {
        return get("VALUE_" + key, "");
    }

    /** Cache of string answers by name, e.g. "GET_STRING" (the app texts). */
    public void setValueString(String key, String value) {
        put("STRING_" + key, value);
    }

    public String getValueString(String key) {
        return get("STRING_" + key, "");
    }

    public void setCurrencyCode(String code) {
        put("CURRENCY_CODE", code);
    }

    public String getCurrencyCode() {
        return get("CURRENCY_CODE", "");
    }

    public void setCurrencySymbol(String symbol) {
        put("CURRENCY_SYMBOL", symbol);
    }

    public String getCurrencySymbol() {
        return get("CURRENCY_SYMBOL", "");
    }

    public void setCountryIsocode(String code) {
        put("COUNTRY_ISO_CODE", code);
    }

    public String getCountryIsocode() {
        return get("COUNTRY_ISO_CODE", "");
    }

    public void setCountryCodeRate(String rate) {
        put("COUNTRY_CODE_RATE", rate);
    }

    public String getCountryCodeRate() {
        // Defaults to "1" rather than "" when no rate was stored, so the default parses as a
        // number.
        return get("COUNTRY_CODE_RATE", "1");
    }

    public void setBaseCountryCodeRate(String rate) {
        put("BASE_COUNTRY_CODE_RATE", rate);
    }

    public String getBaseCountryCodeRate() {
        // Uses the same "1" default as the country rate.
        return get("BASE_COUNTRY_CODE_RATE", "1");
    }

    public void setBaseCurrency(String currency) {
        put("BASE_CURRENCY", currency);
    }

    public void setCurrentCurrency(String currency) {
        put("CURRENT_CURRENCY", currency);
    }

    public void setSorting(String sorting) {
        put("SORTING", sorting);
    }

    public String getSorting() {
        return get("SORTING", "");
    }

    public void setItemPosition(String position) {
        put("ITEM_POSITION", position);
    }

    public String getItemPosition() {
        return get("ITEM_POSITION", "");
    }

    public void setColorName(String colorName) {
        put("COLOR_NAME", colorName);
    }

    public String getColorName() {
        return get("COLOR_NAME", "");
    }

    public void setInstock(String instock) {
        put("INSTOCK", instock);
    }

    public void setStock(String stock) {
        put("STOCK", stock);
    }

    public void setProductType(String productType) {
        put("PRODUCT_TYPE", productType);
    }

    public void setProductName(String productName) {
        put("PRODUCT_NAME", productName);
    }

    public void setTotelItem(String totalItems) {
        put("TOTAL_ITEM", totalItems);
    }

    public void setVenderName(String vendor) {
        put("VENDOR_NAME", vendor);
    }

    public void setVendorClicked(String clicked) {
        put("VENDOR_CLICKED", clicked);
    }

    public void setAdditionalNote(String note) {
        put("ADDITIONAL_NOTE", note);
    }

    /** Total of the local cart: price times quantity of every row. */
    public Float getTotalAmount() {
        // Summed row by row in float arithmetic. For example, a row priced "12.50" with count 2
        // plus a row priced "abc" gives 25.0, with the second row skipped.
        float total = 0;
        for (CartTable row : DatabaseManager.getFullCart()) {
            try {
                // A price that is null or not a number throws inside parseFloat, and only that row
                // is left out.
                total += Float.parseFloat(row.discounted_price) * row.count;
            } catch (Exception ignored) {
            }
        }
        return total;
    }

    public String getCartTotal() {
        // Uses Float's string form, so 25.0 becomes "25.0" and an empty cart gives "0.0".
        return "" + getTotalAmount();
    }
}
