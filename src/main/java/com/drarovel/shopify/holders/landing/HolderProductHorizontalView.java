/*
 * Builds a horizontal strip of product cards for one landing-screen section and links each card to
 * the local cart, favourites and product screens. setDataOnView turns the loose section object
 * into Model through a Gson round trip, styles the header, then inflates one card per product into
 * container in list order. Card buttons go through fetchProductFromPreviousScreen, which shows a
 * spinner and hands off to ProductDetails or ProductDetailsAddButton. Their replies chain to the
 * cart calls, write through DatabaseManager and swap the card between its label and its quantity
 * stepper. PRODUCT_ID, merchandiseId, cartTables, modelProductDetails and ENCODED_PRODUCT_ID are
 * shared by all cards and hold whatever the latest call wrote.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.MainActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.managers.ShopifyQueryManager;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Passes itself to the ShopifyQueryManager created in the constructor as that manager's listener,
 * so the manager's callbacks arrive on this object; the product and cart requests below go through
 * ApiManager instead.
 */
public class HolderProductHorizontalView implements ShopifyQueryManager.OnQuerryLsteners {
    /**
     * Obtained once in the constructor and reused for every card; each inflate passes a null root,
     * so every card is created detached and joins the screen only through container.addView.
     */
    private LayoutInflater mInflater;
    /**
     * Used to load fonts, start the listing, product and web screens, and show toasts. When it is
     * a MainActivity it also receives UpdateCart and ClearDataShowDailog calls after cart changes;
     * any other context type skips those calls.
     */
    Context mContext;
    /**
     * Parsed from the session value stored under OVERALL, once in setDataOnView and again on every
     * fetchProductFromPreviousScreen call, so a changed session value is picked up on the next
     * tap. Its settings choose between the web-page route, the direct add-to-cart route and the
     * product screen, and they supply the cart label text.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * The raw section as handed to the constructor; it is never read field by field, only
     * serialized back to JSON in setDataOnView and parsed into model.
     */
    private Object object;
    /**
     * Typed view of object, filled by the Gson round trip; every style, text and product read in
     * setDataOnView and in the click listeners goes through it, and the cart-row builders read the
     * currency of its first product.
     */
    Model model;
    /**
     * Holds the session locale, or en when that locale is the empty string; it is sent with every
     * product and cart request except ProductDetailsforPartical, which always sends en.
     */
    String locale;
    /**
     * Source of the OVERALL screen JSON, the locale and the access token attached to each
     * ApiManager request.
     */
    SessionManager sessionManager;
    /**
     * Header text views styled from model.title and model.view_all; the second one shows the
     * view-all text, not a product description.
     */
    TextView collectionHeading;
    TextView collectionDescription;
    /**
     * Receives one inflated card per product, appended in the order of model.getProducts().
     */
    LinearLayout container;
    LinearLayout root_container;
    /**
     * Overwritten with the tapped product's id by the add-to-cart, plus and minus listeners; the
     * add-to-cart listener reads it back for the ID extra of the product screen.
     */
    String Product_id;
    private ShopifyQueryManager shopifyQueryManager;
    /**
     * Loaded in setDataOnView and applied to the add-to-cart label and the quantity text of every
     * card.
     */
    Typeface typeface;
    Typeface typeface1;
    Typeface typeface2;
    TextView error_text;
    /**
     * List of stored cart rows from DatabaseManager.getFullCart, re-read inside the success
     * handlers before use. Entry 0 supplies the cart id for UpdateCart, UpdateCartItem and
     * RemoveCartItem, and an empty list right after a row is added triggers ClearDataShowDailog.
     */
    List<CartTable> cartTables;
    /**
     * Last product-details reply parsed by ProductDetails; createCart and UpdateCart copy this
     * reference into a local variable when they are called, before their own request goes out.
     */
    ModelProductDetails modelProductDetails;
    /**
     * Numeric part of the first variant's global id, taken by splitting on the variant global-id
     * prefix and keeping index 1; for an id ending in 12345 it holds 12345. Sent as merchandiseId
     * in the cart requests.
     */
    String merchandiseId;
    /**
     * Base64 of the product id's bytes with every newline removed; Base64.DEFAULT wraps long
     * output and ends it with a newline, so the replace leaves a single-line token, which is
     * stored in each new cart row.
     */
    String ENCODED_PRODUCT_ID;
    /**
     * Tinted with the view-all text colour so the arrow matches the label next to it.
     */
    ImageView back_icon;
    /**
     * Tappable pill around the view-all label; its click opens the collection listing for
     * model.collection_id.
     */
    LinearLayout view_all;
    /**
     * Last product id passed to fetchProductFromPreviousScreen; the bind-time DEFAULT fetches
     * leave it at the last card bound, and a SUB reply replaces it with the Base64 product token.
     */
    String PRODUCT_ID = "";

    /**
     * Stores the context and the raw section object, looks up the inflater and builds the session
     * and query managers; no view is touched here, and nothing is parsed until setDataOnView runs.
     */
    public HolderProductHorizontalView(Context context, Object object) {
        this.mContext = context;
        this.object = object;
        // The literal equals the value of Context.LAYOUT_INFLATER_SERVICE, which is why the
        // returned service can be cast to LayoutInflater.
        this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.sessionManager = new SessionManager(context);
        this.shopifyQueryManager = new ShopifyQueryManager(this);
    }

    /**
     * Runs the whole bind in one pass: parse settings and model, style the heading and view-all
     * label, then build every card with its listeners and its initial cart-state request. It reads
     * collectionHeading, collectionDescription, view_all, back_icon and container, which this
     * class never assigns, so they must be set first. Calling it twice appends a second set of
     * cards, since container is not cleared here.
     */
    void setDataOnView() {
        // Concatenating an empty string turns a missing value into the text null, which Gson reads
        // as a JSON null; the result is needed later for the cart label and for every tap's
        // routing.
        this.modelOverallScreen = MainApplication.getGsonObj().fromJson(this.sessionManager.getValue("OVERALL") + "", ModelOverallScreen.class);
        // An empty stored locale falls back to en; any other value is sent as it stands with the
        // later requests.
        if (this.sessionManager.getLocale().equals("")) {
            this.locale = "en";
        } else {
            this.locale = this.sessionManager.getLocale() + "";
        }
        try {
            // The section object is not a Model, so it is written back to JSON and read into
            // Model, matching JSON keys to field names. A parse failure, for example a fractional
            // number in an int field such as fontSize, is swallowed and model keeps its previous
            // value.
            this.model = MainApplication.getGsonObj().fromJson(MainApplication.getGsonObj().toJson(this.object) + "", Model.class);
        } catch (Exception e) {
        }
        // Gives both header labels their plain text first; the transform blocks further down
        // replace it for none, capitalize, uppercase and lowercase, while an unlisted transform
        // such as full-width leaves this plain text in place.
        this.collectionHeading.setText(this.model.title.text + "");
        this.collectionDescription.setText(this.model.getView_all().text + "");
        // AppUtils.getGravity turns the CSS-style alignment string into a gravity value;
        // alignment, colour and size of the heading all come from model.title.style.
        this.collectionHeading.setGravity(AppUtils.getGravity(this.model.getTitle().getStyle().textAlign + ""));
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and a set of colour names;
        // anything else, including the text null, throws IllegalArgumentException and ends the
        // bind at this point.
        this.collectionHeading.setTextColor(Color.parseColor(this.model.getTitle().getStyle().color + ""));
        // The int size goes through TextView.setTextSize, which treats it as scaled pixels, so 14
        // in the JSON means 14sp and follows the user's font scale.
        this.collectionHeading.setTextSize(this.model.getTitle().style.fontSize);
        this.collectionDescription.setGravity(AppUtils.getGravity(this.model.getView_all().getStyle().textAlign + ""));
        this.collectionDescription.setTextColor(Color.parseColor(this.model.getView_all().getStyle().color + ""));
        this.collectionDescription.setTextSize(this.model.getView_all().style.fontSize);
        // The view-all pill gets a white fill and a border in borderColor; the JSON border width
        // is multiplied by 4 before it is passed, so a width of 2 reaches
        // DrawableUtils.getDrawable as 8.
        this.view_all.setBackground(DrawableUtils.getDrawable("#ffffff", 60, (int) (this.model.getView_all().style.borderWidth * 4.0f), this.model.getView_all().getStyle().borderColor + ""));
        // SRC_IN keeps the icon's shape and alpha but replaces its colour, so the arrow takes the
        // view-all text colour.
        this.back_icon.setColorFilter(Color.parseColor(this.model.getView_all().getStyle().color + ""), PorterDuff.Mode.SRC_IN);
        // typeface is applied later to each card's cart label and quantity text; the heading and
        // the other labels get fonts chosen from their own style values below.
        this.typeface = ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold);
        this.typeface1 = ResourcesCompat.getFont(this.mContext, R.font.whitney_medium);
        this.typeface2 = ResourcesCompat.getFont(this.mContext, R.font.whitney_bold);
        // The listing screen receives the collection id as a string extra named ID; a missing id
        // reaches it as the text null because of the concatenation.
        this.view_all.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HolderProductHorizontalView.this.mContext.startActivity(new Intent(HolderProductHorizontalView.this.mContext, ProductListingActivity.class).putExtra("ID", HolderProductHorizontalView.this.model.getCollection_id() + ""));
            }
        });
        // Text transform follows CSS names: capitalize rewrites the text through capitalize(),
        // uppercase keeps the text and lets setAllCaps draw it in capitals, and lowercase stores a
        // lower-cased copy. A null or none value leaves the plain title. The same pattern repeats
        // for every styled label in this method.
        if (this.model.getTitle().style.textTransform != null) {
            if (!this.model.getTitle().style.textTransform.equals("none")) {
                if (this.model.getTitle().style.textTransform.equals("capitalize")) {
                    this.collectionHeading.setText(capitalize(this.model.getTitle().text + "") + "");
                } else if (this.model.getTitle().style.textTransform.equals("uppercase")) {
                    // setAllCaps changes only how the text is drawn, so getText() still returns
                    // the original mixed-case title.
                    this.collectionHeading.setAllCaps(true);
                    this.collectionHeading.setText(this.model.getTitle().text + "");
                } else if (this.model.getTitle().style.textTransform.equals("lowercase")) {
                    this.collectionHeading.setAllCaps(false);
                    this.collectionHeading.setText(this.model.getTitle().getText().toLowerCase() + "");
                }
            } else {
                this.collectionHeading.setText(this.model.getTitle().text + "");
            }
        } else {
            this.collectionHeading.setText(this.model.getTitle().text + "");
        }
        // letterSpacing is a string holding an em value, so 0.1 adds a tenth of the text size
        // between letters; a non-numeric string throws NumberFormatException and ends the bind.
        if (this.model.getTitle().style.letterSpacing != null) {
            this.collectionHeading.setLetterSpacing(Float.parseFloat(this.model.getTitle().style.letterSpacing));
        }
        // Underline sets a paint flag, while line-through swaps in the strick_through drawable as
        // background and tints it with textDecorationColor, replacing any background the heading
        // had. Other values, such as overline, change nothing.
        if (!(this.model.getTitle().style.textDecoration == null || this.model.getTitle().style.textDecoration.equals("none"))) {
            if (this.model.getTitle().style.textDecoration.equals("underline")) {
                // The flag is ORed in so that other paint flags are kept.
                this.collectionHeading.setPaintFlags(this.collectionHeading.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (this.model.getTitle().style.textDecoration.equals("line-through")) {
                this.collectionHeading.setBackgroundResource(R.drawable.strick_through);
                this.collectionHeading.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getTitle().style.textDecorationColor + "")));
            }
        }
        // Font table used for every label: weight null, normal, 300 or 400 picks medium; lighter,
        // 100 or 200 picks light; 500 to 700 picks semibold; bolder, 800 or 900 picks bold. A null
        // or normal fontStyle keeps the upright face and any other style picks the italic of that
        // weight, so 600 with italic gives semibold italic. A weight outside the list, such as
        // bold or 550, sets no font.
        if (this.model.getTitle().style.fontWeight == null) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("normal")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("bolder")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("lighter")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("100") || this.model.getTitle().style.fontWeight.equals("200")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("300") || this.model.getTitle().style.fontWeight.equals("400")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("500") || this.model.getTitle().style.fontWeight.equals("600") || this.model.getTitle().style.fontWeight.equals("700")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
            }
        } else if (this.model.getTitle().style.fontWeight.equals("800") || this.model.getTitle().style.fontWeight.equals("900")) {
            if (this.model.getTitle().style.fontStyle == null) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else if (this.model.getTitle().style.fontStyle.equals("normal")) {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else {
                this.collectionHeading.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
            }
        }
        // The view-all label goes through the same transform, spacing, decoration and font rules
        // as the heading, reading model.view_all.style instead of the title style.
        if (this.model.getView_all().style.textTransform != null) {
            if (!this.model.getView_all().style.textTransform.equals("none")) {
                if (this.model.getView_all().style.textTransform.equals("capitalize")) {
                    this.collectionDescription.setText(capitalize(this.model.getView_all().text + "") + "");
                } else if (this.model.getView_all().style.textTransform.equals("uppercase")) {
                    this.collectionDescription.setAllCaps(true);
                    this.collectionDescription.setText(this.model.getView_all().text + "");
                } else if (this.model.getView_all().style.textTransform.equals("lowercase")) {
                    this.collectionDescription.setAllCaps(false);
                    this.collectionDescription.setText(this.model.getView_all().getText().toLowerCase() + "");
                }
            } else {
                this.collectionDescription.setText(this.model.getView_all().text + "");
            }
        } else {
            this.collectionDescription.setText(this.model.getView_all().text + "");
        }
        if (this.model.getView_all().style.letterSpacing != null) {
            this.collectionDescription.setLetterSpacing(Float.parseFloat(this.model.getView_all().style.letterSpacing));
        }
        // A line-through here replaces the view-all label's own background, which sits inside the
        // separately drawn view_all pill.
        if (!(this.model.getView_all().style.textDecoration == null || this.model.getView_all().style.textDecoration.equals("none"))) {
            if (this.model.getView_all().style.textDecoration.equals("underline")) {
                this.collectionDescription.setPaintFlags(this.collectionDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (this.model.getView_all().style.textDecoration.equals("line-through")) {
                this.collectionDescription.setBackgroundResource(R.drawable.strick_through);
                this.collectionDescription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getView_all().style.textDecorationColor + "")));
            }
        }
        if (this.model.getView_all().style.fontWeight == null) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("normal")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("bolder")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("lighter")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("100") || this.model.getView_all().style.fontWeight.equals("200")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("300") || this.model.getView_all().style.fontWeight.equals("400")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("500") || this.model.getView_all().style.fontWeight.equals("600") || this.model.getView_all().style.fontWeight.equals("700")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
            }
        } else if (this.model.getView_all().style.fontWeight.equals("800") || this.model.getView_all().style.fontWeight.equals("900")) {
            if (this.model.getView_all().style.fontStyle == null) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else if (this.model.getView_all().style.fontStyle.equals("normal")) {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
            } else {
                this.collectionDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
            }
        }
        // One card per product, in list order; the loop reads model.getProducts().size() on each
        // pass, and a null list throws before any card is built.
        for (int i = 0; i < this.model.getProducts().size(); i++) {
            // Inflating with a null root means the item root's own layout_width and layout_height
            // are not applied; container.addView later gives it the container's default layout
            // params.
            View itemView = this.mInflater.inflate(R.layout.product_hoizontal_item, null, false);
            // Each inflated card has its own copies of these views, so the listeners below capture
            // views of their own card only.
            TextView productName = (TextView) itemView.findViewById(R.id.product_name);
            TextView productDescription = (TextView) itemView.findViewById(R.id.description);
            TextView priceActual = (TextView) itemView.findViewById(R.id.price_actual);
            TextView priceDiscount = (TextView) itemView.findViewById(R.id.price_discount);
            TextView priceOne = (TextView) itemView.findViewById(R.id.price_one);
            TextView addToCartText = (TextView) itemView.findViewById(R.id.add_to_cart_one);
            LinearLayout parentLayout = (LinearLayout) itemView.findViewById(R.id.parent_layout);
            ImageView productImage = (ImageView) itemView.findViewById(R.id.image);
            // The quantity holder and the add-to-cart text are the two states of the cart control;
            // progressBar stands in for both while a request is running.
            LinearLayout quantityHolder = (LinearLayout) itemView.findViewById(R.id.quntity_holder);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            ImageView addButton = (ImageView) itemView.findViewById(R.id.add_button);
            TextView quantityText = (TextView) itemView.findViewById(R.id.quantity_text);
            ImageView minusButton = (ImageView) itemView.findViewById(R.id.minus_btn);
            LinearLayout priceLayout = (LinearLayout) itemView.findViewById(R.id.price_layout);
            LinearLayout addToCartLayout = (LinearLayout) itemView.findViewById(R.id.add_to_cart_linaer_layout);
            LinearLayout heartOutlineLayout = (LinearLayout) itemView.findViewById(R.id.heart_outline_layout);
            LinearLayout heartFillLayout = (LinearLayout) itemView.findViewById(R.id.heart_fill_layout);
            // Any exception from the favourite lookup is dropped, leaving both heart layouts as
            // the item layout defines them.
            try {
                setFav(this.model.getProducts().get(i).getId(), heartOutlineLayout, heartFillLayout);
            } catch (Exception e2) {
            }
            // GONE removes the description from layout so the card shrinks; VISIBLE shows it with
            // the text set below.
            if (this.model.show_desc) {
                productDescription.setVisibility(View.VISIBLE);
            } else {
                productDescription.setVisibility(View.GONE);
            }
            // Glide loads the image string asynchronously into the card's ImageView; a missing
            // image is passed as the text null.
            Glide.with(this.mContext).load(this.model.getProducts().get(i).image + "").into(productImage);
            productName.setText(this.model.getProducts().get(i).getTitle() + "");
            productName.setTextColor(Color.parseColor(this.model.getStyle().product.color + ""));
            productName.setTextSize(this.model.getStyle().product.fontSize);
            productName.setGravity(AppUtils.getGravity(this.model.getStyle().product.getTextAlign() + ""));
            productDescription.setText(this.model.getProducts().get(i).getDescription() + "");
            productDescription.setTextColor(Color.parseColor(this.model.getStyle().description.color + ""));
            productDescription.setTextSize(this.model.getStyle().description.fontSize);
            productDescription.setGravity(AppUtils.getGravity(this.model.getStyle().description.getTextAlign() + ""));
            // priceOne shows the selling price; the compare-at price goes to priceActual and the
            // percentage to priceDiscount.
            priceOne.setText(this.model.getProducts().get(i).getPrice_formatted() + "");
            priceOne.setTextColor(Color.parseColor(this.model.getStyle().mainPrice.color + ""));
            priceOne.setTextSize(this.model.getStyle().mainPrice.fontSize);
            priceOne.setGravity(AppUtils.getGravity(this.model.getStyle().mainPrice.getTextAlign() + ""));
            // The discount badge and the whole price row both align by
            // allPriceContainer.justifyContent, since OffPriceBean has no textAlign of its own.
            priceDiscount.setGravity(AppUtils.getGravity(this.model.getStyle().allPriceContainer.justifyContent + ""));
            priceLayout.setGravity(AppUtils.getGravity(this.model.getStyle().allPriceContainer.justifyContent + ""));
            // The plus and minus icons use SRC_IN tinting with the add-to-cart colour, matching
            // the label and quantity text set next.
            addButton.setColorFilter(Color.parseColor(this.model.getStyle().addToCart.color + ""), PorterDuff.Mode.SRC_IN);
            minusButton.setColorFilter(Color.parseColor(this.model.getStyle().addToCart.color + ""), PorterDuff.Mode.SRC_IN);
            addToCartText.setTextColor(Color.parseColor(this.model.getStyle().addToCart.color + ""));
            quantityText.setTextColor(Color.parseColor(this.model.getStyle().addToCart.color + ""));
            // The cart label text is shared by all cards and comes from the product-screen cart
            // button in the OVERALL config, not from this section's data.
            addToCartText.setText(this.modelOverallScreen.getResponse().getProduct_screen().getCart_button().getText() + "");
            // Tinting the indeterminate spinner with the add-to-cart colour keeps it matching the
            // stepper it replaces during requests.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().addToCart.color + "")));
            // Starts one product-details request per card at bind time to read the stored count
            // for that product's first variant; with 8 products, 8 requests go out, and each card
            // shows its spinner until its own reply or error arrives.
            fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_DEFAULT", this.model.getProducts().get(i).getId() + "", progressBar, addToCartText, quantityHolder, addToCartLayout, quantityText);
            // An empty compare-at price hides the struck price and makes the badge INVISIBLE,
            // which keeps its space so card heights stay equal. Otherwise both strings are parsed
            // as floats: compare 100 and price 75 shows both views, while compare 75 and price
            // 100, or equal prices, hide them the same way. A non-numeric price throws
            // NumberFormatException and ends the bind.
            if (this.model.getProducts().get(i).compare_at_price.equals("")) {
                priceActual.setVisibility(View.GONE);
                priceDiscount.setVisibility(View.INVISIBLE);
            } else if (Float.parseFloat(this.model.getProducts().get(i).compare_at_price + "") > Float.parseFloat(this.model.getProducts().get(i).price + "")) {
                priceActual.setVisibility(View.VISIBLE);
                priceDiscount.setVisibility(View.VISIBLE);
                priceActual.setText(this.model.getProducts().get(i).getCompare_at_price_formatted() + "");
                priceActual.setTextColor(Color.parseColor(this.model.getStyle().discountPrice.color + ""));
                priceActual.setTextSize(this.model.getStyle().discountPrice.fontSize);
                // Strikes through the original price.
                priceActual.setPaintFlags(priceActual.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Math.round turns the percentage into a whole number: compare 150 and price 100
                // gives 33.33, shown as 33% OFF.
                priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
                priceDiscount.setTextColor(Color.parseColor(this.model.getStyle().offPrice.color + ""));
                priceDiscount.setTextSize(this.model.getStyle().offPrice.fontSize);
            } else {
                priceActual.setVisibility(View.GONE);
                priceDiscount.setVisibility(View.INVISIBLE);
            }
            // The card background uses holderContainer's colour for the fill and productItemWrap's
            // border colour, with the JSON border width multiplied by 4 as for the view-all pill.
            parentLayout.setBackground(DrawableUtils.getDrawable(this.model.getStyle().holderContainer.backgroundColor + "", 10, 10, 10, 10, this.model.getStyle().productItemWrap.borderWidth * 4, this.model.getStyle().productItemWrap.borderColor + ""));
            addToCartLayout.setBackground(DrawableUtils.getDrawable(this.model.getStyle().addToCart.backgroundColor + "", 0, 0, 10, 10, this.model.getStyle().addToCart.borderWidth * 4, this.model.getStyle().addToCart.borderColor + ""));
            // Only the exact value contain fits the whole image inside the view; cover or any
            // other value crops the image to fill it.
            if (this.model.getStyle().imageStyle.objectFit.equals("contain")) {
                productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                productImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            addToCartText.setTypeface(this.typeface);
            quantityText.setTypeface(this.typeface);
            // Anonymous listeners need an effectively final copy of the loop index; each card's
            // listeners keep their own value, so the listeners of card 3 act on product 3.
            final int finalI = i;
            // Routing for the cart label: a partially_webview_based setting looks up the product
            // and opens its online-store page. Otherwise, with productAddToCart on, the tap adds
            // one unit through the ProductDetails chain and returns; with it off, the product
            // screen opens.
            addToCartLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (HolderProductHorizontalView.this.modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                        try {
                            // ProductDetailsforPartical declares Exception for building its JSON
                            // body; a failure there is printed and the tap does nothing else.
                            HolderProductHorizontalView.this.ProductDetailsforPartical(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        HolderProductHorizontalView.this.Product_id = HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "";
                        if (HolderProductHorizontalView.this.modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart()) {
                            HolderProductHorizontalView.this.fetchProductFromPreviousScreen("PRODUCTS_OF_SPECIFIC_COLLECTION", HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "", progressBar, addToCartText, quantityHolder, addToCartLayout, quantityText);
                            return;
                        }
                        // Without productAddToCart the cart label opens the product screen with
                        // the product id and this section's collection id as string extras.
                        HolderProductHorizontalView.this.mContext.startActivity(new Intent(HolderProductHorizontalView.this.mContext, SpecificProductActivityOne.class).putExtra("ID", HolderProductHorizontalView.this.Product_id + "").putExtra("COLLECTION_ID", HolderProductHorizontalView.this.model.collection_id + ""));
                    }
                }
            });
            // The plus button caps the shown quantity at 10: at 9 the tap shows 10 and sends an
            // ADD, at 10 only the toast appears. The number is raised on screen before the
            // request, and the ADD reply does not rewrite the text.
            addButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (Integer.parseInt(quantityText.getText().toString() + "") >= 10) {
                        Toast.makeText(HolderProductHorizontalView.this.mContext, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HolderProductHorizontalView.this.Product_id = HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "";
                    int quantity = Integer.parseInt(quantityText.getText().toString()) + 1;
                    quantityText.setText(quantity + "");
                    // The ADD handler works from the count DatabaseManager reports, not from this
                    // on-screen number, so the value sent is the stored count plus one even if the
                    // two differ.
                    HolderProductHorizontalView.this.fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_ADD", HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "", progressBar, addToCartText, quantityHolder, addToCartLayout, quantityText);
                }
            });
            // The minus button lowers the shown number unless it reads 1, and always sends a SUB.
            // From 3 it shows 2; at 1 the text stays 1, and the SUB reply, seeing a stored count
            // of 1, deletes the line and brings back the cart label.
            minusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (Integer.parseInt(quantityText.getText().toString()) != 1) {
                        quantityText.setText((Integer.parseInt(quantityText.getText().toString()) - 1) + "");
                    }
                    HolderProductHorizontalView.this.Product_id = HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "";
                    HolderProductHorizontalView.this.fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_MINUS", HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "", progressBar, addToCartText, quantityHolder, addToCartLayout, quantityText);
                }
            });
            // Tapping the card body uses the same web-page check as the cart label but otherwise
            // always opens the product screen, whatever productAddToCart says.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (HolderProductHorizontalView.this.modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                        try {
                            HolderProductHorizontalView.this.ProductDetailsforPartical(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        HolderProductHorizontalView.this.mContext.startActivity(new Intent(HolderProductHorizontalView.this.mContext, SpecificProductActivityOne.class).putExtra("ID", HolderProductHorizontalView.this.model.getProducts().get(finalI).getId() + "").putExtra("COLLECTION_ID", HolderProductHorizontalView.this.model.collection_id + ""));
                    }
                }
            });
            // Either heart toggles the stored favourite by passing the opposite of its current
            // state, then setFav re-reads it to swap which heart is visible; a failure in that
            // refresh is shown in a toast instead of being dropped.
            heartOutlineLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The favourite state is read before the toggle, so a tap on a favourite
                    // passes false and removes it, and a tap on a non-favourite passes true.
                    DatabaseManager.addRemoveFavourite(!DatabaseManager.isProductIsFavourite(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId()), HolderProductHorizontalView.this.model.getProducts().get(finalI).getId());
                    try {
                        HolderProductHorizontalView.this.setFav(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId(), heartOutlineLayout, heartFillLayout);
                    } catch (Exception e) {
                        Toast.makeText(HolderProductHorizontalView.this.mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Same toggle as the outline heart, so tapping the filled heart removes the favourite
            // and brings the outline back.
            heartFillLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DatabaseManager.addRemoveFavourite(!DatabaseManager.isProductIsFavourite(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId()), HolderProductHorizontalView.this.model.getProducts().get(finalI).getId());
                    try {
                        HolderProductHorizontalView.this.setFav(HolderProductHorizontalView.this.model.getProducts().get(finalI).getId(), heartOutlineLayout, heartFillLayout);
                    } catch (Exception e) {
                        Toast.makeText(HolderProductHorizontalView.this.mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Product names follow the heading's transform rules using style.product; this
            // replaces the name set earlier, except for an unlisted transform, where the earlier
            // text stays.
            if (this.model.getStyle().product.textTransform != null) {
                if (!this.model.getStyle().product.textTransform.equals("none")) {
                    if (this.model.getStyle().product.textTransform.equals("capitalize")) {
                        productName.setText(capitalize(this.model.getProducts().get(i).getTitle() + ""));
                    } else if (this.model.getStyle().product.textTransform.equals("uppercase")) {
                        productName.setAllCaps(true);
                        productName.setText(this.model.getProducts().get(i).getTitle() + "");
                    } else if (this.model.getStyle().product.textTransform.equals("lowercase")) {
                        productName.setAllCaps(false);
                        productName.setText(this.model.getProducts().get(i).getTitle().toString().toLowerCase() + "");
                    }
                } else {
                    productName.setText(this.model.getProducts().get(i).getTitle() + "");
                }
            } else {
                productName.setText(this.model.getProducts().get(i).getTitle() + "");
            }
            if (this.model.getStyle().product.letterSpacing != null) {
                productName.setLetterSpacing(Float.parseFloat(this.model.getStyle().product.letterSpacing));
            }
            // As with the heading, a line-through replaces the name view's background with the
            // tinted strike drawable instead of setting a paint flag.
            if (!(this.model.getStyle().product.textDecoration == null || this.model.getStyle().product.textDecoration.equals("none"))) {
                if (this.model.getStyle().product.textDecoration.equals("underline")) {
                    productName.setPaintFlags(productName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (this.model.getStyle().product.textDecoration.equals("line-through")) {
                    productName.setBackgroundResource(R.drawable.strick_through);
                    productName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().product.textDecorationColor + "")));
                }
            }
            if (this.model.getStyle().product.fontWeight == null) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("normal")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("bolder")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("lighter")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("100") || this.model.getStyle().product.fontWeight.equals("200")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("300") || this.model.getStyle().product.fontWeight.equals("400")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("500") || this.model.getStyle().product.fontWeight.equals("600") || this.model.getStyle().product.fontWeight.equals("700")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
                }
            } else if (this.model.getStyle().product.fontWeight.equals("800") || this.model.getStyle().product.fontWeight.equals("900")) {
                if (this.model.getStyle().product.fontStyle == null) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().product.fontStyle.equals("normal")) {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    productName.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            }
            // The description gets the same transform rules from style.description; it is styled
            // even when show_desc left it GONE.
            if (this.model.getStyle().description.textTransform != null) {
                if (!this.model.getStyle().description.textTransform.equals("none")) {
                    if (this.model.getStyle().description.textTransform.equals("capitalize")) {
                        productDescription.setText(capitalize(this.model.getProducts().get(i).getDescription() + ""));
                    } else if (this.model.getStyle().description.textTransform.equals("uppercase")) {
                        productDescription.setAllCaps(true);
                        productDescription.setText(this.model.getProducts().get(i).getDescription() + "");
                    } else if (this.model.getStyle().description.textTransform.equals("lowercase")) {
                        productDescription.setAllCaps(false);
                        productDescription.setText(this.model.getProducts().get(i).getDescription().toString().toLowerCase() + "");
                    }
                } else {
                    productDescription.setText(this.model.getProducts().get(i).getDescription() + "");
                }
            } else {
                productDescription.setText(this.model.getProducts().get(i).getDescription() + "");
            }
            if (this.model.getStyle().description.letterSpacing != null) {
                productDescription.setLetterSpacing(Float.parseFloat(this.model.getStyle().description.letterSpacing));
            }
            if (!(this.model.getStyle().description.textDecoration == null || this.model.getStyle().description.textDecoration.equals("none"))) {
                if (this.model.getStyle().description.textDecoration.equals("underline")) {
                    productDescription.setPaintFlags(productDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (this.model.getStyle().description.textDecoration.equals("line-through")) {
                    productDescription.setBackgroundResource(R.drawable.strick_through);
                    productDescription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().description.textDecorationColor + "")));
                }
            }
            if (this.model.getStyle().description.fontWeight == null) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("normal")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("bolder")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("lighter")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("100") || this.model.getStyle().description.fontWeight.equals("200")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("300") || this.model.getStyle().description.fontWeight.equals("400")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("500") || this.model.getStyle().description.fontWeight.equals("600") || this.model.getStyle().description.fontWeight.equals("700")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
                }
            } else if (this.model.getStyle().description.fontWeight.equals("800") || this.model.getStyle().description.fontWeight.equals("900")) {
                if (this.model.getStyle().description.fontStyle == null) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().description.fontStyle.equals("normal")) {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    productDescription.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            }
            // Transforms apply to the already formatted price string, so capitalize only changes
            // its letters: a value such as usd 12.50 becomes Usd 12.50, and digits and symbols
            // stay.
            if (this.model.getStyle().mainPrice.textTransform != null) {
                if (!this.model.getStyle().mainPrice.textTransform.equals("none")) {
                    if (this.model.getStyle().mainPrice.textTransform.equals("capitalize")) {
                        priceOne.setText(capitalize(this.model.getProducts().get(i).getPrice_formatted() + ""));
                    } else if (this.model.getStyle().mainPrice.textTransform.equals("uppercase")) {
                        priceOne.setAllCaps(true);
                        priceOne.setText(this.model.getProducts().get(i).getPrice_formatted() + "");
                    } else if (this.model.getStyle().mainPrice.textTransform.equals("lowercase")) {
                        priceOne.setAllCaps(false);
                        priceOne.setText(this.model.getProducts().get(i).getPrice_formatted().toString().toLowerCase() + "");
                    }
                } else {
                    priceOne.setText(this.model.getProducts().get(i).getPrice_formatted() + "");
                }
            } else {
                priceOne.setText(this.model.getProducts().get(i).getPrice_formatted() + "");
            }
            if (this.model.getStyle().mainPrice.letterSpacing != null) {
                priceOne.setLetterSpacing(Float.parseFloat(this.model.getStyle().mainPrice.letterSpacing));
            }
            if (!(this.model.getStyle().mainPrice.textDecoration == null || this.model.getStyle().mainPrice.textDecoration.equals("none"))) {
                if (this.model.getStyle().mainPrice.textDecoration.equals("underline")) {
                    priceOne.setPaintFlags(priceOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (this.model.getStyle().mainPrice.textDecoration.equals("line-through")) {
                    priceOne.setBackgroundResource(R.drawable.strick_through);
                    priceOne.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().mainPrice.textDecorationColor + "")));
                }
            }
            if (this.model.getStyle().mainPrice.fontWeight == null) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("normal")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("bolder")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("lighter")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("100") || this.model.getStyle().mainPrice.fontWeight.equals("200")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("300") || this.model.getStyle().mainPrice.fontWeight.equals("400")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("500") || this.model.getStyle().mainPrice.fontWeight.equals("600") || this.model.getStyle().mainPrice.fontWeight.equals("700")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
                }
            } else if (this.model.getStyle().mainPrice.fontWeight.equals("800") || this.model.getStyle().mainPrice.fontWeight.equals("900")) {
                if (this.model.getStyle().mainPrice.fontStyle == null) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceOne.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            }
            // The compare-at text and style are set here whatever the price check decided, so a
            // priceActual that is GONE still carries them.
            if (this.model.getStyle().discountPrice.textTransform != null) {
                if (!this.model.getStyle().discountPrice.textTransform.equals("none")) {
                    if (this.model.getStyle().discountPrice.textTransform.equals("capitalize")) {
                        priceActual.setText(capitalize(this.model.getProducts().get(i).getCompare_at_price_formatted() + ""));
                    } else if (this.model.getStyle().discountPrice.textTransform.equals("uppercase")) {
                        priceActual.setAllCaps(true);
                        priceActual.setText(this.model.getProducts().get(i).getCompare_at_price_formatted() + "");
                    } else if (this.model.getStyle().discountPrice.textTransform.equals("lowercase")) {
                        priceActual.setAllCaps(false);
                        priceActual.setText(this.model.getProducts().get(i).getCompare_at_price_formatted().toString().toLowerCase() + "");
                    }
                } else {
                    priceActual.setText(this.model.getProducts().get(i).getCompare_at_price_formatted() + "");
                }
            } else {
                priceActual.setText(this.model.getProducts().get(i).getCompare_at_price_formatted() + "");
            }
            if (this.model.getStyle().discountPrice.letterSpacing != null) {
                priceActual.setLetterSpacing(Float.parseFloat(this.model.getStyle().discountPrice.letterSpacing));
            }
            if (!(this.model.getStyle().discountPrice.textDecoration == null || this.model.getStyle().discountPrice.textDecoration.equals("none"))) {
                if (this.model.getStyle().discountPrice.textDecoration.equals("underline")) {
                    priceActual.setPaintFlags(priceActual.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (this.model.getStyle().discountPrice.textDecoration.equals("line-through")) {
                    priceActual.setBackgroundResource(R.drawable.strick_through);
                    priceActual.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().discountPrice.textDecorationColor + "")));
                }
            }
            if (this.model.getStyle().discountPrice.fontWeight == null) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("normal")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("bolder")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("lighter")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("100") || this.model.getStyle().discountPrice.fontWeight.equals("200")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("300") || this.model.getStyle().discountPrice.fontWeight.equals("400")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("500") || this.model.getStyle().discountPrice.fontWeight.equals("600") || this.model.getStyle().discountPrice.fontWeight.equals("700")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
                }
            } else if (this.model.getStyle().discountPrice.fontWeight.equals("800") || this.model.getStyle().discountPrice.fontWeight.equals("900")) {
                if (this.model.getStyle().discountPrice.fontStyle == null) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceActual.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            }
            // The badge text is rebuilt from the two prices whenever compare_at_price is
            // non-empty, for null, none, capitalize, uppercase and lowercase alike, so capitalize
            // and lowercase leave digits plus % OFF and uppercase only adds setAllCaps. The text
            // is set even when the price check above left the badge invisible: compare 80 and
            // price 100 gives -25% OFF in a hidden view.
            if (this.model.getStyle().offPrice.textTransform == null) {
                if (!this.model.getProducts().get(i).compare_at_price.equals("")) {
                    priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
                }
            } else if (this.model.getStyle().offPrice.textTransform.equals("none")) {
                if (!this.model.getProducts().get(i).compare_at_price.equals("")) {
                    priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
                }
            } else if (this.model.getStyle().offPrice.textTransform.equals("capitalize")) {
                if (!this.model.getProducts().get(i).compare_at_price.equals("")) {
                    priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
                }
            } else if (this.model.getStyle().offPrice.textTransform.equals("uppercase")) {
                priceDiscount.setAllCaps(true);
                if (!this.model.getProducts().get(i).compare_at_price.equals("")) {
                    priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
                }
            } else if (this.model.getStyle().offPrice.textTransform.equals("lowercase") && !this.model.getProducts().get(i).compare_at_price.equals("")) {
                priceDiscount.setText(Math.round(discountCalculated(this.model.getProducts().get(i).compare_at_price + "", this.model.getProducts().get(i).price + "").doubleValue()) + "% OFF");
            }
            if (this.model.getStyle().offPrice.letterSpacing != null) {
                priceDiscount.setLetterSpacing(Float.parseFloat(this.model.getStyle().offPrice.letterSpacing));
            }
            // Decoration and font for the badge follow the shared rules, read from style.offPrice.
            if (!(this.model.getStyle().offPrice.textDecoration == null || this.model.getStyle().offPrice.textDecoration.equals("none"))) {
                if (this.model.getStyle().offPrice.textDecoration.equals("underline")) {
                    priceDiscount.setPaintFlags(priceDiscount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (this.model.getStyle().offPrice.textDecoration.equals("line-through")) {
                    priceDiscount.setBackgroundResource(R.drawable.strick_through);
                    priceDiscount.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.model.getStyle().offPrice.textDecorationColor + "")));
                }
            }
            if (this.model.getStyle().offPrice.fontWeight == null) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("normal")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("bolder")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("lighter")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("100") || this.model.getStyle().offPrice.fontWeight.equals("200")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_light));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_lightitalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("300") || this.model.getStyle().offPrice.fontWeight.equals("400")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_medium));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_mediumitalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("500") || this.model.getStyle().offPrice.fontWeight.equals("600") || this.model.getStyle().offPrice.fontWeight.equals("700")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibold));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_semibolditalic));
                }
            } else if (this.model.getStyle().offPrice.fontWeight.equals("800") || this.model.getStyle().offPrice.fontWeight.equals("900")) {
                if (this.model.getStyle().offPrice.fontStyle == null) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else if (this.model.getStyle().offPrice.fontStyle.equals("normal")) {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bold));
                } else {
                    priceDiscount.setTypeface(ResourcesCompat.getFont(this.mContext, R.font.whitney_bolditalic));
                }
            }
            // The card is appended only after all styling and listeners are in place, so cards
            // appear in product order.
            this.container.addView(itemView);
        }
    }

    /**
     * Reads the favourite flag for the id on every call and shows exactly one of the two heart
     * layouts; it declares Exception so each caller decides whether a database failure is dropped
     * or shown.
     */
    private void setFav(String productId, LinearLayout outlineLayout, LinearLayout fillLayout) throws Exception {
        if (DatabaseManager.isProductIsFavourite(productId)) {
            outlineLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.VISIBLE);
            return;
        }
        outlineLayout.setVisibility(View.VISIBLE);
        fillLayout.setVisibility(View.GONE);
    }

    /**
     * Title-cases each run of letters: flag 2 is Pattern.CASE_INSENSITIVE, so [a-z] also matches
     * capitals, and each run becomes its first letter upper-cased and the rest lower-cased.
     * Anything outside A to Z ends a run, so iPHONE 15 pro-max becomes Iphone 15 Pro-Max and
     * o'neil becomes O'Neil.
     */
    public String capitalize(String text) {
        StringBuffer stringBuffer = new StringBuffer();
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", 2).matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(stringBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // appendTail copies the text after the last run, so trailing digits or punctuation
        // survive; with no letters at all the input comes back unchanged.
        return matcher.appendTail(stringBuffer).toString();
    }

    /**
     * Shows the spinner and hides both the label and the stepper until a response handler restores
     * one of them, also on an API error or a non-200 reply.
     */
    private void fetchProductFromPreviousScreen(String type, String productId, ProgressBar progressBar, TextView addToCartText, LinearLayout quantityLayout, LinearLayout addToCartLayout, TextView quantityText) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            addToCartText.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.GONE);
            // Written on every call, including the bind-time DEFAULT fetch of each card, so the
            // field holds the most recently requested product.
            this.PRODUCT_ID = productId;
            // Re-reading the OVERALL config here keeps the routing used by later taps in step with
            // the session value.
            this.modelOverallScreen = MainApplication.getGsonObj().fromJson(this.sessionManager.getValue("OVERALL") + "", ModelOverallScreen.class);
            // Type names are matched ignoring case. PRODUCTS_OF_SPECIFIC_COLLECTION starts the
            // add-to-cart chain, while ADD, MINUS and DEFAULT go through ProductDetailsAddButton
            // with tags ADD, SUB and DEFAULT. An unknown type sends nothing and leaves the spinner
            // showing.
            if (type.equalsIgnoreCase("PRODUCTS_OF_SPECIFIC_COLLECTION")) {
                try {
                    // The ADD_TO_CART tag travels on to createCart or UpdateCart, where it is the
                    // condition for building the stored cart row.
                    ProductDetails("ADD_TO_CART", productId + "", progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("SPECIFIC_PRODUCT_ADD")) {
                try {
                    ProductDetailsAddButton("ADD", productId + "", progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("SPECIFIC_PRODUCT_MINUS")) {
                try {
                    ProductDetailsAddButton("SUB", productId + "", progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("SPECIFIC_PRODUCT_DEFAULT")) {
                try {
                    ProductDetailsAddButton("DEFAULT", productId + "", progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the discount as a percentage of the compare-at price, rounded to two places: compare
     * 150 and price 100 gives (50 / 150) * 100 = 33.333..., formatted as 33.33 and parsed back. A
     * price above the compare-at price gives a negative value, and non-numeric input makes
     * Double.valueOf throw NumberFormatException to the caller.
     */
    public Double discountCalculated(String compareAtPrice, String price) {
        Double compareAtValue = Double.valueOf(compareAtPrice);
        Double priceValue = Double.valueOf(price);
        // %.2f rounds half-up to two decimals before the string is parsed back, so 12.345 becomes
        // 12.35.
        String formatted = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(Double.valueOf((compareAtValue.doubleValue() - priceValue.doubleValue()) / compareAtValue.doubleValue()).doubleValue() * 100.0d)});
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII.
        // A comma, if any, is still swapped for a dot before Double.valueOf.
        if (formatted.contains(",")) {
            formatted = formatted.replace(",", ".");
        }
        // A compare-at price of 0 with a positive price divides a negative number by zero, and the
        // format prints -Infinity, which is mapped to 0. Both prices at 0 give NaN instead, which
        // Double.valueOf accepts and Math.round later turns into 0.
        if (formatted.equals("-Infinity")) {
            return Double.valueOf(0.0d);
        }
        return Double.valueOf(formatted);
    }

    /**
     * Looks the product up again to find its first variant, then acts on the stored cart by tag.
     * ADD raises the stored count by one, SUB lowers it or removes the line at 1, and DEFAULT only
     * shows the stored count. Only the first variant is used, and the remote update is sent after
     * the stored count has changed.
     */
    private void ProductDetailsAddButton(final String tags, String productId, final ProgressBar progressBar, final LinearLayout addToCartLayout, final LinearLayout quantityLayout, final TextView addToCartText, final TextView quantityText) throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("productId", productId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            // On failure DEFAULT falls back to the cart label, while ADD and SUB keep the stepper
            // visible so a number still shows; non-200 replies are routed here too.
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);
                addToCartText.setVisibility(tags.equals("DEFAULT") ? View.VISIBLE : View.GONE);
                quantityLayout.setVisibility(tags.equals("DEFAULT") ? View.GONE : View.VISIBLE);
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                // Gson reads the reply into ModelProductDetails; only a status field of 200 counts
                // as success.
                ModelProductDetails details = MainApplication.getGsonObj().fromJson(response + "", ModelProductDetails.class);
                if (details.getStatus() == 200) {
                    progressBar.setVisibility(View.GONE);
                    if (tags.equals("ADD")) {
                        // The cart is re-read at reply time rather than at tap time, so rows added
                        // by other cards in the meantime are included.
                        HolderProductHorizontalView.this.cartTables = DatabaseManager.getFullCart();
                        HolderProductHorizontalView.this.ENCODED_PRODUCT_ID = new String(Base64.encode(details.getResponse().getId().getBytes(), Base64.DEFAULT)).replace("\n", "");
                        // Splitting on the variant global-id prefix leaves an empty first element
                        // and the numeric id second; an id without that prefix gives a one-element
                        // array, and index 1 throws.
                        HolderProductHorizontalView.this.merchandiseId = details.getResponse().getVariants().get(0).getId().split("gid://shopify/ProductVariant/")[1];
                        String lineId = "";
                        // Finds the cart line of this variant by a case-insensitive id compare; if
                        // several rows match, the last one wins, and with none lineId stays empty.
                        for (int i = 0; i < HolderProductHorizontalView.this.cartTables.size(); i++) {
                            if (HolderProductHorizontalView.this.cartTables.get(i).varientid.equalsIgnoreCase(details.getResponse().getVariants().get(0).getId() + "")) {
                                lineId = HolderProductHorizontalView.this.cartTables.get(i).lineid;
                            }
                        }
                        // The new count is absolute, not a delta: a stored count of 2 becomes 3,
                        // is written through DatabaseManager.updateItem, and 3 is sent to
                        // UpdateCartItem. An empty cart makes cartTables.get(0) throw inside the
                        // try, so the stored count is raised but no request goes out.
                        int totalCountforSpecificVarient = DatabaseManager.getTotalCountforSpecificVarient(details.getResponse().getVariants().get(0).getId());
                        String id = details.getResponse().getVariants().get(0).getId();
                        int quantity = totalCountforSpecificVarient + 1;
                        DatabaseManager.updateItem(id, quantity);
                        try {
                            // The cart id comes from the first stored row for every line,
                            // whichever row matched the variant.
                            HolderProductHorizontalView.this.UpdateCartItem(HolderProductHorizontalView.this.merchandiseId, HolderProductHorizontalView.this.cartTables.get(0).cartid, lineId, quantity, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        quantityLayout.setVisibility(View.VISIBLE);
                        addToCartText.setVisibility(View.GONE);
                        // Only a MainActivity host is told to refresh its cart state; other hosts
                        // get no refresh call.
                        if (HolderProductHorizontalView.this.mContext instanceof MainActivity) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).UpdateCart();
                        }
                    } else if (tags.equals("SUB")) {
                        HolderProductHorizontalView.this.cartTables = DatabaseManager.getFullCart();
                        HolderProductHorizontalView.this.ENCODED_PRODUCT_ID = new String(Base64.encode(details.getResponse().getId().getBytes(), Base64.DEFAULT)).replace("\n", "");
                        // On SUB the shared PRODUCT_ID is replaced by the Base64 product token
                        // rather than the plain id.
                        HolderProductHorizontalView.this.PRODUCT_ID = HolderProductHorizontalView.this.ENCODED_PRODUCT_ID + "";
                        HolderProductHorizontalView.this.merchandiseId = details.getResponse().getVariants().get(0).getId().split("gid://shopify/ProductVariant/")[1];
                        String lineId = "";
                        for (int i = 0; i < HolderProductHorizontalView.this.cartTables.size(); i++) {
                            if (HolderProductHorizontalView.this.cartTables.get(i).varientid.equalsIgnoreCase(details.getResponse().getVariants().get(0).getId() + "")) {
                                lineId = HolderProductHorizontalView.this.cartTables.get(i).lineid;
                            }
                        }
                        int totalCountforSpecificVarient = DatabaseManager.getTotalCountforSpecificVarient(details.getResponse().getVariants().get(0).getId() + "");
                        // A stored count of 1 means this tap removes the last unit: the row is
                        // deleted, RemoveCartItem drops the remote line, and the card goes back to
                        // its label. Above 1, for example 4, the count becomes 3 through
                        // DatabaseManager.updateItem and 3 is sent through UpdateCartItem.
                        if (totalCountforSpecificVarient == 1) {
                            progressBar.setVisibility(View.GONE);
                            quantityLayout.setVisibility(View.GONE);
                            addToCartText.setVisibility(View.VISIBLE);
                            DatabaseManager.deleteItem(details.getResponse().getVariants().get(0).getId() + "");
                            try {
                                // RemoveCartItem gets the line id found above; when no row
                                // matched, the empty string is sent.
                                HolderProductHorizontalView.this.RemoveCartItem(lineId, HolderProductHorizontalView.this.cartTables.get(0).cartid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            addToCartText.setVisibility(View.GONE);
                            quantityLayout.setVisibility(View.VISIBLE);
                            String variantId = details.getResponse().getVariants().get(0).getId() + "";
                            int quantity = totalCountforSpecificVarient - 1;
                            DatabaseManager.updateItem(variantId, quantity);
                            try {
                                HolderProductHorizontalView.this.UpdateCartItem(HolderProductHorizontalView.this.merchandiseId, HolderProductHorizontalView.this.cartTables.get(0).cartid, lineId, quantity, "SUB");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (HolderProductHorizontalView.this.mContext instanceof MainActivity) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).UpdateCart();
                        }
                    } else {
                        // DEFAULT is the bind-time check: a positive stored count, say 2, shows
                        // the stepper with 2 as its text; a count of 0 keeps the label.
                        int totalCountforSpecificVarient = DatabaseManager.getTotalCountforSpecificVarient(details.getResponse().getVariants().get(0).getId() + "");
                        if (totalCountforSpecificVarient > 0) {
                            addToCartText.setVisibility(View.GONE);
                            quantityLayout.setVisibility(View.VISIBLE);
                            quantityText.setText(totalCountforSpecificVarient + "");
                        } else {
                            addToCartText.setVisibility(View.VISIBLE);
                            quantityLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-200 replies reuse the error path, with the raw response passed as the
                    // error text.
                    onApiError(tag, response);
                }
            }
        };
        // Posts the product id as JSON, with the session access token and locale, to the
        // product-details endpoint; the first two strings are passed to ApiManager unchanged, and
        // the reply arrives on the listener above.
        new ApiManager(listener).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storefront.example/api/get-product-details", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * Removes one line from the remote cart by line id and cart id. The reply's status is parsed
     * but changes nothing, and errors are ignored, because the stored row was already deleted
     * before this call.
     */
    private void RemoveCartItem(String lineId, String cartId) throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("lineIds", lineId + "");
        jSONObject.put("cartId", cartId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            public void onApiError(String tag, String error) {
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                MainApplication.getGsonObj().fromJson(response + "", ModelCreateCart.class).getStatus();
            }
        };
        // Posted with the session token and locale like the other cart calls; the reply is only
        // logged and parsed.
        new ApiManager(listener).postRequest("CartActivity", "REMOVE_CART_ITEM", "https://api.storefront.example/api/remove-item-from-cart", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * Sends the absolute quantity for one line, named by cart id and line id along with the
     * merchandise id. No view or database change follows the reply, because the stored count was
     * written before the call.
     */
    private void UpdateCartItem(String merchandiseId, String cartId, String lineId, int quantity, final String flag) throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quantity", quantity);
        jSONObject.put("merchandiseId", merchandiseId + "");
        jSONObject.put("cartId", cartId + "");
        jSONObject.put("lineId", lineId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            public void onApiError(String tag, String error) {
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                if (MainApplication.getGsonObj().fromJson(response + "", ModelCreateCart.class).getStatus() == 200) {
                    flag.equalsIgnoreCase("ADD");
                }
            }
        };
        new ApiManager(listener).postRequest("CartActivity", "UPDATE_CART_ITEM", "https://api.storefront.example/api/update-item-to-cart", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * First step of the add-to-cart chain: fetch the product and take the first variant's numeric
     * id. Then add to the existing cart when the database holds any item, or create a new cart
     * otherwise. The parsed reply is kept in modelProductDetails, which the next step copies when
     * it is called.
     */
    private void ProductDetails(final String tags, String productId, final ProgressBar progressBar, final LinearLayout addToCartLayout, final LinearLayout quantityLayout, final TextView addToCartText, final TextView quantityText) throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("productId", productId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            // A failure shows the cart label again; the stepper was hidden by
            // fetchProductFromPreviousScreen and stays hidden.
            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);
                addToCartText.setVisibility(View.VISIBLE);
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                HolderProductHorizontalView.this.modelProductDetails = MainApplication.getGsonObj().fromJson(response + "", ModelProductDetails.class);
                if (HolderProductHorizontalView.this.modelProductDetails.getStatus() == 200) {
                    // The numeric id is kept in the shared merchandiseId and also passed to the
                    // next step as an argument, so the next step does not read the field.
                    HolderProductHorizontalView.this.merchandiseId = HolderProductHorizontalView.this.modelProductDetails.getResponse().getVariants().get(0).id.split("gid://shopify/ProductVariant/")[1];
                    Log.e("##", HolderProductHorizontalView.this.merchandiseId + "");
                    // The stored item count stands in for whether a remote cart exists: at least 1
                    // reuses the cart id of the first stored row, 0 creates a new cart.
                    if (DatabaseManager.getTotalItemsCounts() >= 1) {
                        HolderProductHorizontalView.this.cartTables = DatabaseManager.getFullCart();
                        try {
                            HolderProductHorizontalView.this.UpdateCart(tags, HolderProductHorizontalView.this.merchandiseId, HolderProductHorizontalView.this.cartTables.get(0).cartid + "", progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            HolderProductHorizontalView.this.createCart(tags, HolderProductHorizontalView.this.merchandiseId, progressBar, addToCartLayout, quantityLayout, addToCartText, quantityText);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    onApiError(tag, response);
                }
            }
        };
        new ApiManager(listener).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storefront.example/api/get-product-details", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * Creates a remote cart holding one unit of the merchandise, then stores the line under the
     * cart id the server returns and turns the card to its stepper.
     */
    private void createCart(final String tagNew, String merchandiseId, final ProgressBar progressBar, final LinearLayout addToCartLayout, final LinearLayout quantityLayout, final TextView addToCartText, final TextView quantityText) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jSONObject = new JSONObject();
        // quantity is always 1 here: a new cart starts with a single unit of the tapped variant.
        jSONObject.put("quantity", 1);
        jSONObject.put("merchandiseId", merchandiseId + "");
        // The country code is a fixed string, not taken from the locale or the settings.
        jSONObject.put("countryIsoCode", "IN");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);
                addToCartText.setVisibility(View.VISIBLE);
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                // The cart reply carries the cart id and its lines; only a status of 200
                // continues, anything else takes the error path.
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson(response + "", ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    progressBar.setVisibility(View.GONE);
                    // modelProductDetails is the copy taken when createCart was called, so a
                    // later product lookup does not change the row built here.
                    HolderProductHorizontalView.this.ENCODED_PRODUCT_ID = new String(Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT)).replace("\n", "");
                    // Row building runs only for the ADD_TO_CART tag, which is the tag
                    // ProductDetails passes; with any other tag the reply would only hide the
                    // spinner.
                    if (tagNew.equalsIgnoreCase("ADD_TO_CART")) {
                        // Joins the first variant's selected options as name: value pairs
                        // separated by a pipe; options Size M and Color Red give Size: M | Color:
                        // Red, and no options give an empty string.
                        String options = "";
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size(); i++) {
                            String optionName = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getName() + ": ";
                            String optionValue = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getValue() + "";
                            if (i == modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() - 1) {
                                options = options + optionName + optionValue;
                            } else {
                                options = options + optionName + optionValue + " | ";
                            }
                        }
                        String lineId = "";
                        // The line id is that of the returned line whose merchandise id equals the
                        // variant's global id, compared ignoring case; the last match wins and
                        // none leaves it empty.
                        for (int i2 = 0; i2 < modelCreateCart.getResponse().getLines().size(); i2++) {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase(modelCreateCart.getResponse().getLines().get(i2).merchandise.id + "")) {
                                lineId = modelCreateCart.getResponse().getLines().get(i2).id + "";
                            }
                        }
                        // Stores the new cart row: variant id, image, title, compare-at and
                        // selling amounts of the first variant, the currency of the section's
                        // first product, the options text, the Base64 product token, the returned
                        // cart id, the line id and a fixed last value.
                        DatabaseManager.addItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "", modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc() + "", modelProductDetails.getResponse().title + "", modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount + "", modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount + "", HolderProductHorizontalView.this.model.getProducts().get(0).currency + "", options + "", HolderProductHorizontalView.this.ENCODED_PRODUCT_ID, modelCreateCart.getResponse().id + "", lineId, "hello");
                        HolderProductHorizontalView.this.cartTables = DatabaseManager.getFullCart();
                        // If the database is still empty right after addItem, a MainActivity host
                        // is asked to run ClearDataShowDailog before the card shows its stepper.
                        if (HolderProductHorizontalView.this.cartTables.size() == 0 && (HolderProductHorizontalView.this.mContext instanceof MainActivity)) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).ClearDataShowDailog();
                        }
                        quantityLayout.setVisibility(View.VISIBLE);
                        addToCartText.setVisibility(View.GONE);
                        if (HolderProductHorizontalView.this.mContext instanceof MainActivity) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).UpdateCart();
                        }
                    }
                } else {
                    onApiError(tag, response);
                }
            }
        };
        // The first two strings are passed to ApiManager unchanged, followed by the endpoint,
        // token, body and locale, as in the other requests.
        new ApiManager(listener).postRequest("CartActivity", "CART_ACTIVITY", "https://api.storefront.example/api/create-cart", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * Adds one unit of the merchandise to an existing remote cart by cart id; on success it builds
     * and stores the row exactly as createCart does, using the cart id from this reply.
     */
    private void UpdateCart(final String tagNew, String merchandiseId, String cartId, final ProgressBar progressBar, final LinearLayout addToCartLayout, final LinearLayout quantityLayout, final TextView addToCartText, final TextView quantityText) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jSONObject = new JSONObject();
        // One unit is added per tap here; raising the count of a line already in the cart goes
        // through ProductDetailsAddButton instead.
        jSONObject.put("quantity", 1);
        jSONObject.put("merchandiseId", merchandiseId + "");
        jSONObject.put("cartId", cartId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            public void onApiError(String tag, String error) {
                progressBar.setVisibility(View.GONE);
                addToCartText.setVisibility(View.VISIBLE);
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson(response + "", ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    progressBar.setVisibility(View.GONE);
                    HolderProductHorizontalView.this.ENCODED_PRODUCT_ID = new String(Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT)).replace("\n", "");
                    if (tagNew.equalsIgnoreCase("ADD_TO_CART")) {
                        String options = "";
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size(); i++) {
                            String optionName = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getName() + ": ";
                            String optionValue = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getValue() + "";
                            if (i == modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() - 1) {
                                options = options + optionName + optionValue;
                            } else {
                                options = options + optionName + optionValue + " | ";
                            }
                        }
                        String lineId = "";
                        for (int i2 = 0; i2 < modelCreateCart.getResponse().getLines().size(); i2++) {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase(modelCreateCart.getResponse().getLines().get(i2).merchandise.id + "")) {
                                lineId = modelCreateCart.getResponse().getLines().get(i2).id + "";
                            }
                        }
                        // The row is built from the same fields as in createCart, with the cart id
                        // taken from this reply rather than from cartTables.
                        DatabaseManager.addItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "", modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc() + "", modelProductDetails.getResponse().title + "", modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount + "", modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount + "", HolderProductHorizontalView.this.model.getProducts().get(0).currency + "", options + "", HolderProductHorizontalView.this.ENCODED_PRODUCT_ID, modelCreateCart.getResponse().id + "", lineId, "hello");
                        HolderProductHorizontalView.this.cartTables = DatabaseManager.getFullCart();
                        if (HolderProductHorizontalView.this.cartTables.size() == 0 && (HolderProductHorizontalView.this.mContext instanceof MainActivity)) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).ClearDataShowDailog();
                        }
                        quantityLayout.setVisibility(View.VISIBLE);
                        addToCartText.setVisibility(View.GONE);
                        if (HolderProductHorizontalView.this.mContext instanceof MainActivity) {
                            ((MainActivity) HolderProductHorizontalView.this.mContext).UpdateCart();
                        }
                    }
                } else {
                    onApiError(tag, response);
                }
            }
        };
        new ApiManager(listener).postRequest("CartActivity", "UPDATE_CART_ACTIVITY", "https://api.storefront.example/api/add-item-to-cart", this.sessionManager.getAppifyAccessToken(), jSONObject, this.locale);
    }

    /**
     * For partially web-view based setups, looks the product up and opens WebActivity on its
     * onlineStoreUrl. Errors and non-200 replies do nothing, so the tap then gives no visible
     * response.
     */
    private void ProductDetailsforPartical(String productId) throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("productId", productId + "");
        ApiManager.OnApiListeners listener = new ApiManager.OnApiListeners() {
            public void onApiExecutionStop(String tag) {
            }

            public void onApiExecutionStart(String tag) {
            }

            public void onApiError(String tag, String error) {
            }

            public void onApiResponse(String tag, String response) {
                Log.e("###", "" + response);
                ModelProductDetails details = MainApplication.getGsonObj().fromJson(response + "", ModelProductDetails.class);
                if (details.getStatus() == 200) {
                    // The page address goes in the url extra; a missing onlineStoreUrl is passed
                    // as the text null.
                    HolderProductHorizontalView.this.mContext.startActivity(new Intent(HolderProductHorizontalView.this.mContext, WebActivity.class).putExtra("url", details.getResponse().getOnlineStoreUrl() + ""));
                }
            }
        };
        // Unlike the other requests, this one sends en whatever the session locale is.
        new ApiManager(listener).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storefront.example/api/get-product-details", this.sessionManager.getAppifyAccessToken(), jSONObject, "en");
    }

    /**
     * Gson target for one section; field names match the JSON keys, since no naming annotations
     * are used. Its values drive the texts, styles and card list built in setDataOnView.
     */
    class Model {
        /**
         * Sent as the ID extra of the listing screen and as the COLLECTION_ID extra of the product
         * screen.
         */
        public String collection_id;
        public int max_products;
        /**
         * Order sets the card order; each card's listeners index into this list with their own
         * captured position.
         */
        public List<ProductsBean> products;
        /**
         * One switch for the whole section: true shows every card's description, false hides all
         * of them.
         */
        public boolean show_desc;
        public boolean show_header;
        /**
         * Styles for the parts of each card; the header styles live in title and view_all instead.
         */
        public StyleBean style;
        public TitleBean title;
        public ViewAllBean view_all;

        Model() {
        }

        public int getMax_products() {
            return this.max_products;
        }

        public void setMax_products(int i) {
            this.max_products = i;
        }

        /**
         * Text and style for the heading; the text is shown as it stands or through the transform
         * rules.
         */
        public class TitleBean {
            public StyleBean style;
            public String text;

            /**
             * CSS-like style for the heading. All values are strings except fontSize, so
             * letterSpacing arrives as text and is parsed with Float.parseFloat only when
             * non-null.
             */
            public class StyleBean {
                public String color;
                /**
                 * Passed to setTextSize as sp; a fractional number in the JSON makes the whole
                 * Model parse fail.
                 */
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textAlign;
                public String textDecoration;
                public String textDecorationColor;
                /**
                 * One of none, capitalize, uppercase or lowercase; any other value leaves the
                 * plain text.
                 */
                public String textTransform;

                public StyleBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getTextAlign() {
                    return this.textAlign;
                }

                public void setTextAlign(String str) {
                    this.textAlign = str;
                }
            }

            public TitleBean() {
            }

            public String getText() {
                return this.text;
            }

            public void setText(String str) {
                this.text = str;
            }

            public StyleBean getStyle() {
                return this.style;
            }

            public void setStyle(StyleBean styleBean) {
                this.style = styleBean;
            }
        }

        public boolean isShow_header() {
            return this.show_header;
        }

        public void setShow_header(boolean z) {
            this.show_header = z;
        }

        public TitleBean getTitle() {
            return this.title;
        }

        public void setTitle(TitleBean titleBean) {
            this.title = titleBean;
        }

        /**
         * Read on every loop pass and inside every listener, so replacing the list after binding
         * changes what later taps act on.
         */
        public List<ProductsBean> getProducts() {
            return this.products;
        }

        public void setProducts(List<ProductsBean> list) {
            this.products = list;
        }

        public ViewAllBean getView_all() {
            return this.view_all;
        }

        public void setView_all(ViewAllBean viewAllBean) {
            this.view_all = viewAllBean;
        }

        public StyleBean getStyle() {
            return this.style;
        }

        public void setStyle(StyleBean styleBean) {
            this.style = styleBean;
        }

        /**
         * Per-part card styles; each nested bean matches one JSON object under style.
         */
        public class StyleBean {
            public AddToCartBean addToCart;
            public AllPriceContainerBean allPriceContainer;
            public ContainerBean container;
            public DescriptionBean description;
            public DiscountPriceBean discountPrice;
            public HolderContainerBean holderContainer;
            public ImageStyleBean imageStyle;
            public MainPriceBean mainPrice;
            public OffPriceBean offPrice;
            public ProductBean product;
            public ProductItemWrapBean productItemWrap;

            /**
             * Colour of the stepper icons, cart label, quantity text and spinner, plus the strip's
             * fill and border; borderWidth is multiplied by 4 before drawing.
             */
            public class AddToCartBean {
                public String backgroundColor;
                public String borderColor;
                public int borderRadius;
                public int borderWidth;
                public String color;

                public AddToCartBean() {
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getBackgroundColor() {
                    return this.backgroundColor;
                }

                public void setBackgroundColor(String str) {
                    this.backgroundColor = str;
                }

                public int getBorderRadius() {
                    return this.borderRadius;
                }

                public void setBorderRadius(int i) {
                    this.borderRadius = i;
                }

                public int getBorderWidth() {
                    return this.borderWidth;
                }

                public void setBorderWidth(int i) {
                    this.borderWidth = i;
                }

                public String getBorderColor() {
                    return this.borderColor;
                }

                public void setBorderColor(String str) {
                    this.borderColor = str;
                }
            }

            /**
             * Badge style; it has no textAlign, so the badge follows
             * allPriceContainer.justifyContent.
             */
            public class OffPriceBean {
                public String color;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public OffPriceBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }
            }

            /**
             * Style of the struck-through compare-at price shown in priceActual.
             */
            public class DiscountPriceBean {
                public String color;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public DiscountPriceBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }
            }

            /**
             * Style of the selling price shown in priceOne, including its own alignment.
             */
            public class MainPriceBean {
                public String color;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textAlign;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public MainPriceBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getTextAlign() {
                    return this.textAlign;
                }

                public void setTextAlign(String str) {
                    this.textAlign = str;
                }
            }

            /**
             * Single alignment shared by the badge and the whole price row.
             */
            public class AllPriceContainerBean {
                public String justifyContent;

                public AllPriceContainerBean() {
                }

                public String getJustifyContent() {
                    return this.justifyContent;
                }

                public void setJustifyContent(String str) {
                    this.justifyContent = str;
                }
            }

            /**
             * Style of the product description; whether the description shows at all is decided by
             * Model.show_desc.
             */
            public class DescriptionBean {
                public String color;
                public String display;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textAlign;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public DescriptionBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getTextAlign() {
                    return this.textAlign;
                }

                public void setTextAlign(String str) {
                    this.textAlign = str;
                }

                public String getDisplay() {
                    return this.display;
                }

                public void setDisplay(String str) {
                    this.display = str;
                }
            }

            /**
             * Style of the product name on each card, run through the shared transform, decoration
             * and font rules.
             */
            public class ProductBean {
                public String color;
                public String display;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textAlign;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public ProductBean() {
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getTextAlign() {
                    return this.textAlign;
                }

                public void setTextAlign(String str) {
                    this.textAlign = str;
                }

                public String getDisplay() {
                    return this.display;
                }

                public void setDisplay(String str) {
                    this.display = str;
                }
            }

            /**
             * Card frame: borderColor and borderWidth, the latter times 4, go into the card
             * background.
             */
            public class ProductItemWrapBean {
                public String borderColor;
                public int borderRadius;
                public int borderWidth;
                public int paddingBottom;
                public int paddingLeft;
                public int paddingRight;
                public int paddingTop;

                public ProductItemWrapBean() {
                }

                public int getBorderWidth() {
                    return this.borderWidth;
                }

                public void setBorderWidth(int i) {
                    this.borderWidth = i;
                }

                public String getBorderColor() {
                    return this.borderColor;
                }

                public void setBorderColor(String str) {
                    this.borderColor = str;
                }

                public int getBorderRadius() {
                    return this.borderRadius;
                }

                public void setBorderRadius(int i) {
                    this.borderRadius = i;
                }

                public int getPaddingTop() {
                    return this.paddingTop;
                }

                public void setPaddingTop(int i) {
                    this.paddingTop = i;
                }

                public int getPaddingBottom() {
                    return this.paddingBottom;
                }

                public void setPaddingBottom(int i) {
                    this.paddingBottom = i;
                }

                public int getPaddingLeft() {
                    return this.paddingLeft;
                }

                public void setPaddingLeft(int i) {
                    this.paddingLeft = i;
                }

                public int getPaddingRight() {
                    return this.paddingRight;
                }

                public void setPaddingRight(int i) {
                    this.paddingRight = i;
                }
            }

            /**
             * objectFit of exactly contain fits the image inside its view; any other value crops
             * it to fill.
             */
            public class ImageStyleBean {
                public String objectFit;

                public ImageStyleBean() {
                }

                public String getObjectFit() {
                    return this.objectFit;
                }

                public void setObjectFit(String str) {
                    this.objectFit = str;
                }
            }

            public class ContainerBean {
                public String flexWrap;

                public ContainerBean() {
                }

                public String getFlexWrap() {
                    return this.flexWrap;
                }

                public void setFlexWrap(String str) {
                    this.flexWrap = str;
                }
            }

            /**
             * Fill colour of each card's background drawable.
             */
            public class HolderContainerBean {
                public String backgroundColor;

                public HolderContainerBean() {
                }

                public String getBackgroundColor() {
                    return this.backgroundColor;
                }

                public void setBackgroundColor(String str) {
                    this.backgroundColor = str;
                }
            }

            public StyleBean() {
            }

            public HolderContainerBean getHolderContainer() {
                return this.holderContainer;
            }

            public void setHolderContainer(HolderContainerBean holderContainerBean) {
                this.holderContainer = holderContainerBean;
            }

            public ContainerBean getContainer() {
                return this.container;
            }

            public void setContainer(ContainerBean containerBean) {
                this.container = containerBean;
            }

            public ImageStyleBean getImageStyle() {
                return this.imageStyle;
            }

            public void setImageStyle(ImageStyleBean imageStyleBean) {
                this.imageStyle = imageStyleBean;
            }

            public ProductItemWrapBean getProductItemWrap() {
                return this.productItemWrap;
            }

            public void setProductItemWrap(ProductItemWrapBean productItemWrapBean) {
                this.productItemWrap = productItemWrapBean;
            }

            public ProductBean getProduct() {
                return this.product;
            }

            public void setProduct(ProductBean productBean) {
                this.product = productBean;
            }

            public DescriptionBean getDescription() {
                return this.description;
            }

            public void setDescription(DescriptionBean descriptionBean) {
                this.description = descriptionBean;
            }

            public AllPriceContainerBean getAllPriceContainer() {
                return this.allPriceContainer;
            }

            public void setAllPriceContainer(AllPriceContainerBean allPriceContainerBean) {
                this.allPriceContainer = allPriceContainerBean;
            }

            public MainPriceBean getMainPrice() {
                return this.mainPrice;
            }

            public void setMainPrice(MainPriceBean mainPriceBean) {
                this.mainPrice = mainPriceBean;
            }

            public DiscountPriceBean getDiscountPrice() {
                return this.discountPrice;
            }

            public void setDiscountPrice(DiscountPriceBean discountPriceBean) {
                this.discountPrice = discountPriceBean;
            }

            public OffPriceBean getOffPrice() {
                return this.offPrice;
            }

            public void setOffPrice(OffPriceBean offPriceBean) {
                this.offPrice = offPriceBean;
            }

            public AddToCartBean getAddToCart() {
                return this.addToCart;
            }

            public void setAddToCart(AddToCartBean addToCartBean) {
                this.addToCart = addToCartBean;
            }
        }

        /**
         * Text and style for the view-all label and the pill around it.
         */
        public class ViewAllBean {
            public StyleBean style;
            public String text;

            /**
             * Like the heading style, plus borderColor and borderWidth for the pill drawn around
             * the label.
             */
            public class StyleBean {
                public String borderColor;
                public int borderWidth;
                public String color;
                public int fontSize;
                public String fontStyle;
                public String fontWeight;
                public String letterSpacing;
                public String textAlign;
                public String textDecoration;
                public String textDecorationColor;
                public String textTransform;

                public StyleBean() {
                }

                public String getBorderColor() {
                    return this.borderColor;
                }

                public void setBorderColor(String str) {
                    this.borderColor = str;
                }

                public int getBorderWidth() {
                    return this.borderWidth;
                }

                public void setBorderWidth(int i) {
                    this.borderWidth = i;
                }

                public String getLetterSpacing() {
                    return this.letterSpacing;
                }

                public void setLetterSpacing(String str) {
                    this.letterSpacing = str;
                }

                public String getFontWeight() {
                    return this.fontWeight;
                }

                public void setFontWeight(String str) {
                    this.fontWeight = str;
                }

                public String getFontStyle() {
                    return this.fontStyle;
                }

                public void setFontStyle(String str) {
                    this.fontStyle = str;
                }

                public String getTextTransform() {
                    return this.textTransform;
                }

                public void setTextTransform(String str) {
                    this.textTransform = str;
                }

                public String getTextDecoration() {
                    return this.textDecoration;
                }

                public void setTextDecoration(String str) {
                    this.textDecoration = str;
                }

                public String getTextDecorationColor() {
                    return this.textDecorationColor;
                }

                public void setTextDecorationColor(String str) {
                    this.textDecorationColor = str;
                }

                public int getFontSize() {
                    return this.fontSize;
                }

                public void setFontSize(int i) {
                    this.fontSize = i;
                }

                public String getColor() {
                    return this.color;
                }

                public void setColor(String str) {
                    this.color = str;
                }

                public String getTextAlign() {
                    return this.textAlign;
                }

                public void setTextAlign(String str) {
                    this.textAlign = str;
                }
            }

            public ViewAllBean() {
            }

            public String getText() {
                return this.text;
            }

            public void setText(String str) {
                this.text = str;
            }

            public StyleBean getStyle() {
                return this.style;
            }

            public void setStyle(StyleBean styleBean) {
                this.style = styleBean;
            }
        }

        /**
         * One product as sent by the section. Prices are strings: compare_at_price is empty when
         * there is nothing to compare, the two raw prices are parsed only for the discount check
         * and percentage, and the formatted fields are shown as they are.
         */
        public class ProductsBean {
            public String compare_at_price;
            public String compare_at_price_formatted;
            /**
             * Only the first product's currency is read, when a cart row is stored.
             */
            public String currency;
            public String description;
            /**
             * Key for favourites, for the product-details request and for the ID extra of the
             * product screen.
             */
            public String id;
            /**
             * Image address handed to Glide as it is.
             */
            public String image;
            public String price;
            public String price_formatted;
            public String title;

            public ProductsBean() {
            }

            public String getId() {
                return this.id;
            }

            public void setId(String str) {
                this.id = str;
            }

            /**
             * Shown in priceOne, with the main-price transform applied to the formatted text.
             */
            public String getPrice_formatted() {
                return this.price_formatted;
            }

            public void setPrice_formatted(String str) {
                this.price_formatted = str;
            }

            /**
             * Shown in priceActual, which is visible only when the compare-at price is above the
             * selling price.
             */
            public String getCompare_at_price_formatted() {
                return this.compare_at_price_formatted;
            }

            public void setCompare_at_price_formatted(String str) {
                this.compare_at_price_formatted = str;
            }

            public String getCurrency() {
                return this.currency;
            }

            public void setCurrency(String str) {
                this.currency = str;
            }

            public String getImage() {
                return this.image;
            }

            public void setImage(String str) {
                this.image = str;
            }

            public String getTitle() {
                return this.title;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public String getDescription() {
                return this.description;
            }

            public void setDescription(String str) {
                this.description = str;
            }

            public String getPrice() {
                return this.price;
            }

            public void setPrice(String str) {
                this.price = str;
            }

            public String getCompare_at_price() {
                return this.compare_at_price;
            }

            public void setCompare_at_price(String str) {
                this.compare_at_price = str;
            }
        }

        /**
         * Read by the view-all and product-screen intents; a null id reaches them as the text
         * null.
         */
        public String getCollection_id() {
            return this.collection_id;
        }

        public void setCollection_id(String str) {
            this.collection_id = str;
        }
    }
}
