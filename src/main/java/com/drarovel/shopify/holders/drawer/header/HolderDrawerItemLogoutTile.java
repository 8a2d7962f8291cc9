/*
 * Builds and drives the logout tile in the navigation drawer: OnResolve styles the tile from the
 * server-supplied logout button settings, and onclick asks for confirmation before ending the
 * session. The view fields must be set before OnResolve runs, because it dereferences them.
 * Confirming logs a Flurry logout event, logs the session out, finishes the current activity and
 * restarts the app at SplashActivity.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.SplashActivity;
import com.drarovel.shopify.data.model.MenuModel;
import com.drarovel.shopify.managers.SessionManager;
import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;

public class HolderDrawerItemLogoutTile {
    Context context;
    MenuModel.ResponseBean.LogoutButtonBean logoutButtonView;
    LinearLayout rootTile,view_divider;
    ImageView img_tile;
    TextView txt_tile;
    Activity activity;
    SessionManager sessionManager;

    public HolderDrawerItemLogoutTile(Context context, Activity activity, SessionManager sessionManager, MenuModel.ResponseBean.LogoutButtonBean logoutButtonView) {
        this.context=context;
        this.logoutButtonView = logoutButtonView;
        this.activity=activity;
        this.sessionManager=sessionManager;
    }

    void onclick()
    {
        // The dialog has only a neutral OK button; closing it any other way leaves the session
        // untouched.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(""+context.getResources().getString(R.string.logout));
        alertDialog.setMessage(context.getResources().getString(R.string.are_you_sure_logout));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        String user_id="123";
                        FlurryEvent.Params articleParams = new FlurryEvent.Params()
                                .putString(FlurryEvent.Param.USER_ID, user_id)
                                .putString(FlurryEvent.Param.METHOD, "NORMAL LOGOUT");
                        FlurryAgent.logEvent(FlurryEvent.LOGOUT,articleParams);
                        // The session is cleared before SplashActivity is started, so it is
                        // already logged out when that screen launches.
                        sessionManager.logout();
                        activity.finish();
                        context.startActivity(new Intent(context, SplashActivity.class));
                        dialog.dismiss();
                    }
                });

        alertDialog.show();

    }
    public void OnResolve()
    {
        // All styling steps share one try, so a malformed colour stops the rest; a bad text
        // colour, for example, leaves the font, icon tint and background unset. A null colour
        // becomes the string "null" through the concatenation, which Color.parseColor rejects, so
        // the result is a toast of the exception message.
        try {
            Glide.with(context)
                    .load("" + logoutButtonView.getLogout_icon())
                    .into(img_tile);
            txt_tile.setTextColor(Color.parseColor(""+logoutButtonView.getText_color()));
          final Typeface tf = ResourcesCompat.getFont(context, R.font.whitney_medium);
            txt_tile.setTypeface(tf);
            img_tile.setColorFilter(Color.parseColor(""+logoutButtonView.getIcon_color()), PorterDuff.Mode.SRC_IN);
           rootTile.setBackgroundColor(Color.parseColor(""+logoutButtonView.getBackground_color()));

        } catch (Exception e)
        {
            Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
