/*
 * Shows one countdown banner and handles taps on it, using a model taken from a loosely typed
 * object. The constructor copies the object into a Model through a Gson round-trip. setDataOnView
 * then loads the image and optional caption and parses the UTC end time. It sets up the counter,
 * whose per-unit ticks are split into single-digit text views. onElementClick maps the model's
 * action to a screen, and bottomNavGoToAction handles the named in-app screens. The view fields
 * must be assigned before setDataOnView runs.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.AllCategoryActivity;
import com.drarovel.shopify.activities.AllCatogoriesNewMenu;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.tsuryo.androidcountdown.Counter;
import com.tsuryo.androidcountdown.TimeUnits;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HolderCountDownTime {

    Context mContext;
    /**
     * Filled only by the constructor; if the Gson conversion throws, it stays null.
     */
    Model model;
    SessionManager sessionManager;
    /**
     * Chooses between the two category screens in bottomNavGoToAction; only a case-insensitive
     * "banner" picks the new menu.
     */
    String style;
    ImageView image;
    /**
     * Each holds one digit of a two-digit field, so a value such as 7 hours shows as "0" and "7".
     */
    TextView
            day_first, day_second,
            hours_first, hours_second,
            min_first, min_second,
            sec_one, sec_two;
    TextView start_text;
    Counter mCounter;

    public HolderCountDownTime(Context a_Context, Object object, SessionManager a_sessionManager, String a_style) {
        mContext = a_Context;
        sessionManager = a_sessionManager;
        style = a_style;

        try {
            // Serializing the object and reading it back as Model keeps only the JSON fields that
            // match Model, whatever type was passed in.
            String json = MainApplication.getGsonObj().toJson(object);
            model = MainApplication.getGsonObj().fromJson("" + json, Model.class);
        } catch (Exception e) {
        }


    }

    /**
     * Binds the model to the views and starts the countdown towards the end time.
     */
    void setDataOnView() {

        // A null image value is concatenated into the literal string "null" before Glide loads it.
        Glide.with(mContext).load("" + model.getImage()).into(image);

        // Only a null caption hides the label; an empty string still leaves it visible and blank.
        if (model.getTimer_text() == null) {
            start_text.setVisibility(View.GONE);
        } else {
            start_text.setText("" + model.getTimer_text());
        }



        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The trailing 'Z' is matched as literal text, so the zone must be set explicitly for the
        // end time to be read as UTC; "2024-01-01T10:00:00.000Z" then parses as 10:00 UTC.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            date = simpleDateFormat.parse(model.getEnd_time());
            Log.e("###", "" + date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The parsed instant is re-formatted in the device's default zone while keeping the
        // literal 'Z', so the string handed to the counter reads as local wall-clock time; with a
        // GMT+2 device, "2024-01-01T10:00:00.000Z" becomes "2024-01-01T12:00:00.000Z". If parsing
        // failed, the method has already returned and the counter is left unset.
        String finalString = sdf.format(date);
        Log.e("###", "" + finalString);

        mCounter.setDate("" + finalString);
        mCounter.setIsShowingTextDesc(true);
        mCounter.setTextColor(R.color.colorPrimary);
        mCounter.setMaxTimeUnit(TimeUnits.DAY);
        mCounter.setTextSize(30);


        // Both tick callbacks are implemented; only the split days, hours, minutes and seconds
        // form updates the digit views.
        mCounter.setListener(new Counter.Listener() {
            @Override
            public void onTick(long timeLeft) {
                Log.d("££", "onTick: Counter - " + timeLeft);

            }

            @Override
            public void onTick(long d, long h, long m, long s) {
                Log.d("@@@@", "onTick: Counter - " + d + "d " + h + "h " + m + "m " + s + "s ");
                // "%02d" pads single digits, so d = 3 becomes "03" and fills day_first with "0"
                // and day_second with "3"; this assumes values from 0 to 99.
                day_first.setText("" + String.format("%02d",d).charAt(0));
                day_second.setText("" + String.format("%02d",d).charAt(1));
                hours_first.setText("" + String.format("%02d",h).charAt(0));
                hours_second.setText("" + String.format("%02d",h).charAt(1));
                min_first.setText("" + String.format("%02d",m).charAt(0));
                min_second.setText("" + String.format("%02d",m).charAt(1));
                sec_one.setText("" + String.format("%02d",s).charAt(0));
                sec_two.setText("" + String.format("%02d",s).charAt(1));
            }
        });

    }

    /**
     *    We have to put action on click element
     */
    void onElementClick() {
        // Each action is checked with its own if, but the strings are distinct, so at most one
        // branch runs; any other action does nothing.
        if (model.getAction().equals("collection")) {
            mContext.startActivity(new Intent(mContext, ProductListingActivity.class).putExtra("ID", "" + model.getData()));
        }
        if (model.getAction().equals("openurlinside") || model.getAction().equals("openurloutside")) {
            mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "" + model.getData()));
        }
        if (model.getAction().equals("openhomepage")) {
            // Going home also sets the session flag to "1" after starting the activity, matching
            // the HomeScreen case below.
            mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("FLAG_NEW", "2"));
            sessionManager.setFlag("1");
        }
        if (model.getAction().equals("openapage")) {
            // Data is passed as an empty string, so a WebScreen target opens WebActivity with an
            // empty url extra.
            bottomNavGoToAction(model.getAction_open_a_page(), "");
        }




    }



    public void bottomNavGoToAction(String screen, String data) {

        // Concatenating with "" turns a null screen into "null", which falls through to the
        // default toast "Screen not found null" instead of throwing.
        switch ("" + screen) {
            case "WebScreen":
                mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "" + data));
                break;

            case "HomeScreen":
                mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("FLAG_NEW", "2"));
                sessionManager.setFlag("1");
                break;

            case "SettingScreen":
                mContext.startActivity(new Intent(mContext, SettingsActivity.class));
                break;

            case "OrdersScreen":
                // An empty USER_ID counts as logged out and sends the user to login instead;
                // myaccount below applies the same test with the branches reversed.
                if (!sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    mContext.startActivity(new Intent(mContext, OrdersActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case "CategoryScreen":
                if (style.equalsIgnoreCase("banner")) {
                    mContext.startActivity(new Intent(mContext, AllCatogoriesNewMenu.class));
                } else {
                    // The static hand-off field is cleared before launch, so AllCategoryActivity
                    // does not reuse data left by an earlier screen.
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    mContext.startActivity(new Intent(mContext, AllCategoryActivity.class));
                }
                break;

            case "cart":
                mContext.startActivity(new Intent(mContext, CartActivity.class));
                break;

            case "wishlist":
                mContext.startActivity(new Intent(mContext, FavouriteActivity.class));
                break;

            case "myaccount":
                if (sessionManager.getUserDetails().get("USER_ID").equals("")) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, AccountActivity.class));
                }

                break;

            case "contactuspage":
                mContext.startActivity(new Intent(mContext, ContactUsActivity.class));
                break;

            case "AddressListActivity":
                mContext.startActivity(new Intent(mContext, AddressListActivity.class));
                break;

            // ShareApp and RateApp are recognised but do nothing, which keeps them out of the "not
            // found" toast.
            case "ShareApp":
                break;

            case "RateApp":
                break;

            default:
                Toast.makeText(mContext, "Screen not found " + screen, Toast.LENGTH_SHORT).show();
                break;


        }

    }

}
