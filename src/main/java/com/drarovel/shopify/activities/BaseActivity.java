/*
 * Shared base of the screens, built on AppCompatActivity. onCreate creates the session that
 * subclasses read. The helpers set the status bar from a colour string, show a short snack bar
 * over the content view, hide the soft keyboard, and show a no-network dialog that reports the
 * user's choice through a listener.
 */
package com.drarovel.shopify.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.drarovel.shopify.R;
import com.drarovel.shopify.managers.SessionManager;
import com.google.android.material.snackbar.Snackbar;

/** Common base of the app's screens: status bar colour, snack bar, keyboard and the no-network dialog. */
public class BaseActivity extends AppCompatActivity {

    /** Answer of the no-network dialog: 1 = retry, anything else = close. */
    public interface InternetManagerDialogListener {
        void onRefreshHit(int hit);
    }

    /**
     * The default onRefreshHit forwards to onClick, so a listener written for either interface can
     * be passed to showInternetDialogs.
     */
    public interface OnInternetDialogClick extends InternetManagerDialogListener {
        void onClick(int id);

        default void onRefreshHit(int hit) {
            onClick(hit);
        }
    }

    /** The session, for subclasses that read it without a field of their own (FavouriteActivity). */
    protected SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate. Subclasses must call super.onCreate before touching
        // sessionManager, which is null until then.
        sessionManager = new SessionManager(this);
    }

    /**
     * Color.parseColor throws on null or bad text, such as "null" from a string join; the catch
     * leaves the status bar as it was.
     */
    public void changeStatusbarColour(String colour) {
        try {
            getWindow().setStatusBarColor(Color.parseColor(colour));
        } catch (Exception ignored) {
        }
    }

    public void showSnackBar(String msg) {
        // The empty-string join turns a null message into the text "null" instead of failing.
        Snackbar.make(findViewById(android.R.id.content), "" + msg, Snackbar.LENGTH_SHORT).show();
    }

    public void hidekeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Not cancelable, so back and outside touches do nothing. The dialog closes only through a
     * button, and each button reports once: 1 for retry, 0 for close.
     */
    public void showInternetDialogs(InternetManagerDialogListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_internet_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onRefreshHit(1);
                })
                .setNegativeButton(R.string.close, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onRefreshHit(0);
                })
                .show();
    }
}
