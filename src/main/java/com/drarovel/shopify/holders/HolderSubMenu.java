/*
 * Turns one drawer sub-menu definition into a styled row and opens a screen when the row is
 * tapped. OnResolve parses the definition with Gson through HolderItems.parse into a private model
 * and applies the icon, the title and the three colours. onclick later reads Screen_name and
 * Screen_data from that same model, so it depends on OnResolve having parsed it. Screen names map
 * to activity classes or to intents sent at once, three screens fall back to the login screen, and
 * an unknown name only shows a toast.
 */
package com.drarovel.shopify.holders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.AllCategoryActivity;
import com.drarovel.shopify.activities.AllCatogoriesNewMenu;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.LanguageSwticher;
import com.drarovel.shopify.activities.LiveStreamingActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;

/**
 * One sub-menu row under a drawer tile: {icon, title, text_color, icon_color, background_color,
 * Screen_data, Screen_name}. A tap opens Screen_name as HolderDrawerItemTile.onclick() does (its
 * switch is not reachable from here); style picks the category screen.
 */
public class HolderSubMenu {

    LinearLayout rootTile;
    ImageView img_tile;
    TextView txt_tile;

    Context context;
    Object object;
    String style;
    /**
     * Set by OnResolve and read by onclick; if the parse throws, it keeps its previous value,
     * which is null at first.
     */
    private Model model;

    public HolderSubMenu(Context context, Object object, String style) {
        this.context = context;
        this.object = object;
        this.style = style;
    }

    void OnResolve() {
        try {
            model = HolderItems.parse(object, Model.class);
            // Prefixing "" turns a null field into the text "null", so a missing colour reaches
            // Color.parseColor as "null", which throws IllegalArgumentException and lands in the
            // catch.
            Glide.with(context).load("" + model.icon).into(img_tile);
            txt_tile.setText("" + model.title);
            txt_tile.setTextColor(Color.parseColor("" + model.text_color));
            img_tile.setColorFilter(Color.parseColor("" + model.icon_color), PorterDuff.Mode.SRC_IN);
            rootTile.setBackgroundColor(Color.parseColor("" + model.background_color));
        } catch (Exception e) {
            // Any failure, including a bad colour, stops the styling at that step and only shows
            // its message as a toast; earlier steps keep their effect.
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void onclick() {
        Class<?> screen;
        boolean needsLogin = false;
        // The "" prefix keeps the switch off a null name: null becomes "null", which matches no
        // case and falls to default.
        switch ("" + model.Screen_name) {
            case "AddressListActivity": screen = AddressListActivity.class; needsLogin = true; break;
            case "OrdersScreen": screen = OrdersActivity.class; needsLogin = true; break;
            case "AccountScreen": screen = AccountActivity.class; needsLogin = true; break;
            case "goToLiveStreaming": screen = LiveStreamingActivity.class; break;
            case "CategoryScreen":
                // style chooses between the two category screens; "banner" in any letter case
                // picks AllCatogoriesNewMenu.
                if (style.equalsIgnoreCase("banner")) {
                    screen = AllCatogoriesNewMenu.class;
                } else {
                    AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                    screen = AllCategoryActivity.class;
                }
                break;
            case "ContactUsScreen": screen = ContactUsActivity.class; break;
            case "SettingScreen": screen = SettingsActivity.class; break;
            case "CartActivity": screen = CartActivity.class; break;
            case "FavouriteScreen": screen = FavouriteActivity.class; break;
            case "chooseLanguage": screen = LanguageSwticher.class; break;
            // The web, share, rate and messaging cases start their own intent and return, so they
            // skip the login check below.
            case "WebScreen":
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "" + model.Screen_data));
                return;
            case "ShareApp":
                context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                return;
            case "RateApp":
                try {
                    // Opens the store page through a market: URI; when no app can handle it, the
                    // ActivityNotFoundException is caught and a toast is shown.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                return;
            case "OpenWhatsapp":
                try {
                    // Sends a SENDTO intent with an smsto: URI to the number in Screen_data, bound
                    // with setPackage to the package named here.
                    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + model.Screen_data + "?body=")).setPackage("com.whatsapp"));
                } catch (Exception e) {
                }
                return;
            default:
                Toast.makeText(context, "Screen not found " + model.Screen_name, Toast.LENGTH_SHORT).show();
                return;
        }
        // Only the three screens flagged above are checked: when the stored USER_ID equals "",
        // LoginActivity opens in place of the chosen screen.
        if (needsLogin && new SessionManager(context).getUserDetails().get("USER_ID").equals("")) {
            screen = LoginActivity.class;
        }
        context.startActivity(new Intent(context, screen));
    }

    private static class Model {
        String icon;
        String title;
        String text_color;
        String icon_color;
        String background_color;
        String Screen_data;
        String Screen_name;
    }
}
