/*
 * Renders one landing block: a styled collection header above a grid of product tiles. Each tile
 * has an add-to-cart control, a quantity stepper and a favourite heart, and this class runs the
 * cart requests those controls start. setDataOnViewNew turns the raw block object into the nested
 * Model beans, styles the header, then inflates one tile per product into gridContainer. Each new
 * tile asks for product details, caches the reply in productDetailsById, and shows either its add
 * button or its stepper from the locally stored count of the product's first variant. When adding
 * from tiles is enabled, a first add goes through ProductDetails to createCart or UpdateCart; plus
 * and minus go through ProductDetailsADD or fetchProductFromPreviousScreenminus to UpdateCartItem
 * or RemoveCartItem. DatabaseManager holds the local copy of the cart, and MainActivity.UpdateCart
 * runs after changes when the context is a MainActivity.
 */
package com.drarovel.shopify.holders.landing;

import android.app.Activity;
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Builds a styled collection block: a header with a "view all" link and a grid of product tiles
 * with add-to-cart steppers and favourite toggles. The request callbacks share the
 * modelProductDetails, merchandiseId and cartTables fields, but each reads them in the callback that sets
 * them or copies them first, so overlapping taps on different tiles do not mix their products.
 */
public class HolderProductswithcart implements ShopifyQueryManager.OnQuerryLsteners {
    /**
     * Id of the product most recently handled by a tile action. The fetch and add helpers
     * overwrite it before each request, so with several tiles it names only the last one touched.
     * fetchProductFromPreviousScreendefault and fetchProductFromPreviousScreen read it back at
     * once as the id they send.
     */
    String PRODUCT_ID = "";

    /**
     * Numeric tail of the first variant's id, taken by splitting on the ProductVariant/ prefix; an
     * id ending in ProductVariant/4455 gives 4455. The create, add and update requests send this
     * short form. The full id keys the local cart rows and is matched against the merchandise ids
     * of the server's lines.
     */
    String merchandiseId;
    /**
     * Base64 form of the product id with the encoder's line breaks removed. The add callbacks
     * write it just before DatabaseManager.addItem stores it with the new cart row.
     */
    String ENCODED_PRODUCT_ID;
    /**
     * Latest snapshot of the local cart rows from DatabaseManager.getFullCart. The first row's
     * cartid serves as the cart id for every add-to-existing, update and remove request, so all
     * local rows are treated as one server cart.
     */
    List<CartTable> cartTables;
    /**
     * Language code sent with the cart and details requests. setDataOnViewNew sets it from the
     * session and falls back to en when the stored value is empty.
     */
    String locale;

    /**
     * Details reply most recently stored by ProductDetails or ProductDetailsADD. UpdateCart and
     * createCart read it when they are called, so at that moment it must hold the product being
     * added. The per-tile default request keeps its reply in a local and in productDetailsById
     * instead.
     */
    ModelProductDetails modelProductDetails;
    /**
     * Details reply per product id, filled by each tile's initial ProductDetailsDeafult request
     * whatever the reply's status. The minus path reads the entry for its product and sends no
     * details request of its own.
     */
    Map<String, ModelProductDetails> productDetailsById = new HashMap<>();
    /**
     * Source of the stored OVERALL screen JSON, the locale and the access token attached to every
     * request.
     */
    SessionManager sessionManager;
    /**
     * App-wide screen settings parsed from the stored OVERALL JSON. Tiles take their add-to-cart
     * label from it. Every tap reads its webview type and product-add-to-cart flag to choose
     * between the web page, the cart flow and the product screen. Several methods parse it again
     * from the session before they use it.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * Pixel width given to each tile's linear_top_top layout through LayoutParams; the tile height
     * wraps its content.
     */
    int halfScreenWidth;
    /**
     * Header row. Its gravity follows the title's textAlign, and its layout direction is forced to
     * right-to-left.
     */
    LinearLayout header_title_layout;
    /**
     * Outer block view, painted with holderContainer.backgroundColor.
     */
    RelativeLayout layout_top;
    /**
     * Semibold face, reloaded for each tile and applied to the add-to-cart label and the quantity
     * text after the per-part font mapping. The font blocks declare locals with the same name, so
     * this field is the face those two views get.
     */
    Typeface typeface;
    Typeface typeface1;
    Typeface typeface2;
    /**
     * Row holding the view-all label; a tap on it opens ProductListingActivity for the block's
     * collection. Its gravity is set from the title's textAlign and then again from the view-all's
     * own textAlign, so the latter wins.
     */
    LinearLayout view_all_linear_layout;
    /**
     * Host context. It is used to inflate tiles, load fonts, start activities and show toasts, and
     * to detect a MainActivity host for cart refreshes.
     */
    private Context context;
    private Activity activity;
    /**
     * Raw block data as handed in. On every call setDataOnViewNew writes it out as JSON and reads
     * it back as Model.
     */
    private Object object;
    private LayoutInflater mInflater;
    private ShopifyQueryManager shopifyQueryManager;
    /**
     * Typed view of object, replaced on each successful parse in setDataOnViewNew. Every click
     * handler reads it again through its captured index when tapped.
     */
    Model model;
    /**
     * collectionHeading shows the title text and collectionDescription the view-all text.
     * setDataOnViewNew reads these header views but never assigns them, so they must be set before
     * it runs.
     */
    TextView collectionHeading, collectionDescription, errorText;
    GridLayout gridContainer;
    /**
     * Thin bar under the view-all label. It first takes the view-all text colour and is recoloured
     * by some textDecoration values.
     */
    View view_disc;
    /**
     * The tile loop declares its own local root for each tile's linear_top view, so this field is
     * not touched there.
     */
    LinearLayout root, headerBackground;
    ImageView heart_vector;

    /**
     * Keeps the host, the block data and the tile width, and builds the inflater and session
     * manager from the context. This holder is registered as the query manager's listener. Nothing
     * is drawn or requested until setDataOnViewNew runs.
     */
    public HolderProductswithcart(Context context, Activity activity, Object object, int halfScreenWidth) {
        this.context = context;
        this.activity = activity;
        this.object = object;
        this.halfScreenWidth = halfScreenWidth;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sessionManager = new SessionManager(context);


        shopifyQueryManager = new ShopifyQueryManager(this);
    }
    /**
     * Rebuilds the whole block from object on each call. Header texts, colours and fonts come
     * first, then the tiles after gridContainer is emptied, so calling it again replaces the tiles
     * instead of adding more. Each tile starts one details request while it is built.
     */
    void setDataOnViewNew() {

        // Parsed before the tiles are built, because each tile reads its add-to-cart label from
        // this model.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);

        // An empty stored locale becomes en; any other stored value is used as it is.
        if (sessionManager.getLocale().equals("")){
            locale="en";
        }else {
            locale=""+sessionManager.getLocale();
        }
        try {
            // object has no fixed type, so it is written out as JSON and read back as Model to
            // reach typed fields. A failure is only logged and model keeps its previous value. On
            // a first call that value is null and the next line throws.
            String str = MainApplication.getGsonObj().toJson(object);
            model = MainApplication.getGsonObj().fromJson("" + str, Model.class);
        } catch (Exception e) {
            Log.e("###", "" + e.getMessage());
        }

        // First texts for both header labels. The textTransform blocks below set them again; for
        // an unrecognised transform value these first texts remain.
        collectionHeading.setText("" + model.title.text);
        collectionDescription.setText("" + model.getView_all().text);
        // The title's textAlign sets the gravity of the heading and of both header rows.
        // AppUtils.getGravity turns the style string into the int that setGravity takes.
        collectionHeading.setGravity(AppUtils.getGravity("" + model.getTitle().getStyle().textAlign));
        header_title_layout.setGravity(AppUtils.getGravity("" + model.getTitle().getStyle().textAlign));
        view_all_linear_layout.setGravity(AppUtils.getGravity("" + model.getTitle().getStyle().textAlign));

        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name, and throws
        // IllegalArgumentException for anything else. A missing colour becomes the text null
        // through the concatenation, which also throws and ends the whole rebuild.
        collectionHeading.setTextColor(Color.parseColor("" + model.getTitle().getStyle().color));
        // With no unit given, TextView.setTextSize reads the int size as scaled pixels, so it
        // follows the user's font-size setting.
        collectionHeading.setTextSize(model.getTitle().style.fontSize);
        // Forces right-to-left child order for the header row whatever the device language, so its
        // children are laid out mirrored.
        header_title_layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        collectionDescription.setGravity(AppUtils.getGravity("" + model.getView_all().getStyle().textAlign));
        view_all_linear_layout.setGravity(AppUtils.getGravity("" + model.getView_all().getStyle().textAlign));

        collectionDescription.setTextColor(Color.parseColor("" + model.getView_all().getStyle().color));
        collectionDescription.setTextSize(model.getView_all().style.fontSize);

        // The bar is shown for every block and takes the view-all text colour. The view-all
        // textDecoration handling below may recolour it with textDecorationColor.
        view_disc.setVisibility(View.VISIBLE);
        view_disc.setBackgroundColor(Color.parseColor("" + model.getView_all().getStyle().color));


        // The same holderContainer colour also fills each tile's background drawable further down.
        layout_top.setBackgroundColor(Color.parseColor("" + model.getStyle().holderContainer.backgroundColor));
        view_all_linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The collection id travels under the extra key ID. A missing id is sent as the
                // text null because of the string concatenation.
                context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", "" + model.getCollection_id()));
            }
        });

        //TEXT TRANSFORM CODE START
        if (model.getTitle().style.textTransform != null) {
            // Four transform values are handled. capitalize rewrites the text with capitalize, so
            // summer SALE becomes Summer Sale. uppercase only turns on the view's all-caps
            // display. lowercase lowercases the text itself. Any other value, such as an empty
            // string, keeps the text set earlier.
            if (model.getTitle().style.textTransform.equals("none")) {
                collectionHeading.setText("" + model.getTitle().text);
            } else if (model.getTitle().style.textTransform.equals("capitalize")) {
                String returnest = capitalize("" + model.getTitle().text);
                collectionHeading.setText("" + returnest);
            } else if (model.getTitle().style.textTransform.equals("uppercase")) {
                // All-caps is a display transform: getText still returns the title in its original
                // case.
                collectionHeading.setAllCaps(true);
                collectionHeading.setText("" + model.getTitle().text);
            } else if (model.getTitle().style.textTransform.equals("lowercase")) {
                collectionHeading.setAllCaps(false);
                // Unlike the other branches, this one calls toLowerCase on the title directly
                // instead of concatenating it first, so a null title throws here.
                String returnest = model.getTitle().getText().toLowerCase();
                collectionHeading.setText("" + returnest);
            }
        } else {
            collectionHeading.setText("" + model.getTitle().text);
        }
        //TEXT TRANSFORM CODE END

        //LETTER SPACING CODE START
        if (model.getTitle().style.letterSpacing != null) {
            // letterSpacing is a string parsed as a float in ems, so 0.1 adds a tenth of the text
            // size between letters. A value with units, such as 2px, throws NumberFormatException
            // and stops the rebuild.
            collectionHeading.setLetterSpacing(Float.parseFloat(model.getTitle().style.letterSpacing));
        }
        //LETTER SPACING CODE END


        //TEXT DECORATION CODE START
        if (model.getTitle().style.textDecoration != null) {
            // none leaves the view as it is. underline ORs the underline flag into the existing
            // paint flags, so earlier flags survive. line-through draws a strike drawable as the
            // background, tinted with textDecorationColor, instead of using the strike-through
            // paint flag.
            if (model.getTitle().style.textDecoration.equals("none")) {
            } else if (model.getTitle().style.textDecoration.equals("underline")) {
                collectionHeading.setPaintFlags(collectionHeading.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (model.getTitle().style.textDecoration.equals("line-through")) {
                collectionHeading.setBackgroundResource(R.drawable.strick_through);
                // The tint recolours the strike drawable only; the text keeps its own colour.
                collectionHeading.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getTitle().style.textDecorationColor)));
            }
        }

        //TEXT DECORATION CODE END


        //FONT WEIGHT AND FONT STYLE CODE START
        // Maps the CSS font weight and font style onto a Whitney font file

        if (model.getTitle().style.fontWeight == null) {
            // With no weight the style alone decides. A missing or normal style gives the medium
            // face; any other style value, such as italic or oblique, gives medium italic.
            if (model.getTitle().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface);
            } else if (model.getTitle().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                collectionHeading.setTypeface(typeface);
            }
        } else if (model.getTitle().style.fontWeight.equals("normal")) {
            // A normal weight maps to the same medium faces as a missing weight.
            if (model.getTitle().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface);
            } else if (model.getTitle().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                collectionHeading.setTypeface(typeface);
            }
        } else if (model.getTitle().style.fontWeight.equals("bolder")) {
            // bolder maps to the bold faces, and lighter, below, to the light faces; neither is
            // resolved against a parent weight.
            if (model.getTitle().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface);
            } else if (model.getTitle().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                collectionHeading.setTypeface(typeface);
            }
        } else if (model.getTitle().style.fontWeight.equals("lighter")) {
            if (model.getTitle().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                collectionHeading.setTypeface(typeface);
            } else if (model.getTitle().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                collectionHeading.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                collectionHeading.setTypeface(typeface);
            }
        } else {
            // Numeric weights are grouped: 100 and 200 give light, 300 and 400 medium, 500 to 700
            // semibold, 800 and 900 bold. Each has an italic twin for any non-normal style. Any
            // other string, such as bold or 450, matches no branch and leaves the heading's
            // typeface unchanged.
            if (model.getTitle().style.fontWeight.equals("100") || model.getTitle().style.fontWeight.equals("200")) {
                if (model.getTitle().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    collectionHeading.setTypeface(typeface);
                } else if (model.getTitle().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    collectionHeading.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    collectionHeading.setTypeface(typeface);
                }
            } else if (model.getTitle().style.fontWeight.equals("300") || model.getTitle().style.fontWeight.equals("400")) {

                if (model.getTitle().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionHeading.setTypeface(typeface);
                } else if (model.getTitle().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionHeading.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    collectionHeading.setTypeface(typeface);
                }

            } else if (model.getTitle().style.fontWeight.equals("500") || model.getTitle().style.fontWeight.equals("600") || model.getTitle().style.fontWeight.equals("700")) {

                if (model.getTitle().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                    collectionHeading.setTypeface(typeface);
                } else if (model.getTitle().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                    collectionHeading.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                    collectionHeading.setTypeface(typeface);
                }


            } else if (model.getTitle().style.fontWeight.equals("800") || model.getTitle().style.fontWeight.equals("900")) {
                if (model.getTitle().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    collectionHeading.setTypeface(typeface);
                } else if (model.getTitle().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    collectionHeading.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    collectionHeading.setTypeface(typeface);
                }
            }
        }



///////////////// VIEW ALL STYLING

        //TEXT TRANSFORM CODE START
        if (model.getView_all().style.textTransform != null) {
            // The view-all label follows the same four transform values as the heading, applied to
            // collectionDescription.
            if (model.getView_all().style.textTransform.equals("none")) {
                collectionDescription.setText("" + model.getView_all().text);
            } else if (model.getView_all().style.textTransform.equals("capitalize")) {
                String returnest = capitalize("" + model.getView_all().text);
                collectionDescription.setText("" + returnest);
            } else if (model.getView_all().style.textTransform.equals("uppercase")) {
                // As with the heading, uppercase only affects display, and getText keeps the
                // original case.
                collectionDescription.setAllCaps(true);
                collectionDescription.setText("" + model.getView_all().text);
            } else if (model.getView_all().style.textTransform.equals("lowercase")) {
                collectionDescription.setAllCaps(false);
                String returnest = model.getView_all().getText().toLowerCase();
                collectionDescription.setText("" + returnest);
            }
        } else {
            collectionDescription.setText("" + model.getView_all().text);
        }
        //TEXT TRANSFORM CODE END

        //LETTER SPACING CODE START
        if (model.getView_all().style.letterSpacing != null) {
            // Same ems parsing as the heading; a unit suffix throws here too.
            collectionDescription.setLetterSpacing(Float.parseFloat(model.getView_all().style.letterSpacing));
        }
        //LETTER SPACING CODE END


        //TEXT DECORATION CODE START
        if (model.getView_all().style.textDecoration != null) {
            if (model.getView_all().style.textDecoration.equals("none")) {
                view_disc.setVisibility(View.VISIBLE);
                view_disc.setBackgroundColor(Color.parseColor("" + model.getView_all().style.textDecorationColor));
                collectionDescription.setPaintFlags(collectionDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (model.getView_all().style.textDecoration.equals("underline")) {
                // underline also shows the bar under the label and paints it with
                // textDecorationColor, so the bar's colour can differ from the text's.
                collectionDescription.setPaintFlags(collectionDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                view_disc.setVisibility(View.VISIBLE);
                view_disc.setBackgroundColor(Color.parseColor("" + model.getView_all().style.textDecorationColor));
            } else if (model.getView_all().style.textDecoration.equals("line-through")) {
                // line-through reuses the tinted strike drawable as the label's background and
                // leaves the bar as it was already set.
                collectionDescription.setBackgroundResource(R.drawable.strick_through);
                collectionDescription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getView_all().style.textDecorationColor)));
            }

        }

        //TEXT DECORATION CODE END


        //FONT WEIGHT AND FONT STYLE CODE START

        if (model.getView_all().style.fontWeight == null) {
            // The view-all label uses the heading's weight and style mapping, so the same
            // unmatched strings leave its typeface unchanged.
            if (model.getView_all().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface);
            } else if (model.getView_all().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                collectionDescription.setTypeface(typeface);
            }
        } else if (model.getView_all().style.fontWeight.equals("normal")) {
            if (model.getView_all().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface);
            } else if (model.getView_all().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                collectionDescription.setTypeface(typeface);
            }
        } else if (model.getView_all().style.fontWeight.equals("bolder")) {
            if (model.getView_all().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface);
            } else if (model.getView_all().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                collectionDescription.setTypeface(typeface);
            }
        } else if (model.getView_all().style.fontWeight.equals("lighter")) {
            if (model.getView_all().style.fontStyle == null) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                collectionDescription.setTypeface(typeface);
            } else if (model.getView_all().style.fontStyle.equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                collectionDescription.setTypeface(typeface);
            } else {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                collectionDescription.setTypeface(typeface);
            }
        } else {
            if (model.getView_all().style.fontWeight.equals("100") || model.getView_all().style.fontWeight.equals("200")) {
                if (model.getView_all().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    collectionDescription.setTypeface(typeface);
                } else if (model.getView_all().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    collectionDescription.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    collectionDescription.setTypeface(typeface);
                }
            } else if (model.getView_all().style.fontWeight.equals("300") || model.getView_all().style.fontWeight.equals("400")) {

                if (model.getView_all().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionDescription.setTypeface(typeface);
                } else if (model.getView_all().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionDescription.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    collectionDescription.setTypeface(typeface);
                }

            } else if (model.getView_all().style.fontWeight.equals("500") || model.getView_all().style.fontWeight.equals("600") || model.getView_all().style.fontWeight.equals("700")) {

                if (model.getView_all().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                    collectionDescription.setTypeface(typeface);
                } else if (model.getView_all().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                    collectionDescription.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                    collectionDescription.setTypeface(typeface);
                }


            } else if (model.getView_all().style.fontWeight.equals("800") || model.getView_all().style.fontWeight.equals("900")) {
                if (model.getView_all().style.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    collectionDescription.setTypeface(typeface);
                } else if (model.getView_all().style.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    collectionDescription.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    collectionDescription.setTypeface(typeface);
                }
            }
        }


        // Emptying the grid first means a repeat call replaces the tiles rather than adding a
        // second set.
        gridContainer.removeAllViews();
        // One tile per entry in products, in list order; a missing list throws on size.
        for (int i = 0; i < model.getProducts().size(); i++) {
            // Inflating with a null parent skips the layout_ attributes of the inflated root. The
            // tile width is therefore set explicitly later, through LayoutParams on
            // linear_top_top.
            View itemView = mInflater.inflate(R.layout.item_product_six, null, false);
            // Loaded per tile. typeface, the semibold face, is the one later applied to the
            // add-to-cart label and the quantity text.
            typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
            typeface1 = ResourcesCompat.getFont(context, R.font.whitney_medium);
            typeface2 = ResourcesCompat.getFont(context, R.font.whitney_bold);


            ImageView image1 = itemView.findViewById(R.id.image1);

            TextView product_name = itemView.findViewById(R.id.product_name);
            // add_to_cart_one is the add-to-cart label and quantity_text the stepper's count. The
            // cart code switches a tile between idle, loading and stepper states by toggling the
            // visibility of add_to_cart_linaer_layout, quntity_holder, progress_bar and this
            // label.
            TextView add_to_cart_one = itemView.findViewById(R.id.add_to_cart_one);
            TextView description_one = itemView.findViewById(R.id.description_one);
            TextView price_one = itemView.findViewById(R.id.price_one);
            TextView price_actual = itemView.findViewById(R.id.price_actual);
            TextView price_actual_two = itemView.findViewById(R.id.price_discount);
            // This local root names the linear_top view and hides the field of the same name for
            // the rest of the loop body.
            LinearLayout root = itemView.findViewById(R.id.linear_top);
            LinearLayout linear_top = itemView.findViewById(R.id.linear_top_top);
            LinearLayout prince_layout = itemView.findViewById(R.id.prince_layout);
            LinearLayout add_to_cart_linaer_layout = itemView.findViewById(R.id.add_to_cart_linaer_layout);
            LinearLayout quntity_holder = itemView.findViewById(R.id.quntity_holder);
            ProgressBar progress_bar = itemView.findViewById(R.id.progress_bar);
            ImageView add_button = itemView.findViewById(R.id.add_button);


            TextView quantity_text = itemView.findViewById(R.id.quantity_text);
            ImageView minus_button = itemView.findViewById(R.id.minus_btn);


            ImageView heart_image_outline = itemView.findViewById(R.id.heart_image_outline);
            ImageView heart_image_fil = itemView.findViewById(R.id.heart_image_fil);
            LinearLayout heart_outline_layout = itemView.findViewById(R.id.heart_outline_layout);
            LinearLayout heart_fill_layout = itemView.findViewById(R.id.heart_fill_layout);

            LinearLayout description_layout = itemView.findViewById(R.id.description_layout);

            // show_desc is a boxed Boolean, so a block without that key unboxes null and throws
            // here.
            if(model.show_desc){
                description_layout.setVisibility(View.VISIBLE);
            }else {
                description_layout.setVisibility(View.GONE);
            }

            // These texts are provisional; the per-part transform blocks further down the loop set
            // them again from the same product fields.
            product_name.setText("" + model.getProducts().get(i).getTitle());

            description_one.setText("" + model.getProducts().get(i).description);
            price_one.setText("" + model.getProducts().get(i).price_formatted);

            // Glide fetches the image URL into image1. A missing URL is passed as the text null
            // because of the concatenation.
            Glide.with(context).load("" + model.getProducts().get(i).image).into(image1);
            LinearLayout linear_top_top = (LinearLayout) itemView.findViewById(R.id.linear_top_top);
            linear_top_top.setLayoutParams(new LinearLayout.LayoutParams(halfScreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The id is read now so the tile's details request can start while the tile is built.
            // When its reply is handled, the tile shows the add-to-cart layout or the stepper with
            // the stored count.
            String id = "" + model.getProducts().get(i).getId();

            fetchProductFromPreviousScreendefault(
                    id,
                    progress_bar,
                    add_to_cart_one,
                    quntity_holder,
                    add_to_cart_linaer_layout,
                    quantity_text
            );
            // The spinner is tinted with the add-to-cart text colour.
            progress_bar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().addToCart.color)));





            // An empty compare_at_price means there is no comparison price: the struck price is
            // removed, and the off label becomes invisible but still takes space. Otherwise the
            // struck price shows only when compare_at_price is greater than price, so 50 over 40
            // shows it and 40 over 40 hides it. A null compare_at_price throws on equals, and a
            // non-numeric one throws when parsed.
            if (model.products.get(i).compare_at_price.equals("")) {
                price_actual.setVisibility(View.GONE);
                price_actual_two.setVisibility(View.INVISIBLE);
            } else {
                if (Float.parseFloat("" + model.products.get(i).compare_at_price) > Float.parseFloat("" + model.products.get(i).price)) {
                    price_actual.setVisibility(View.VISIBLE);
                    // The currency is placed before the formatted compare price here. The
                    // discountPrice transform block later in the loop writes this view's text
                    // again from compare_at_price_formatted alone.
                    price_actual.setText(model.products.get(i).currency + model.products.get(i).compare_at_price_formatted);
                    // Strike-through is ORed into the existing flags, so an underline set on this
                    // view later keeps both.
                    price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    price_actual.setVisibility(View.GONE);
                    price_actual_two.setVisibility(View.INVISIBLE);
                }
            }


            // The plus and minus icons sit on the add-to-cart background colour. The SRC_IN filter
            // below recolours each icon with the add-to-cart text colour and keeps its shape.
            add_button.setBackgroundColor(Color.parseColor("" + model.getStyle().addToCart.backgroundColor));
            minus_button.setBackgroundColor(Color.parseColor("" + model.getStyle().addToCart.backgroundColor));


            // Border radius and border width from the style are multiplied by 4 before
            // DrawableUtils builds the drawable, so a radius of 3 arrives as 12. The tile fill
            // reuses the block's holderContainer colour, and the add-to-cart layout gets its own
            // drawable from the addToCart values.
            root.setBackground(DrawableUtils.getDrawable("" + model.getStyle().holderContainer.backgroundColor, (int) (model.getStyle().productItemWrap.borderRadius) * 4, (int) (model.getStyle().productItemWrap.borderWidth) * 4, "" + model.getStyle().productItemWrap.borderColor));
            add_to_cart_linaer_layout.setBackground(DrawableUtils.getDrawable("" + model.getStyle().addToCart.backgroundColor, (int) (model.getStyle().addToCart.borderRadius) * 4, (int) (model.getStyle().addToCart.borderWidth) * 4, "" + model.getStyle().addToCart.borderColor));
            // Padding values are also multiplied by 4 and applied as pixels, so paddingTop 2
            // becomes 8 px.
            root.setPadding(model.getStyle().productItemWrap.paddingLeft * 4,
                    model.getStyle().productItemWrap.paddingTop * 4,
                    model.getStyle().productItemWrap.paddingRight * 4,
                    model.getStyle().productItemWrap.paddingBottom * 4
            );
            // Only contain selects FIT_CENTER, which shows the whole image; every other value
            // crops to fill with CENTER_CROP. A missing objectFit throws on equals.
            if (model.getStyle().imageStyle.objectFit.equals("contain")) {
                image1.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            add_button.setColorFilter(Color.parseColor("" + model.getStyle().addToCart.color), PorterDuff.Mode.SRC_IN);
            minus_button.setColorFilter(Color.parseColor("" + model.getStyle().addToCart.color), PorterDuff.Mode.SRC_IN);
            add_to_cart_one.setTextColor(Color.parseColor("" + model.getStyle().addToCart.color));
            // The label comes from the app-wide product screen settings, not from this block.
            add_to_cart_one.setText("" + modelOverallScreen.getResponse().getProduct_screen().getCart_button().getText());

            // Colour and size come from the product style group; sizes are scaled pixels, as for
            // the header.
            product_name.setTextColor(Color.parseColor("" + model.getStyle().product.color ));
            product_name.setTextSize(model.getStyle().product.fontSize);
            // The product title and description have their own textAlign. The main and compare
            // prices get no alignment of their own and sit in prince_layout, which
            // allPriceContainer.justifyContent aligns.
            product_name.setGravity(AppUtils.getGravity("" + model.getStyle().product.getTextAlign()));

            description_one.setTextColor(Color.parseColor("" + model.getStyle().description.color ));
            description_one.setTextSize(model.getStyle().description.fontSize);
            description_one.setGravity(AppUtils.getGravity("" + model.getStyle().description.getTextAlign()));

            price_one.setTextColor(Color.parseColor("" + model.getStyle().mainPrice.color ));
            price_one.setTextSize(model.getStyle().mainPrice.fontSize);


            // The discountPrice group styles the struck comparison price and the offPrice group
            // styles the % OFF label.
            price_actual.setTextColor(Color.parseColor("" + model.getStyle().discountPrice.color ));
            price_actual.setTextSize(model.getStyle().discountPrice.fontSize);


            price_actual_two.setTextColor(Color.parseColor("" + model.getStyle().offPrice.color ));
            price_actual_two.setTextSize(model.getStyle().offPrice.fontSize);

            // justifyContent is a flex-style value, but it goes through the same gravity helper as
            // the textAlign strings.
            price_actual_two.setGravity(AppUtils.getGravity("" + model.getStyle().allPriceContainer.justifyContent));
            prince_layout.setGravity(AppUtils.getGravity("" + model.getStyle().allPriceContainer.justifyContent));



            //TEXT TRANSFORM CODE START PRODUCT NAME
            if (model.getStyle().product.textTransform != null) {
                if (model.getStyle().product.textTransform.equals("none")) {
                    product_name.setText("" + model.getProducts().get(i).getTitle());
                } else if (model.getStyle().product.textTransform.equals("capitalize")) {
                    String returnest = capitalize("" + model.getProducts().get(i).getTitle());
                    product_name.setText("" + returnest);
                } else if (model.getStyle().product.textTransform.equals("uppercase")) {
                    product_name.setAllCaps(true);
                    product_name.setText("" + model.getProducts().get(i).getTitle());
                } else if (model.getStyle().product.textTransform.equals("lowercase")) {
                    product_name.setAllCaps(false);
                    String returnest = model.getProducts().get(i).getTitle().toString().toLowerCase();
                    product_name.setText("" + returnest);
                }
            } else {
                product_name.setText("" + model.getProducts().get(i).getTitle());
            }
            //TEXT TRANSFORM CODE END

            //LETTER SPACING CODE START
            if (model.getStyle().product.letterSpacing != null) {
                // Same ems parsing as the header labels.
                product_name.setLetterSpacing(Float.parseFloat(model.getStyle().product.letterSpacing));
            }
            //LETTER SPACING CODE END


            //TEXT DECORATION CODE START
            if (model.getStyle().product.textDecoration != null) {
                // Decoration works as for the heading: line-through again uses a tinted background
                // drawable.
                if (model.getStyle().product.textDecoration.equals("none")) {
                } else if (model.getStyle().product.textDecoration.equals("underline")) {
                    product_name.setPaintFlags(product_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (model.getStyle().product.textDecoration.equals("line-through")) {
                    product_name.setBackgroundResource(R.drawable.strick_through);
                    product_name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle().product.textDecorationColor)));
                }
            }
            //TEXT DECORATION CODE END


            //FONT WEIGHT AND FONT STYLE CODE START

            if (model.getStyle().product.fontWeight == null) {
                // The product title uses the same weight and style mapping as the header labels.
                if (model.getStyle().product.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    product_name.setTypeface(typeface);
                } else if (model.getStyle().product.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    product_name.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    product_name.setTypeface(typeface);
                }
            } else if (model.getStyle().product.fontWeight.equals("normal")) {
                if (model.getStyle().product.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    product_name.setTypeface(typeface);
                } else if (model.getStyle().product.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    product_name.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    product_name.setTypeface(typeface);
                }
            } else if (model.getStyle().product.fontWeight.equals("bolder")) {
                if (model.getStyle().product.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    product_name.setTypeface(typeface);
                } else if (model.getStyle().product.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    product_name.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    product_name.setTypeface(typeface);
                }
            } else if (model.getStyle().product.fontWeight.equals("lighter")) {
                if (model.getStyle().product.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    product_name.setTypeface(typeface);
                } else if (model.getStyle().product.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    product_name.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    product_name.setTypeface(typeface);
                }
            } else {
                if (model.getStyle().product.fontWeight.equals("100") || model.getStyle().product.fontWeight.equals("200")) {
                    if (model.getStyle().product.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        product_name.setTypeface(typeface);
                    } else if (model.getStyle().product.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        product_name.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        product_name.setTypeface(typeface);
                    }
                } else if (model.getStyle().product.fontWeight.equals("300") || model.getStyle().product.fontWeight.equals("400")) {

                    if (model.getStyle().product.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        product_name.setTypeface(typeface);
                    } else if (model.getStyle().product.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        product_name.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        product_name.setTypeface(typeface);
                    }

                } else if (model.getStyle().product.fontWeight.equals("500") || model.getStyle().product.fontWeight.equals("600") || model.getStyle().product.fontWeight.equals("700")) {

                    if (model.getStyle().product.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        product_name.setTypeface(typeface);
                    } else if (model.getStyle().product.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        product_name.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        product_name.setTypeface(typeface);
                    }


                } else if (model.getStyle().product.fontWeight.equals("800") || model.getStyle().product.fontWeight.equals("900")) {
                    if (model.getStyle().product.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        product_name.setTypeface(typeface);
                    } else if (model.getStyle().product.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        product_name.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        product_name.setTypeface(typeface);
                    }
                }
            }

////////////////////////////////DESCRIPTION /////////////////////////////////////////







            //TEXT TRANSFORM CODE START
            if (model.getStyle().description.textTransform != null) {
                // The description text follows the same four transforms. When show_desc is false
                // the description layout is already gone, but the text is still set.
                if (model.getStyle().description.textTransform.equals("none")) {
                    description_one.setText("" + model.getProducts().get(i).getDescription());
                } else if (model.getStyle().description.textTransform.equals("capitalize")) {
                    String returnest = capitalize("" + model.getProducts().get(i).getDescription());
                    description_one.setText("" + returnest);
                } else if (model.getStyle().description.textTransform.equals("uppercase")) {
                    description_one.setAllCaps(true);
                    description_one.setText("" + model.getProducts().get(i).getDescription());
                } else if (model.getStyle().description.textTransform.equals("lowercase")) {
                    description_one.setAllCaps(false);
                    String returnest = model.getProducts().get(i).getDescription().toString().toLowerCase();
                    description_one.setText("" + returnest);
                }
            } else {
                description_one.setText("" + model.getProducts().get(i).getDescription());
            }
            //TEXT TRANSFORM CODE END

            //LETTER SPACING CODE START
            if (model.getStyle().description.letterSpacing != null) {
                description_one.setLetterSpacing(Float.parseFloat(model.getStyle().description.letterSpacing));
            }
            //LETTER SPACING CODE END


            //TEXT DECORATION CODE START
            if (model.getStyle().description.textDecoration != null) {
                if (model.getStyle().description.textDecoration.equals("none")) {
                } else if (model.getStyle().description.textDecoration.equals("underline")) {
                    description_one.setPaintFlags(description_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (model.getStyle().description.textDecoration.equals("line-through")) {
                    description_one.setBackgroundResource(R.drawable.strick_through);
                    description_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle().description.textDecorationColor)));
                }
            }
            //TEXT DECORATION CODE END


            //FONT WEIGHT AND FONT STYLE CODE START

            if (model.getStyle().description.fontWeight == null) {
                if (model.getStyle().description.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    description_one.setTypeface(typeface);
                } else if (model.getStyle().description.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    description_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    description_one.setTypeface(typeface);
                }
            } else if (model.getStyle().description.fontWeight.equals("normal")) {
                if (model.getStyle().description.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    description_one.setTypeface(typeface);
                } else if (model.getStyle().description.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    description_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    description_one.setTypeface(typeface);
                }
            } else if (model.getStyle().description.fontWeight.equals("bolder")) {
                if (model.getStyle().description.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    description_one.setTypeface(typeface);
                } else if (model.getStyle().description.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    description_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    description_one.setTypeface(typeface);
                }
            } else if (model.getStyle().description.fontWeight.equals("lighter")) {
                if (model.getStyle().description.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    description_one.setTypeface(typeface);
                } else if (model.getStyle().description.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    description_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    description_one.setTypeface(typeface);
                }
            } else {
                if (model.getStyle().description.fontWeight.equals("100") || model.getStyle().description.fontWeight.equals("200")) {
                    if (model.getStyle().description.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        description_one.setTypeface(typeface);
                    } else if (model.getStyle().description.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        description_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        description_one.setTypeface(typeface);
                    }
                } else if (model.getStyle().description.fontWeight.equals("300") || model.getStyle().description.fontWeight.equals("400")) {

                    if (model.getStyle().description.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        description_one.setTypeface(typeface);
                    } else if (model.getStyle().description.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        description_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        description_one.setTypeface(typeface);
                    }

                } else if (model.getStyle().description.fontWeight.equals("500") || model.getStyle().description.fontWeight.equals("600") || model.getStyle().description.fontWeight.equals("700")) {

                    if (model.getStyle().description.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        description_one.setTypeface(typeface);
                    } else if (model.getStyle().description.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        description_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        description_one.setTypeface(typeface);
                    }


                } else if (model.getStyle().description.fontWeight.equals("800") || model.getStyle().description.fontWeight.equals("900")) {
                    if (model.getStyle().description.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        description_one.setTypeface(typeface);
                    } else if (model.getStyle().description.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        description_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        description_one.setTypeface(typeface);
                    }
                }
            }
            //PRICE ONE  PRICE ONE ///////////////////////////////////////////
            if (model.getStyle().mainPrice.textTransform != null) {
                // Transforms apply to the formatted price string as well. capitalize touches only
                // runs of letters, so usd 40.00 becomes Usd 40.00 and the digits stay as they are.
                if (model.getStyle().mainPrice.textTransform.equals("none")) {
                    price_one.setText("" + model.getProducts().get(i).getPrice_formatted());
                } else if (model.getStyle().mainPrice.textTransform.equals("capitalize")) {
                    String returnest = capitalize("" + model.getProducts().get(i).getPrice_formatted());
                    price_one.setText("" + returnest);
                } else if (model.getStyle().mainPrice.textTransform.equals("uppercase")) {
                    price_one.setAllCaps(true);
                    price_one.setText("" + model.getProducts().get(i).getPrice_formatted());
                } else if (model.getStyle().mainPrice.textTransform.equals("lowercase")) {
                    price_one.setAllCaps(false);
                    String returnest = model.getProducts().get(i).getPrice_formatted().toString().toLowerCase();
                    price_one.setText("" + returnest);
                }
            } else {
                price_one.setText("" + model.getProducts().get(i).getPrice_formatted());
            }
            //TEXT TRANSFORM CODE END

            //LETTER SPACING CODE START
            if (model.getStyle().mainPrice.letterSpacing != null) {
                price_one.setLetterSpacing(Float.parseFloat(model.getStyle().mainPrice.letterSpacing));
            }
            //LETTER SPACING CODE END


            //TEXT DECORATION CODE START
            if (model.getStyle().mainPrice.textDecoration != null) {
                if (model.getStyle().mainPrice.textDecoration.equals("none")) {
                } else if (model.getStyle().mainPrice.textDecoration.equals("underline")) {
                    price_one.setPaintFlags(price_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (model.getStyle().mainPrice.textDecoration.equals("line-through")) {
                    price_one.setBackgroundResource(R.drawable.strick_through);
                    price_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle().mainPrice.textDecorationColor)));
                }
            }
            //TEXT DECORATION CODE END


            //FONT WEIGHT AND FONT STYLE CODE START

            if (model.getStyle().mainPrice.fontWeight == null) {
                // The selling price uses the same weight and style mapping as the other labels.
                if (model.getStyle().mainPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_one.setTypeface(typeface);
                } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_one.setTypeface(typeface);
                }
            } else if (model.getStyle().mainPrice.fontWeight.equals("normal")) {
                if (model.getStyle().mainPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_one.setTypeface(typeface);
                } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_one.setTypeface(typeface);
                }
            } else if (model.getStyle().mainPrice.fontWeight.equals("bolder")) {
                if (model.getStyle().mainPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_one.setTypeface(typeface);
                } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    price_one.setTypeface(typeface);
                }
            } else if (model.getStyle().mainPrice.fontWeight.equals("lighter")) {
                if (model.getStyle().mainPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_one.setTypeface(typeface);
                } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_one.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    price_one.setTypeface(typeface);
                }
            } else {
                if (model.getStyle().mainPrice.fontWeight.equals("100") || model.getStyle().mainPrice.fontWeight.equals("200")) {
                    if (model.getStyle().mainPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_one.setTypeface(typeface);
                    } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        price_one.setTypeface(typeface);
                    }
                } else if (model.getStyle().mainPrice.fontWeight.equals("300") || model.getStyle().mainPrice.fontWeight.equals("400")) {

                    if (model.getStyle().mainPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_one.setTypeface(typeface);
                    } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        price_one.setTypeface(typeface);
                    }

                } else if (model.getStyle().mainPrice.fontWeight.equals("500") || model.getStyle().mainPrice.fontWeight.equals("600") || model.getStyle().mainPrice.fontWeight.equals("700")) {

                    if (model.getStyle().mainPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_one.setTypeface(typeface);
                    } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        price_one.setTypeface(typeface);
                    }


                } else if (model.getStyle().mainPrice.fontWeight.equals("800") || model.getStyle().mainPrice.fontWeight.equals("900")) {
                    if (model.getStyle().mainPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_one.setTypeface(typeface);
                    } else if (model.getStyle().mainPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_one.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        price_one.setTypeface(typeface);
                    }
                }
            }

            //PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL    PRICE ACTUAL
            if (model.getStyle().discountPrice.textTransform != null) {
                // These transforms set this view's text from compare_at_price_formatted, replacing
                // the currency-prefixed text set earlier in the loop. The visibility chosen
                // earlier stays.
                if (model.getStyle().discountPrice.textTransform.equals("none")) {
                    price_actual.setText("" + model.getProducts().get(i).getCompare_at_price_formatted());
                } else if (model.getStyle().discountPrice.textTransform.equals("capitalize")) {
                    String returnest = capitalize("" + model.getProducts().get(i).getCompare_at_price_formatted());
                    price_actual.setText("" + returnest);
                } else if (model.getStyle().discountPrice.textTransform.equals("uppercase")) {
                    price_actual.setAllCaps(true);
                    price_actual.setText("" + model.getProducts().get(i).getCompare_at_price_formatted());
                } else if (model.getStyle().discountPrice.textTransform.equals("lowercase")) {
                    price_actual.setAllCaps(false);
                    String returnest = model.getProducts().get(i).getCompare_at_price_formatted().toString().toLowerCase();
                    price_actual.setText("" + returnest);
                }
            } else {
                price_actual.setText("" + model.getProducts().get(i).getCompare_at_price_formatted());
            }
            //TEXT TRANSFORM CODE END

            //LETTER SPACING CODE START
            if (model.getStyle().discountPrice.letterSpacing != null) {
                price_actual.setLetterSpacing(Float.parseFloat(model.getStyle().discountPrice.letterSpacing));
            }
            //LETTER SPACING CODE END


            //TEXT DECORATION CODE START
            if (model.getStyle().discountPrice.textDecoration != null) {
                if (model.getStyle().discountPrice.textDecoration.equals("none")) {
                } else if (model.getStyle().discountPrice.textDecoration.equals("underline")) {
                    price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (model.getStyle().discountPrice.textDecoration.equals("line-through")) {
                    price_actual.setBackgroundResource(R.drawable.strick_through);
                    price_actual.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle().discountPrice.textDecorationColor)));
                }
            }
            //TEXT DECORATION CODE END


            //FONT WEIGHT AND FONT STYLE CODE START

            if (model.getStyle().discountPrice.fontWeight == null) {
                // The struck price gets the same font mapping as the other labels.
                if (model.getStyle().discountPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual.setTypeface(typeface);
                } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_actual.setTypeface(typeface);
                }
            } else if (model.getStyle().discountPrice.fontWeight.equals("normal")) {
                if (model.getStyle().discountPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual.setTypeface(typeface);
                } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_actual.setTypeface(typeface);
                }
            } else if (model.getStyle().discountPrice.fontWeight.equals("bolder")) {
                if (model.getStyle().discountPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_actual.setTypeface(typeface);
                } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_actual.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    price_actual.setTypeface(typeface);
                }
            } else if (model.getStyle().discountPrice.fontWeight.equals("lighter")) {
                if (model.getStyle().discountPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_actual.setTypeface(typeface);
                } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_actual.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    price_actual.setTypeface(typeface);
                }
            } else {
                if (model.getStyle().discountPrice.fontWeight.equals("100") || model.getStyle().discountPrice.fontWeight.equals("200")) {
                    if (model.getStyle().discountPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_actual.setTypeface(typeface);
                    } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_actual.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        price_actual.setTypeface(typeface);
                    }
                } else if (model.getStyle().discountPrice.fontWeight.equals("300") || model.getStyle().discountPrice.fontWeight.equals("400")) {

                    if (model.getStyle().discountPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_actual.setTypeface(typeface);
                    } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_actual.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        price_actual.setTypeface(typeface);
                    }

                } else if (model.getStyle().discountPrice.fontWeight.equals("500") || model.getStyle().discountPrice.fontWeight.equals("600") || model.getStyle().discountPrice.fontWeight.equals("700")) {

                    if (model.getStyle().discountPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_actual.setTypeface(typeface);
                    } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_actual.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        price_actual.setTypeface(typeface);
                    }


                } else if (model.getStyle().discountPrice.fontWeight.equals("800") || model.getStyle().discountPrice.fontWeight.equals("900")) {
                    if (model.getStyle().discountPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_actual.setTypeface(typeface);
                    } else if (model.getStyle().discountPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_actual.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        price_actual.setTypeface(typeface);
                    }
                }
            }



            //PRICE ACTUAL TWO     PRICE ACTUAL TWO     PRICE ACTUAL TWO      PRICE ACTUAL TWO      PRICE ACTUAL TWO      PRICE ACTUAL TWO
            //TEXT TRANSFORM CODE START
            try {
                // Every transform value gives the same text: the rounded discount followed by %
                // OFF; only uppercase also turns on all-caps. With compare_at_price 50 and price
                // 40, discountCalculated gives 20.0 and the label reads 20% OFF. An empty
                // compare_at_price leaves the layout's text. Any exception, including a
                // non-numeric price, is swallowed so the rest of the tile still builds.
                if (model.getStyle().offPrice.textTransform != null) {
                    if (model.getStyle().offPrice.textTransform.equals("none")) {
                        if (!model.products.get(i).compare_at_price.equals("")) {
                            price_actual_two.setText("" + "" + Math.round(discountCalculated("" + model.products.get(i).compare_at_price, "" + model.products.get(i).price)) + "" + "% OFF");
                        }
                    } else if (model.getStyle().offPrice.textTransform.equals("capitalize")) {
                        try {
                            if (!model.products.get(i).compare_at_price.equals("")) {
                                price_actual_two.setText("" + "" + Math.round(discountCalculated("" + model.products.get(i).compare_at_price, "" + model.products.get(i).price)) + "" + "% OFF");
                            }
                        } catch (Exception e) {

                        }

                    } else if (model.getStyle().offPrice.textTransform.equals("uppercase")) {
                        price_actual_two.setAllCaps(true);
                        if (!model.products.get(i).compare_at_price.equals("")) {
                            price_actual_two.setText("" + "" + Math.round(discountCalculated("" + model.products.get(i).compare_at_price, "" + model.products.get(i).price)) + "" + "% OFF");
                        }
                    } else if (model.getStyle().offPrice.textTransform.equals("lowercase")) {
                        if (!model.products.get(i).compare_at_price.equals("")) {
                            price_actual_two.setText("" + "" + Math.round(discountCalculated("" + model.products.get(i).compare_at_price, "" + model.products.get(i).price)) + "" + "% OFF");
                        }
                    }
                } else {
                    try {
                        if (!model.products.get(i).compare_at_price.equals("")) {
                            price_actual_two.setText("" + "" + Math.round(discountCalculated("" + model.products.get(i).compare_at_price, "" + model.products.get(i).price)) + "" + "% OFF");
                        }
                    } catch (Exception e) {

                    }

                }
            } catch (Exception e) {

            }
            //TEXT TRANSFORM CODE END

            //LETTER SPACING CODE START
            if (model.getStyle().offPrice.letterSpacing != null) {
                // Letter spacing for the off label, parsed the same way.
                price_actual_two.setLetterSpacing(Float.parseFloat(model.getStyle().offPrice.letterSpacing));
            }
            //LETTER SPACING CODE END


            //TEXT DECORATION CODE START
            if (model.getStyle().offPrice.textDecoration != null) {
                if (model.getStyle().offPrice.textDecoration.equals("none")) {
                } else if (model.getStyle().offPrice.textDecoration.equals("underline")) {
                    // Decoration for the off label follows the same three values as the other
                    // labels.
                    price_actual_two.setPaintFlags(price_actual_two.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else if (model.getStyle().offPrice.textDecoration.equals("line-through")) {
                    price_actual_two.setBackgroundResource(R.drawable.strick_through);
                    price_actual_two.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle().offPrice.textDecorationColor)));
                }
            }
            //TEXT DECORATION CODE END


            //FONT WEIGHT AND FONT STYLE CODE START

            if (model.getStyle().offPrice.fontWeight == null) {
                // The off label uses the same weight and style mapping.
                if (model.getStyle().offPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual_two.setTypeface(typeface);
                } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual_two.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_actual_two.setTypeface(typeface);
                }
            } else if (model.getStyle().offPrice.fontWeight.equals("normal")) {
                if (model.getStyle().offPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual_two.setTypeface(typeface);
                } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    price_actual_two.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                    price_actual_two.setTypeface(typeface);
                }
            } else if (model.getStyle().offPrice.fontWeight.equals("bolder")) {
                if (model.getStyle().offPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_actual_two.setTypeface(typeface);
                } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                    price_actual_two.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                    price_actual_two.setTypeface(typeface);
                }
            } else if (model.getStyle().offPrice.fontWeight.equals("lighter")) {
                if (model.getStyle().offPrice.fontStyle == null) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_actual_two.setTypeface(typeface);
                } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                    price_actual_two.setTypeface(typeface);
                } else {
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                    price_actual_two.setTypeface(typeface);
                }
            } else {
                if (model.getStyle().offPrice.fontWeight.equals("100") || model.getStyle().offPrice.fontWeight.equals("200")) {
                    if (model.getStyle().offPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_actual_two.setTypeface(typeface);
                    } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        price_actual_two.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        price_actual_two.setTypeface(typeface);
                    }
                } else if (model.getStyle().offPrice.fontWeight.equals("300") || model.getStyle().offPrice.fontWeight.equals("400")) {

                    if (model.getStyle().offPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_actual_two.setTypeface(typeface);
                    } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        price_actual_two.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        price_actual_two.setTypeface(typeface);
                    }

                } else if (model.getStyle().offPrice.fontWeight.equals("500") || model.getStyle().offPrice.fontWeight.equals("600") || model.getStyle().offPrice.fontWeight.equals("700")) {

                    if (model.getStyle().offPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_actual_two.setTypeface(typeface);
                    } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        price_actual_two.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        price_actual_two.setTypeface(typeface);
                    }


                } else if (model.getStyle().offPrice.fontWeight.equals("800") || model.getStyle().offPrice.fontWeight.equals("900")) {
                    if (model.getStyle().offPrice.fontStyle == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_actual_two.setTypeface(typeface);
                    } else if (model.getStyle().offPrice.fontStyle.equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        price_actual_two.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        price_actual_two.setTypeface(typeface);
                    }
                }
            }


            // Here typeface is the field, the semibold face loaded for this tile; the font blocks
            // above only declare locals scoped to their own branches.
            add_to_cart_one.setTypeface(typeface);
            quantity_text.setTypeface(typeface);


            // The listeners below need an effectively final copy of the loop index. They look the
            // product up in model again when tapped.
            int finalI1 = i;
            add_to_cart_linaer_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                            // The settings are read from modelOverallScreen at tap time, not when
                            // the tile is built. partially_webview_based opens the product's store
                            // page. Otherwise, with product add-to-cart enabled the tap starts the
                            // cart flow; with it disabled, the tap opens the product screen.
                            if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                                try {
                                    // The details request is built inside a try; a failure is only
                                    // printed and the tile shows no change.
                                    ProductDetailsforPartical("" + model.getProducts().get(finalI1).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart()) {
                                    // First add for this tile: it shows the spinner, fetches
                                    // details, then creates a cart or adds one unit to the
                                    // existing cart.
                                    fetchProductFromPreviousScreen(
                                            "" + model.getProducts().get(finalI1).getId(),
                                            progress_bar,
                                            add_to_cart_one,
                                            quntity_holder,
                                            add_to_cart_linaer_layout,
                                            quantity_text
                                    );
                                } else {
                                    // With add-to-cart disabled, the add layout opens the product
                                    // screen with the same extras as a tap on the tile body.
                                    context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + model.getProducts().get(finalI1).getId()).putExtra("COLLECTION_ID", "" + model.collection_id));
                                }
                            }





                }
            });

            // A second name for the same index, used by the tile and heart listeners.
            int index = finalI1;
            // A tap on the tile body never touches the cart; it opens either the store page or the
            // product screen.
            linear_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                            if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                                try {
                                    ProductDetailsforPartical("" + model.getProducts().get(index).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + model.getProducts().get(index).getId()).putExtra("COLLECTION_ID", "" + model.collection_id));
                            }

                }
            });

            heart_outline_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the opposite of the current favourite state, so a tap on a product
                    // not yet saved adds it and a tap on a saved one removes it. setFav then
                    // redraws both hearts from the database.
                    DatabaseManager.addRemoveFavourite(!DatabaseManager.isProductIsFavourite(model.getProducts().get(index).getId()),model.getProducts().get(index).getId());
                    try {
                        setFav(model.getProducts().get(index).getId(), heart_outline_layout, heart_fill_layout);
                    } catch (Exception e) {
                        // A redraw failure appears as a toast with the exception message; the
                        // stored favourite state has already flipped.
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            heart_fill_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The filled heart runs the same toggle, so either heart flips the state and
                    // the visible heart follows.
                    DatabaseManager.addRemoveFavourite(!DatabaseManager.isProductIsFavourite(model.getProducts().get(index).getId()),model.getProducts().get(index).getId());
                    try {
                        setFav(model.getProducts().get(index).getId(), heart_outline_layout, heart_fill_layout);
                    } catch (Exception e) {
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            add_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // quantity_text is passed twice: once as the count that is read and
                    // incremented, once as the text handed on to the request callbacks.
                    addproducttocart(
                            finalI1,
                            quantity_text,
                            progress_bar,
                            add_to_cart_one,
                            quntity_holder,
                            add_to_cart_linaer_layout,
                            quantity_text
                    );

                }
            });

            minus_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Minus uses the same argument order as plus, including quantity_text twice.
                    addproducttocartMINUS(
                            finalI1,
                            quantity_text,
                            progress_bar,
                            add_to_cart_one,
                            quntity_holder,
                            add_to_cart_linaer_layout,
                            quantity_text
                    );
                }
            });

            try {
                // Initial heart state, read from the database. A failure is ignored and the
                // layout's default hearts stay.
                setFav(model.getProducts().get(finalI1).getId(), heart_outline_layout, heart_fill_layout);
            } catch (Exception e) {

            }

            // Tiles are added in product order; the GridLayout places them in rows and columns.
            gridContainer.addView(itemView);
        }
    }

    /**
     * Lowers the shown count by one, never below 1, then hands the new count to the minus path.
     * That path decides from the local cart whether to remove the line or update its quantity.
     */
    public void addproducttocartMINUS(int i, TextView textView, ProgressBar progressBar , TextView textView1 , LinearLayout linearLayout ,LinearLayout linearLayoutgone , TextView textView2  ) {

        int newCount = 1;
        // At 1 the label and newCount stay at 1. Above 1 the label drops at once, so 3 becomes 2
        // before any request. A label that is not a whole number throws NumberFormatException out
        // of the click listener.
        if(Integer.parseInt(textView.getText().toString())==1){
        }else {
            newCount = Integer.parseInt(textView.getText().toString()) - 1;
            textView.setText(newCount+"");
        }
        // The count passed on is the new label value, which UpdateCartItem sends as the line's
        // absolute quantity.
        fetchProductFromPreviousScreenminus(
                "" + model.getProducts().get(i).getId(),
                 progressBar ,
                textView1 ,
                 linearLayout,
                 linearLayoutgone,
                newCount,
                 textView2
        );
    }


    /**
     * Raises the shown count by one, up to 10, switches the tile to its loading state, and asks
     * ProductDetailsADD to push the new quantity to the server cart.
     */
    public void addproducttocart(int i, TextView textView, ProgressBar progressBar , TextView textView1 , LinearLayout linearLayout ,LinearLayout linearLayoutgone , TextView textView2  ) {

        int newCount = 1;

        // A label of 10 or more only shows a toast; the tile, the local cart and the server are
        // left unchanged.
        if(Integer.parseInt(""+textView.getText().toString())>=10){
            Toast.makeText(context, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();
        }else {

            // linearLayoutgone here is the add-to-cart layout and linearLayout the stepper. The
            // add-to-cart layout is shown with the spinner, and the stepper is hidden until the
            // update succeeds or fails.
            progressBar.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);
            linearLayoutgone.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);

            // The label goes up at once, so 2 becomes 3, and that 3 is the absolute quantity the
            // update request sends.
            PRODUCT_ID=model.getProducts().get(i).getId();
            newCount=Integer.parseInt(textView.getText().toString()) + 1;
            textView.setText(newCount + "");

            try {
                ProductDetailsADD("ADD_TO_CART", newCount, "" + model.getProducts().get(i).getId(), progressBar, linearLayoutgone, linearLayout, textView1 , textView2 );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchProductFromPreviousScreenadd(String productId, ProgressBar progressBar,
                                                        TextView textView1 ,
                                                        LinearLayout linearLayout , LinearLayout linearLayoutgone , TextView textView2) {
        try {
            // Puts the tile into its loading state and records the product id; it sends no request
            // itself.
            progressBar.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);

            linearLayoutgone.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);

            PRODUCT_ID=productId;
        } catch (Exception e) {
        }
    }
    /**
     * Removes or decrements the cart line for the first variant of the product productId, as its
     * tile loaded it.
     */
    private void fetchProductFromPreviousScreenminus(String productId, ProgressBar progressBar,
                                                      TextView textView1 ,
                                                    LinearLayout linearLayout , LinearLayout linearLayoutgone ,int NewCount , TextView textView2) {
        try {
            // The entry is the reply cached when the tile was built.
            ModelProductDetails modelProductDetails = productDetailsById.get(productId);
            // A fresh snapshot; the line id and the cart id below both come from it.
            cartTables = DatabaseManager.getFullCart();

            // Both branches set the same loading state: spinner and add-to-cart layout shown,
            // label and stepper hidden.
            if(NewCount==0){
                progressBar.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.GONE);

                linearLayoutgone.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }else {
                progressBar.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.GONE);

                linearLayoutgone.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }

            PRODUCT_ID=productId;
            // Reparsed from the session before the cart change, as in the other fetch helpers.
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            // Short id for the update request: a variant id ending in ProductVariant/4455 gives
            // 4455. The full id stays in use for the local row and for line matching below.
            merchandiseId = "" + (modelProductDetails).getResponse().getVariants().get(0).getId().split("gid://shopify/ProductVariant/")[1];

            String Lineid="";
            // Finds the server line id for this variant among the local rows, ignoring case. With
            // several matches the last one wins; with none the id stays empty.
            for (int i=0;i<cartTables.size();i++){
                if(cartTables.get(i).varientid.equalsIgnoreCase(""+(modelProductDetails ).getResponse().getVariants().get(0).getId())){
                    Lineid=cartTables.get(i).lineid;
                }
            }

            // A stored count of 1 means this tap removes the last unit, so the line is deleted
            // locally and removed on the server. Any other count is lowered by one locally, and
            // the new label count is sent as the line's quantity.
            int variantCount=DatabaseManager.getTotalCountforSpecificVarient(""+(modelProductDetails ).getResponse().getVariants().get(0).getId());
            if(variantCount == 1){

                // The tile goes back to idle with the add-to-cart label showing before the remove
                // request is sent.
                progressBar.setVisibility(View.GONE);
                linearLayoutgone.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                textView1.setVisibility(View.VISIBLE);

                // The local row is deleted by the full variant id, before the server has answered.
                DatabaseManager.deleteItem(""+(modelProductDetails ).getResponse().getVariants().get(0).getId());
                try {
                    // The cart id is the first snapshot row's. The remove callbacks change no
                    // views.
                    RemoveCartItem(Lineid , cartTables.get(0).cartid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // The stepper is shown again at once; UpdateCartItem's callbacks show it again on
                // success and on error.
                progressBar.setVisibility(View.GONE);
                linearLayoutgone.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);


                // The local count drops by one, say 3 to 2, whatever the server replies.
                DatabaseManager.updateItem(""+(modelProductDetails ).getResponse().getVariants().get(0).getId(),variantCount - 1);

                try {
                    UpdateCartItem(merchandiseId, cartTables.get(0).cartid ,  Lineid , NewCount , "ADD" , progressBar, textView1, linearLayout,
                            linearLayoutgone, textView2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after either branch, so the host activity runs UpdateCart after the local
            // change.
            if (context instanceof MainActivity) {
                ((MainActivity) context).UpdateCart();
            }

        } catch (Exception e) {

        }
    }
    /**
     * Runs once per tile during the build. It records the id, reparses the settings, and starts
     * the details request that chooses between the add-to-cart layout and the stepper. The layouts
     * are handed on in swapped positions, so inside ProductDetailsDeafult add_to_cart is the
     * add-to-cart layout and quantity_layout is the stepper.
     */
    private void fetchProductFromPreviousScreendefault(String productId, ProgressBar progressBar,
                                                    TextView textView1 ,
                                                    LinearLayout linearLayout , LinearLayout linearLayoutgone , TextView textView2) {
        try {
            PRODUCT_ID=productId;
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            try {
                // Failures while building the request are printed, and the tile stays as inflated.
                ProductDetailsDeafult("ADD_TO_CART", "" + PRODUCT_ID, progressBar, linearLayoutgone, linearLayout, textView1 ,textView2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }
    /**
     * First-add path for a tile. It hides the add-to-cart label behind the spinner and starts the
     * details request that leads to createCart or UpdateCart.
     */
    private void fetchProductFromPreviousScreen(String productId, ProgressBar progressBar,
                                                TextView textView1 ,
                                                LinearLayout linearLayout , LinearLayout linearLayoutgone , TextView textView2) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);

            PRODUCT_ID=productId;
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
            try {
                // Same layout order as the default path, so add_to_cart and quantity_layout inside
                // ProductDetails are the add-to-cart layout and the stepper.
                ProductDetails("ADD_TO_CART", "" + PRODUCT_ID, progressBar, linearLayoutgone, linearLayout, textView1 , textView2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Capitalizes each run of letters A to Z in either case: o'NEIL 2-pack becomes O'Neil 2-Pack,
     * because the apostrophe, digit, space and hyphen each end a run. Letters outside that range,
     * such as accented ones, also split runs and are copied unchanged.
     */
    public String capitalize(String str)
    {
        StringBuffer s = new StringBuffer();

        // CASE_INSENSITIVE lets the lowercase classes match capitals too, so SALE is matched as
        // one run.
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);

        // Uppercase the first letter of each word and lowercase the rest.
        while (matcher.find()) {
            // The replacement holds only letters, so appendReplacement's special handling of $ and
            // backslash never applies. Any unmatched text between runs is copied before each
            // replacement.
            matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // Copies whatever follows the last run, such as trailing digits or punctuation.
        matcher.appendTail(s);
        return s.toString();
    }
    /**
     * Sets the absolute quantity of one cart line. The server takes the count itself rather than a
     * delta. The loader is hidden on a 200 response when the flag is "ADD", and on any error.
     */
    private void UpdateCartItem(String VARIENT_ID, String ID, String lineId, int newCount,            String FLAG, ProgressBar progressBar, TextView textView1, LinearLayout linearLayout,
                                LinearLayout linearLayoutgone, TextView textView2
    ) throws Exception {
        // quantity is the line's absolute count. lineId is empty when no local row matched the
        // variant.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", newCount);
        jsonObject.put("merchandiseId", "" + VARIENT_ID);
        // The cart id is the first local row's, as chosen by the caller.
        jsonObject.put("cartId", "" + ID);
        jsonObject.put("lineId", "" + lineId);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                // The raw reply is logged before it is parsed.
                Log.e("###", "" + responseBody);
                ModelCreateCart modelCart = MainApplication.getGsonObj().fromJson("" + responseBody, ModelCreateCart.class);
                // Only status 200 counts as success; any other status goes to onApiError, so the
                // stepper is restored in one place.
                if (modelCart.getStatus() == 200) {
                    // Every call in this class passes ADD, so success always hides the spinner and
                    // the add-to-cart layout and shows the stepper.
                    if (FLAG.equalsIgnoreCase("ADD")) {
                        progressBar.setVisibility(View.GONE);
                        linearLayoutgone.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    onApiError(tag, responseBody);
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {
                // Errors restore the stepper whatever the flag. The local count, which the caller
                // changed before the request, is left as it is.
                progressBar.setVisibility(View.GONE);
                linearLayoutgone.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ITEM", "https://api.storebackend.example/api/update-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }

    /**
     * Returns the discount as a percentage of compare_at_price, rounded to two decimals: 50 and 40
     * give (10 / 50) * 100 = 20.00, hence 20.0. A price above the comparison price gives a
     * negative value, so 40 and 50 give -25.0.
     */
    public Double discountCalculated(String compare_at_price, String price) {
        // Double.valueOf throws NumberFormatException on an empty or non-numeric string; the
        // off-label caller swallows it.
        Double mrp = Double.valueOf(compare_at_price);
        Double sellingPrice = Double.valueOf(price);
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII.
        // The comma is turned back into a dot because Double.valueOf accepts only a dot.
        String percentText = String.format(Locale.US, "%.2f", (((mrp - sellingPrice) / mrp) * 100));
        if (percentText.contains(",")) {
            percentText = percentText.replace(",", ".");
        }
        // A zero comparison price with a positive price divides to negative infinity, which
        // formats as -Infinity and is returned as 0.0. Zero over zero formats as NaN;
        // Double.valueOf accepts it, and Math.round in the caller maps it to 0.
        if (percentText.equals("-Infinity")) {
            return Double.valueOf("0.0");
        } else {
            return Double.valueOf(percentText);
        }

    }

    /**
     * Shows exactly one of the two hearts, according to the favourite state stored in the
     * database.
     */
    private void setFav(String id, LinearLayout heart_outline_layout, LinearLayout heart_fill_layout) throws Exception {

        if (DatabaseManager.isProductIsFavourite(id)) {
            heart_outline_layout.setVisibility(View.GONE);
            heart_fill_layout.setVisibility(View.VISIBLE);
        }else {
            heart_outline_layout.setVisibility(View.VISIBLE);
            heart_fill_layout.setVisibility(View.GONE);
        }
    }
    /**
     * Asks the server to drop one line from the given cart; lineIds carries that single id as a
     * string.
     */
    private void RemoveCartItem(String lineid  , String cardid    ) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lineIds", "" +lineid);
        jsonObject.put("cartId", "" + cardid);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                // The reply is parsed and its status read, but neither callback changes a view,
                // since the caller has already reset the tile.
                Log.e("###", "" + responseBody);
                ModelCreateCart modelCart = MainApplication.getGsonObj().fromJson("" + responseBody, ModelCreateCart.class);
                modelCart.getStatus();
            }

            @Override
            public void onApiError(String tag, String errorBody) {

            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "REMOVE_CART_ITEM", "https://api.storebackend.example/api/remove-item-from-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Bean tree mirroring the block's JSON, filled by the JSON round trip in setDataOnViewNew. The
     * drawing code reads the public fields directly in some places and through getters in others.
     */
    class Model {

        public Model.StyleBean style;
        public Model.ViewAllBean view_all;
        public Model.TitleBean title;
        public int max_products;

        public Boolean getShow_desc() {
            return show_desc;
        }

        public void setShow_desc(Boolean show_desc) {
            this.show_desc = show_desc;
        }

        /**
         * Boxed, so it stays null when the key is absent; setDataOnViewNew unboxes it for every
         * tile.
         */
        public Boolean show_desc;

        public int getMax_products() {
            return max_products;
        }

        public void setMax_products(int max_products) {
            this.max_products = max_products;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        /**
         * Collection id sent with the view-all tap and with every product-screen intent from this
         * block.
         */
        public String collection_id;
        public boolean show_header;
        /**
         * Product entries in display order; each one becomes one tile, and its index is captured
         * by that tile's listeners.
         */
        public List<Model.ProductsBean> products;

        public boolean isShow_header() {
            return show_header;
        }

        public void setShow_header(boolean show_header) {
            this.show_header = show_header;
        }

        public Model.TitleBean getTitle() {
            return title;
        }

        public void setTitle(Model.TitleBean title) {
            this.title = title;
        }

        public List<Model.ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<Model.ProductsBean> products) {
            this.products = products;
        }

        public Model.ViewAllBean getView_all() {
            return view_all;
        }

        public void setView_all(Model.ViewAllBean view_all) {
            this.view_all = view_all;
        }

        public Model.StyleBean getStyle() {
            return style;
        }

        public void setStyle(Model.StyleBean style) {
            this.style = style;
        }

        /**
         * Style groups for each part of the block. holderContainer fills the block and each tile;
         * productItemWrap sets tile border and padding; imageStyle sets the image fit; addToCart
         * styles the cart controls; allPriceContainer aligns the price row. product, description,
         * mainPrice, discountPrice and offPrice style the tile's text views.
         */
        public class StyleBean {

            public HolderContainerBean getHolderContainer() {
                return holderContainer;
            }

            public void setHolderContainer(HolderContainerBean holderContainer) {
                this.holderContainer = holderContainer;
            }

            public HolderContainerBean holderContainer;
            public ContainerBean container;

            public ContainerBean getContainer() {
                return container;
            }

            public void setContainer(ContainerBean container) {
                this.container = container;
            }


            public ImageStyleBean imageStyle;

            public ImageStyleBean getImageStyle() {
                return imageStyle;
            }

            public void setImageStyle(ImageStyleBean imageStyle) {
                this.imageStyle = imageStyle;
            }

            public ProductItemWrapBean getProductItemWrap() {
                return productItemWrap;
            }

            public void setProductItemWrap(ProductItemWrapBean productItemWrap) {
                this.productItemWrap = productItemWrap;
            }

            public ProductItemWrapBean productItemWrap;

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public ProductBean product;



            public DescriptionBean description;
            public AllPriceContainerBean allPriceContainer;
            public MainPriceBean mainPrice;
            public DiscountPriceBean discountPrice;
            public OffPriceBean offPrice;
            public AddToCartBean addToCart;

            public DescriptionBean getDescription() {
                return description;
            }
            public void setDescription(DescriptionBean description) {
                this.description = description;
            }

            public AllPriceContainerBean getAllPriceContainer() {
                return allPriceContainer;
            }

            public void setAllPriceContainer(AllPriceContainerBean allPriceContainer) {
                this.allPriceContainer = allPriceContainer;
            }

            public MainPriceBean getMainPrice() {
                return mainPrice;
            }

            public void setMainPrice(MainPriceBean mainPrice) {
                this.mainPrice = mainPrice;
            }

            public DiscountPriceBean getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(DiscountPriceBean discountPrice) {
                this.discountPrice = discountPrice;
            }

            public OffPriceBean getOffPrice() {
                return offPrice;
            }

            public void setOffPrice(OffPriceBean offPrice) {
                this.offPrice = offPrice;
            }

            public AddToCartBean getAddToCart() {
                return addToCart;
            }

            public void setAddToCart(AddToCartBean addToCart) {
                this.addToCart = addToCart;
            }


            /**
             * Style for the % OFF label. letterSpacing is a string parsed as a float in ems;
             * fontSize is in scaled pixels.
             */
            public class OffPriceBean {

                public int fontSize;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            /**
             * Colours and border of the cart controls. color tints the spinner, the plus and minus
             * icons and the add-to-cart text. backgroundColor fills the add-to-cart layout and the
             * icon backgrounds. The border values are multiplied by 4 before use.
             */
            public class AddToCartBean {

                public String backgroundColor;
                public int borderRadius;
                public int borderWidth;
                public String color;
                public String borderColor;


                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public int getBorderRadius() {
                    return borderRadius;
                }

                public void setBorderRadius(int borderRadius) {
                    this.borderRadius = borderRadius;
                }

                public int getBorderWidth() {
                    return borderWidth;
                }

                public void setBorderWidth(int borderWidth) {
                    this.borderWidth = borderWidth;
                }


                public String getBorderColor() {
                    return borderColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }
            }

            /**
             * Style for the struck-through comparison price.
             */
            public class DiscountPriceBean {

                public int fontSize;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            /**
             * Style for the selling price text.
             */
            public class MainPriceBean {

                public int fontSize;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String fontWeight;
                public String fontStyle;
                public String color;
                public String textAlign;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }
            }

            /**
             * Alignment of the price row and of the off label, passed through the same gravity
             * helper as textAlign.
             */
            public class AllPriceContainerBean {

                public String justifyContent;

                public String getJustifyContent() {
                    return justifyContent;
                }

                public void setJustifyContent(String justifyContent) {
                    this.justifyContent = justifyContent;
                }
            }

            /**
             * Style for the product description text. Whether the description shows at all comes
             * from Model.show_desc.
             */
            public class DescriptionBean {

                public int fontSize;
                public String textAlign;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String display;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }
            /**
             * Background colour used for the whole block and again as each tile's fill.
             */
            public class HolderContainerBean {

                public String backgroundColor;

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }
            }

            public class ContainerBean {

                public String flexWrap;

                public String getFlexWrap() {
                    return flexWrap;
                }

                public void setFlexWrap(String flexWrap) {
                    this.flexWrap = flexWrap;
                }
            }
            /**
             * Style for the product title on each tile.
             */
            public class ProductBean {

                public int fontSize;
                public String textAlign;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String display;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /**
             * Tile border and padding. Every value is multiplied by 4 before use, so borderWidth 1
             * becomes 4 and paddingLeft 2 becomes 8 px.
             */
            public class ProductItemWrapBean {

                public int borderWidth;
                public String borderColor;
                public int borderRadius;
                public int paddingTop;
                public int paddingBottom;
                public int paddingLeft;
                public int paddingRight;

                public int getBorderWidth() {
                    return borderWidth;
                }

                public void setBorderWidth(int borderWidth) {
                    this.borderWidth = borderWidth;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public int getBorderRadius() {
                    return borderRadius;
                }

                public void setBorderRadius(int borderRadius) {
                    this.borderRadius = borderRadius;
                }

                public int getPaddingTop() {
                    return paddingTop;
                }

                public void setPaddingTop(int paddingTop) {
                    this.paddingTop = paddingTop;
                }

                public int getPaddingBottom() {
                    return paddingBottom;
                }

                public void setPaddingBottom(int paddingBottom) {
                    this.paddingBottom = paddingBottom;
                }

                public int getPaddingLeft() {
                    return paddingLeft;
                }

                public void setPaddingLeft(int paddingLeft) {
                    this.paddingLeft = paddingLeft;
                }

                public int getPaddingRight() {
                    return paddingRight;
                }

                public void setPaddingRight(int paddingRight) {
                    this.paddingRight = paddingRight;
                }
            }
            /**
             * contain gives a fit-centre image; any other string crops to fill.
             */
            public class ImageStyleBean {

                public String objectFit;

                public String getObjectFit() {
                    return objectFit;
                }

                public void setObjectFit(String objectFit) {
                    this.objectFit = objectFit;
                }
            }
        }

        /**
         * Text and style of the view-all link shown in collectionDescription.
         */
        public class ViewAllBean {

            public Model.ViewAllBean.StyleBean style;
            public String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Model.ViewAllBean.StyleBean getStyle() {
                return style;
            }

            public void setStyle(Model.ViewAllBean.StyleBean style) {
                this.style = style;
            }

            /**
             * color colours both the label and the bar under it; for underline,
             * textDecorationColor replaces the bar's colour.
             */
            public class StyleBean {

                public int fontSize;
                public String textAlign;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }
            }
        }

        /**
         * One product entry. price and compare_at_price are plain numbers held as strings, used
         * for the comparison and the discount, while the formatted fields are what the tile
         * displays. An empty compare_at_price means there is no comparison price.
         */
        public class ProductsBean {

            public String id;
            public String title;
            public String image;
            public String description;
            public String price;
            public String compare_at_price;
            public String currency;
            public String price_formatted;
            public String compare_at_price_formatted;

            public String getPrice_formatted() {
                return price_formatted;
            }

            public void setPrice_formatted(String price_formatted) {
                this.price_formatted = price_formatted;
            }

            public String getCompare_at_price_formatted() {
                return compare_at_price_formatted;
            }

            public void setCompare_at_price_formatted(String compare_at_price_formatted) {
                this.compare_at_price_formatted = compare_at_price_formatted;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCompare_at_price() {
                return compare_at_price;
            }

            public void setCompare_at_price(String compare_at_price) {
                this.compare_at_price = compare_at_price;
            }
        }

        /**
         * Heading text and style.
         */
        public class TitleBean {

            public Model.TitleBean.StyleBean style;
            public String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Model.TitleBean.StyleBean getStyle() {
                return style;
            }

            public void setStyle(Model.TitleBean.StyleBean style) {
                this.style = style;
            }

            /**
             * textAlign here sets the heading and both header rows; color sets only the heading.
             */
            public class StyleBean {

                public int fontSize;
                public String textAlign;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String fontWeight;
                public String fontStyle;
                public String color;

                public String getLetterSpacing() {
                    return letterSpacing;
                }

                public void setLetterSpacing(String letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public String getFontWeight() {
                    return fontWeight;
                }

                public void setFontWeight(String fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public String getFontStyle() {
                    return fontStyle;
                }

                public void setFontStyle(String fontStyle) {
                    this.fontStyle = fontStyle;
                }

                public String getTextTransform() {
                    return textTransform;
                }

                public void setTextTransform(String textTransform) {
                    this.textTransform = textTransform;
                }

                public String getTextDecoration() {
                    return textDecoration;
                }

                public void setTextDecoration(String textDecoration) {
                    this.textDecoration = textDecoration;
                }

                public String getTextDecorationColor() {
                    return textDecorationColor;
                }

                public void setTextDecorationColor(String textDecorationColor) {
                    this.textDecorationColor = textDecorationColor;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }
            }
        }
    }
    /**
     * Adds one unit of a variant to an existing server cart. It then records the returned line in
     * the local cart and switches the tile to its stepper.
     */
    private void UpdateCart(String TAG_NEW,String VARIENT_ID, String cartID, ProgressBar progressBar, LinearLayout add_to_cart , LinearLayout quantity_layout , TextView add_to_cart_text , TextView quantityText) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;

        JSONObject jsonObject = new JSONObject();
        // Always one unit: this path serves the first tap on a tile's add-to-cart layout, while
        // plus taps go through UpdateCartItem with an absolute quantity.
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + VARIENT_ID);
        jsonObject.put("cartId", "" + cartID);


        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {

                Log.e("###", "" + responseBody);
                ModelCreateCart modelCart = MainApplication.getGsonObj().fromJson("" + responseBody, ModelCreateCart.class);

                if (modelCart.getStatus() == 200) {
                    // Availability is read from the captured details, not from the cart reply. An
                    // unavailable variant shows the out-of-stock toast even though the request
                    // returned 200, and no local row is added.
                    if ((modelProductDetails).getResponse().getVariants().get(0).availableForSale) {

                        progressBar.setVisibility(View.GONE);
                        // Base64.DEFAULT wraps long output and ends it with a line break, so every
                        // newline is stripped before the id is stored.
                        byte[] data = Base64.encode((modelProductDetails).getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(data).replace("\n", "");
                        if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART")) {


                            // Joins the first variant's options as name: value pairs with |
                            // between them, so Size and Color give Size: M | Color: Red. With no
                            // options the string stays empty.
                            String options = "";
                            for (int i = 0; i < ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().size()); i++) {
                                String name = "" + ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().get(i)).getName() + ": ";
                                String value = "" + ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().get(i)).getValue();
                                if (i == ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().size() - 1)) {
                                    options = options + name + value;
                                } else {
                                    options = options + name + value + " | ";
                                }
                            }


                            // Picks the id of the reply line whose merchandise id equals the full
                            // variant id, ignoring case. The last match wins; with no match the id
                            // stays empty.
                            String LineItemIdSend = "";
                            for (int i = 0; i < (modelCart).getResponse().getLines().size(); i++) {
                                if ((modelProductDetails).getResponse().getVariants().get(0).getId().equalsIgnoreCase("" + (modelCart).getResponse().getLines().get(i).merchandise.id)) {
                                    LineItemIdSend = "" + (modelCart).getResponse().getLines().get(i).id;
                                }
                            }

                            // The stored currency comes from the block's first product and the
                            // cart id from the reply; the image, title and prices describe the
                            // first variant.
                            DatabaseManager.addItem(
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getId(),
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getImage().getSrc(),
                                    "" + (modelProductDetails).getResponse().title,
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getCompareAtPriceV2().amount,
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getPriceV2().amount,
                                    "" + model.products.get(0).getCurrency(),
                                    "" + options,
                                    ENCODED_PRODUCT_ID,
                                    "" + modelCart.getResponse().id,
                                    LineItemIdSend,
                                    "hello"
                            );

                            // Rereads the local cart after the insert; if it still has no rows, a
                            // MainActivity host runs ClearDataShowDailog.
                            cartTables = DatabaseManager.getFullCart();
                            if (cartTables.size() == 0) {
                                if (context instanceof MainActivity) {
                                    ((MainActivity) context).ClearDataShowDailog();
                                }

                            }

                            if (context instanceof MainActivity) {
                                ((MainActivity) context).UpdateCart();
                            }


                            // The stepper replaces the add-to-cart layout; the stepper's count
                            // text is not written here.
                            add_to_cart.setVisibility(View.GONE);
                            quantity_layout.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // Unavailable: restore the add-to-cart label and layout, hide the spinner
                        // and show the out-of-stock toast.
                        add_to_cart_text.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        add_to_cart.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "" + context.getResources().getString(R.string.Product_is_not_availble_in_stock_please_try_later), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Non-200 replies share the error handler, which restores the add-to-cart
                    // state.
                    onApiError(tag, responseBody);
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {
                add_to_cart_text.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ACTIVITY", "https://api.storebackend.example/api/add-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Creates a new server cart holding one unit of the variant. It is used when the local cart
     * has no items, and afterwards records the line as UpdateCart does.
     */
    private void createCart(String TAG_NEW,String VARIENT_ID, ProgressBar progressBar, LinearLayout add_to_cart , LinearLayout quantity_layout , TextView add_to_cart_text , TextView quantityText) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + VARIENT_ID);
        // A fixed country code is sent with every new cart.
        jsonObject.put("countryIsoCode", "IN");

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {

                Log.e("###", "" + responseBody);
                ModelCreateCart modelCart = MainApplication.getGsonObj().fromJson("" + responseBody, ModelCreateCart.class);


                if (modelCart.getStatus() == 200) {
                    // The same captured-details availability check as in UpdateCart.
                    if ((modelProductDetails).getResponse().getVariants().get(0).availableForSale) {

                        // The product id is encoded and stripped of line breaks, as in UpdateCart.
                        byte[] data = Base64.encode((modelProductDetails).getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(data).replace("\n", "");

                        if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART")) {


                            String options = "";
                            for (int i = 0; i < ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().size()); i++) {
                                String name = "" + ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().get(i)).getName() + ": ";
                                String value = "" + ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().get(i)).getValue();
                                if (i == ((modelProductDetails).getResponse().getVariants().get(0).getSelectedOptions().size() - 1)) {
                                    options = options + name + value;
                                } else {
                                    options = options + name + value + " | ";
                                }
                            }


                            // The line id is picked from the new cart's lines in the same way as
                            // in UpdateCart.
                            String LineItemIdSend = "";
                            for (int i = 0; i < (modelCart).getResponse().getLines().size(); i++) {
                                if ((modelProductDetails).getResponse().getVariants().get(0).getId().equalsIgnoreCase("" + (modelCart).getResponse().getLines().get(i).merchandise.id)) {
                                    LineItemIdSend = "" + (modelCart).getResponse().getLines().get(i).id;
                                }
                            }

                            DatabaseManager.addItem(
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getId(),
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getImage().getSrc(),
                                    "" + (modelProductDetails).getResponse().title,
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getCompareAtPriceV2().amount,
                                    "" + (modelProductDetails).getResponse().getVariants().get(0).getPriceV2().amount,
                                    "" + model.products.get(0).getCurrency(),
                                    "" + options,
                                    ENCODED_PRODUCT_ID,
                                    "" + modelCart.getResponse().id,
                                    LineItemIdSend,
                                    "hello"
                            );

                            cartTables = DatabaseManager.getFullCart();
                            // The same empty-cart check and MainActivity calls as in UpdateCart.
                            if (cartTables.size() == 0) {
                                if (context instanceof MainActivity) {
                                    ((MainActivity) context).ClearDataShowDailog();
                                }

                            }

                            if (context instanceof MainActivity) {
                                ((MainActivity) context).UpdateCart();
                            }


                            // The stepper replaces the add-to-cart layout once the row is stored.
                            add_to_cart.setVisibility(View.GONE);
                            quantity_layout.setVisibility(View.VISIBLE);
                        }


                    } else {
                        add_to_cart_text.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        add_to_cart.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "" + context.getResources().getString(R.string.Product_is_not_availble_in_stock_please_try_later), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    onApiError(tag, responseBody);
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {
                // Errors restore the add-to-cart layout and label and hide the spinner.
                add_to_cart_text.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("CartActivity", "CART_ACTIVITY", "https://api.storebackend.example/api/create-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }


    /**
     * Fetches the product and, on status 200, opens its online store URL in WebActivity under the
     * extra url. Other statuses and errors do nothing. This request always sends en, not the
     * session locale.
     */
    private void ProductDetailsforPartical(String productid) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productid);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                Log.e("###", "" + responseBody);
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + responseBody, ModelProductDetails.class);
                if (modelProductDetails.getStatus() == 200) {
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "" + modelProductDetails.getResponse().getOnlineStoreUrl()));
                }
            }
            @Override
            public void onApiError(String tag, String errorBody) {

            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,"en");
    }

    /**
     * Sets the initial state of one tile. It caches the reply by product id, then shows the
     * stepper with the stored count of the first variant when that count is above 0, or the
     * add-to-cart layout otherwise.
     */
    private void ProductDetailsDeafult(String TAG_NEW, String productId, ProgressBar progressBar, LinearLayout add_to_cart , LinearLayout quantity_layout , TextView add_to_cart_text , TextView quantityText) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                Log.e("###", "" + responseBody);
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + responseBody, ModelProductDetails.class);
                // Cached before the status check, so a failed reply is cached as well and the
                // minus path will read it.
                productDetailsById.put(productId, modelProductDetails);
                if (modelProductDetails.getStatus() == 200) {


                    try {
                        // Count of the first variant in the local cart: 3 shows the stepper
                        // reading 3, and 0 shows the add-to-cart layout.
                        int varientCount = DatabaseManager.getTotalCountforSpecificVarient("" + (modelProductDetails).getResponse().getVariants().get(0).id);


                        if(varientCount>0){
                            add_to_cart.setVisibility(View.GONE);
                            quantity_layout.setVisibility(View.VISIBLE);
                            quantityText.setText(""+varientCount);

                        }else {

                            add_to_cart.setVisibility(View.VISIBLE);
                            quantity_layout.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        // Any exception while reading the variant or the count falls back to the
                        // add-to-cart layout; non-200 replies leave the tile as inflated.
                        add_to_cart.setVisibility(View.VISIBLE);
                        quantity_layout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {

            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }


    /**
     * Plus path. It fetches details again, raises the first variant's local count by one, and
     * sends the label's new count as the line's absolute quantity.
     */
    private void ProductDetailsADD(String TAG_NEW, int quantity,
                                          String productId, ProgressBar progressBar,
                                          LinearLayout add_to_cart , LinearLayout quantity_layout ,
                                          TextView add_to_cart_text ,
                                          TextView quantityText


    ) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                Log.e("###", "" + responseBody);
                // Overwrites the shared details field with this reply.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + responseBody, ModelProductDetails.class);

                // Snapshot taken before the status check; it supplies the line id and the cart id.
                cartTables = DatabaseManager.getFullCart();
                if (modelProductDetails.getStatus() == 200) {


                        // Short id for the update request, taken as in the other paths.
                        merchandiseId = "" + (modelProductDetails).getResponse().getVariants().get(0).id.split("gid://shopify/ProductVariant/")[1];
                        Log.e("##", "" + merchandiseId);

                        String Lineid="";
                        // Line id lookup as in the minus path: ignoring case, last match wins,
                        // empty when none.
                        for (int i=0;i<cartTables.size();i++){
                            if(cartTables.get(i).varientid.equalsIgnoreCase(""+(modelProductDetails).getResponse().getVariants().get(0).getId())){
                                Lineid=cartTables.get(i).lineid;
                            }
                        }
                        int variantCount=DatabaseManager.getTotalCountforSpecificVarient((modelProductDetails).getResponse().getVariants().get(0).getId());
                        // The local count rises before the server answers, say 2 to 3; a failed
                        // update leaves it raised.
                        DatabaseManager.updateItem((modelProductDetails).getResponse().getVariants().get(0).getId(),variantCount+1);

                        try {
                            // The cart id comes from the first local row; with no rows the call
                            // throws and the exception is only printed.
                            UpdateCartItem(merchandiseId, cartTables.get(0).cartid , Lineid , quantity , "ADD" ,   progressBar
                                    , add_to_cart_text, quantity_layout,
                                    add_to_cart, quantityText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs whether or not the update request could be sent.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).UpdateCart();
                        }

                } else {
                    // Non-200 replies reuse the error handler below.
                    onApiError(tag, responseBody);
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {
                // Errors hide the spinner and bring back the stepper; the label keeps the raised
                // count.
                progressBar.setVisibility(View.GONE);
                add_to_cart.setVisibility(View.GONE);
                quantity_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }


    /**
     * First-add path. It fetches details and, when the first variant is for sale, adds it to the
     * existing cart or creates a new one.
     */
    private void ProductDetails(String TAG_NEW, String productId, ProgressBar progressBar, LinearLayout add_to_cart , LinearLayout quantity_layout , TextView add_to_cart_text , TextView quantityText) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String tag, String responseBody) {
                Log.e("###", "" + responseBody);
                // Stored in the shared field, where UpdateCart and createCart read it when called
                // just below.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + responseBody, ModelProductDetails.class);
                if (modelProductDetails.getStatus() == 200) {
                    // Only the first variant is ever added from a tile.
                    if ((modelProductDetails).getResponse().getVariants().get(0).availableForSale) {

                        merchandiseId = "" + (modelProductDetails).getResponse().getVariants().get(0).id.split("gid://shopify/ProductVariant/")[1];
                        Log.e("##", "" + merchandiseId);


                        // Any stored item means a cart already exists. With 2 items the add goes
                        // to the first row's cart through UpdateCart; with 0 a new cart is made
                        // through createCart.
                        if (DatabaseManager.getTotalItemsCounts() >= 1) {
                            cartTables = DatabaseManager.getFullCart();
                            try {
                                UpdateCart(TAG_NEW, merchandiseId, "" + cartTables.get(0).cartid, progressBar, add_to_cart, quantity_layout, add_to_cart_text, quantityText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                createCart(TAG_NEW, merchandiseId, progressBar, add_to_cart, quantity_layout, add_to_cart_text, quantityText);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        // Unavailable: back to the add-to-cart state, with a toast.
                        add_to_cart_text.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        add_to_cart.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "" + context.getResources().getString(R.string.Product_is_not_availble_in_stock_please_try_later), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onApiError(tag, responseBody);
                }
            }

            @Override
            public void onApiError(String tag, String errorBody) {
                // Restores the add-to-cart layout and label and hides the spinner.
                add_to_cart_text.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                add_to_cart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String tag) {

            }

            @Override
            public void onApiExecutionStop(String tag) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }

}
