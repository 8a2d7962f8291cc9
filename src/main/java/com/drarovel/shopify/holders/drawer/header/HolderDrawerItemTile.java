/*
 * Drives one tile of a navigation drawer built with the PlaceHolderView library. OnResolve turns
 * the raw drawer item into a Model, paints its icon, title and colors, and fills the nested
 * place_holder list, either with category rows fetched from the server or with the item's own
 * sub-menu rows. A tap on the tile either expands or collapses that nested list or, for a leaf
 * item, routes on the item's screen name to an activity, a share or rate intent, a messaging
 * intent or the currency picker. The currency path chains two requests: currency_list shows a
 * picker, the picked entry is saved in SessionManager, and getCurrencyCode then stores two
 * exchange rates and starts SplashActivity. The model, locale and modelCurrencyList fields carry
 * state between these steps, so OnResolve must run before a tap on a non-category tile can do
 * anything.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.AllCategoryActivity;
import com.drarovel.shopify.activities.AllCatogoriesNewMenu;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.LanguageSwticher;
import com.drarovel.shopify.activities.LiveStreamingActivity;
import com.drarovel.shopify.activities.OrdersActivity;
import com.drarovel.shopify.activities.RewardPointActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.activities.SplashActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderCatgories;
import com.drarovel.shopify.holders.HolderSubMenu;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelCurrencyList;
import com.drarovel.shopify.models.ModelCurrencyRate;
import com.drarovel.shopify.models.ModelForApi;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

import java.util.List;

import org.json.JSONObject;

/**
 * The Layout annotation ties this holder to holder_drawer_item_tile. The library inflates that
 * layout, injects the view fields below by id, calls the method marked Resolve when the tile is
 * bound, and calls the method marked Click when rootTile is tapped. Each instance keeps the state
 * of exactly one drawer item, so two tiles never share their expand flags or their model.
 */
@Layout(R.layout.holder_drawer_item_tile)
public class HolderDrawerItemTile {
    /**
     * img_tile shows the item's icon, loaded from the model's icon string and then tinted with
     * icon_color using SRC_IN, so the icon keeps its outline while all of its visible pixels take
     * that one color.
     */
    @com.mindorks.placeholderview.annotations.View(R.id.img_tile)
    ImageView img_tile;
    /**
     * txt_tile shows the item title in text_color; the same color also tints the plus and minus
     * indicators so the row reads as one unit.
     */
    @com.mindorks.placeholderview.annotations.View(R.id.txt_tile)
    TextView txt_tile;
    /**
     * rootTile is the whole clickable row. Its background comes from background_color, and the
     * Click handler is bound to this same id, so a tap anywhere on the row reaches onclick.
     */
    @com.mindorks.placeholderview.annotations.View((R.id.rootTile))
    LinearLayout rootTile;
    /**
     * place_holder is the nested list under the tile. In category mode it receives HolderCatgories
     * rows from the server response, otherwise HolderSubMenu rows from the model, and its
     * visibility is what both expand toggles switch.
     */
    @com.mindorks.placeholderview.annotations.View(R.id.place_holder)
    PlaceHolderView place_holder;
    @com.mindorks.placeholderview.annotations.View(R.id.view_divider)
    LinearLayout view_divider;
    /**
     * add is the expand indicator and minus is the collapse indicator; after the first tap the
     * toggles keep exactly one of them visible, matching whether place_holder is shown.
     */
    @com.mindorks.placeholderview.annotations.View(R.id.add)
    ImageView add;
    @com.mindorks.placeholderview.annotations.View(R.id.minus)
    ImageView minus;

    /**
     * FLAG records whether the category list is open (1) or closed (0) and is read only in
     * category mode. Starting at 0 means the first tap in that mode opens the list.
     */
    int FLAG = 0;
    /**
     * FLAG_new plays the same open/closed role for the sub-menu list of a non-category item.
     * holder_name is assigned only in the constructor, so a given tile uses either FLAG or
     * FLAG_new for its whole life, never both.
     */
    int FLAG_new = 0;
    /**
     * reward gates the goToRewards entry; when it is false, that entry shows the same "Screen not
     * found" toast as an unknown screen name, without any login check.
     */
    boolean reward = false;

    /**
     * context is used for intents, toasts, Glide and the currency AlertDialog. Activities are
     * started with plain intents and no task flags, and an AlertDialog needs a themed window, so
     * this is expected to be an Activity context.
     */
    Context context;
    /**
     * object is the raw drawer entry, of whatever type the caller holds. OnResolve writes it to
     * JSON and reads it back as Model, so its property names must match Model's field names for
     * any value to come through.
     */
    Object object;
    /**
     * sessionManager holds the login state (USER_ID), the locale, the access token and all
     * currency values that the currency flow reads and writes.
     */
    SessionManager sessionManager;
    /**
     * holder_name selects the mode: the exact, case-sensitive value "SHOP_BY_CATEGORY" makes this
     * a category tile, and any other value makes it a menu-item tile driven by the model.
     */
    String holder_name;
    /**
     * style is passed to each HolderSubMenu row and, for the CategoryScreen entry, picks between
     * two category activities through a case-insensitive match on "banner".
     */
    String style;
    /**
     * locale is filled in OnResolve from the session, falling back to "en", and is sent with both
     * server requests; it stays null until OnResolve has run.
     */
    String locale;
    /**
     * BaseIsoCode is the base currency code supplied by the caller. It seeds the session base
     * currency when no currency was chosen yet, and it selects which rate getCurrencyCode stores
     * as the base rate.
     */
    String BaseIsoCode;
    /**
     * modelCurrencyList keeps the parsed currency list after the response callback returns,
     * because the dialog's item listener reads it later, by the index of the row the user picked.
     */
    ModelCurrencyList modelCurrencyList;

    /**
     * Only stores the collaborators and settings; no view has been injected yet at this point, so
     * all view work waits for OnResolve.
     */
    public HolderDrawerItemTile(Context context, SessionManager sessionManager, Object object, String holder_name,boolean reward, String style,String BaseIsoCode) {
        this.context = context;
        this.object = object;
        this.sessionManager = sessionManager;
        this.holder_name = holder_name;
        this.reward = reward;
        this.style = style;
        this.BaseIsoCode = BaseIsoCode;
    }


    /**
     * In category mode a tap only flips the nested list. Otherwise it needs the model set by
     * OnResolve: an item with sub-menu entries flips its list, and only a childless item
     * navigates. For example, an item with two sub_menu entries never reaches the switch; its taps
     * only expand and collapse.
     */
    @Click(R.id.rootTile)
    void onclick() {

        // equals is case-sensitive, so a holder name such as "shop_by_category" falls through to
        // the menu-item branch and is treated as a normal item.
        if (holder_name.equals("SHOP_BY_CATEGORY")) {

            // With FLAG at 1 the list is open, so hide it, show the plus, hide the minus and store
            // 0; from 0 do the reverse and store 1. Starting from 0, successive taps go open,
            // closed, open.
            if (FLAG == 1) {
                FLAG = 0;
                place_holder.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
                minus.setVisibility(View.GONE);
            } else {
                place_holder.setVisibility(View.VISIBLE);
                FLAG = 1;
                add.setVisibility(View.GONE);
                minus.setVisibility(View.VISIBLE);
            }


        } else {

            // model is still null when OnResolve has not run or when converting the item threw
            // before the assignment, so a tap on such a tile does nothing at all.
            if (model == null) {
                return;
            }
            // A null sub_menu and an empty one both count as a leaf, so only a list with at least
            // one entry makes the tile expandable; this is the same test OnResolve used before
            // adding HolderSubMenu rows, which keeps toggling and content in step.
            if (model.getSub_menu() != null && model.getSub_menu().size() > 0) {
                // Same open/close toggle as category mode, kept on FLAG_new so the state belongs
                // to this item's own sub-menu list.
                if (FLAG_new == 1) {
                    FLAG_new = 0;
                    place_holder.setVisibility(View.GONE);
                    add.setVisibility(View.VISIBLE);
                    minus.setVisibility(View.GONE);
                } else {
                    place_holder.setVisibility(View.VISIBLE);
                    FLAG_new = 1;
                    add.setVisibility(View.GONE);
                    minus.setVisibility(View.VISIBLE);
                }
            } else {

                // Concatenating with "" turns a null screen name into the text "null", which
                // matches no case and lands in default; a switch on a null String reference would
                // throw instead.
                switch (model.getScreen_name()+"") {

                    // Login-gated entries read USER_ID from the session details: an empty value
                    // opens LoginActivity instead of the target, and any other value opens the
                    // target. The map must contain USER_ID, since equals is called on the
                    // looked-up value.
                    case "AddressListActivity":
                        if(sessionManager.getUserDetails().get("USER_ID").equals("")){
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }else {
                            context.startActivity(new Intent(context, AddressListActivity.class));
                        }
                        break;
                    // Same login gate as the address list, with OrdersActivity as the target.
                    case "OrdersScreen":
                        if(sessionManager.getUserDetails().get("USER_ID").equals("")){
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }else {
                            context.startActivity(new Intent(context, OrdersActivity.class));
                        }
                        break;
                    // Same login gate again, with AccountActivity as the target.
                    case "AccountScreen":

                        if(sessionManager.getUserDetails().get("USER_ID").equals("")){
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }else {
                            context.startActivity(new Intent(context, AccountActivity.class));
                        }

                        break;
                    // ShareApp and RateApp delegate to the private helpers below, which build
                    // their intents themselves and need nothing from the model.
                    case "ShareApp":
                        shareApp();
                        break;
                    case "RateApp":
                        rateApp();
                        break;
                    // The live streaming screen opens with no extras and no login check.
                    case "goToLiveStreaming":
                        context.startActivity(new Intent(context, LiveStreamingActivity.class));
                        break;
                    case "CategoryScreen":
                        // equalsIgnoreCase means "Banner" or "BANNER" also pick
                        // AllCatogoriesNewMenu; any other style value, including an empty one,
                        // picks AllCategoryActivity.
                        if (style.equalsIgnoreCase("banner")) {
                            context.startActivity(new Intent(context, AllCatogoriesNewMenu.class));
                        } else {

                            // Clears the static hand-off field on AllCategoryActivity before
                            // starting it, so the activity opens without data left in that field
                            // by another screen.
                            AllCategoryActivity.DATA_FROM_PREVIOUS_SCREEN = null;
                            context.startActivity(new Intent(context, AllCategoryActivity.class));
                        }

                        break;
                        // Screen_data carries the phone number for this entry; a missing value
                        // becomes the text "null" through the concatenation.
                        case "OpenWhatsapp":

                        openwhatsapp(""+model.getScreen_data());
                        break;

                    // Contact, settings, cart and favourites screens open directly with no extras
                    // and no login check.
                    case "ContactUsScreen":
                        context.startActivity(new Intent(context, ContactUsActivity.class));
                        break;
                    // The page address for WebActivity also comes from Screen_data and is passed
                    // as a string extra under the key "url"; a missing value is sent as "null".
                    case "WebScreen":
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "" + model.getScreen_data()));
                        break;
                    case "SettingScreen":
                        context.startActivity(new Intent(context, SettingsActivity.class));
                        break;
                    case "CartActivity":
                        context.startActivity(new Intent(context, CartActivity.class));
                        break;
                    case "FavouriteScreen":
                        context.startActivity(new Intent(context, FavouriteActivity.class));
                        break;
                    // Rewards need two checks in order: first the reward flag given to the
                    // constructor, then the login gate. With reward false the login check is
                    // skipped and the toast names the screen.
                    case "goToRewards":

                        if(reward){

                            if(sessionManager.getUserDetails().get("USER_ID").equals("")){
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }else {
                                context.startActivity(new Intent(context, RewardPointActivity.class));
                            }


                        }else {
                            Toast.makeText(context,"Screen not found "+model.getScreen_name(),Toast.LENGTH_SHORT).show();
                        }


                        break;

                    // Before the list is fetched, the session base currency is set to the currency
                    // already chosen, or to BaseIsoCode if none was chosen yet. Example: on first
                    // use with BaseIsoCode "USD" and an empty currency code, "USD" is stored;
                    // after the user has picked "EUR", a later tap stores "EUR".
                    case "multiCurrency":

                        if (sessionManager.getCurrencyCode().equalsIgnoreCase("")) {
                            sessionManager.setBaseCurrency("" + BaseIsoCode);
                        } else {
                            sessionManager.setBaseCurrency("" + sessionManager.getCurrencyCode());
                        }

                        // If building or sending the currency list request throws, the stack trace
                        // is printed and the tap ends without any dialog.
                        try {
                            currency_list();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    // The language picker opens without a login check and without extras.
                    case "chooseLanguage":

                        context.startActivity(new Intent(context, LanguageSwticher.class));


                        break;

                    // Any unmatched name, including "null" from a missing one, shows a short toast
                    // with the raw name, such as "Screen not found AboutScreen".
                    default:

                        Toast.makeText(context,"Screen not found "+model.getScreen_name(),Toast.LENGTH_SHORT).show();

                        break;

                }

            }

        }

    }


    /**
     * Runs when the library binds the tile. It sets locale, converts the item and paints the views
     * inside one try block, then fills the nested list outside that block, so the list is still
     * filled when painting failed part way, as long as the model was assigned.
     */
    @Resolve
    public void OnResolve() {

         
        try {


            // An empty stored locale falls back to "en"; any other stored value is used as is.
            // Both requests later send this value, so it must be set before fetchParentCategories
            // runs below.
            if(sessionManager.getLocale().equals("")){
                locale = "en";
            }else {
                locale  = ""+sessionManager.getLocale();
            }

            // The item goes through a JSON round trip: object is written out and read back as
            // Model, which works for any object whose property names match Model's fields. Keys
            // Model lacks are dropped, and fields with no matching key stay null.
            model = MainApplication.getGsonObj().fromJson("" + (MainApplication.getGsonObj().toJson(object)), Model.class);
            // The icon string goes to Glide unchanged, and Glide loads it into img_tile; a missing
            // icon is passed as the text "null".
            Glide.with(context).load("" + model.getIcon()).into(img_tile);
            txt_tile.setText("" + model.getTitle());
            // Color.parseColor accepts hex forms such as "#RRGGBB" or "#AARRGGBB" plus a few color
            // names, and throws IllegalArgumentException on anything else, including "null" made
            // from a missing color. Such a throw skips every later line in this block: a missing
            // text_color stops here, so the icon tint, background and indicator tints keep their
            // layout defaults while the title is already set.
            txt_tile.setTextColor(Color.parseColor("" + model.getText_color()));
            // SRC_IN keeps the icon's alpha shape and replaces its colors with icon_color.
            img_tile.setColorFilter(Color.parseColor("" + model.getIcon_color()), android.graphics.PorterDuff.Mode.SRC_IN);
            // The whole row takes background_color; a bad value here leaves the plus and minus
            // untinted, since those lines come after it.
            rootTile.setBackgroundColor(Color.parseColor("" + model.getBackground_color()));
            // The plus and minus indicators reuse text_color so they match the title.
            add.setColorFilter(Color.parseColor("" + model.getText_color()), android.graphics.PorterDuff.Mode.SRC_IN);
            minus.setColorFilter(Color.parseColor("" + model.getText_color()), android.graphics.PorterDuff.Mode.SRC_IN);

        } catch (Exception e) {
            // The model may still be null here if the conversion itself failed. The code below
            // checks for that before reading it.
            Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }


        // Category mode shows the plus right away and loads the category list from the server; the
        // model's own sub_menu is not read in this mode.
        if (holder_name.equals("SHOP_BY_CATEGORY")) {
            add.setVisibility(View.VISIBLE);
            try {
                // A failure while building the request body is printed, and the tile keeps an
                // empty nested list, though the plus stays visible.
                fetchParentCategories();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // model is checked for null here because the conversion above may have failed. Rows
            // are added once, one HolderSubMenu per entry in list order, each given the same
            // style; later taps toggle the list through FLAG_new.
            if (model != null && model.getSub_menu() != null && model.getSub_menu().size() > 0) {
                add.setVisibility(View.VISIBLE);
                for (int i = 0; i < model.getSub_menu().size(); i++) {
                    place_holder.addView(new HolderSubMenu(context, model.getSub_menu().get(i),style));

                }
            } else {
                // With no sub-menu entries, or no model at all, the nested list is hidden, so a
                // leaf tile shows no child rows.
                place_holder.setVisibility(View.GONE);
            }

        }


    }



    // model for drawer middle item
    Model model;

    /**
     * Data holder filled by the JSON converter in OnResolve; every field is a string or a list and
     * stays null when the item lacks that key. Screen_name drives the click switch and Screen_data
     * carries its argument, such as a page address or a phone number.
     */
    public static class Model {


        /**
         * icon is passed to Glide as is, so it must be something Glide can load, such as an image
         * address.
         */
        private String icon;

        /**
         * sub_menu holds the nested entries; callers treat null and empty alike, and only a
         * non-empty list makes the tile expandable.
         */
        private List<SubMenuBean> sub_menu;

        private String title;

        /**
         * The three color fields are parsed with Color.parseColor, so each must be a form that
         * method accepts or painting stops at the first bad one.
         */
        private String text_color;

        private String icon_color;

        private String background_color;

        /**
         * Screen_data is read only for the OpenWhatsapp and WebScreen entries; other entries
         * ignore it.
         */
        private String Screen_data;

        /**
         * Screen_name is compared case-sensitively against the switch labels in onclick, so
         * "webscreen" does not match "WebScreen".
         */
        private String Screen_name;

        /**
         * Returns the model's own list, not a copy; callers here only read it.
         */
        public List<SubMenuBean> getSub_menu() {
            return sub_menu;
        }

        public void setSub_menu(List<SubMenuBean> sub_menu) {
            this.sub_menu = sub_menu;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getScreen_data() {
            return Screen_data;
        }

        public void setScreen_data(String Screen_data) {
            this.Screen_data = Screen_data;
        }

        public String getScreen_name() {
            return Screen_name;
        }

        public void setScreen_name(String Screen_name) {
            this.Screen_name = Screen_name;
        }

        /**
         * Same shape as Model without the nested list, so sub-menus are one level deep. Instances
         * come from the converter and each one is handed whole to a HolderSubMenu row, which reads
         * its fields there.
         */
        private class SubMenuBean {

            private String icon;

            private String title;

            private String text_color;

            private String icon_color;

            private String background_color;

            private String Screen_data;

            private String Screen_name;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText_color() {
                return text_color;
            }

            public void setText_color(String text_color) {
                this.text_color = text_color;
            }

            public String getIcon_color() {
                return icon_color;
            }

            public void setIcon_color(String icon_color) {
                this.icon_color = icon_color;
            }

            public String getBackground_color() {
                return background_color;
            }

            public void setBackground_color(String background_color) {
                this.background_color = background_color;
            }

            public String getScreen_data() {
                return Screen_data;
            }

            public void setScreen_data(String Screen_data) {
                this.Screen_data = Screen_data;
            }

            public String getScreen_name() {
                return Screen_name;
            }

            public void setScreen_name(String Screen_name) {
                this.Screen_name = Screen_name;
            }
        }
    }


    // get all the sub category for drawer

    private void fetchParentCategories() throws Exception {

        // The request body holds a single key, "screen", with the value "Category".
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        jsonObject.put("screen", "Category");

        // ApiManager reports through four callbacks; only the response and error callbacks act
        // here. The request is posted with the labels "HELLO" and "CATEGORIES", the session access
        // token, this body and locale, which OnResolve has already set by the time this method
        // runs.
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String calling_api) {

            }

            @Override
            public void onApiResponse(String calling_api, String response) {
                 
                // Hides the nested list when the rows arrive, so it opens only through a tap, in
                // step with FLAG starting at 0.
                place_holder.setVisibility(View.GONE);
                // This local model shadows the tile's Model field of the same name; the tile's own
                // model is not touched here.
                ModelForApi model = MainApplication.getGsonObj().fromJson(response, ModelForApi.class);
                // Each payload entry becomes one HolderCatgories row, in response order. Example:
                // a payload of four categories adds four rows, shown on the first tap; an empty
                // payload adds nothing and leaves a hidden, empty list.
                if (model.getPayload().size() > 0) {
                    for (int i = 0; i < model.getPayload().size(); i++) {
                        place_holder.addView(new HolderCatgories(context, model.getPayload().get(i)));
                    }
                }
            }

            @Override
            public void onApiError(String calling_api, String msg) {
                 
                // The error text is shown as given; a null message appears as "null".
                Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiExecutionStop(String calling_api) {

            }
        }).postRequest("HELLO", "CATEGORIES", "https://api.shopapp.example/api/config", sessionManager.getAppifyAccessToken(), jsonObject,locale);

    }




    /**
     * Sends a plain-text share intent with a fixed message that includes a store page address. No
     * chooser is wrapped around it, so the system decides how to present the possible targets.
     */
    private void shareApp() {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.shopapp");
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }

    private void rateApp() {

        // The market URI is built from this app's own package name, so the rating page follows the
        // installed package id rather than a fixed one.
        final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Only ActivityNotFoundException is caught, for a device with no app handling the market
        // scheme; it shows a long toast instead.
        try {
            context.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds an SMS-to URI with an empty body: the number "15551234567" gives
     * "smsto:15551234567?body=". setPackage restricts the intent to one fixed messaging package.
     */
    private void openwhatsapp(String number) {
        // Any exception, including the case where no app with that package can take the intent, is
        // swallowed, so the tap then has no visible effect.
        try {
            Intent sendIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + number + "?body="));
            sendIntent.setPackage("com.whatsapp");
            context.startActivity(sendIntent);
        } catch (Exception e) {
        }
    }


    /**
     * Requests the currency list with an empty JSON body and the current locale, then shows a
     * single-choice dialog built from the response.
     */
    private void currency_list() throws Exception {

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String calling_api) {

            }

            @Override
            public void onApiResponse(String calling_api, String response) {
                // Everything in this callback sits in one try block; a parse error or a missing
                // field ends it silently with no dialog.
                try {
                    // The raw response is logged under the tag "##" at error level.
                    Log.e("##", "" + response);
                    modelCurrencyList = MainApplication.getGsonObj().fromJson("" + response, ModelCurrencyList.class);
                    // Only a status equal to the string "200" opens the dialog; any other status
                    // leaves the tap with no visible result.
                    if (modelCurrencyList.getStatus().equals("200")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Select Currency");
                        // The adapter uses the platform single-choice row layout, so each row
                        // shows a radio button next to its label.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice);
                        // Rows are added in list order, so a row's position equals its index in
                        // getResponse. Labels read as name, "( ", symbol, " )": name "Euro" with
                        // symbol "€" gives "Euro( € )".
                        for (int i = 0; i < modelCurrencyList.getResponse().size(); i++) {
                            arrayAdapter.add(modelCurrencyList.getResponse().get(i).getName() + "( " + modelCurrencyList.getResponse().get(i).symbol + " )");
                        }

                        // Cancel closes the dialog without changing any session value.
                        builder.setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

                        // which is the tapped row's position and indexes the same stored list. The
                        // code, symbol and country code are saved first, because getCurrencyCode
                        // later reads the currency code back from the session to choose the
                        // selected rate.
                        builder.setAdapter(arrayAdapter, (dialog, which) -> {
                            sessionManager.setCurrencyCode("" + modelCurrencyList.getResponse().get(which).isoCode);
                            sessionManager.setCurrencySymbol("" + modelCurrencyList.getResponse().get(which).symbol);
                            sessionManager.setCountryIsocode("" + modelCurrencyList.getResponse().get(which).countryIsoCode);

                            try {
                                // A failure while issuing the rate request is printed; the three
                                // values saved above stay stored.
                                getCurrencyCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The dialog closes right after the rate request is issued; the rate
                            // callback uses only the session and BaseIsoCode, not the dialog.
                            dialog.dismiss();
                        });

                        builder.show();
                    }
                } catch (Exception e) {

                }
            }

            // Errors from the list request are ignored, so a failed request shows nothing to the
            // user.
            @Override
            public void onApiError(String calling_api, String msg) {



            }

            @Override
            public void onApiExecutionStop(String calling_api) {

            }
        }).postRequest("CURRENCY_LIST", "CURRENCY_LIST", "https://api.shopapp.example/api/get-country-curreny", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }

    /**
     * Fetches the latest rates and stores two of them from the same parsed response: the rate for
     * BaseIsoCode as the base rate and the rate for the just-picked session currency as the
     * selected rate. It then records the current currency and starts SplashActivity. All matching
     * ignores case, and a code with no branch leaves its stored value unchanged.
     */
    private void getCurrencyCode() throws Exception {

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String calling_api) {

            }

            @Override
            public void onApiResponse(String calling_api, String response) {

                // The raw rate response is logged under the tag "##" at error level.
                Log.e("##", "" + response);
                // This local model shadows the tile's Model field; it holds the parsed rate table
                // read by both chains below.
                ModelCurrencyRate model = MainApplication.getGsonObj().fromJson("" + response, ModelCurrencyRate.class);

                // get base country code rate
                if (BaseIsoCode.equalsIgnoreCase("AED")) {
                    // AED is read as a field of the rates object rather than through a getter, as
                    // is SVC further down. Every rate is stored as its string form, produced by
                    // concatenating with "".
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().AED);
                } else if (BaseIsoCode.equalsIgnoreCase("JPY")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getJPY());
                } else if (BaseIsoCode.equalsIgnoreCase("AFN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAFN());
                } else if (BaseIsoCode.equalsIgnoreCase("ALL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getALL());
                } else if (BaseIsoCode.equalsIgnoreCase("AMD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAMD());
                } else if (BaseIsoCode.equalsIgnoreCase("ANG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getANG());
                } else if (BaseIsoCode.equalsIgnoreCase("AOA")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAOA());
                } else if (BaseIsoCode.equalsIgnoreCase("ARS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getARS());
                } else if (BaseIsoCode.equalsIgnoreCase("AWD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAWD());
                } else if (BaseIsoCode.equalsIgnoreCase("AWG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAWG());
                } else if (BaseIsoCode.equalsIgnoreCase("AZN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getAZN());
                } else if (BaseIsoCode.equalsIgnoreCase("BAM")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBAM());
                } else if (BaseIsoCode.equalsIgnoreCase("BBD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBBD());
                } else if (BaseIsoCode.equalsIgnoreCase("BDT")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBDT());
                } else if (BaseIsoCode.equalsIgnoreCase("BGN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBGN());
                } else if (BaseIsoCode.equalsIgnoreCase("BHD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBHD());
                } else if (BaseIsoCode.equalsIgnoreCase("BIF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBIF());
                } else if (BaseIsoCode.equalsIgnoreCase("BMD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBMD());
                } else if (BaseIsoCode.equalsIgnoreCase("BND")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBND());
                } else if (BaseIsoCode.equalsIgnoreCase("BOB")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBOB());
                } else if (BaseIsoCode.equalsIgnoreCase("BRL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBRL());
                } else if (BaseIsoCode.equalsIgnoreCase("BSD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBSD());
                } else if (BaseIsoCode.equalsIgnoreCase("BTC")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBTC());
                } else if (BaseIsoCode.equalsIgnoreCase("BTN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBTN());
                } else if (BaseIsoCode.equalsIgnoreCase("BWP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBWP());
                } else if (BaseIsoCode.equalsIgnoreCase("BYN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBYN());
                } else if (BaseIsoCode.equalsIgnoreCase("BZD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getBZD());
                } else if (BaseIsoCode.equalsIgnoreCase("CAD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCAD());
                } else if (BaseIsoCode.equalsIgnoreCase("CDF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCDF());
                } else if (BaseIsoCode.equalsIgnoreCase("CHF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCHF());
                } else if (BaseIsoCode.equalsIgnoreCase("CLF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCLF());
                } else if (BaseIsoCode.equalsIgnoreCase("CLP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCLP());
                } else if (BaseIsoCode.equalsIgnoreCase("CNH")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCNH());
                } else if (BaseIsoCode.equalsIgnoreCase("CNY")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCNY());
                } else if (BaseIsoCode.equalsIgnoreCase("COP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCOP());
                } else if (BaseIsoCode.equalsIgnoreCase("CRC")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCRC());
                } else if (BaseIsoCode.equalsIgnoreCase("CUC")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCUC());
                } else if (BaseIsoCode.equalsIgnoreCase("CUP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCUP());
                } else if (BaseIsoCode.equalsIgnoreCase("CVE")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCVE());
                } else if (BaseIsoCode.equalsIgnoreCase("CZK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getCZK());
                } else if (BaseIsoCode.equalsIgnoreCase("DJF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getDJF());
                } else if (BaseIsoCode.equalsIgnoreCase("DKK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getDKK());
                } else if (BaseIsoCode.equalsIgnoreCase("DOP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getDOP());
                } else if (BaseIsoCode.equalsIgnoreCase("DZD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getDZD());
                } else if (BaseIsoCode.equalsIgnoreCase("EGP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getEGP());
                } else if (BaseIsoCode.equalsIgnoreCase("ERN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getERN());
                } else if (BaseIsoCode.equalsIgnoreCase("ETB")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getETB());
                } else if (BaseIsoCode.equalsIgnoreCase("EUR")) {
                    // The branches are tested top to bottom until one matches, so a base of "EUR"
                    // passes all the earlier codes first; matching ignores case, so "eur" also
                    // lands here.
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getEUR());
                } else if (BaseIsoCode.equalsIgnoreCase("FJD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getFJD());
                } else if (BaseIsoCode.equalsIgnoreCase("FKP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getFKP());
                } else if (BaseIsoCode.equalsIgnoreCase("GBP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGBP());
                } else if (BaseIsoCode.equalsIgnoreCase("GEL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGEL());
                } else if (BaseIsoCode.equalsIgnoreCase("GGP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGGP());
                } else if (BaseIsoCode.equalsIgnoreCase("GHS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGHS());
                } else if (BaseIsoCode.equalsIgnoreCase("GIP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGIP());
                } else if (BaseIsoCode.equalsIgnoreCase("GMD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGMD());
                } else if (BaseIsoCode.equalsIgnoreCase("GNF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGNF());
                } else if (BaseIsoCode.equalsIgnoreCase("GTQ")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGTQ());
                } else if (BaseIsoCode.equalsIgnoreCase("GYD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getGYD());
                } else if (BaseIsoCode.equalsIgnoreCase("HKD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getHKD());
                } else if (BaseIsoCode.equalsIgnoreCase("HNL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getHNL());
                } else if (BaseIsoCode.equalsIgnoreCase("HRK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getHRK());
                } else if (BaseIsoCode.equalsIgnoreCase("HTG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getHTG());
                } else if (BaseIsoCode.equalsIgnoreCase("HUF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getHUF());
                } else if (BaseIsoCode.equalsIgnoreCase("IDR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getIDR());
                } else if (BaseIsoCode.equalsIgnoreCase("ILS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getILS());
                } else if (BaseIsoCode.equalsIgnoreCase("IMP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getIMP());
                } else if (BaseIsoCode.equalsIgnoreCase("INR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getINR());
                } else if (BaseIsoCode.equalsIgnoreCase("IQD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getIQD());
                } else if (BaseIsoCode.equalsIgnoreCase("IRR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getIRR());
                } else if (BaseIsoCode.equalsIgnoreCase("ISK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getISK());
                } else if (BaseIsoCode.equalsIgnoreCase("JEP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getJEP());
                } else if (BaseIsoCode.equalsIgnoreCase("JMD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getJMD());
                } else if (BaseIsoCode.equalsIgnoreCase("JOD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getJOD());
                } else if (BaseIsoCode.equalsIgnoreCase("KES")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKES());
                } else if (BaseIsoCode.equalsIgnoreCase("KGS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKGS());
                } else if (BaseIsoCode.equalsIgnoreCase("KHR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKHR());
                } else if (BaseIsoCode.equalsIgnoreCase("KMF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKMF());
                } else if (BaseIsoCode.equalsIgnoreCase("KPW")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKPW());
                } else if (BaseIsoCode.equalsIgnoreCase("KRW")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKRW());
                } else if (BaseIsoCode.equalsIgnoreCase("KWD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKWD());
                } else if (BaseIsoCode.equalsIgnoreCase("KYD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKYD());
                } else if (BaseIsoCode.equalsIgnoreCase("KZT")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getKZT());
                } else if (BaseIsoCode.equalsIgnoreCase("LAK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLAK());
                } else if (BaseIsoCode.equalsIgnoreCase("LBP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLBP());
                } else if (BaseIsoCode.equalsIgnoreCase("LKR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLKR());
                } else if (BaseIsoCode.equalsIgnoreCase("LRD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLRD());
                } else if (BaseIsoCode.equalsIgnoreCase("LSL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLSL());
                } else if (BaseIsoCode.equalsIgnoreCase("LYD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getLYD());
                } else if (BaseIsoCode.equalsIgnoreCase("MAD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMAD());
                } else if (BaseIsoCode.equalsIgnoreCase("MDL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMDL());
                } else if (BaseIsoCode.equalsIgnoreCase("MGA")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMGA());
                } else if (BaseIsoCode.equalsIgnoreCase("MKD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMKD());
                } else if (BaseIsoCode.equalsIgnoreCase("MMK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMMK());
                } else if (BaseIsoCode.equalsIgnoreCase("MNT")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMNT());
                } else if (BaseIsoCode.equalsIgnoreCase("MOP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMOP());
                } else if (BaseIsoCode.equalsIgnoreCase("MRU")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMRU());
                } else if (BaseIsoCode.equalsIgnoreCase("MUR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMUR());
                } else if (BaseIsoCode.equalsIgnoreCase("MVR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMVR());
                } else if (BaseIsoCode.equalsIgnoreCase("MWK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMWK());
                } else if (BaseIsoCode.equalsIgnoreCase("MXN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMXN());
                } else if (BaseIsoCode.equalsIgnoreCase("MYR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMYR());
                } else if (BaseIsoCode.equalsIgnoreCase("MZN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getMZN());
                } else if (BaseIsoCode.equalsIgnoreCase("NAD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNAD());
                } else if (BaseIsoCode.equalsIgnoreCase("NGN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNGN());
                } else if (BaseIsoCode.equalsIgnoreCase("NIO")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNIO());
                } else if (BaseIsoCode.equalsIgnoreCase("NOK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNOK());
                } else if (BaseIsoCode.equalsIgnoreCase("NPR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNPR());
                } else if (BaseIsoCode.equalsIgnoreCase("NZD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getNZD());
                } else if (BaseIsoCode.equalsIgnoreCase("OMR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getOMR());
                } else if (BaseIsoCode.equalsIgnoreCase("PAB")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPAB());
                } else if (BaseIsoCode.equalsIgnoreCase("PEN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPEN());
                } else if (BaseIsoCode.equalsIgnoreCase("PGK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPGK());
                } else if (BaseIsoCode.equalsIgnoreCase("PHP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPHP());
                } else if (BaseIsoCode.equalsIgnoreCase("PKR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPKR());
                } else if (BaseIsoCode.equalsIgnoreCase("PLN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPLN());
                } else if (BaseIsoCode.equalsIgnoreCase("PYG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getPYG());
                } else if (BaseIsoCode.equalsIgnoreCase("QAR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getQAR());
                } else if (BaseIsoCode.equalsIgnoreCase("RON")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getRON());
                } else if (BaseIsoCode.equalsIgnoreCase("RSD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getRSD());
                } else if (BaseIsoCode.equalsIgnoreCase("RUB")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getRUB());
                } else if (BaseIsoCode.equalsIgnoreCase("RWF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getRWF());
                } else if (BaseIsoCode.equalsIgnoreCase("SAR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSAR());
                } else if (BaseIsoCode.equalsIgnoreCase("SBD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSBD());
                } else if (BaseIsoCode.equalsIgnoreCase("SCR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSCR());
                } else if (BaseIsoCode.equalsIgnoreCase("SDG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSDG());
                } else if (BaseIsoCode.equalsIgnoreCase("SEK")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSEK());
                } else if (BaseIsoCode.equalsIgnoreCase("SGD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSGD());
                } else if (BaseIsoCode.equalsIgnoreCase("SHP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSHP());
                } else if (BaseIsoCode.equalsIgnoreCase("SLL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSLL());
                } else if (BaseIsoCode.equalsIgnoreCase("SOS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSOS());
                } else if (BaseIsoCode.equalsIgnoreCase("SRD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSRD());
                } else if (BaseIsoCode.equalsIgnoreCase("SSP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSSP());
                } else if (BaseIsoCode.equalsIgnoreCase("STD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSTD());
                } else if (BaseIsoCode.equalsIgnoreCase("STN")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSTN());
                } else if (BaseIsoCode.equalsIgnoreCase("SVC")) {
                    // Like AED, SVC is read as a field directly rather than through a getter.
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().SVC);
                } else if (BaseIsoCode.equalsIgnoreCase("SYP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSYP());
                } else if (BaseIsoCode.equalsIgnoreCase("SZL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getSZL());
                } else if (BaseIsoCode.equalsIgnoreCase("THB")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTHB());
                } else if (BaseIsoCode.equalsIgnoreCase("TJS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTJS());
                } else if (BaseIsoCode.equalsIgnoreCase("TMT")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTMT());
                } else if (BaseIsoCode.equalsIgnoreCase("TND")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTND());
                } else if (BaseIsoCode.equalsIgnoreCase("TOP")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTOP());
                } else if (BaseIsoCode.equalsIgnoreCase("TRY")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTRY());
                } else if (BaseIsoCode.equalsIgnoreCase("TTD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTTD());
                } else if (BaseIsoCode.equalsIgnoreCase("TWD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTWD());
                } else if (BaseIsoCode.equalsIgnoreCase("TZS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getTZS());
                } else if (BaseIsoCode.equalsIgnoreCase("UAH")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getUAH());
                } else if (BaseIsoCode.equalsIgnoreCase("UGX")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getUGX());
                } else if (BaseIsoCode.equalsIgnoreCase("USD")) {
                    // Example: with BaseIsoCode "USD" this branch stores the USD rate as the base
                    // rate, and the chains stop looking further for the base.
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getUSD());
                } else if (BaseIsoCode.equalsIgnoreCase("UYU")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getUYU());
                } else if (BaseIsoCode.equalsIgnoreCase("UZS")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getUZS());
                } else if (BaseIsoCode.equalsIgnoreCase("VES")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getVES());
                } else if (BaseIsoCode.equalsIgnoreCase("VND")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getVND());
                } else if (BaseIsoCode.equalsIgnoreCase("VUV")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getVUV());
                } else if (BaseIsoCode.equalsIgnoreCase("WST")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getWST());
                } else if (BaseIsoCode.equalsIgnoreCase("XAF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXAF());
                } else if (BaseIsoCode.equalsIgnoreCase("XAG")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXAG());
                } else if (BaseIsoCode.equalsIgnoreCase("XAU")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXAU());
                } else if (BaseIsoCode.equalsIgnoreCase("XCD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXCD());
                } else if (BaseIsoCode.equalsIgnoreCase("XDR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXDR());
                } else if (BaseIsoCode.equalsIgnoreCase("XOF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXOF());
                } else if (BaseIsoCode.equalsIgnoreCase("XPD")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXPD());
                } else if (BaseIsoCode.equalsIgnoreCase("XPF")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXPF());
                } else if (BaseIsoCode.equalsIgnoreCase("XPT")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getXPT());
                } else if (BaseIsoCode.equalsIgnoreCase("YER")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getYER());
                } else if (BaseIsoCode.equalsIgnoreCase("ZAR")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getZAR());
                } else if (BaseIsoCode.equalsIgnoreCase("ZMW")) {
                    // The base chain has no else: a BaseIsoCode outside this list, such as an
                    // empty one, leaves the previously stored base rate in place.
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getZMW());
                } else if (BaseIsoCode.equalsIgnoreCase("ZWL")) {
                    sessionManager.setBaseCountryCodeRate("" + model.getRates().getZWL());
                }


                // get selected currency rate
                if (sessionManager.getCurrencyCode().equalsIgnoreCase("AED")) {
                    // This second chain keys on the session currency code that the dialog saved
                    // just before this request, re-reading it from the session for each test, and
                    // stores the matching rate as the selected rate.
                    sessionManager.setCountryCodeRate("" + model.getRates().AED);
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("JPY")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getJPY());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AFN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAFN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ALL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getALL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AMD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAMD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ANG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getANG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AOA")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAOA());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ARS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getARS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AWD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAWD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AWG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAWG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("AZN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getAZN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BAM")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBAM());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BBD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBBD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BDT")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBDT());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BGN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBGN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BHD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBHD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BIF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBIF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BMD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBMD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BND")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBND());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BOB")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBOB());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BRL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBRL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BSD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBSD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BTC")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBTC());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BTN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBTN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BWP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBWP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BYN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBYN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("BZD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getBZD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CAD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCAD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CDF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCDF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CHF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCHF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CLF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCLF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CLP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCLP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CNH")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCNH());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CNY")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCNY());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("COP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCOP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CRC")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCRC());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CUC")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCUC());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CUP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCUP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CVE")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCVE());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("CZK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getCZK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("DJF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getDJF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("DKK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getDKK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("DOP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getDOP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("DZD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getDZD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("EGP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getEGP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ERN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getERN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ETB")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getETB());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("EUR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getEUR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("FJD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getFJD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("FKP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getFKP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GBP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGBP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GEL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGEL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GGP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGGP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GHS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGHS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GIP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGIP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GMD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGMD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GNF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGNF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GTQ")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGTQ());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("GYD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getGYD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("HKD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getHKD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("HNL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getHNL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("HRK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getHRK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("HTG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getHTG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("HUF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getHUF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("IDR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getIDR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ILS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getILS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("IMP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getIMP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("INR")) {
                    // Example: after picking "INR" with base "USD", this branch stores the INR
                    // rate, while the base chain stored the USD rate from the same response.
                    sessionManager.setCountryCodeRate("" + model.getRates().getINR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("IQD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getIQD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("IRR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getIRR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ISK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getISK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("JEP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getJEP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("JMD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getJMD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("JOD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getJOD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KES")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKES());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KGS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKGS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KHR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKHR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KMF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKMF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KPW")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKPW());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KRW")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKRW());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KWD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKWD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KYD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKYD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("KZT")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getKZT());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LAK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLAK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LBP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLBP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LKR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLKR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LRD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLRD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LSL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLSL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("LYD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getLYD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MAD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMAD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MDL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMDL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MGA")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMGA());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MKD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMKD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MMK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMMK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MNT")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMNT());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MOP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMOP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MRU")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMRU());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MUR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMUR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MVR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMVR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MWK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMWK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MXN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMXN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MYR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMYR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("MZN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getMZN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NAD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNAD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NGN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNGN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NIO")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNIO());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NOK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNOK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NPR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNPR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("NZD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getNZD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("OMR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getOMR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PAB")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPAB());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PEN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPEN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PGK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPGK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PHP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPHP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PKR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPKR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PLN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPLN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("PYG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getPYG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("QAR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getQAR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("RON")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getRON());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("RSD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getRSD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("RUB")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getRUB());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("RWF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getRWF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SAR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSAR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SBD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSBD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SCR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSCR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SDG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSDG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SEK")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSEK());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SGD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSGD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SHP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSHP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SLL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSLL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SOS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSOS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SRD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSRD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SSP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSSP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("STD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSTD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("STN")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSTN());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SVC")) {
                    // SVC is again read as a field, matching the base chain.
                    sessionManager.setCountryCodeRate("" + model.getRates().SVC);
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SYP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSYP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("SZL")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getSZL());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("THB")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTHB());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TJS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTJS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TMT")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTMT());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TND")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTND());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TOP")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTOP());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TRY")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTRY());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TTD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTTD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TWD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTWD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("TZS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getTZS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("UAH")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getUAH());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("UGX")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getUGX());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("USD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getUSD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("UYU")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getUYU());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("UZS")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getUZS());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("VES")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getVES());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("VND")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getVND());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("VUV")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getVUV());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("WST")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getWST());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XAF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXAF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XAG")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXAG());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XAU")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXAU());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XCD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXCD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XDR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXDR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XOF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXOF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XPD")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXPD());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XPF")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXPF());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("XPT")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getXPT());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("YER")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getYER());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ZAR")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getZAR());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ZMW")) {
                    sessionManager.setCountryCodeRate("" + model.getRates().getZMW());
                } else if (sessionManager.getCurrencyCode().equalsIgnoreCase("ZWL")) {
                    // No else here either: a picked code outside the list leaves the previously
                    // stored selected rate unchanged, while the current currency below is still
                    // updated.
                    sessionManager.setCountryCodeRate("" + model.getRates().getZWL());
                }

                // The picked code is copied to the current currency only after both rates are
                // stored, so these values are written before any screen started below reads them.
                sessionManager.setCurrentCurrency(""+sessionManager.getCurrencyCode());

                // Starts SplashActivity with a plain intent once all session writes are done; the
                // current screen is not finished here.
                context.startActivity(new Intent(context, SplashActivity.class));

            }

            // On failure nothing is stored and SplashActivity is not started, while the currency
            // code, symbol and country code saved from the dialog stay in the session.
            @Override
            public void onApiError(String calling_api, String msg) {

            }

            @Override
            public void onApiExecutionStop(String calling_api) {

            }
        }).getCurrencyCode("CURRENCY_RATE", "https://openexchangerates.org/api/latest.json?app_id=YOUR_APP_ID");

    }

}
