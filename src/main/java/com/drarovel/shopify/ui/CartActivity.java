/*
 * Shows and edits the shopping cart: rows come from the local cart table and are priced by a
 * remote cart fetched in onResume, while row holders call back into addItemOnCart,
 * removeItemOnCart and the discount methods. Quantity changes update the local database first,
 * then post to a cart endpoint through ApiManager; a status 200 reply rebuilds the item rows, the
 * subtotal holder and sometimes the note holder from the returned lines and costs. The fields
 * cartTables, discount_code_new, FLAG and message_sucess are shared across those replies, so
 * discount state set by one request shapes the views built by later ones. Checkout asks for a
 * checkout URL and opens it in a web screen, gated by an optional minimum cart value from store
 * config. Texts and styling come from JSON cached in SessionManager and parsed once in onCreate.
 */
package com.drarovel.shopify.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.BaseActivity;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.holders.cart.HolderAdditionalNote;
import com.drarovel.shopify.holders.cart.HolderCartSubTotal;
import com.drarovel.shopify.holders.cart.HolderCartTypeOne;
import com.drarovel.shopify.holders.commonitems.HolderNoItems;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.managers.ZadakNotificationManager;
import com.drarovel.shopify.models.ModelAppOnlyCoupone;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelCreateCheckOut;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.mindorks.placeholderview.PlaceHolderView;

import ir.zadak.zadaknotify.notification.ZadakNotification;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives quantity callbacks from HolderCartTypeOne rows and query results from
 * ShopifyQueryManager; it also subscribes to EventBus between onStart and onStop.
 */
public class CartActivity extends BaseActivity implements HolderCartTypeOne.ActionOnCart, ShopifyQueryManager.onQueryCartListener {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.total_cart_amount)
    TextView total_cart_amount;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.linear_amount)
    LinearLayout linear_amount;
    @BindView(R.id.place_holder_note)
    PlaceHolderView place_holder_note;
    @BindView(R.id.place_holder_total)
    PlaceHolderView place_holder_total;
    @BindView(R.id.place_holder)
    PlaceHolderView placeHolder;
    @BindView(R.id.delete_button)
    ImageView deleteButton;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.check_out)
    LinearLayout checkOutBtn;
    @BindView(R.id.checkout_text)
    TextView checkoutText;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.action_bar)
    LinearLayout actionBar;
    @BindView(R.id.actual_price_text)
    TextView actual_price_text;
    @BindView(R.id.loader)
    FrameLayout loader;
    @BindView(R.id.holder_not_found)
    PlaceHolderView holder_not_found;
    @BindView(R.id.amount_layout)
    LinearLayout amount_layout;
    /**
     * Set to the newest instance in onCreate and never cleared in this class, so other code can
     * reach the running cart screen through it.
     */
    public static Activity activity;
    private SessionManager sessionManager;
    /**
     * Loaded once from DatabaseManager in onCreate; after that it changes only through
     * RemoveCartItem's removeIf and the delete dialog's clear. Index 0 supplies the remote cart id
     * for the cart, discount and checkout requests.
     */
    List<CartTable> cartTables;
    String message = "";
    /**
     * English default, kept when the cached string table has no matching key.
     */
    String no_more_quantity_can_be_added = "No more quantity can be added for this product";
    ModelCreateCart modelCreateCart;
    String TOTAL_PRICE = "";
    ModelGetString modelGetString;
    ModelOverallScreen modelOverallScreen;
    ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreen;
    String POSITION = "";
    /**
     * 1 while a discount code is applied to the remote cart and 0 otherwise; it is passed to
     * HolderAdditionalNote whenever the note holder is rebuilt.
     */
    int FLAG = 0;
    /**
     * Discount code currently shown, empty meaning none. fetchCart sets it from the reply, and the
     * discount callbacks set it before calling UpdateDiscount, whose ADD_DISCOUNT reply builds the
     * note holder from this field rather than from its own argument.
     */
    String discount_code_new = "";
    String locale;
    /**
     * Filled from the store config entry with slug min_cart; it stays false when no such entry
     * exists or reading the config throws, which turns the minimum check at checkout off.
     */
    Boolean minimun_cart_value = false;
    int value_mini_cart;
    AppEventsLogger logger;
    HolderCartTypeOne holderCartTypeOne;
    String CHECKOUT_ID;
    String message_sucess;
    private boolean isCheckoutButtonClicked = false;
    private final String TAG = CartActivity.class.getSimpleName();
    private ShopifyQueryManager shopifyQueryManager;

    String delete_cart = "";
    String are_you_sure_delete_cart = "";
    String ok = "";
    String cancel = "";
    String Discount_Applied_Successfully = "";
    String Discount_Removed_Successfully = "";
    String Alert = "";
    String cart_expiry_text = "";
    private String WEBCHECKOUT_URL = "NA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve against the
        // inflated layout; the styling and listeners set up below depend on those fields.
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        activity = this;
        sessionManager = new SessionManager(this);
        logger = AppEventsLogger.newLogger(this);
        // Read once here; onResume and the reply handlers reuse this list rather than reloading
        // it.
        cartTables = DatabaseManager.getFullCart();
        // An empty stored locale falls back to en; the value is sent along with every ApiManager
        // request in this class.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        // Screen texts and screen config are parsed from JSON cached in SessionManager under
        // GET_STRING and OVERALL, not fetched by this screen.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);

        // One pass over the string table: keys are compared ignoring case, a later duplicate key
        // overwrites an earlier one, and a key that never appears leaves its field at the default
        // (empty, or the English text for the quantity warning).
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {

            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("delete_cart")) {
                delete_cart = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("are_you_sure_delete_cart")) {
                are_you_sure_delete_cart = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("ok")) {
                ok = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("cancel")) {
                cancel = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Discount_Applied_Successfully")) {
                Discount_Applied_Successfully = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Discount_Removed_Successfully")) {
                Discount_Removed_Successfully = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Alert")) {
                Alert = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("cart_expiry_text")) {
                cart_expiry_text = "" + modelGetString.getResponse().get(i).getValue();
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("no_more_quantity_can_be_added")) {
                no_more_quantity_can_be_added = "" + modelGetString.getResponse().get(i).getValue();
            }

        }

        // Any exception while reading store config is swallowed, leaving minimun_cart_value false
        // so checkout proceeds without a minimum.
        try {


            for (int i = 0; i < modelOverallScreen.getResponse().getStoreConfig().size(); i++) {
                // This slug match is exact and case-sensitive, unlike the string lookup above; if
                // several min_cart entries exist, the last one sets all three fields.
                if (modelOverallScreen.getResponse().getStoreConfig().get(i).getSlug().equals("min_cart")) {
                    minimun_cart_value = modelOverallScreen.getResponse().getStoreConfig().get(i).status;
                    value_mini_cart = modelOverallScreen.getResponse().getStoreConfig().get(i).getValue();
                    message = modelOverallScreen.getResponse().getStoreConfig().get(i).getMessage();
                }
            }
        } catch (Exception ignored) {


        }

        // Styling runs after both models are parsed because it reads modelOverallScreen.
        setDataOnViewAccordingToConfig();
        back.setOnClickListener(view -> {
            // Resets the shared selection marker before the screen closes.
            Loader.SelectedItem = -1;
            finish();
        });
        checkOutBtn.setOnClickListener(view -> {

            // Without a min_cart entry, or with its status false, the else branch starts checkout
            // directly.
            if (minimun_cart_value) {
                try {
                    // The stored total is parsed as a float and compared with the integer minimum:
                    // a total of 450.5 against a minimum of 500 shows the configured message,
                    // while 600 starts checkout.
                    if (Float.parseFloat(sessionManager.getCartTotal()) >= value_mini_cart) {
                        try {
                            // On an empty cartTables, get(0) throws and the catch only prints the
                            // trace, so no checkout request is sent.
                            CreateCheckout("" + cartTables.get(0).cartid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isCheckoutButtonClicked = true;

                    } else {

                        infodialog("" + message);


                    }
                } catch (Exception ignored) {
                    // Reached when getCartTotal cannot be parsed as a float; checkout then
                    // proceeds as if no minimum applied.
                    isCheckoutButtonClicked = true;
                    try {
                        CreateCheckout("" + cartTables.get(0).cartid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                isCheckoutButtonClicked = true;
                try {
                    CreateCheckout("" + cartTables.get(0).cartid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        deleteButton.setOnClickListener(view -> showDeleteCartDialog());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores flag 1 in the session, then opens MainActivity on top of this screen.
                sessionManager.setFlag("1");
                startActivity(new Intent(CartActivity.this, MainActivity.class));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing first shows the empty state right away when the local database has no rows,
        // before any network call.
        refreshPlaceHolderForData();
        // Two fixed stored pin values force the session language to el or pt on each resume.
        if (sessionManager.getPin().equals("41150020")) {
            sessionManager.setLanguage("el");
        } else if (sessionManager.getPin().equals("88155321")) {
            sessionManager.setLanguage("pt");
        }

        try {
            // The remote cart is fetched only when the list loaded in onCreate still has rows; its
            // first row carries the cart id.
            if (cartTables.size() > 0) {
                fetchCart("" + cartTables.get(0).cartid);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Clears the abandoned-cart notification once the cart is on screen; any failure is
            // ignored.
            ZadakNotification.with(this).cancel(ZadakNotificationManager.ABANDON_CART_IDENTIFICATION);

        } catch (Exception ignored) {

        }
    }


    /**
     * Non-cancelable alert used for the minimum-cart message and the stock warning; its title is
     * the fixed text Alert, not the localized Alert field loaded in onCreate.
     */
    public void infodialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage("" + message).setPositiveButton("" + getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Acts only when the database has no rows: it clears the item list, shows a single no-items
     * holder and hides checkout, amount, delete button, note and totals. A non-empty cart leaves
     * every view untouched.
     */
    private void refreshPlaceHolderForData() {
        if (DatabaseManager.getFullCart().size() == 0) {
            placeHolder.removeAllViews();
            placeHolder.getAdapter().notifyDataSetChanged();
            holder_not_found.setVisibility(View.VISIBLE);
            // The old one is removed first, so repeated calls while the cart stays empty show one.
            holder_not_found.removeAllViews();
            holder_not_found.addView(new HolderNoItems(this, CartActivity.this));
            checkOutBtn.setVisibility(View.GONE);
            amount_layout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            place_holder_total.removeAllViews();
            place_holder_note.removeAllViews();
            place_holder_note.setVisibility(View.GONE);
            place_holder_total.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the holder position, shows the loader and applies the code through UpdateDiscount
     * with the total local item count as quantity; discount_code_new is set first because
     * UpdateDiscount's reply builds the note holder from it.
     */
    public void onDiscountClick(String id, String position) {
        POSITION = position;
        loader.setVisibility(View.VISIBLE);
        discount_code_new = id;
        try {
            UpdateDiscount("" + id, cartTables.get(0).cartid, DatabaseManager.getTotalItemsCounts(), "ADD_DISCOUNT", "" + id);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request as onDiscountClick, but POSITION keeps its previous value.
     */
    public void onDiscountListClick(String id) {
        loader.setVisibility(View.VISIBLE);
        discount_code_new = id;
        try {
            UpdateDiscount("" + id, cartTables.get(0).cartid, DatabaseManager.getTotalItemsCounts(), "ADD_DISCOUNT", "" + id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends an empty code with type REMOVE_DISCOUNT, so UpdateDiscount's reply takes its else
     * branch, sets FLAG to 0, rebuilds the note without a code and shows the removed toast.
     */
    public void onRemove(String id, String position) {
        POSITION = position;
        loader.setVisibility(View.VISIBLE);
        try {
            UpdateDiscount("", cartTables.get(0).cartid, DatabaseManager.getTotalItemsCounts(), "REMOVE_DISCOUNT", "" + id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets the shared selection marker to -1 whether or not the request above was sent.
        Loader.SelectedItem = -1;
    }

    /**
     * Delivered on the main thread only while registered between onStart and onStop; only the
     * DATABASE_UPDATED string triggers a refresh, which switches to the empty state if the
     * database is now empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("DATABASE_UPDATED".equals(event)) {
            refreshPlaceHolderForData();
        }
    }

    /**
     * Applies titles, colors, sizes and the font from the cart_screen config. Any failure, such as
     * a color string that Color.parseColor rejects, jumps to the catch, shows the exception
     * message in a toast and leaves the remaining views unstyled.
     */
    private void setDataOnViewAccordingToConfig() {

        try {
            modelCartDetailsScreen = modelOverallScreen.getResponse().getCart_screen();
            titleName.setText("" + modelCartDetailsScreen.getHeader_tittle());
            titleName.setTextSize(modelCartDetailsScreen.getHeader_tittle_size().intValue());
            titleName.setTextColor(Color.parseColor("" + modelCartDetailsScreen.getHeader_tittle_color()));
            Typeface typeface = ResourcesCompat.getFont(this, R.font.whitney_semibold);
            titleName.setTypeface(typeface);
            text.setTypeface(typeface);
            checkoutText.setTypeface(typeface);
            total_cart_amount.setTypeface(typeface);
            actual_price_text.setTypeface(typeface);
            actionBar.setBackgroundColor(Color.parseColor("" + modelCartDetailsScreen.getHeader_background_colour()));
            // The status bar takes the same color as the header background.
            changeStatusbarColour("" + modelCartDetailsScreen.getHeader_background_colour());
            back.setColorFilter(Color.parseColor("" + modelCartDetailsScreen.getHeader_tittle_color()), PorterDuff.Mode.SRC_IN);
            root.setBackgroundColor(Color.parseColor("" + modelCartDetailsScreen.getScreen_background_colour()));
            checkoutText.setText("" + modelOverallScreen.getResponse().getCart_screen().getCheckout_button_title());
            checkoutText.setTextSize(modelOverallScreen.getResponse().getCart_screen().getCheckout_text_size().intValue());
            checkoutText.setTextColor(Color.parseColor("" + modelOverallScreen.getResponse().getCart_screen().getCheckout_text_colour()));
            deleteButton.setColorFilter(Color.parseColor("" + modelCartDetailsScreen.getDelete_icon_color()), PorterDuff.Mode.SRC_IN);
            // The configured icon size is in dp; AppUtils.dpToPx converts it before both width and
            // height are set to the same value.
            deleteButton.getLayoutParams().width = AppUtils.dpToPx(this, modelCartDetailsScreen.getDelete_icon_size());
            deleteButton.getLayoutParams().height = AppUtils.dpToPx(this, modelCartDetailsScreen.getDelete_icon_size());
            // The checkout background is built from the configured color and a corner radius
            // converted from dp, with the fixed arguments 0 and #ffffff.
            checkOutBtn.setBackground(DrawableUtils.getDrawable("" + modelOverallScreen.getResponse().getCart_screen().getCheckout_button_colour(), AppUtils.dpToPx(this, modelOverallScreen.getResponse().getCart_screen().getCheckout_button_radius().intValue()), 0, "#ffffff"));
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with unregister in onStop; EventBus rejects registering the same subscriber twice,
        // so these calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Holds a static selection index shared with other code; -1 is the reset value written when
     * leaving with back and on discount removal.
     */
    public static class Loader {
        public static int SelectedItem = -1;

    }


    /**
     * Shows the given amount as the cart total, hides the second price text and sets the total to
     * 18 sp.
     */
    public void onAmountupdate(String amount) {
        total_cart_amount.setText("" + amount);
        actual_price_text.setVisibility(View.GONE);
        total_cart_amount.setTextSize(18);


    }

    /**
     * Updates counts locally only and sends no request. ADD_ITEM raises the database count by one;
     * any other type lowers it, except that a count of 1 deletes the row and removes its view.
     * Example: count 3 with a non-ADD type stores 2 and redraws the row at position.
     */
    @Override
    public void onQuerryResponse(CartTable cartTable, String QueryType, int position) {
        if (QueryType.equals("ADD_ITEM")) {
            int count = DatabaseManager.getTotalCountforSpecificVarient(cartTable.varientid);
            DatabaseManager.updateItem(cartTable.varientid, count + 1);
            cartTable.count = (count + 1);
            placeHolder.getAdapter().notifyItemChanged(position);

        } else {
            int count = DatabaseManager.getTotalCountforSpecificVarient(cartTable.varientid);
            if (count == 1) {
                DatabaseManager.deleteItem(cartTable.varientid);
                placeHolder.removeView(position);
                placeHolder.getAdapter().notifyItemRemoved(position);
            } else {
                DatabaseManager.updateItem(cartTable.varientid, count - 1);
                cartTable.count = (count - 1);
                placeHolder.getAdapter().notifyItemChanged(position);

            }
        }
    }

    @Override
    public void addItemOnCart(CartTable cartTable, int position, boolean exceedsStock) {
        // A true exceedsStock means the holder found no more stock to add, so only the warning
        // is shown and no count or request changes.
        if (exceedsStock) {

            infodialog("" + no_more_quantity_can_be_added);
        } else {
            // Database first, then the row object and its view, then the remote update, so the row
            // shows the new count before the reply arrives.
            int count = DatabaseManager.getTotalCountforSpecificVarient(cartTable.varientid);
            DatabaseManager.updateItem(cartTable.varientid, count + 1);
            cartTable.count = (count + 1);
            placeHolder.getAdapter().notifyItemChanged(position);
            // Also redraws the view at the last child index of the list.
            placeHolder.getAdapter().notifyItemChanged((placeHolder.getChildCount() - 1));
            // The merchandise id sent is the text after the variant prefix; a varientid ending in
            // /ProductVariant/123 gives 123.
            String id = "" + cartTable.varientid.split("gid://shopify/ProductVariant/")[1];

            try {
                // Sends the updated count; on a 200 reply UpdateCart rebuilds the rows and the
                // subtotal holder.
                UpdateCart("" + id, "" + cartTables.get(0).cartid, "" + cartTable.lineid, cartTable.count, "ADD");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeItemOnCart(CartTable cartTable, int position, int mode) {
        // The database count, not cartTable.count, decides which path runs below.
        int count = DatabaseManager.getTotalCountforSpecificVarient(cartTable.varientid);

        // A remove event is logged to Flurry on each call, before any path is chosen.
        FlurryEvent.Params params = new FlurryEvent.Params().putString(FlurryEvent.Param.ITEM_ID, "" + cartTable.varientid);
        FlurryAgent.logEvent(FlurryEvent.REMOVE_ITEM_FROM_CART, params);

        // Whole line removal leaves the block early; otherwise the quantity is decremented.
        removal:
        {
            try {
                // Mode 2 removes the whole line whatever its quantity; the view goes at once,
                // while RemoveCartItem deletes the database row only after a 200 reply.
                if (mode == 2) {
                    // The last argument is 1 for whole-line removal and 2 for the count-of-one
                    // case below.
                    RemoveCartItem("" + cartTable.lineid, "" + cartTables.get(0).cartid, cartTable.varientid, 1);
                    placeHolder.removeView(position);
                    placeHolder.getAdapter().notifyItemRemoved(position);
                    // The empty-state reset runs only if the database is already empty at this
                    // point.
                    if (DatabaseManager.getFullCart().size() == 0) {
                        place_holder_total.removeAllViews();
                        place_holder_note.removeAllViews();
                        refreshPlaceHolderForData();
                    }
                    break removal;
                }

                // Lowering a count of 1 removes the line remotely instead of sending quantity 0.
                if (count == 1) {
                    RemoveCartItem("" + cartTable.lineid, "" + cartTables.get(0).cartid, cartTable.varientid, 2);
                    placeHolder.removeView(position);
                    placeHolder.getAdapter().notifyItemRemoved(position);
                    if (DatabaseManager.getFullCart().size() == 0) {
                        place_holder_total.removeAllViews();
                        place_holder_note.removeAllViews();
                        refreshPlaceHolderForData();
                    }
                    break removal;
                }

            } catch (Exception ignored) {
                // A failure here, such as get(0) on an empty cartTables, ends the whole block, so
                // the decrement below is skipped as well.
                break removal;
            }

            // Example: database count 4 becomes 3, the row redraws and UpdateCart sends quantity 3
            // for that line.
            DatabaseManager.updateItem(cartTable.varientid, count - 1);
            cartTable.count = (count - 1);
            placeHolder.getAdapter().notifyItemChanged(position);
            String id = "" + cartTable.varientid.split("gid://shopify/ProductVariant/")[1];

            try {

                // As in addItemOnCart, this line's new count is sent as the quantity.
                UpdateCart("" + id, "" + cartTables.get(0).cartid, "" + cartTable.lineid, cartTable.count, "REMOVE");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every exit from the block, after removals as well as decrements.
        placeHolder.getAdapter().notifyItemChanged((placeHolder.getChildCount() - 1));

    }

    /**
     * OK, on the neutral button, wipes the database, the in-memory list and the list views, then
     * shows the no-items holder; nothing is sent to the remote cart. Cancel only closes the
     * dialog.
     */
    private void showDeleteCartDialog() {
        final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CartActivity.this).create();
        alertDialog.setTitle("" + delete_cart);
        alertDialog.setMessage("" + are_you_sure_delete_cart);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "" + ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DatabaseManager.removeAllData();
                        cartTables.clear();
                        placeHolder.removeAllViews();
                        checkOutBtn.setVisibility(View.GONE);
                        amount_layout.setVisibility(View.GONE);
                        place_holder_note.removeAllViews();
                        place_holder_total.removeAllViews();
                        holder_not_found.setVisibility(View.VISIBLE);
                        holder_not_found.addView(new HolderNoItems(CartActivity.this, CartActivity.this));
                        dialog.dismiss();
                    }
                });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "" + cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }


    /**
     * Shown when fetchCart gets status 500. Back and outside touches cannot dismiss it; OK wipes
     * the database and resets the views like the delete dialog, but leaves cartTables as loaded.
     */
    private void showCartExpireDialog() {
        final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CartActivity.this).create();
        alertDialog.setTitle("" + Alert);
        alertDialog.setMessage("" + cart_expiry_text);
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "" + ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DatabaseManager.removeAllData();
                        placeHolder.removeAllViews();
                        checkOutBtn.setVisibility(View.GONE);
                        amount_layout.setVisibility(View.GONE);
                        place_holder_note.removeAllViews();
                        place_holder_total.removeAllViews();
                        holder_not_found.setVisibility(View.VISIBLE);
                        holder_not_found.addView(new HolderNoItems(CartActivity.this, CartActivity.this));
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Posts an empty JSON body to the app-only discount endpoint. On status 200 the coupon title
     * becomes discount_code_new, its message is kept for the note holder, and the code is applied
     * through UpdateDiscount, so a successful fetchCart can end in a discount request.
     */
    private void AppOnlyCoupan() throws Exception {
        JSONObject jsonObject = new JSONObject();

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);

                ModelAppOnlyCoupone modelDiscountCoupanResponse = MainApplication.getGsonObj().fromJson("" + response, ModelAppOnlyCoupone.class);
                // Any other status leaves the current discount and views as they are.
                if (modelDiscountCoupanResponse.getStatus() == 200) {
                    discount_code_new = modelDiscountCoupanResponse.getResponse().getTitle();
                    message_sucess = modelDiscountCoupanResponse.getMessage();
                    // The loader is shown again because the chained UpdateDiscount reply is what
                    // hides it next.
                    loader.setVisibility(View.VISIBLE);
                    try {
                        UpdateDiscount("" + discount_code_new, cartTables.get(0).cartid, DatabaseManager.getTotalItemsCounts(), "ADD_DISCOUNT", "" + discount_code_new);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                // Errors only hide the loader; no discount is applied.
                loader.setVisibility(View.GONE);

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("APPONLYCOUPON", "APP_ONLY_COUPONE", "https://app.storefront-api.example/api/app-only-discount", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * Reads the remote cart for the stored cart id, with the country fixed to IN. Status 200
     * rebuilds every view, 500 shows the expiry dialog, and any other status shows the no-items
     * holder and hides totals, note and amount.
     */
    private void fetchCart(String cartId) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cartId", "" + cartId);
        jsonObject.put("country", "IN");
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);
                // This local model hides the modelCreateCart field, which this reply leaves unset.
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    holder_not_found.setVisibility(View.GONE);
                    place_holder_note.removeAllViews();
                    place_holder_total.removeAllViews();
                    // All three containers are cleared before refilling, so repeated resumes do
                    // not stack holders.
                    placeHolder.removeAllViews();

                    for (int i = 0; i < cartTables.size(); i++) {
                        // Each local row gets a holder that also receives the remote lines, so the
                        // set of rows comes from cartTables while line data comes from the reply.
                        placeHolder.addView(new HolderCartTypeOne(CartActivity.this, cartTables.get(i), modelOverallScreen.getResponse().isSyncProductFromShopify(), placeHolder, CartActivity.this, modelCartDetailsScreen, modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().getLines()));
                    }

                    // Only the first remote discount code is kept: with codes A and B,
                    // discount_code_new becomes A and FLAG becomes 1.
                    if (modelCreateCart.getResponse().discountCodes.size() == 0) {
                        FLAG = 0;
                        discount_code_new = "";
                    } else {
                        FLAG = 1;
                        discount_code_new = "" + modelCreateCart.getResponse().discountCodes.get(0).getCode();
                    }

                    // The note holder gets the discount state decided just above together with the
                    // stored coupon message.
                    place_holder_note.addView(new HolderAdditionalNote(CartActivity.this, sessionManager,
                            modelCartDetailsScreen, FLAG, discount_code_new, modelCartDetailsScreen.getSpecial_instruction().getToShow(), message_sucess));

                    // The subtotal holder's boolean follows whether a discount code is present.
                    if (!discount_code_new.equals("")) {
                        place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().cost.subtotalAmount.amount, modelCreateCart.getResponse().cost.totalTaxAmount.amount, modelCreateCart.getResponse().cost.totalAmount.amount, true, modelCreateCart.response.arrCost));
                    } else {
                        place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().cost.subtotalAmount.amount, modelCreateCart.getResponse().cost.totalTaxAmount.amount, modelCreateCart.getResponse().cost.totalAmount.amount, false, modelCreateCart.response.arrCost));

                    }
                    try {
                        // Chained after the views are built; an exception while sending the coupon
                        // request is ignored.
                        AppOnlyCoupan();
                    } catch (Exception ignored) {

                    }

                } else if (modelCreateCart.getStatus() == 500) {
                    showCartExpireDialog();

                } else {
                    // Any status other than 200 and 500 shows the cart as empty while the database
                    // keeps its rows.
                    holder_not_found.setVisibility(View.VISIBLE);
                    holder_not_found.addView(new HolderNoItems(CartActivity.this, CartActivity.this));
                    place_holder_note.setVisibility(View.GONE);
                    place_holder_total.setVisibility(View.GONE);
                    linear_amount.setVisibility(View.GONE);
                }


            }

            @Override
            public void onApiError(String tag, String error) {
                // Network errors only hide the loader, leaving the previous views in place.
                loader.setVisibility(View.GONE);

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "GET_CART_ACTIVITY", "https://app.storefront-api.example/api/get-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * quantity is sent as given: the line's new count. Only status 200 rebuilds the views, and
     * errors are silent.
     */
    private void UpdateCart(String id, String cartid, String lineId, int count, String type) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // Example: raising a line from 2 to 3 posts quantity 3 together with that line id, the
        // numeric merchandise id and the cart id.
        jsonObject.put("quantity", count);
        jsonObject.put("merchandiseId", "" + id);
        jsonObject.put("cartId", "" + cartid);
        jsonObject.put("lineId", "" + lineId);


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    // Rows are rebuilt from cartTables, whose count fields the caller has already
                    // updated.
                    placeHolder.removeAllViews();

                    for (int i = 0; i < cartTables.size(); i++) {
                        placeHolder.addView(new HolderCartTypeOne(CartActivity.this, cartTables.get(i), modelOverallScreen.getResponse().isSyncProductFromShopify(), placeHolder, CartActivity.this, modelCartDetailsScreen, modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().getLines()));
                    }
                    // In both type branches only discount_code_new decides the subtotal holder's
                    // boolean; the note holder is not rebuilt here.
                    if (type.equalsIgnoreCase("ADD")) {
                        if (!discount_code_new.equals("")) {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, true, modelCreateCart.getResponse().arrCost));

                        } else {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, false, modelCreateCart.getResponse().arrCost));
                        }
                    } else {
                        if (!discount_code_new.equals("")) {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, true, modelCreateCart.getResponse().arrCost));

                        } else {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, false, modelCreateCart.getResponse().arrCost));
                        }
                    }

                }
            }

            @Override
            public void onApiError(String tag, String error) {
                // Errors only hide the loader; the local count already changed stays as it is.
                loader.setVisibility(View.GONE);
            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ITEM", "https://app.storefront-api.example/api/update-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * Removes one line remotely. On 200 the matching variant is dropped from cartTables, rows and
     * totals are rebuilt from the reply, and only then is the database row deleted, so after any
     * other status or an error the database still holds it.
     */
    private void RemoveCartItem(String lineIds, String cartId, String varient_id, int checkincrement) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lineIds", "" + lineIds);
        jsonObject.put("cartId", "" + cartId);


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    placeHolder.removeAllViews();
                    // Every row with this variant id leaves the list before the rebuild, so the
                    // rebuilt rows skip it.
                    cartTables.removeIf(row -> row.varientid.equals(varient_id));

                    for (int i = 0; i < cartTables.size(); i++) {
                        placeHolder.addView(new HolderCartTypeOne(CartActivity.this, cartTables.get(i), modelOverallScreen.getResponse().isSyncProductFromShopify(), placeHolder, CartActivity.this, modelCartDetailsScreen, modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().getLines()));
                    }
                    try {
                        if (!discount_code_new.equals("")) {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, true, modelCreateCart.getResponse().getArrCost()));

                        } else {
                            place_holder_total.removeAllViews();
                            place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                    "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, false, modelCreateCart.getResponse().getArrCost()));

                        }
                    } catch (Exception ignored) {

                    }

                    DatabaseManager.deleteItem(varient_id);
                }

            }

            @Override
            public void onApiError(String tag, String error) {
                loader.setVisibility(View.GONE);
            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "REMOVE_CART_ITEM", "https://app.storefront-api.example/api/remove-item-from-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * Sets the cart's discount to a single code, or sends an empty code to remove it, with the
     * total local item count as quantity. On 200, ADD_DISCOUNT sets FLAG to 1 and rebuilds the
     * note with discount_code_new; any other type sets FLAG to 0 and rebuilds it with no code.
     */
    private void UpdateDiscount(String discount_code, String cartId, int count, String type, String message) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", count);
        // The code is sent as a single string value rather than a JSON array.
        jsonObject.put("discountCodes", "" + discount_code);
        jsonObject.put("cartId", "" + cartId);


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    // Item rows are rebuilt on each successful reply, whichever branch runs next.
                    placeHolder.removeAllViews();

                    for (int i = 0; i < cartTables.size(); i++) {
                        placeHolder.addView(new HolderCartTypeOne(CartActivity.this, cartTables.get(i), modelOverallScreen.getResponse().isSyncProductFromShopify(), placeHolder, CartActivity.this, modelCartDetailsScreen, modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), modelCreateCart.getResponse().getLines()));
                    }

                    if (type.equalsIgnoreCase("ADD_DISCOUNT")) {
                        place_holder_total.removeAllViews();
                        place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, true, modelCreateCart.response.arrCost));
                        FLAG = 1;

                        place_holder_note.removeAllViews();
                        place_holder_note.addView(new HolderAdditionalNote(CartActivity.this, sessionManager,
                                modelCartDetailsScreen, FLAG, discount_code_new, modelCartDetailsScreen.getSpecial_instruction().getToShow(), message_sucess));

                        Toast.makeText(CartActivity.this, "" + Discount_Applied_Successfully, Toast.LENGTH_SHORT).show();

                    } else {
                        place_holder_total.removeAllViews();
                        place_holder_total.addView(new HolderCartSubTotal(CartActivity.this, modelCartDetailsScreen,
                                "", modelOverallScreen.getResponse().getBaseCurrencyIsoCode(), "" + modelCreateCart.getResponse().cost.subtotalAmount.amount, "" + modelCreateCart.getResponse().cost.totalTaxAmount.amount, "" + modelCreateCart.getResponse().cost.totalAmount.amount, false, modelCreateCart.response.arrCost));
                        FLAG = 0;
                        place_holder_note.removeAllViews();
                        place_holder_note.addView(new HolderAdditionalNote(CartActivity.this, sessionManager,
                                modelCartDetailsScreen, FLAG, "", modelCartDetailsScreen.getSpecial_instruction().getToShow(), message_sucess));

                        Toast.makeText(CartActivity.this, "" + Discount_Removed_Successfully, Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onApiError(String tag, String error) {
                loader.setVisibility(View.GONE);
            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "DISCOUNT_CODE", "https://app.storefront-api.example/api/update-discount-to-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

    /**
     * Requests a checkout URL for the cart, with the country fixed to IN. On status 200 it opens
     * WebActivityCheckout with that URL as the url extra under request code 100; any other status
     * or an error only hides the loader.
     */
    private void CreateCheckout(String cartid) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cartId", "" + cartid);
        jsonObject.put("country", "IN");

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                loader.setVisibility(View.GONE);
                Log.e("###", "" + response);
                ModelCreateCheckOut modelCreateCheckOut = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCheckOut.class);
                if (modelCreateCheckOut.getStatus() == 200) {
                    startActivityForResult(new Intent(CartActivity.this, WebActivityCheckout.class).putExtra("url", "" + modelCreateCheckOut.getResponse().getCart().getCheckoutUrl()), 100);
                } else {
                    loader.setVisibility(View.GONE);
                }


            }

            @Override
            public void onApiError(String tag, String error) {
                loader.setVisibility(View.GONE);

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "CREATE_CHECKOUT", "https://app.storefront-api.example/api/get-checkout-url", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }
}
