/*
 * Drives the add-to-cart and buy-now buttons on a product page, backed by a local cart table and a
 * remote cart service. detDataAccordingly must run first: it reads the bound views and session
 * strings, then styles both buttons and chooses what is visible from the stock status and the
 * button configs. addToCart either creates a remote cart or adds to the one whose id the first
 * local cart row holds, then records the line locally and opens the cart screen. buyNow chains a
 * create-cart call into a checkout call and opens the returned checkout URL in a web screen.
 */
package com.drarovel.shopify.holders.commonitems;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelCreateCheckOut;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.models.NameValueList;
import com.drarovel.shopify.models.TestNewList;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivityCheckout;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;

/**
 * Implements the query-manager listener, but both of its callbacks are empty. Every network result
 * this class handles arrives through the anonymous ApiManager listeners in the request methods.
 */
public class HolderAddToBag implements ShopifyQueryManager.OnQuerryLsteners {

    @BindView(R.id.root)
    LinearLayout root;


    @BindView(R.id.button_text)
    TextView button_text;


    @BindView(R.id.add_to_bag_icon)
    ImageView add_to_bag_icon;

    /**
     * Shown in place of add_to_bag_icon and button_text while an add-to-cart request runs; each
     * response or error callback swaps them back.
     */
    @BindView(R.id.add_to_cart_progress)
    ProgressBar add_to_cart_progress;


    /**
     * Toggled together with top_linear_add, so the cart button is hidden or shown as one block.
     */
    @BindView(R.id.linear_cart)
    LinearLayout linear_cart;


    /**
     * Toggled together with top_linear_buy; its background comes from the buy-now config.
     */
    @BindView(R.id.linaer_buy)
    LinearLayout linaer_buy;

    @BindView(R.id.buy_now)
    TextView buy_now;

    /**
     * Shown in place of buy_now and booking across the whole buy-now chain of two requests.
     */
    @BindView(R.id.buy_now_progress)
    ProgressBar buy_now_progress;


    @BindView(R.id.booking)
    ImageView booking;


    @BindView(R.id.top_linear_add)
    LinearLayout top_linear_add;


    @BindView(R.id.top_linear_buy)
    LinearLayout top_linear_buy;

    /**
     * Visible only in the branch that hides both button blocks.
     */
    @BindView(R.id.outofstock)
    LinearLayout outofstock;

    @BindView(R.id.out_of_stock_text)
    TextView out_of_stock_text;





    Context mContext;
    /**
     * Every request and cart row reads the variant at SELECTED_POSTION in this product's variant
     * list.
     */
    ModelProductDetails.ResponseBean Productresponse;
    /**
     * Styling, label and enable flag for the add-to-cart button.
     */
    ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean mData;
    /**
     * Styling, label and enable flag for the buy-now button.
     */
    ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean mbuy;

    /**
     * Index into Productresponse's variants; it must be in range, or each variant lookup throws.
     */
    int SELECTED_POSTION;

    /**
     * Must hold an integer, because detDataAccordingly parses it with Integer.parseInt.
     */
    String Quentity;
    List valuelist;
    ArrayList<NameValueList> nameValueLists;

    PlaceHolderView rootPlaceHolder;

    SessionManager sessionManager;

    /**
     * When true, the buttons stay usable even if the inventory status is not AVAILABLE.
     */
    boolean outofstock1;
    /**
     * Copied as given into every cart row this holder writes.
     */
    String currency;
    /**
     * Stored with each cart row added from this holder.
     */
    String ID;

    ShopifyQueryManager shopifyQueryManager;


    int count;
    /**
     * Sent with every API request; detDataAccordingly sets it to "en" when the session locale is
     * empty.
     */
    String locale;

    private String WEBCHECKOUT_URL="NA";
    AppEventsLogger logger;

    /**
     * Set to 1 only when the selected variant is already in the local cart; it then switches the
     * cart label to "Go To Cart".
     */
    int FLAG=0;

    Boolean FALG_NEW=false;

    /**
     * Refreshed from the database before an update and after each successful add.
     */
    List<CartTable> cartTables;

    ModelGetString modelGetString;
    /**
     * When false, the local cart is not checked, so the cart button keeps its configured label.
     */
    boolean sync;

    /**
     * Stores the arguments and builds the session, query-manager and event-logger helpers. No view
     * is touched here, so construction works before binding.
     */
    public HolderAddToBag(Context mContext, ModelProductDetails.ResponseBean Productresponse, ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean mData, ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean mbuy, PlaceHolderView rootPlaceHolder, ArrayList<NameValueList> nameValueLists, List valuelist, String Quentity, int SELECTED_POSTION, boolean outofstock1, String currency, String ID, boolean sync) {
        this.mContext = mContext;
        this.Productresponse = Productresponse;
        this.mData = mData;
        this.mbuy = mbuy;
        this.SELECTED_POSTION = SELECTED_POSTION;
        this.Quentity = Quentity;
        this.valuelist = valuelist;
        this.nameValueLists = nameValueLists;
        this.rootPlaceHolder = rootPlaceHolder;
        sessionManager = new SessionManager(mContext);
        this.currency = currency;
        this.outofstock1 = outofstock1;
        this.ID = ID;
        this.sync = sync;

        shopifyQueryManager = new ShopifyQueryManager(this);

        logger = AppEventsLogger.newLogger(mContext);

    }


    /**
     * Reads the bound view fields, so it must run after binding. It also fixes locale and count,
     * which later requests and callers rely on.
     */
    void detDataAccordingly() {
        // Parses the cached "GET_STRING" JSON from the session into the localized string list used
        // below.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);


        // An empty stored locale falls back to "en". Any other value is passed through unchanged.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }


        // Throws NumberFormatException if Quentity is not an integer, for example "2x".
        count=Integer.parseInt(Quentity);
        Typeface typeface_semibold = ResourcesCompat.getFont(mContext,R.font.whitney_medium);
        buy_now.setTypeface(typeface_semibold);
        button_text.setTypeface(typeface_semibold);


        // Scans every entry, so if the key "out_of_stock" appears more than once, matched
        // case-insensitively, the last match sets the text.
        for (int q=0;q<modelGetString.getResponse().size();q++){
            if (modelGetString.getResponse().get(q).key.equalsIgnoreCase("out_of_stock")){
            out_of_stock_text.setText(""+modelGetString.getResponse().get(q).getValue());
            }
        }


        // The status check ignores case. When the status is AVAILABLE, each button block follows
        // its own enable flag and the out-of-stock panel is hidden.
        if (Productresponse.getProductInventoryStatus().equalsIgnoreCase("AVAILABLE")) {
            if (mbuy.isEnable()) {
                top_linear_buy.setVisibility(View.VISIBLE);
                linaer_buy.setVisibility(View.VISIBLE);
            } else {
                top_linear_buy.setVisibility(View.GONE);
                linaer_buy.setVisibility(View.GONE);
            }
            if (mData.isEnable()) {
                top_linear_add.setVisibility(View.VISIBLE);
                linear_cart.setVisibility(View.VISIBLE);
            } else {
                top_linear_add.setVisibility(View.GONE);
                linear_cart.setVisibility(View.GONE);
            }
            outofstock.setVisibility(View.GONE);

        }
        else
        {

           // Not available, but outofstock1 allows selling: the buttons follow the same enable
           // flags as the available case.
           if(outofstock1)
           {
               if (mbuy.isEnable()) {
                   top_linear_buy.setVisibility(View.VISIBLE);
                   linaer_buy.setVisibility(View.VISIBLE);
               } else {
                   top_linear_buy.setVisibility(View.GONE);
                   linaer_buy.setVisibility(View.GONE);
               }
               if (mData.isEnable()) {
                   top_linear_add.setVisibility(View.VISIBLE);
                   linear_cart.setVisibility(View.VISIBLE);
               } else {
                   top_linear_add.setVisibility(View.GONE);
                   linear_cart.setVisibility(View.GONE);
               }
               outofstock.setVisibility(View.GONE);

           }
           else {
               // Neither condition holds, so both button blocks are hidden and only the
               // out-of-stock panel shows.
               top_linear_buy.setVisibility(View.GONE);
               top_linear_add.setVisibility(View.GONE);
               linaer_buy.setVisibility(View.GONE);
               linear_cart.setVisibility(View.GONE);
               outofstock.setVisibility(View.VISIBLE);

           }


        }





        // The out-of-stock text uses the semibold font, while both buttons use the medium font set
        // above.
        typeface=ResourcesCompat.getFont(mContext,R.font.whitney_semibold);
        out_of_stock_text.setTypeface(typeface);

        // Each button background is built from its config's fill colour, border width and border
        // colour, plus 3dp converted to pixels for the current screen density.
        linear_cart.setBackground(DrawableUtils.getDrawable(mData.getButton_colour(), AppUtils.dpToPx(mContext, 3), mData.getButton_border_width(), mData.getButton_border_color()+""));
        linaer_buy.setBackground(DrawableUtils.getDrawable(mbuy.getButton_colour(), AppUtils.dpToPx(mContext, 3), mbuy.getButton_border_width(), mbuy.getButton_border_color()+""));


        testNewLists = new ArrayList<>();
        // mark the button as "Go To Cart" when the selected variant is already in the local cart
        if (sync)
        {
            // The stored variant id is the full prefixed id, the same form written by addItem, so
            // it is compared with getId() and not with the stripped merchandise id.
            List<CartTable> cartTable = DatabaseManager.getFullCart();
            if (cartTable.size() > 0) {
                for (int n = 0; n < cartTable.size(); n++) {
                    if (cartTable.get(n).varientid.equalsIgnoreCase(Productresponse.getVariants().get(SELECTED_POSTION).getId()+ "")) {
                        FLAG = 1;
                    }
                }

            }
        }

        // The flag only changes the cart button's label. The buy-now label always comes from its
        // config.
        if(FLAG==1)
        {
            button_text.setText("Go To Cart");

        } else {
            button_text.setText("" + mData.getText());
        }
        buy_now.setText(mbuy.getText());

        // Color.parseColor throws IllegalArgumentException when the configured colour string
        // cannot be parsed, for example "red1".
        button_text.setTextColor(Color.parseColor(mData.getText_colour()+""));
        // intValue truncates, so a configured size of 14.7 becomes 14, which TextView treats as
        // scaled pixels.
        button_text.setTextSize(mData.getText_size().intValue());
        buy_now.setTextColor(Color.parseColor(mbuy.getText_colour()+""));
        buy_now.setTextSize(mbuy.getText_size().intValue());


        // Each spinner is tinted with its button's text colour, so it matches the label it
        // temporarily replaces.
        add_to_cart_progress.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(mData.getText_colour()+"")));

        buy_now_progress.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(mbuy.getText_colour()+"")));
        // SRC_IN keeps each icon's shape and paints it in the button's text colour.
        booking.setColorFilter(Color.parseColor(mbuy.getText_colour()+""), PorterDuff.Mode.SRC_IN);
        add_to_bag_icon.setColorFilter(Color.parseColor(mData.getText_colour()+""), PorterDuff.Mode.SRC_IN);

        // The colour filter is set on the ImageView itself, so it also applies to the image Glide
        // loads into it later.
        Glide.with(mContext).load("" + mbuy.getIcon_name()).into(booking);
        Glide.with(mContext).load("" + mData.getIcon_name()).into(add_to_bag_icon);

        value = new ArrayList<>();


    }


    /**
     * Swaps the cart button for its spinner, then chooses between adding to the existing remote
     * cart and creating a new one. Only the request callbacks restore the button.
     */
    void addToCart() {
        add_to_cart_progress.setVisibility(View.VISIBLE);
        add_to_bag_icon.setVisibility(View.GONE);
        button_text.setVisibility(View.GONE);

        // Keeps the text after the variant-id prefix, so prefix plus "123" yields "123". An id
        // without that prefix makes index 1 throw before any request is sent.
        String merchandiseId = Productresponse.getVariants().get(SELECTED_POSTION).id.split("gid://shopify/ProductVariant/")[1];
        Log.e("##", merchandiseId + "");

        // With at least one local item, the item is added to the cart id stored on the first local
        // row. Otherwise a new remote cart is created.
        if (DatabaseManager.getTotalItemsCounts() >= 1) {

            cartTables = DatabaseManager.getFullCart();
            try {
                UpdateCart("" + merchandiseId, "" + cartTables.get(0).cartid);

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {


            try {
                createCart("" + merchandiseId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Buy Now never touches the local cart table. It creates a separate remote cart and turns it
     * straight into a checkout.
     */
    void buyNow() {
        // The spinner stays up through both the create-cart and checkout calls. It is cleared when
        // the checkout call returns or either call fails.
        buy_now_progress.setVisibility(View.VISIBLE);
        buy_now.setVisibility(View.GONE);
        booking.setVisibility(View.GONE);
        // Uses the same prefix split as addToCart, outside the try, so a malformed id throws
        // before the request.
        String merchandiseId = Productresponse.getVariants().get(SELECTED_POSTION).id.split("gid://shopify/ProductVariant/")[1];
        try {
            createCartForBuyNow(merchandiseId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reset to an empty list in detDataAccordingly; containsName works on lists of this element
     * type.
     */
    ArrayList<TestNewList> testNewLists;

    /**
     * Returns true when any element's name equals name exactly, case included. For names ["Size",
     * "Colour"], "Size" gives true and "size" gives false. An empty list gives false.
     */
    public boolean containsName(final List<TestNewList> list, final String name) {
        return list.stream().filter(o -> o.getName().equals(name)).findFirst().isPresent();
    }

    /**
     * Posts a one-unit create-cart request for the stripped variant id. On status 200 it stores
     * the new line locally and opens the cart screen.
     */
    private void createCart(String merchandiseId) throws Exception {

        // The body carries quantity 1, the merchandise id and a fixed country code "IN".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", merchandiseId + "");
        jsonObject.put("countryIsoCode", "IN");

        // The start and stop callbacks are empty, so the spinner is managed only in the response
        // and error callbacks.
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {


                Log.e("###", response + "");
                // The whole body is parsed with Gson into ModelCreateCart, and its status field,
                // not the HTTP code, decides success.
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {

                    add_to_cart_progress.setVisibility(View.GONE);
                    add_to_bag_icon.setVisibility(View.VISIBLE);
                    button_text.setVisibility(View.VISIBLE);

                    // Joins each selected option as "Name: Value" with " | " between entries, for
                    // example "Size: M | Colour: Red". No separator is added after the last
                    // option.
                    String s = "";
                    for (int q = 0; q < Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().size(); q++) {
                        String optionName = Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().get(q).getName() + ": ";
                        String optionValue = Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().get(q).getValue() + "";
                        if (q == Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().size() - 1) {
                            s = s + optionName + optionValue;

                        } else {
                            s = s + optionName + optionValue + " | ";
                        }
                    }


                    String lineId = "";
                    for (int q = 0; q < modelCreateCart.getResponse().getLines().size(); q++) {
                        // The server line id is matched against the full prefixed variant id. If
                        // several lines match, the last one wins, and if none match, lineId stays
                        // empty and is stored as such.
                        if (Productresponse.getVariants().get(SELECTED_POSTION).getId().equalsIgnoreCase("" + modelCreateCart.getResponse().getLines().get(q).merchandise.id)) {
                            lineId = "" + modelCreateCart.getResponse().getLines().get(q).id;
                        }
                    }


                    // Stores the full prefixed variant id, image, title, compare-at and current
                    // price, currency, option label, ID, remote cart id and line id as one local
                    // row.
                    DatabaseManager.addItem(
                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getId(),
                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getImage().getSrc(),
                            "" + Productresponse.title, "" + Productresponse.getVariants().get(SELECTED_POSTION).getCompareAtPriceV2().amount,
                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getPriceV2().amount, "" + currency, s + "",
                            ID,
                            modelCreateCart.getResponse().id + "",
                            lineId + "",
                            "hello"

                    );
                    // The table is read again after the insert. An empty result asks the product
                    // activity to show its dialog, and any other result opens the cart screen.
                    cartTables = DatabaseManager.getFullCart();
                    if (cartTables.size() == 0) {
                        if (mContext instanceof SpecificProductActivityOne) {
                            ((SpecificProductActivityOne) mContext).ClearDataShowDailog();
                        }


                    } else {
                        // Starting from mContext means the holder's context must be able to launch
                        // activities.
                        mContext.startActivity(new Intent(mContext, CartActivity.class));
                    }


                } else {
                    // A non-200 status only restores the button. Nothing is written locally.
                    add_to_cart_progress.setVisibility(View.GONE);
                    add_to_bag_icon.setVisibility(View.VISIBLE);
                    button_text.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
                // On a transport error the button is restored, and the local cart is left
                // unchanged.
                add_to_cart_progress.setVisibility(View.GONE);
                add_to_bag_icon.setVisibility(View.VISIBLE);
                button_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "CART_ACTIVITY", "https://app.storefront.example/api/create-cart", sessionManager.getAppifyAccessToken(),
                jsonObject, locale);
    }


    /**
     * This adds one unit of the variant to an existing remote cart, cartid, and then records it
     * locally in the same way as createCart.
     */
    private void UpdateCart(String merchandiseId, String cartid) throws Exception {

        // Unlike createCart, the body names the target cartId and sends no country code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", merchandiseId + "");
        jsonObject.put("cartId", "" + cartid);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {


                Log.e("###", response + "");
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // The success path repeats createCart's steps: restore the button, build the
                // label, match the line and store the row.
                if (modelCreateCart.getStatus() == 200) {

                    add_to_cart_progress.setVisibility(View.GONE);
                    add_to_bag_icon.setVisibility(View.VISIBLE);
                    button_text.setVisibility(View.VISIBLE);




                    String s = "";
                    // This builds the same option label as in createCart, for example "Size: M |
                    // Colour: Red".
                    for (int q = 0; q < Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().size(); q++) {
                        String optionName = Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().get(q).getName() + ": ";
                        String optionValue = Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().get(q).getValue() + "";
                        if (q == Productresponse.getVariants().get(SELECTED_POSTION).getSelectedOptions().size() - 1) {
                            s = s + optionName + optionValue;

                        } else {
                            s = s + optionName + optionValue + " | ";
                        }
                    }


                    // Applies the same line-matching rule as createCart: the last line whose
                    // merchandise id equals the full variant id wins, and an empty value is stored
                    // when no line matches.
                    String lineId = "";
                    for (int q = 0; q < modelCreateCart.getResponse().getLines().size(); q++) {
                        if (Productresponse.getVariants().get(SELECTED_POSTION).getId().equalsIgnoreCase("" + modelCreateCart.getResponse().getLines().get(q).merchandise.id)) {
                            lineId = "" + modelCreateCart.getResponse().getLines().get(q).id;
                        }
                    }


                    // The remote cart id stored here is the one in the update response.
                    DatabaseManager.addItem(

                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getId(),
                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getImage().getSrc(),
                            "" + Productresponse.title, "" + Productresponse.getVariants().get(SELECTED_POSTION).getCompareAtPriceV2().amount,
                            "" + Productresponse.getVariants().get(SELECTED_POSTION).getPriceV2().amount, "" + currency, s + "",
                            ID,
                            modelCreateCart.getResponse().id + "",
                            lineId + "",
                            "hello"

                    );
                    // After the row is stored, an empty table triggers the dialog and any other
                    // table opens the cart screen, as in createCart.
                    cartTables = DatabaseManager.getFullCart();
                    if (cartTables.size() == 0) {
                        if (mContext instanceof SpecificProductActivityOne) {

                            ((SpecificProductActivityOne) mContext).ClearDataShowDailog();
                        }


                    } else {
                        mContext.startActivity(new Intent(mContext, CartActivity.class));
                    }


                } else {
                    add_to_cart_progress.setVisibility(View.GONE);
                    add_to_bag_icon.setVisibility(View.VISIBLE);
                    button_text.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onApiError(String TAG, String error) {
                add_to_cart_progress.setVisibility(View.GONE);
                add_to_bag_icon.setVisibility(View.VISIBLE);
                button_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ACTIVITY",
                "https://app.storefront.example/api/add-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }


    /**
     * Sends the same create-cart body as createCart. On success it passes the new cart id to
     * CreateCheckout instead of storing anything locally.
     */
    private void createCartForBuyNow(String merchandiseId) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", merchandiseId + "");
        jsonObject.put("countryIsoCode", "IN");

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {


                Log.e("###", response + "");
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // A non-200 status here clears the Buy Now spinner and shows the button again.
                if (modelCreateCart.getStatus() == 200) {


                    try {
                        // The spinner is left up on this path, and CreateCheckout's callbacks
                        // clear it.
                        CreateCheckout("" + modelCreateCart.getResponse().id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    buy_now_progress.setVisibility(View.GONE);
                    buy_now.setVisibility(View.VISIBLE);
                    booking.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
                buy_now_progress.setVisibility(View.GONE);
                buy_now.setVisibility(View.VISIBLE);
                booking.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "CART_ACTIVITY", "https://app.storefront.example/api/create-cart", sessionManager.getAppifyAccessToken(),
                jsonObject, locale);
    }


    /**
     * Requests a checkout for the given remote cart id. On status 200 it opens the web checkout
     * screen with the cart's checkout URL.
     */
    private void CreateCheckout(String id) throws Exception {


        // The body holds only the cart id and the fixed country "IN".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cartId", "" + id);
        jsonObject.put("country", "IN");


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {


                Log.e("###", response + "");
                ModelCreateCheckOut modelCreateCheckOut = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCheckOut.class);
                if (modelCreateCheckOut.getStatus() == 200) {

                    buy_now_progress.setVisibility(View.GONE);
                    buy_now.setVisibility(View.VISIBLE);
                    booking.setVisibility(View.VISIBLE);
                    // The checkout URL is passed under the "url" extra. A missing value arrives as
                    // the text "null" because of the string concatenation.
                    mContext.startActivity(new Intent(mContext, WebActivityCheckout.class).putExtra("url", "" + modelCreateCheckOut.getResponse().getCart().getCheckoutUrl()));

                } else {
                    // When the checkout request fails, the spinner is hidden and the Buy Now
                    // label and icon are shown again.
                    buy_now_progress.setVisibility(View.GONE);
                    buy_now.setVisibility(View.VISIBLE);
                    booking.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onApiError(String TAG, String error) {
                buy_now_progress.setVisibility(View.GONE);
                buy_now.setVisibility(View.VISIBLE);
                booking.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "CREATE_CHECKOUT",
                "https://app.storefront.example/api/get-checkout-url", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }


    /**
     * Left empty, so any query result delivered to this listener is ignored.
     */
    @Override
    public void onSuccess(String TAG, Object objectResponse) {


    }

    /**
     * Left empty, so query failures produce no UI change here.
     */
    @Override
    public void onFailure(String TAG, String errorResponse) {


    }

    List value;
    /**
     * Assigned in detDataAccordingly and used there for the out-of-stock text font.
     */
    Typeface typeface;
}
