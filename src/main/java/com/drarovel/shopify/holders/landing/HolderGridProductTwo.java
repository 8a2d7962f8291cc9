/*
 * Renders a landing-page block as a grid of product cards and handles each card's cart, favourite
 * and navigation taps. setDataOnView maps the raw block object into Model through a JSON round
 * trip, styles the heading and view-all row, then inflates one card per product with listeners
 * that capture that card's own views. The initial quantity read, the plus and minus taps and
 * direct add taps all pass through fetchProductFromPreviousScreen, whose product-details request
 * leads to DatabaseManager writes and a create, add, update or remove cart request. The heading
 * views, grid and view-all row must be assigned before setDataOnView runs, and merchandiseId,
 * ENCODED_PRODUCT_ID, cartTables and modelProductDetails are shared by all cards.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

public class HolderGridProductTwo implements ShopifyQueryManager.OnQuerryLsteners{
    /**
     * Fonts loaded in setDataOnView before the card loop. typeface holds the semibold face and is
     * applied to every card's add-to-cart label and quantity text. typeface1 and typeface2 hold
     * the medium and bold faces. Inside the style branches, locals also named typeface1 hide this
     * field, so those branches never change it.
     */
    Typeface typeface,typeface1,typeface2;
    /**
     * Obtained from the context's layout inflater service in the constructor, then used by
     * setDataOnView to inflate one item_product_grid_two card for each product in the model.
     */
    private LayoutInflater mInflater;
    /**
     * Built in the constructor with this holder passed in as its listener. That call is the reason
     * the class implements OnQuerryLsteners.
     */
    private ShopifyQueryManager shopifyQueryManager;
    /**
     * Raw block data as given to the constructor. setDataOnView serialises it to JSON and reads
     * that JSON back as a Model, so any object whose JSON shape matches Model's fields can be
     * used, for example a parsed map of the block config.
     */
    private Object object;
    /**
     * Typed view of object, rebuilt on each setDataOnView call. The click listeners read this
     * field at tap time rather than a copy, so after a new render they index into the newest
     * product list through their captured position.
     */
    Model model;
    /**
     * Used for inflation, fonts, toasts, Glide and starting activities. When it is a MainActivity,
     * cart changes also call its UpdateCart method, and an empty cart after an insert calls
     * ClearDataShowDailog.
     */
    Context mContext;
    /**
     * Width in pixels given to each card's top_lay container. The card height wraps its content,
     * so only the width is fixed from outside.
     */
    int halfScreenWidth;
    /**
     * Source of three inputs: the OVERALL screen JSON, the locale and the access token that every
     * request in this class sends.
     */
    SessionManager sessionManager;
    /**
     * Receives one inflated card per product. setDataOnView clears it first and then dereferences
     * it without a null check, so the owner must assign it before that call.
     */
    GridLayout gridContainer;
    /**
     * Set by setDataOnView to the session locale, or to "en" when the session stores an empty one.
     * Each cart and details request sends it, except the partially webview-based lookup, which
     * always sends "en".
     */
    String locale;
    /**
     * Heading and view-all label. setDataOnView fills and styles both from model.title and
     * model.view_all and calls methods on them directly, so both must be assigned before it runs.
     */
    TextView collectionHeading,collectionDescription;
    /**
     * Arrow icon in the view-all row. It is tinted with the view-all text colour so that it
     * matches the label.
     */
    ImageView back_icon;
    /**
     * Row that opens ProductListingActivity for the block's collection. Its background is rebuilt
     * on every render from the view-all border width and border colour.
     */
    LinearLayout view_all;
    /**
     * Parsed from the OVERALL session value, first in setDataOnView and again before every card
     * request, so a later change to the stored JSON reaches later taps. It supplies the cart
     * button label, the webview mode checked on taps and the switch for direct add-to-cart.
     */
    ModelOverallScreen modelOverallScreen;
    /**
     * merchandiseId holds the numeric tail of the first variant's id, taken after the variant gid prefix.
     * PRODUCT_ID and ENCODED_PRODUCT_ID are shared by all cards, so they always reflect the card
     * touched most recently.
     */
    String merchandiseId,PRODUCT_ID="";
    /**
     * Base64 form of the product id returned by the details request, with every newline that
     * Base64.DEFAULT inserts removed so it is a single line. It is written into the local cart row
     * by createCart and UpdateCart.
     */
    String ENCODED_PRODUCT_ID;
    /**
     * Set by ProductDetails. createCart and UpdateCart copy it when they are called, so a later
     * product lookup does not change the cart row they build.
     */
    ModelProductDetails modelProductDetails;
    /**
     * Snapshot of the local cart from DatabaseManager.getFullCart. Each callback refreshes it
     * before use. Its first row supplies the remote cart id for add, update and remove requests,
     * and its rows are scanned for a variant's remote line id.
     */
    List<CartTable> cartTables;
    /**
     * Stores the context, the block object and the card width, and builds the inflater, the
     * session manager and the query manager. Nothing is read or drawn until setDataOnView is
     * called.
     */
    public HolderGridProductTwo(Context context, Object object, int halfScreenWidth) {
        this.mContext=context;
        this.halfScreenWidth=halfScreenWidth;
        this.object=object;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sessionManager = new SessionManager(context);
        shopifyQueryManager = new ShopifyQueryManager(this);
    }

    /**
     * Rebuilds the whole block in three stages: it parses the config, styles the heading and
     * view-all row, then inflates one card per product with its listeners and an initial
     * cart-quantity request. Every style value is read from the config on each call. A missing
     * style object or an unparsable value throws and ends the render at that point, which leaves
     * the cards added so far in the grid.
     */
    void setDataOnView()
    {
        // Parsed again here so that the card button label and the webview settings come from the
        // screen config as it is currently stored.
        modelOverallScreen= MainApplication.getGsonObj().fromJson(""+sessionManager.getValue("OVERALL"),ModelOverallScreen.class);
        // An empty stored locale falls back to "en"; any other value is used exactly as stored.
        if(sessionManager.getLocale().equals(""))
        {
            locale="en";
        }
        else
        {
            locale=""+sessionManager.getLocale();
        }

        // Round-trips object through JSON so that whatever structure the caller passed becomes the
        // typed Model. A failure is swallowed and leaves model at its previous value, which is
        // null on the first call, so the lines that follow then throw.
        try
        {
            model= MainApplication.getGsonObj().fromJson(""+MainApplication.getGsonObj().toJson(object),Model.class);
        }
        catch (Exception e)
        {

        }

        // Both texts are set plainly here first. The textTransform blocks further down overwrite
        // them, and a transform value they do not recognise leaves these texts in place.
        collectionHeading.setText(""+model.title.text);
        collectionDescription.setText(""+model.getView_all().text);

        // Title Style
        collectionHeading.setGravity(AppUtils.getGravity(""+model.getTitle().getStyle().textAlign));
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. A missing colour reaches it as the string "null"
        // through the concatenation, so every colour in the config must be valid for the render to
        // finish.
        collectionHeading.setTextColor(Color.parseColor(""+model.getTitle().getStyle().color));
        // fontSize is an int from the config. TextView.setTextSize with a single argument treats
        // it as scaled pixels, so 16 renders as 16sp.
        collectionHeading.setTextSize(model.getTitle().style.fontSize);

        // View All Style
        collectionDescription.setGravity(AppUtils.getGravity(""+model.getView_all().getStyle().textAlign));
        // The view-all label reads the same colour, size and alignment fields as the title, taken
        // from model.view_all.style.
        collectionDescription.setTextColor(Color.parseColor(""+model.getView_all().getStyle().color));
        collectionDescription.setTextSize(model.getView_all().style.fontSize);

        // DrawableUtils builds the row background from "#ffffff", the constant 60, four times the
        // configured borderWidth and the configured border colour. A borderWidth of 2 is therefore
        // passed as 8, and a borderWidth of 0 as 0.
        view_all.setBackground(DrawableUtils.getDrawable("#ffffff",60,(model.getView_all().style.borderWidth*4),""+model.getView_all().getStyle().borderColor));
        // SRC_IN keeps the icon's alpha shape and replaces its colours with the view-all text
        // colour.
        back_icon.setColorFilter(Color.parseColor(""+model.getView_all().getStyle().color), PorterDuff.Mode.SRC_IN);

        // The fonts are loaded before the card loop because the loop applies typeface to every
        // card's add-to-cart label and quantity text.
        typeface= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
        typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
        typeface2= ResourcesCompat.getFont(mContext, R.font.whitney_bold);

        // Open the full listing of this collection
        view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the collection id as the "ID" extra. A null collection_id is sent as the
                // string "null" because of the concatenation.
                mContext.startActivity(new Intent(mContext, ProductListingActivity.class).putExtra("ID",""+model.getCollection_id()));
            }
        });

        // Applies the title's CSS-style textTransform. "capitalize" runs the text through
        // capitalize, "uppercase" turns on setAllCaps and keeps the stored text, and "lowercase"
        // turns all-caps off and lowercases the text with the default locale. "none", null and any
        // unknown value leave the raw title.
        if (model.getTitle().style.textTransform!=null)
        {
            if(model.getTitle().style.textTransform.equals("none"))
            {
                collectionHeading.setText(""+model.getTitle().text);
            }

            else if(model.getTitle().style.textTransform.equals("capitalize"))
            {
                // capitalize title-cases each word, so "summer sale" becomes "Summer Sale" and
                // "NEW arrivals" becomes "New Arrivals".
                String CapText=capitalize(""+model.getTitle().text);
                collectionHeading.setText(""+CapText);
            }

            else if(model.getTitle().style.textTransform.equals("uppercase"))
            {
                // setAllCaps only changes how the text is drawn. getText still returns the
                // original casing.
                collectionHeading.setAllCaps(true);
                collectionHeading.setText(""+model.getTitle().text);
            }

            else if(model.getTitle().style.textTransform.equals("lowercase"))
            {
                // All-caps is cleared here so that an earlier uppercase setting on this view
                // cannot draw the lowercased text in capitals.
                collectionHeading.setAllCaps(false);
                String lowercase=model.getTitle().getText().toString().toLowerCase();
                collectionHeading.setText(""+lowercase);
            }
        }
        else
        {
            collectionHeading.setText(""+model.getTitle().text);
        }

        // letterSpacing arrives as a string and is parsed into the em-based value that
        // setLetterSpacing expects, so "0.1" adds a tenth of the text size between glyphs. A value
        // with units, such as "2px", throws NumberFormatException. An absent value keeps the
        // spacing set in the layout.
        if (model.getTitle().style.letterSpacing!=null)
        {
            collectionHeading.setLetterSpacing(Float.parseFloat(model.getTitle().style.letterSpacing));
        }

        // Only "underline" and "line-through" change the view. "none" and any other value leave
        // the decoration as inflated.
        if (model.getTitle().style.textDecoration != null)
        {
            if(model.getTitle().style.textDecoration.equals("none"))
            {

            }
            else if(model.getTitle().style.textDecoration.equals("underline"))
            {
                // OR-ing the flag keeps the paint flags that are already set on the view and adds
                // the underline to them.
                collectionHeading.setPaintFlags(collectionHeading.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            else if(model.getTitle().style.textDecoration.equals("line-through"))
            {
                // Line-through is drawn with the strick_through background drawable, tinted with
                // textDecorationColor, and not with a paint flag, so the line can have a different
                // colour from the text. The tint colour must also parse with Color.parseColor.
                collectionHeading.setBackgroundResource(R.drawable.strick_through);
                collectionHeading.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getTitle().style.textDecorationColor)));
            }
        }

        // Picks one of the bundled whitney faces from fontWeight and fontStyle. null, "normal",
        // "300" and "400" give medium; "lighter", "100" and "200" give light; "500", "600" and
        // "700" give semibold; "bolder", "800" and "900" give bold. A fontStyle of null or
        // "normal" keeps the upright face, and any other value, such as "italic", picks the italic
        // face. A weight outside this list, such as "bold", leaves the typeface from the layout.
        if(model.getTitle().style.fontWeight==null)
        {
            if(model.getTitle().style.fontStyle==null)
            {
                // Each branch declares its own local typeface1, which hides the field of the same
                // name within that block.
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("normal"))
        {
            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {

                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("bolder"))
        {
            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("lighter"))
        {

            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("100") || model.getTitle().style.fontWeight.equals("200"))
        {

            // Numeric weights are compared as exact strings, so "200" matches but "200.0" or "
            // 200" falls through and the layout typeface is kept.
            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("300") || model.getTitle().style.fontWeight.equals("400"))
        {

            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        else if(model.getTitle().style.fontWeight.equals("500") || model.getTitle().style.fontWeight.equals("600")||model.getTitle().style.fontWeight.equals("700"))
        {

            // The whole range from 500 to 700 shares the semibold face, so 600 and 700 draw
            // exactly like 500.
            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                collectionHeading.setTypeface(typeface1);
            }

        }
        else if(model.getTitle().style.fontWeight.equals("800") || model.getTitle().style.fontWeight.equals("900"))
        {

            if(model.getTitle().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface1);
            }
            else if(model.getTitle().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionHeading.setTypeface(typeface1);
            }
            else
            {

                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                collectionHeading.setTypeface(typeface1);
            }
        }

        // View All Style
        if (model.getView_all().style.textTransform!=null)
        {
            // The view-all label takes the same transform rules as the title, applied to
            // model.view_all.text.
            if(model.getView_all().style.textTransform.equals("none"))
            {
                collectionDescription.setText(""+model.getView_all().text);
            }

            else if(model.getView_all().style.textTransform.equals("capitalize"))
            {
                String CapText=capitalize(""+model.getView_all().text);
                collectionDescription.setText(""+CapText);
            }

            else if(model.getView_all().style.textTransform.equals("uppercase"))
            {
                collectionDescription.setAllCaps(true);
                collectionDescription.setText(""+ model.getView_all().text);
            }

            else if(model.getView_all().style.textTransform.equals("lowercase"))
            {
                collectionDescription.setAllCaps(false);
                String lowercase=model.getView_all().getText().toString().toLowerCase();
                collectionDescription.setText(""+lowercase);
            }
        }
        else
        {
            collectionDescription.setText(""+model.getView_all().text);
        }

        // Same parsing as the title spacing, so a value with units throws here as well.
        if (model.getView_all().style.letterSpacing!=null)
        {
            collectionDescription.setLetterSpacing(Float.parseFloat(model.getView_all().style.letterSpacing));
        }

        // Same decoration rules as the title, applied to the view-all label with its own
        // textDecorationColor.
        if (model.getView_all().style.textDecoration != null)
        {
            if(model.getView_all().style.textDecoration.equals("none"))
            {

            }
            else if(model.getView_all().style.textDecoration.equals("underline"))
            {
                collectionDescription.setPaintFlags(collectionDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            else if(model.getView_all().style.textDecoration.equals("line-through"))
            {
                collectionDescription.setBackgroundResource(R.drawable.strick_through);
                collectionDescription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getView_all().style.textDecorationColor)));
            }
        }

        // Same weight and style mapping as the title, driven by model.view_all.style.
        if(model.getView_all().style.fontWeight==null)
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("normal"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {

                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("bolder"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("lighter"))
        {

            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("100") || model.getView_all().style.fontWeight.equals("200"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("300") || model.getView_all().style.fontWeight.equals("400"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        else if(model.getView_all().style.fontWeight.equals("500") || model.getView_all().style.fontWeight.equals("600")||model.getView_all().style.fontWeight.equals("700"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                collectionDescription.setTypeface(typeface1);
            }

        }
        else if(model.getView_all().style.fontWeight.equals("800") || model.getView_all().style.fontWeight.equals("900"))
        {
            if(model.getView_all().style.fontStyle==null)
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface1);
            }
            else if(model.getView_all().style.fontStyle.equals("normal"))
            {
                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                collectionDescription.setTypeface(typeface1);
            }
            else
            {

                Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                collectionDescription.setTypeface(typeface1);
            }
        }

        // Removes the cards of an earlier render first, so a second call to setDataOnView replaces
        // the grid instead of adding to it. An empty product list leaves the grid empty.
        gridContainer.removeAllViews();

        // Builds one card for each entry of model.products, in list order, which is the order
        // GridLayout fills its cells.
        for (int i=0; i<model.getProducts().size(); i++)
        {
            // Inflated with a null parent, so the layout params declared on the XML root are
            // dropped. The fixed width is applied to the card's top_lay child further down
            // instead.
            View view1 = mInflater.inflate(R.layout.item_product_grid_two, null, false);

            // The lookups are made on this card's own inflated view, so each listener below closes
            // over its own card's controls and never those of a neighbouring card.
            TextView productName=view1.findViewById(R.id.product_name);
            TextView description=view1.findViewById(R.id.description);
            TextView price_actual=view1.findViewById(R.id.price_actual);
            TextView price_discount=view1.findViewById(R.id.price_discount);
            TextView price_one=view1.findViewById(R.id.price_one);
            TextView add_to_cart_one=view1.findViewById(R.id.add_to_cart_one);
            LinearLayout parent_layout=view1.findViewById(R.id.parent_layout);
            ImageView image=view1.findViewById(R.id.image);
            LinearLayout quntity_holder=view1.findViewById(R.id.quntity_holder);
            ProgressBar progress_bar=view1.findViewById(R.id.progress_bar);
            ImageView add_button=view1.findViewById(R.id.add_button);
            TextView quantity_text=view1.findViewById(R.id.quantity_text);
            ImageView minus_btn=view1.findViewById(R.id.minus_btn);
            LinearLayout price_layout=view1.findViewById(R.id.price_layout);
            LinearLayout parent_lay=view1.findViewById(R.id.top_lay);
            LinearLayout add_to_cart_linaer_layout=view1.findViewById(R.id.add_to_cart_linaer_layout);
            LinearLayout heart_outline_layout=view1.findViewById(R.id.heart_outline_layout);
            LinearLayout heart_fill_layout=view1.findViewById(R.id.heart_fill_layout);

            // Each card's top_lay is exactly halfScreenWidth pixels wide. Two cards fill a row
            // when the caller passes half the screen width, for example 540 on a 1080-pixel-wide
            // display.
            parent_lay.setLayoutParams(new LinearLayout.LayoutParams(halfScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Glide loads and decodes the image off the main thread and sets it on the ImageView
            // when it is ready.
            Glide.with(mContext).load(""+model.getProducts().get(i).image).into(image);

            // show_desc applies to the whole block, so every card either shows its description or
            // hides it.
            if(model.show_desc)
            {
                description.setVisibility(View.VISIBLE);
            }
            else
            {
                description.setVisibility(View.GONE);
            }

            // Initial heart state comes from the local favourites store. Any exception is
            // swallowed, and both heart layouts then keep their visibility from the XML.
            try
            {
                setFav(model.getProducts().get(i).getId(),heart_outline_layout,heart_fill_layout);
            }

            catch (Exception e)
            {

            }

            // The name is set here and may be replaced by the product textTransform block further
            // down.
            productName.setText(""+model.getProducts().get(i).getTitle());
            // Colour, size and alignment come from style.product, which every card in the block
            // shares.
            productName.setTextColor(Color.parseColor(""+model.getStyle().product.color));
            productName.setTextSize(model.getStyle().product.fontSize);
            productName.setGravity(AppUtils.getGravity(""+model.getStyle().product.getTextAlign()));

            // The description text may be replaced further down by the description textTransform.
            // It is set even when show_desc has hidden the view.
            description.setText(""+model.getProducts().get(i).getDescription());
            description.setTextColor(Color.parseColor(""+model.getStyle().description.color));
            description.setTextSize(model.getStyle().description.fontSize);
            description.setGravity(AppUtils.getGravity(""+model.getStyle().description.getTextAlign()));

            // price_formatted is shown as delivered. The raw price string is used only for the
            // discount comparison and the percentage.
            price_one.setText(""+model.getProducts().get(i).getPrice_formatted());
            price_one.setTextColor(Color.parseColor(""+model.getStyle().mainPrice.color));
            price_one.setTextSize(model.getStyle().mainPrice.fontSize);
            price_one.setGravity(AppUtils.getGravity(""+model.getStyle().mainPrice.getTextAlign()));

            // The price row and the discount label take their gravity from
            // allPriceContainer.justifyContent, through the same AppUtils.getGravity call used for
            // the textAlign values.
            price_discount.setGravity(AppUtils.getGravity(""+model.getStyle().allPriceContainer.justifyContent));
            price_layout.setGravity(AppUtils.getGravity(""+model.getStyle().allPriceContainer.justifyContent));

            // The button label comes from the global product-screen settings and not from this
            // block, so every card in every block shows the same label.
            add_to_cart_one.setText(""+modelOverallScreen.getResponse().getProduct_screen().getCart_button().getText());

            // addToCart.color tints the plus and minus icons, both labels and the spinner, so the
            // whole cart control is drawn in one colour.
            add_button.setColorFilter(Color.parseColor(""+model.getStyle().addToCart.color), PorterDuff.Mode.SRC_IN);
            minus_btn.setColorFilter(Color.parseColor(""+model.getStyle().addToCart.color), PorterDuff.Mode.SRC_IN);
            add_to_cart_one.setTextColor(Color.parseColor(""+model.getStyle().addToCart.color));
            quantity_text.setTextColor(Color.parseColor(""+model.getStyle().addToCart.color));
            ColorStateList colorStateList=ColorStateList.valueOf(Color.parseColor(""+model.getStyle().addToCart.color));
            progress_bar.setIndeterminateTintList(colorStateList);

            // Sends a product-details request while the card is rendered to learn whether the
            // product's first variant is already in the local cart. The card shows a spinner until
            // the callback shows either the add button or the stepper with the stored count. Each
            // card sends its own request.
            fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_DEFAULT",""+model.getProducts().get(i).getId(),progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);

            // An empty compare_at_price means the product has no reference price. The struck-out
            // price is then GONE, while the discount label is INVISIBLE and still takes up its
            // space in the row.
            if(model.getProducts().get(i).compare_at_price.equals(""))
            {
                price_actual.setVisibility(View.GONE);
                price_discount.setVisibility(View.INVISIBLE);
            }
            else
            {
                // Compare price and sale price are parsed as floats, and only a strictly higher
                // compare price counts as a discount. With a compare price of "1200" and a price
                // of "900" the label reads 25% OFF. Equal prices, or a compare price below the
                // price, hide both views.
                if ((Float.parseFloat(""+model.getProducts().get(i).compare_at_price)) > ((Float.parseFloat(""+model.getProducts().get(i).price))))   // discounted
                {
                    price_actual.setVisibility(View.VISIBLE);
                    price_discount.setVisibility(View.VISIBLE);

                    price_actual.setText(""+model.getProducts().get(i).getCompare_at_price_formatted());

                    price_actual.setTextColor(Color.parseColor(""+model.getStyle().discountPrice.color));
                    price_actual.setTextSize(model.getStyle().discountPrice.fontSize);
                    // In this branch the reference price always gets the strike-through paint
                    // flag, whatever the discountPrice textDecoration set further down.
                    price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // discountCalculated returns the percentage rounded to two decimals, and
                    // Math.round then makes it a whole number, so 33.33 becomes 33 and 12.5
                    // becomes 13.
                    double d = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                    price_discount.setText(""+Math.round(d)+"% OFF");
                    price_discount.setTextColor(Color.parseColor(""+model.getStyle().offPrice.color));
                    price_discount.setTextSize(model.getStyle().offPrice.fontSize);
                }
                else
                {
                    price_actual.setVisibility(View.GONE);
                    price_discount.setVisibility(View.INVISIBLE);
                }
            }

            // Styling
            parent_layout.setBackground(DrawableUtils.getDrawable(""+model.getStyle().holderContainer.backgroundColor,10,10,10,10,(model.getStyle().productItemWrap.borderWidth*4),""+model.getStyle().productItemWrap.borderColor));

            // The card and the add-to-cart strip both get their backgrounds from DrawableUtils,
            // each with four constants, four times a configured borderWidth and a border colour.
            // The card uses 10, 10, 10, 10 with holderContainer's background colour and
            // productItemWrap's border; the strip uses 0, 0, 10, 10 with addToCart's own colours.
            Drawable drawable=DrawableUtils.getDrawable(""+model.getStyle().addToCart.backgroundColor,0,0,10,10,(model.getStyle().addToCart.borderWidth*4),""+model.getStyle().addToCart.borderColor);
            add_to_cart_linaer_layout.setBackground(drawable);

            // "contain" maps to FIT_CENTER, which shows the whole image inside the view. Every
            // other objectFit value crops the image to fill the view with CENTER_CROP.
            if(model.getStyle().imageStyle.objectFit.equals("contain"))
            {
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else
            {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);   //center_crop
            }

            // typeface here is the semibold field that was loaded before the loop started.
            add_to_cart_one.setTypeface(typeface);
            quantity_text.setTypeface(typeface);

            // Copied into a final local so each listener below captures this card's index. The
            // listeners use it to read model at tap time.
            final int finalI = i;
            // The add-to-cart tap has three outcomes, chosen from the current screen config. In
            // partially webview-based mode it opens the product's web page. If direct add-to-cart
            // is enabled it adds one unit through the cart flow. Otherwise it opens the native
            // product screen with the product and collection ids.
            add_to_cart_linaer_layout.setOnClickListener(v ->
            {
                if(modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based"))
                {
                    try
                    {
                        // Looks up the product to get its online store URL and then opens
                        // WebActivity. An exception thrown while building the request is printed,
                        // and the tap then does nothing.
                        ProductDetailsforPartical(""+model.getProducts().get(finalI).getId());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // isProductAddToCart decides whether the tap adds the product directly or
                    // opens the product screen.
                    if(modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart())
                    {
                        // Routes to ProductDetails with the ADD_TO_CART tag. That request then
                        // either adds to the existing remote cart or creates a new one, and
                        // inserts the local row.
                        fetchProductFromPreviousScreen("PRODUCTS_OF_SPECIFIC_COLLECTION", ""+model.getProducts().get(finalI).getId(),progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                    }

                    else
                    {
                        // The native product screen gets the product id as the "ID" extra and the
                        // block's collection id as "COLLECTION_ID".
                        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID",""+model.getProducts().get(finalI).getId()).putExtra("COLLECTION_ID",""+model.collection_id));
                    }
                }
            });

            // The plus control caps the count at 10; at 10 or more it only shows a toast.
            // Otherwise the shown count goes up by one at once, for example from 3 to 4, and the
            // ADD request then raises the stored count from its own value, 3 to 4 when the two
            // agree, and sends that total to the remote cart.
            add_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(Integer.parseInt(""+quantity_text.getText().toString())>=10)
                    {
                        Toast.makeText(mContext, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The shown count changes before the request is sent. The ADD callback
                        // keeps the stepper visible and leaves this text as written here.
                        int k=Integer.parseInt(quantity_text.getText().toString())+1;
                        quantity_text.setText(""+k);

                        fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_ADD",""+model.getProducts().get(finalI).getId(),progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                    }
                }
            });

            // The minus control lowers the shown count unless it is 1, and then always sends SUB.
            // At a stored count of 1 the callback deletes the line and brings back the add button.
            // Above 1 it stores and sends the count minus one, for example 3 becomes 2.
            minus_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(Integer.parseInt(quantity_text.getText().toString())!=1)
                    {
                        int k=Integer.parseInt(quantity_text.getText().toString())-1;
                        quantity_text.setText(""+k);
                    }
                    fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_MINUS",""+model.getProducts().get(finalI).getId(),progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                }
            });

            // Tapping the card body opens either the web page, in partially webview-based mode, or
            // the native product screen. Unlike the add-to-cart tap it never adds anything to the
            // cart.
            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based"))
                    {
                        try
                        {
                            ProductDetailsforPartical(""+model.getProducts().get(finalI).getId());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID",""+model.getProducts().get(finalI).getId()).putExtra("COLLECTION_ID",""+model.collection_id));
                    }
                }
            });

            // Both heart layouts toggle the same flag. The current favourite state is read, its
            // opposite is written, and setFav then swaps which heart is visible. A failure shows
            // its message in a toast.
            heart_outline_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    boolean isFavourite=DatabaseManager.isProductIsFavourite(model.getProducts().get(finalI).getId());
                    DatabaseManager.addRemoveFavourite(!isFavourite,model.getProducts().get(finalI).getId());
                    try
                    {
                        setFav(model.getProducts().get(finalI).getId(),heart_outline_layout,heart_fill_layout);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(mContext, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Same toggle as the outline heart. Only one of the two is visible at a time, so a tap
            // on either one flips the state.
            heart_fill_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isFavourite=DatabaseManager.isProductIsFavourite(model.getProducts().get(finalI).getId());
                    DatabaseManager.addRemoveFavourite(!isFavourite,model.getProducts().get(finalI).getId());
                    try
                    {
                        setFav(model.getProducts().get(finalI).getId(),heart_outline_layout,heart_fill_layout);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(mContext, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Product Name Style
            if (model.getStyle().product.textTransform!=null)
            {
                // The product name follows the title's transform rules, with this card's product
                // title as the input.
                if(model.getStyle().product.textTransform.equals("none"))
                {
                    productName.setText(""+model.getProducts().get(i).getTitle());
                }

                else if(model.getStyle().product.textTransform.equals("capitalize"))
                {
                    String CapText=capitalize(""+model.getProducts().get(i).getTitle());
                    productName.setText(""+CapText);
                }

                else if(model.getStyle().product.textTransform.equals("uppercase"))
                {
                    productName.setAllCaps(true);
                    productName.setText(""+model.getProducts().get(i).getTitle());
                }

                else if(model.getStyle().product.textTransform.equals("lowercase"))
                {
                    productName.setAllCaps(false);
                    String lowercase=model.getProducts().get(i).getTitle().toString().toLowerCase();
                    productName.setText(""+lowercase);
                }
            }
            else
            {
                productName.setText(""+model.getProducts().get(i).getTitle());
            }

            // Same string-to-float spacing rule as the heading, read from style.product for every
            // card.
            if (model.getStyle().product.letterSpacing!=null)
            {
                productName.setLetterSpacing(Float.parseFloat(model.getStyle().product.letterSpacing));
            }

            // Here "none" is filtered out in the outer condition, which has the same effect as the
            // empty branch used for the heading.
            if (model.getStyle().product.textDecoration != null && !model.getStyle().product.textDecoration.equals("none"))
            {
                if(model.getStyle().product.textDecoration.equals("underline"))
                {
                    productName.setPaintFlags(productName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                else if(model.getStyle().product.textDecoration.equals("line-through"))
                {
                    productName.setBackgroundResource(R.drawable.strick_through);
                    productName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().product.textDecorationColor)));
                }
            }

            // Same weight and style mapping as the title, driven by style.product.
            if(model.getStyle().product.fontWeight==null)
            {
                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("normal"))
            {
                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("bolder"))
            {
                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("lighter"))
            {

                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("100") || model.getStyle().product.fontWeight.equals("200"))
            {

                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("300") || model.getStyle().product.fontWeight.equals("400"))
            {

                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    productName.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().product.fontWeight.equals("500") || model.getStyle().product.fontWeight.equals("600")||model.getStyle().product.fontWeight.equals("700"))
            {

                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    productName.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                    productName.setTypeface(typeface1);
                }

            }
            else if(model.getStyle().product.fontWeight.equals("800") || model.getStyle().product.fontWeight.equals("900"))
            {

                if(model.getStyle().product.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    productName.setTypeface(typeface1);
                }
                else if(model.getStyle().product.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    productName.setTypeface(typeface1);
                }
                else
                {

                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    productName.setTypeface(typeface1);
                }
            }

            // Description Style
            if (model.getStyle().description.textTransform!=null)
            {
                // The description uses the same transform rules. With show_desc false the text is
                // still written to the hidden view.
                if(model.getStyle().description.textTransform.equals("none"))
                {
                    description.setText(""+model.getProducts().get(i).getDescription());
                }

                else if(model.getStyle().description.textTransform.equals("capitalize"))
                {
                    String CapText=capitalize(""+model.getProducts().get(i).getDescription());
                    description.setText(""+CapText);
                }

                else if(model.getStyle().description.textTransform.equals("uppercase"))
                {
                    description.setAllCaps(true);
                    description.setText(""+model.getProducts().get(i).getDescription());
                }

                else if(model.getStyle().description.textTransform.equals("lowercase"))
                {
                    description.setAllCaps(false);
                    String lowercase=model.getProducts().get(i).getDescription().toString().toLowerCase();
                    description.setText(""+lowercase);
                }
            }
            else
            {
                description.setText(""+model.getProducts().get(i).getDescription());
            }

            if (model.getStyle().description.letterSpacing!=null)
            {
                description.setLetterSpacing(Float.parseFloat(model.getStyle().description.letterSpacing));
            }

            // Description decoration follows the same rules, with the strike drawable tinted from
            // style.description.textDecorationColor.
            if (model.getStyle().description.textDecoration != null && !model.getStyle().description.textDecoration.equals("none"))
            {
                if(model.getStyle().description.textDecoration.equals("underline"))
                {
                    description.setPaintFlags(description.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                else if(model.getStyle().description.textDecoration.equals("line-through"))
                {
                    description.setBackgroundResource(R.drawable.strick_through);
                    description.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().description.textDecorationColor)));
                }
            }

            // Same weight and style mapping as the title, driven by style.description.
            if(model.getStyle().description.fontWeight==null)
            {
                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("normal"))
            {
                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("bolder"))
            {
                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("lighter"))
            {

                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("100") || model.getStyle().description.fontWeight.equals("200"))
            {

                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("300") || model.getStyle().description.fontWeight.equals("400"))
            {

                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    description.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().description.fontWeight.equals("500") || model.getStyle().description.fontWeight.equals("600")||model.getStyle().description.fontWeight.equals("700"))
            {

                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    description.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                    description.setTypeface(typeface1);
                }

            }
            else if(model.getStyle().description.fontWeight.equals("800") || model.getStyle().description.fontWeight.equals("900"))
            {

                if(model.getStyle().description.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    description.setTypeface(typeface1);
                }
                else if(model.getStyle().description.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    description.setTypeface(typeface1);
                }
                else
                {

                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    description.setTypeface(typeface1);
                }
            }

            // MainPrice Style
            if (model.getStyle().mainPrice.textTransform!=null)
            {
                // Transforms also apply to the formatted price string, so "capitalize" turns "from
                // 900" into "From 900" and "uppercase" draws it in capitals.
                if(model.getStyle().mainPrice.textTransform.equals("none"))
                {
                    price_one.setText(""+model.getProducts().get(i).getPrice_formatted());
                }

                else if(model.getStyle().mainPrice.textTransform.equals("capitalize"))
                {
                    String CapText=capitalize(""+model.getProducts().get(i).getPrice_formatted());
                    price_one.setText(""+CapText);
                }

                else if(model.getStyle().mainPrice.textTransform.equals("uppercase"))
                {
                    price_one.setAllCaps(true);
                    price_one.setText(""+model.getProducts().get(i).getPrice_formatted());
                }

                else if(model.getStyle().mainPrice.textTransform.equals("lowercase"))
                {
                    price_one.setAllCaps(false);
                    String lowercase=model.getProducts().get(i).getPrice_formatted().toString().toLowerCase();
                    price_one.setText(""+lowercase);
                }
            }
            else
            {
                price_one.setText(""+model.getProducts().get(i).getPrice_formatted());
            }

            if (model.getStyle().mainPrice.letterSpacing!=null)
            {
                price_one.setLetterSpacing(Float.parseFloat(model.getStyle().mainPrice.letterSpacing));
            }

            // A line-through on the main price uses the tinted strike drawable; the main price
            // never gets the strike-through paint flag.
            if (model.getStyle().mainPrice.textDecoration != null && !model.getStyle().mainPrice.textDecoration.equals("none"))
            {
                if(model.getStyle().mainPrice.textDecoration.equals("underline"))
                {
                    price_one.setPaintFlags(price_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                else if(model.getStyle().mainPrice.textDecoration.equals("line-through"))
                {
                    price_one.setBackgroundResource(R.drawable.strick_through);
                    price_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().mainPrice.textDecorationColor)));
                }
            }

            // Same weight and style mapping as the title, driven by style.mainPrice.
            if(model.getStyle().mainPrice.fontWeight==null)
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("normal"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("bolder"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("lighter"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("100") || model.getStyle().mainPrice.fontWeight.equals("200"))
            {

                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("300") || model.getStyle().mainPrice.fontWeight.equals("400"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_one.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().mainPrice.fontWeight.equals("500") || model.getStyle().mainPrice.fontWeight.equals("600")||model.getStyle().mainPrice.fontWeight.equals("700"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                    price_one.setTypeface(typeface1);
                }

            }
            else if(model.getStyle().mainPrice.fontWeight.equals("800") || model.getStyle().mainPrice.fontWeight.equals("900"))
            {
                if(model.getStyle().mainPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_one.setTypeface(typeface1);
                }
                else if(model.getStyle().mainPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_one.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_one.setTypeface(typeface1);
                }
            }

            // Compare Price Style
            if (model.getStyle().discountPrice.textTransform!=null)
            {
                // The reference price text is written again here even when the view is GONE, so
                // its content always follows the discountPrice rules whatever its visibility.
                if(model.getStyle().discountPrice.textTransform.equals("none"))
                {
                    price_actual.setText(""+model.getProducts().get(i).getCompare_at_price_formatted());
                }

                else if(model.getStyle().discountPrice.textTransform.equals("capitalize"))
                {
                    String CapText=capitalize(""+model.getProducts().get(i).getCompare_at_price_formatted());
                    price_actual.setText(""+CapText);
                }

                else if(model.getStyle().discountPrice.textTransform.equals("uppercase"))
                {
                    price_actual.setAllCaps(true);
                    price_actual.setText(""+model.getProducts().get(i).getCompare_at_price_formatted());
                }

                else if(model.getStyle().discountPrice.textTransform.equals("lowercase"))
                {
                    price_actual.setAllCaps(false);
                    String lowercase=model.getProducts().get(i).getCompare_at_price_formatted().toString().toLowerCase();
                    price_actual.setText(""+lowercase);
                }
            }
            else
            {
                price_actual.setText(""+model.getProducts().get(i).getCompare_at_price_formatted());
            }

            if (model.getStyle().discountPrice.letterSpacing!=null)
            {
                price_actual.setLetterSpacing(Float.parseFloat(model.getStyle().discountPrice.letterSpacing));
            }

            // A line-through here adds the tinted background drawable on top of any strike-through
            // flag already set in the discount branch.
            if (model.getStyle().discountPrice.textDecoration != null && !model.getStyle().discountPrice.textDecoration.equals("none"))
            {
                if(model.getStyle().discountPrice.textDecoration.equals("underline"))
                {
                    price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                else if(model.getStyle().discountPrice.textDecoration.equals("line-through"))
                {
                    price_actual.setBackgroundResource(R.drawable.strick_through);
                    price_actual.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().discountPrice.textDecorationColor)));
                }
            }

            // Same weight and style mapping as the title, driven by style.discountPrice.
            if(model.getStyle().discountPrice.fontWeight==null)
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("normal"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("bolder"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("lighter"))
            {

                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("100") || model.getStyle().discountPrice.fontWeight.equals("200"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("300") || model.getStyle().discountPrice.fontWeight.equals("400"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().discountPrice.fontWeight.equals("500") || model.getStyle().discountPrice.fontWeight.equals("600")||model.getStyle().discountPrice.fontWeight.equals("700"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                    price_actual.setTypeface(typeface1);
                }

            }
            else if(model.getStyle().discountPrice.fontWeight.equals("800") || model.getStyle().discountPrice.fontWeight.equals("900"))
            {
                if(model.getStyle().discountPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_actual.setTypeface(typeface1);
                }
                else if(model.getStyle().discountPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_actual.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_actual.setTypeface(typeface1);
                }
            }

            // Off Price Style
            if (model.getStyle().offPrice.textTransform!=null)
            {
                // Every transform branch writes the same "N% OFF" text, and only "uppercase" also
                // turns on all-caps. If compare_at_price is present but not above price, the label
                // still gets a value, for example "-11% OFF" for 900 against 1000, while staying
                // INVISIBLE. An empty compare_at_price leaves the label text from the layout.
                if(model.getStyle().offPrice.textTransform.equals("none"))
                {
                    if (!model.getProducts().get(i).compare_at_price.equals(""))
                    {
                        double d1 = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                        price_discount.setText(""+Math.round(d1)+"% OFF");
                    }
                }

                else if(model.getStyle().offPrice.textTransform.equals("capitalize"))
                {
                    if (!model.getProducts().get(i).compare_at_price.equals(""))
                    {
                        double d = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                        price_discount.setText(""+Math.round(d)+"% OFF");
                    }
                }

                else if(model.getStyle().offPrice.textTransform.equals("uppercase"))
                {
                    price_discount.setAllCaps(true);
                    if (!model.getProducts().get(i).compare_at_price.equals(""))
                    {
                        double d = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                        price_discount.setText(""+Math.round(d)+"% OFF");
                    }
                }

                else if(model.getStyle().offPrice.textTransform.equals("lowercase"))
                {
                    if (!model.getProducts().get(i).compare_at_price.equals(""))
                    {
                        double d = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                        price_discount.setText(""+Math.round(d)+"% OFF");
                    }
                }
            }
            else
            {
                if (!model.getProducts().get(i).compare_at_price.equals(""))
                {
                    double d = discountCalculated(""+model.getProducts().get(i).compare_at_price, ""+model.getProducts().get(i).price);
                    price_discount.setText(""+Math.round(d)+"% OFF");
                }
            }

            // Same string-to-float spacing rule, applied to the discount label.
            if (model.getStyle().offPrice.letterSpacing!=null)
            {
                price_discount.setLetterSpacing(Float.parseFloat(model.getStyle().offPrice.letterSpacing));
            }

            if (model.getStyle().offPrice.textDecoration != null && !model.getStyle().offPrice.textDecoration.equals("none"))
            {
                if(model.getStyle().offPrice.textDecoration.equals("underline"))
                {
                    price_discount.setPaintFlags(price_discount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                else if(model.getStyle().offPrice.textDecoration.equals("line-through"))
                {
                    price_discount.setBackgroundResource(R.drawable.strick_through);
                    price_discount.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle().offPrice.textDecorationColor)));
                }
            }

            // Same weight and style mapping as the title, driven by style.offPrice.
            if(model.getStyle().offPrice.fontWeight==null)
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("normal"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("bolder"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("lighter"))
            {

                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("100") || model.getStyle().offPrice.fontWeight.equals("200"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("300") || model.getStyle().offPrice.fontWeight.equals("400"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            else if(model.getStyle().offPrice.fontWeight.equals("500") || model.getStyle().offPrice.fontWeight.equals("600")||model.getStyle().offPrice.fontWeight.equals("700"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                    price_discount.setTypeface(typeface1);
                }
            }
            else if(model.getStyle().offPrice.fontWeight.equals("800") || model.getStyle().offPrice.fontWeight.equals("900"))
            {
                if(model.getStyle().offPrice.fontStyle==null)
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_discount.setTypeface(typeface1);
                }
                else if(model.getStyle().offPrice.fontStyle.equals("normal"))
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    price_discount.setTypeface(typeface1);
                }
                else
                {
                    Typeface typeface1= ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                    price_discount.setTypeface(typeface1);
                }
            }

            // The card is added only after all styling and listeners are in place. GridLayout puts
            // it in the next free cell.
            gridContainer.addView(view1);
        }
    }

    /**
     * Shows exactly one of the two heart layouts: the filled one for a favourite, the outline one
     * otherwise. It declares Exception, so every caller wraps the call in try.
     */
    private void setFav(String id,LinearLayout outlineLayout,LinearLayout fillLayout) throws Exception
    {
        boolean isFavourite=DatabaseManager.isProductIsFavourite(id);
        if(isFavourite)
        {
            outlineLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            outlineLayout.setVisibility(View.VISIBLE);
            fillLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the spinner and shows the card control that was in use before the request: the add
     * button for the initial read, the stepper for a quantity change.
     */
    private void restoreCardControls(String TAG_NEW, ProgressBar progress_bar, TextView add_to_cart_one, LinearLayout quntity_holder)
    {
        progress_bar.setVisibility(View.GONE);
        // ADD and SUB start from the stepper, so they restore it. Only DEFAULT restores the add
        // button.
        if (TAG_NEW.equals("DEFAULT")) {
            add_to_cart_one.setVisibility(View.VISIBLE);
            quntity_holder.setVisibility(View.GONE);
        } else {
            add_to_cart_one.setVisibility(View.GONE);
            quntity_holder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title-cases each run of ASCII letters: the first letter is made upper case and the rest
     * lower case, and every other character stays where it is as a separator. "hello WORLD-shop"
     * becomes "Hello World-Shop", "abc1def" becomes "Abc1Def", and because [a-z] with
     * CASE_INSENSITIVE covers only ASCII, "élan" becomes "éLan". An empty string returns empty.
     */
    public String capitalize(String str)
    {
        StringBuffer result = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(str);
        while(match.find())
        {
            // appendReplacement treats "$" and backslash in the replacement specially, which does
            // not matter here because both groups hold only letters.
            match.appendReplacement(result, match.group(1).toUpperCase() + match.group(2).toLowerCase());
        }
        // appendTail copies everything after the last letter run, such as trailing digits or
        // punctuation.
        return match.appendTail(result).toString();
    }

    /**
     * Single entry point for a card's cart activity. It puts the card into its loading state,
     * records the product id and re-reads the screen config. It then maps the flag, ignoring case:
     * PRODUCTS_OF_SPECIFIC_COLLECTION to ProductDetails with ADD_TO_CART, and
     * SPECIFIC_PRODUCT_ADD, SPECIFIC_PRODUCT_MINUS and SPECIFIC_PRODUCT_DEFAULT to
     * ProductDetailsAddButton with ADD, SUB and DEFAULT. Any other flag sends no request and
     * leaves the spinner visible.
     */
    private void fetchProductFromPreviousScreen(String flag,String is,ProgressBar progress_bar,TextView add_to_cart_one,LinearLayout quntity_holder,LinearLayout add_to_cart_linaer_layout,TextView quantity_text)
    {
        try
        {
            // Spinner on and both controls off. The callback of the chosen request decides which
            // control comes back.
            progress_bar.setVisibility(View.VISIBLE);
            add_to_cart_one.setVisibility(View.GONE);
            quntity_holder.setVisibility(View.GONE);
            // Shared by all cards, so it holds the raw id of whichever card started a request
            // last.
            PRODUCT_ID=is;
            // Re-read so that the request uses the screen config as it is stored now, not the copy
            // parsed when the block was drawn.
            modelOverallScreen= MainApplication.getGsonObj().fromJson(""+sessionManager.getValue("OVERALL"),ModelOverallScreen.class);
            if(flag.equalsIgnoreCase("PRODUCTS_OF_SPECIFIC_COLLECTION"))
            {
                try
                {
                    // add_to_cart_linaer_layout fills the add_to_cart slot, and add_to_cart_one,
                    // the label, fills the slot whose visibility the callbacks toggle.
                    ProductDetails("ADD_TO_CART",""+is,progress_bar,add_to_cart_linaer_layout,quntity_holder,add_to_cart_one,quantity_text);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            else if(flag.equalsIgnoreCase("SPECIFIC_PRODUCT_ADD"))
            {
                try
                {
                    ProductDetailsAddButton("ADD",""+is,progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            else if(flag.equalsIgnoreCase("SPECIFIC_PRODUCT_MINUS"))
            {
                try
                {
                    ProductDetailsAddButton("SUB",""+is,progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            else if(flag.equalsIgnoreCase("SPECIFIC_PRODUCT_DEFAULT"))
            {
                try
                {
                    ProductDetailsAddButton("DEFAULT",""+is,progress_bar,add_to_cart_one,quntity_holder,add_to_cart_linaer_layout,quantity_text);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Returns the percentage of tp saved by sp, rounded to two decimals: (tp - sp) / tp * 100.
     * With tp "999" and sp "666" this gives 33.333..., which is formatted as "33.33" and returned
     * as 33.33. A tp of 0 with a positive sp gives -Infinity, which is returned as 0.0. A tp and
     * sp of 0 give NaN. Non-numeric input throws NumberFormatException from Double.valueOf.
     */
    public Double discountCalculated(String pro_tp,String pro_sp) {
        Double tp= Double.valueOf(pro_tp);
        Double sp= Double.valueOf(pro_sp);
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII.
        String formatdata=String.format(Locale.US, "%.2f", Double.valueOf(((tp.doubleValue() - sp.doubleValue()) / tp.doubleValue()) * 100.0d));
        if (formatdata.contains(",")) {
            formatdata = formatdata.replace(",", ".");
        }
        if (formatdata.equals("-Infinity")) {
            return 0.0;
        }
        return Double.valueOf(formatdata);
    }

    /**
     * Fetches the product details and then acts on the first variant according to TAG_NEW. ADD
     * raises its stored count by one, SUB lowers it or removes the line at 1, and DEFAULT only
     * shows the current count. ADD and SUB change the local cart first and then send the remote
     * request, with the line id taken from the matching local row and the cart id from the first
     * row. A non-200 status or an API error restores the control that was shown before.
     */
    private void ProductDetailsAddButton(String TAG_NEW, String productId, ProgressBar progress_bar, TextView add_to_cart_one, LinearLayout quntity_holder, LinearLayout add_to_cart_linaer_layout, TextView quantity_text) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The request carries only the product id. The answer supplies the variant ids used for
        // all of the cart bookkeeping.
        jsonObject.put("productId", "" + productId);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                // A local here, so this callback leaves the shared modelProductDetails field,
                // which createCart and UpdateCart read, unchanged.
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                if (modelProductDetails.getStatus() == 200)
                {
                    progress_bar.setVisibility(View.GONE);
                    if (TAG_NEW.equals("ADD")) {

                        cartTables = DatabaseManager.getFullCart();
                        byte[] encodeBase64 = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(encodeBase64);

                        ENCODED_PRODUCT_ID = ENCODED_PRODUCT_ID.replace("\n", "");
                        // Splitting on the variant gid prefix and taking index 1 keeps what
                        // follows the prefix, so a variant id ending in the prefix and "123" gives
                        // "123". An id without the prefix yields a single element, and index 1
                        // then throws ArrayIndexOutOfBoundsException.
                        merchandiseId = ((modelProductDetails.getResponse().getVariants().get(0)).getId()).split("gid://shopify/ProductVariant/")[1];
                        String LINE_ITEM_idString = "";

                        // Scans the local cart for the variant's row to get its remote line id,
                        // comparing ids while ignoring case. If several rows match, the last one
                        // wins. No match leaves the line id empty.
                        for (int i = 0; i < cartTables.size(); i++) {
                            if (cartTables.get(i).varientid.equalsIgnoreCase("" + (modelProductDetails.getResponse().getVariants().get(0)).getId())) {
                                LINE_ITEM_idString = cartTables.get(i).lineid;
                            }
                        }
                        // The local count is written first, then the remote update is sent with
                        // the same new value, variantCount + 1.
                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient((modelProductDetails.getResponse().getVariants().get(0)).getId());


                        // The stored count is raised before the remote update is sent, and
                        // UpdateCartItem does not touch the database afterwards.
                        DatabaseManager.updateItem((modelProductDetails.getResponse().getVariants().get(0)).getId(), variantCount + 1);

                        try {
                            // cartTables.get(0).cartid is the remote cart id that createCart
                            // stored. An empty local cart makes get(0) throw inside this try, and
                            // the catch prints the trace instead of sending.
                            UpdateCartItem(merchandiseId, "" + cartTables.get(0).cartid, LINE_ITEM_idString, variantCount + 1,"ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The card stays in stepper mode and shows the count that the plus tap
                        // already wrote.
                        quntity_holder.setVisibility(View.VISIBLE);
                        add_to_cart_one.setVisibility(View.GONE);

                        // Calls UpdateCart on the host when the host is a MainActivity; other
                        // hosts are not told about the change.
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).UpdateCart();
                        }

                    }


                    else if (TAG_NEW.equals("SUB"))
                    {
                        cartTables = DatabaseManager.getFullCart();
                        byte[] encodeBase64 = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(encodeBase64);

                        ENCODED_PRODUCT_ID = ENCODED_PRODUCT_ID.replace("\n", "");

                        // PRODUCT_ID changes here from the raw id set in
                        // fetchProductFromPreviousScreen to the Base64 form.
                        PRODUCT_ID = "" + ENCODED_PRODUCT_ID;
                        merchandiseId = ((modelProductDetails.getResponse().getVariants().get(0)).getId()).split("gid://shopify/ProductVariant/")[1];
                        String LINE_ITEM_idString = "";
                        for (int i = 0; i < cartTables.size(); i++) {
                            if (cartTables.get(i).varientid.equalsIgnoreCase("" + (modelProductDetails.getResponse().getVariants().get(0)).getId())) {
                                LINE_ITEM_idString = cartTables.get(i).lineid;
                            }
                        }
                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient(""+(modelProductDetails.getResponse().getVariants().get(0)).getId());
                        // A stored count of 1 means this tap removes the last unit. The local row
                        // is deleted, the remote line is removed and the card goes back to its add
                        // button. Otherwise, for example with 4, the count becomes 3 both locally
                        // and in the remote update.
                        if (variantCount == 1) {
                            progress_bar.setVisibility(View.GONE);

                            quntity_holder.setVisibility(View.GONE);
                            add_to_cart_one.setVisibility(View.VISIBLE);
                            DatabaseManager.deleteItem("" + (modelProductDetails.getResponse().getVariants().get(0)).getId());
                            try {
                                // The line id comes from the local row, read before the deletion
                                // above, so it still holds the value stored when the line was
                                // added.
                                RemoveCartItem(LINE_ITEM_idString, "" + cartTables.get(0).cartid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progress_bar.setVisibility(View.GONE);
                            add_to_cart_one.setVisibility(View.GONE);
                            quntity_holder.setVisibility(View.VISIBLE);
                            DatabaseManager.updateItem("" + (modelProductDetails.getResponse().getVariants().get(0)).getId(), variantCount - 1);
                            try {
                                UpdateCartItem(merchandiseId, "" + cartTables.get(0).cartid, LINE_ITEM_idString, variantCount - 1,"SUB");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).UpdateCart();
                        }
                    }

                    else {
                        // Read made while the card is drawn. A stored count above 0 shows the
                        // stepper with that number, so 2 shows "2". A count of 0 shows the add
                        // button. Nothing is written.
                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient(""+(modelProductDetails.getResponse().getVariants().get(0)).getId());
                        if (variantCount > 0) {
                            add_to_cart_one.setVisibility(View.GONE);
                            quntity_holder.setVisibility(View.VISIBLE);
                            quantity_text.setText("" + variantCount);
                        } else {
                            add_to_cart_one.setVisibility(View.VISIBLE);
                            quntity_holder.setVisibility(View.GONE);
                        }
                    }

                }
                else
                {
                    // A non-200 status restores the control the card had before the spinner
                    // appeared.
                    restoreCardControls(TAG_NEW, progress_bar, add_to_cart_one, quntity_holder);
                }

            }

            @Override
            public void onApiError(String TAG, String error) {
                // A transport or server error restores the controls in the same way as a failed
                // status.
                restoreCardControls(TAG_NEW, progress_bar, add_to_cart_one, quntity_holder);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.shop-backend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Removes one line from the remote cart, given its line id and the cart id. The caller has
     * already deleted the local row. The response is parsed, but nothing further happens on
     * success or on error.
     */
    private void RemoveCartItem(String LINE_ITEM, String cartid) throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        // The single line id is sent under the key "lineIds" as a plain string.
        jsonObject.put("lineIds", "" + LINE_ITEM);
        jsonObject.put("cartId", "" + cartid);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // Only the status is checked, and a 200 triggers nothing further.
                if (modelCreateCart.getStatus() == 200) {
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "REMOVE_CART_ITEM", "https://api.shop-backend.example/api/remove-item-from-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Sets the remote quantity of one line to the absolute value given, not a difference, so ADD
     * sends the new total, for example 4 after 3. The caller has already written the local count.
     * The response is parsed, and no view or database change follows from it.
     */
    private void UpdateCartItem(String merchandiseId, String cartid, String LINE_ITEM, int quantity,String FLAG) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // quantity is put as an int, so it is sent as a JSON number, while the ids are sent as
        // strings.
        jsonObject.put("quantity", quantity);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        jsonObject.put("cartId", "" + cartid);
        jsonObject.put("lineId", "" + LINE_ITEM);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (modelCreateCart.getStatus() == 200) {
                    if(FLAG.equalsIgnoreCase("ADD"))
                    {

                    }

                }
            }

            @Override
            public void onApiError(String TAG, String error) {
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ITEM", "https://api.shop-backend.example/api/update-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * First step of adding a product. It fetches the details, keeps them in the shared field and
     * takes the first variant's numeric id as merchandiseId. It then adds to the existing remote
     * cart when the local cart holds at least one item, or creates a new cart when the local cart
     * is empty. Failures return the card to its add button.
     */
    private void ProductDetails(String TAG_NEW, String PRODUCT_ID, ProgressBar progress_bar, LinearLayout add_to_cart, LinearLayout quntity_holder, TextView add_to_cart_one, TextView quantity_text) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + PRODUCT_ID);

        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                // Stored in the field rather than a local, because createCart and UpdateCart
                // copy it from the field when they are called.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                if(modelProductDetails.getStatus()==200)
                {
                    // Same split on the variant gid prefix as in ProductDetailsAddButton. The
                    // numeric tail is sent as merchandiseId to the create and add endpoints.
                    merchandiseId = ((modelProductDetails.getResponse().getVariants().get(0)).id).split("gid://shopify/ProductVariant/")[1];
                    Log.e("##",""+merchandiseId);

                    // The local item count decides the route: one or more items means the cart
                    // whose id is in the first local row receives the unit, and zero means a new
                    // remote cart is created.
                    if((DatabaseManager.getTotalItemsCounts())>=1)
                    {
                        cartTables = DatabaseManager.getFullCart();
                        try {
                            UpdateCart(TAG_NEW,merchandiseId, ""+cartTables.get(0).cartid, progress_bar, add_to_cart, quntity_holder, add_to_cart_one, quantity_text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            createCart(TAG_NEW,merchandiseId, progress_bar, add_to_cart, quntity_holder, add_to_cart_one, quantity_text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    // Any non-200 answer, whatever the tag, puts the card back to its add button.
                    restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
                }
            }


            @Override
            public void onApiError(String TAG, String error) {
                restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.shop-backend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Creates a remote cart that holds one unit of the variant and then mirrors it locally. On a
     * 200 with ADD_TO_CART it builds the option summary, finds the new line id among the response
     * lines, adds a local row holding the cart id from the response and switches the card to its
     * stepper. Every new cart is sent with the same fixed countryIsoCode.
     */
    private void createCart(String TAG_NEW, String merchandiseId, ProgressBar progress_bar, LinearLayout add_to_cart, LinearLayout quntity_holder, TextView add_to_cart_one,TextView quantity_text) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jsonObject = new JSONObject();
        // One unit only. Later quantity changes go through UpdateCartItem with absolute totals.
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        jsonObject.put("countryIsoCode", "IN");
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                ModelCreateCart cart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                if (cart.getStatus() == 200) {
                    progress_bar.setVisibility(View.GONE);
                    byte[] encodeBase64 = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                    ENCODED_PRODUCT_ID = new String(encodeBase64);

                    ENCODED_PRODUCT_ID = ENCODED_PRODUCT_ID.replace("\n", "");
                    if(TAG_NEW.equalsIgnoreCase("ADD_TO_CART"))
                    {
                        String options = "";
                        // Joins the first variant's selected options as "Name: Value" pairs
                        // separated by " | ", for example "Size: M | Color: Red". No separator
                        // follows the last pair, and an empty list gives an empty string.
                        for (int j = 0; j < (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().size(); j++) {
                            String optionName = (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().get(j).getName() + ": ";
                            String optionValue = "" + (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().get(j).getValue();
                            if (j == (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().size() - 1) {
                                options = options + optionName + optionValue;
                            } else {
                                options = options + optionName + optionValue + " | ";
                            }
                        }

                        String LINE_ITEM_idString = "";
                        // Matches the variant id against each response line's merchandise id,
                        // ignoring case, to find the remote line id. The last match wins, and no
                        // match stores an empty line id.
                        for (int i = 0; i < (cart.getResponse().getLines().size()); i++) {
                            if ((modelProductDetails.getResponse().getVariants().get(0)).getId().equalsIgnoreCase(""+(cart.getResponse().getLines().get(i)).merchandise.id)) {
                                LINE_ITEM_idString = (cart.getResponse().getLines().get(i)).id + "";
                            }
                        }
                        // Passes, in order: the variant id, its image source, the product title,
                        // the compare-at and price amounts, a currency, the option summary,
                        // ENCODED_PRODUCT_ID, the cart id from the response, the line id and a
                        // fixed final string.
                        DatabaseManager.addItem("" + (modelProductDetails.getResponse().getVariants().get(0)).getId(), "" + (modelProductDetails.getResponse().getVariants().get(0)).getImage().getSrc(), "" + modelProductDetails.getResponse().title, "" + (modelProductDetails.getResponse().getVariants().get(0)).getCompareAtPriceV2().amount, "" + (modelProductDetails.getResponse().getVariants().get(0)).getPriceV2().amount, ""+model.getProducts().get(0).currency, "" + options, ENCODED_PRODUCT_ID, "" + cart.getResponse().id, LINE_ITEM_idString, "hello");
                        cartTables = DatabaseManager.getFullCart();

                        // If the cart is still empty after the insert, ClearDataShowDailog is
                        // called on a MainActivity host.
                        if (cartTables.size() == 0) {
                            if (mContext instanceof MainActivity) {
                                ((MainActivity) mContext).ClearDataShowDailog();
                            }
                        }

                        // Success leaves the card in stepper mode, and the host's UpdateCart is
                        // called next.
                        quntity_holder.setVisibility(View.VISIBLE);
                        add_to_cart_one.setVisibility(View.GONE);

                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).UpdateCart();
                        }
                    }

                }
                else
                {
                    // A failed creation puts the card back to its add button.
                    restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
                restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "CART_ACTIVITY", "https://api.shop-backend.example/api/create-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Adds one unit of the variant to the existing remote cart, then stores the line locally.
     * Apart from the endpoint and the cartId sent, the response handling is the same as in
     * createCart.
     */
    private void UpdateCart(String TAG_NEW, String merchandiseId, String id, ProgressBar progress_bar, LinearLayout add_to_cart, LinearLayout quntity_holder, TextView add_to_cart_one,TextView quantity_text) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        // The remote cart id comes from the first local row, which ProductDetails passes in.
        jsonObject.put("cartId", "" + id);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                ModelCreateCart cart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // From here on the handling matches createCart step by step: spinner off, encoded
                // product id, and for ADD_TO_CART the option summary, line lookup, local insert
                // and stepper.
                if (cart.getStatus() == 200) {
                    progress_bar.setVisibility(View.GONE);
                    byte[] encodeBase64 = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                    ENCODED_PRODUCT_ID = new String(encodeBase64);

                    ENCODED_PRODUCT_ID = ENCODED_PRODUCT_ID.replace("\n", "");
                    // ProductDetails always passes ADD_TO_CART, so this branch is the one that
                    // updates the local cart and the card. Any other tag would only hide the
                    // spinner.
                    if(TAG_NEW.equalsIgnoreCase("ADD_TO_CART"))
                    {
                        String options = "";

                        for (int j = 0; j < (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().size(); j++) {
                            String optionName = (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().get(j).getName() + ": ";
                            String optionValue = "" + (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().get(j).getValue();
                            if (j == (modelProductDetails.getResponse().getVariants().get(0)).getSelectedOptions().size() - 1) {
                                options = options + optionName + optionValue;
                            } else {
                                options = options + optionName + optionValue + " | ";
                            }
                        }

                        String LINE_ITEM_idString = "";
                        for (int i = 0; i < (cart.getResponse().getLines().size()); i++) {
                            if ((modelProductDetails.getResponse().getVariants().get(0)).getId().equalsIgnoreCase(""+(cart.getResponse().getLines().get(i)).merchandise.id)) {
                                LINE_ITEM_idString = (cart.getResponse().getLines().get(i)).id + "";
                            }
                        }
                        DatabaseManager.addItem("" + (modelProductDetails.getResponse().getVariants().get(0)).getId(), "" + (modelProductDetails.getResponse().getVariants().get(0)).getImage().getSrc(), "" + modelProductDetails.getResponse().title, "" + (modelProductDetails.getResponse().getVariants().get(0)).getCompareAtPriceV2().amount, "" + (modelProductDetails.getResponse().getVariants().get(0)).getPriceV2().amount, ""+model.getProducts().get(0).currency, "" + options, ENCODED_PRODUCT_ID, "" + cart.getResponse().id, LINE_ITEM_idString, "hello");
                        cartTables = DatabaseManager.getFullCart();

                        if (cartTables.size() == 0) {
                            if (mContext instanceof MainActivity) {
                                ((MainActivity) mContext).ClearDataShowDailog();
                            }
                        }

                        quntity_holder.setVisibility(View.VISIBLE);
                        add_to_cart_one.setVisibility(View.GONE);

                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).UpdateCart();
                        }
                    }

                }
                else
                {
                    // A failed add puts the card back to its add button.
                    restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
                restoreCardControls("DEFAULT", progress_bar, add_to_cart_one, quntity_holder);
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("CartActivity", "UPDATE_CART_ACTIVITY", "https://api.shop-backend.example/api/add-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject,locale);
    }
    /**
     * Used in partially webview-based mode. It fetches the product details and opens WebActivity
     * on the returned online store URL. Errors and non-200 answers do nothing, and this request
     * always sends the locale "en" in place of the session locale.
     */
    private void ProductDetailsforPartical(String PRODUCT_ID) throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + PRODUCT_ID);
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String TAG, String response) {
                Log.e("###",""+response);
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                if(modelProductDetails.getStatus()==200)
                {
                    // onlineStoreUrl goes in the "url" extra. A null value is sent as the string
                    // "null" because of the concatenation.
                    mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url",""+modelProductDetails.getResponse().getOnlineStoreUrl()));
                }
            }

            @Override
            public void onApiError(String TAG, String error) {
            }

            @Override
            public void onApiExecutionStart(String TAG) {

            }

            @Override
            public void onApiExecutionStop(String TAG) {

            }
        }).postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://api.shop-backend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject,"en");
    }
    /**
     * Typed form of one block config: the collection, the heading, the view-all row, the product
     * list and a style tree with one bean for each styled card element. Its field names match the
     * JSON keys, which is how the round trip in setDataOnView fills them.
     */
    class Model
    {
        /**
         * Sent as "ID" to the listing screen and as "COLLECTION_ID" to the product screen.
         */
        public String collection_id;
        public TitleBean title;
        public int max_products;
        public boolean show_header;
        /**
         * Applies to every card at once.
         */
        public boolean show_desc;
        /**
         * Card order in the grid follows this list.
         */
        public List<ProductsBean> products;
        public ViewAllBean view_all;
        public StyleBean style;

        public boolean isShow_desc() {
            return show_desc;
        }

        public void setShow_desc(boolean show_desc) {
            this.show_desc = show_desc;
        }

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

        public boolean isShow_header() {
            return show_header;
        }

        public void setShow_header(boolean show_header) {
            this.show_header = show_header;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public ViewAllBean getView_all() {
            return view_all;
        }

        public void setView_all(ViewAllBean view_all) {
            this.view_all = view_all;
        }

        public StyleBean getStyle() {
            return style;
        }

        public void setStyle(StyleBean style) {
            this.style = style;
        }

        /**
         * Text and style of the view-all label. Its own StyleBean adds borderWidth and
         * borderColor, which draw the row background.
         */
        public class ViewAllBean {
            public String text;
            public StyleBean style;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StyleBean getStyle() {
                return style;
            }

            public void setStyle(StyleBean style) {
                this.style = style;
            }

            public class StyleBean {
                /**
                 * Integer size passed to setTextSize and treated as scaled pixels.
                 */
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                /**
                 * Kept as a string and parsed with Float.parseFloat where it is used, so it must
                 * be a plain number such as "0.05".
                 */
                public String letterSpacing;
                public String textDecoration;
                /**
                 * Read only for line-through, where it tints the strike drawable.
                 */
                public String textDecorationColor;
                public String textAlign;
                /**
                 * Multiplied by 4 before it is passed to DrawableUtils for the row border.
                 */
                public int borderWidth;
                public String borderColor;
                public String color;

                public String getBorderColor() {
                    return borderColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public int getBorderWidth() {
                    return borderWidth;
                }

                public void setBorderWidth(int borderWidth) {
                    this.borderWidth = borderWidth;
                }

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
         * Styles for the cards: text styles for the name, the description, the main price, the
         * reference price and the discount label, plus the add-to-cart strip, the price-row
         * alignment, the card border, the image fit and the card background.
         */
        public class StyleBean {
            public ProductBean product;
            public DescriptionBean description;
            public MainPriceBean mainPrice;
            public DiscountPriceBean discountPrice;
            public OffPriceBean offPrice;
            public AddToCartBean addToCart;
            public AllPriceContainerBean allPriceContainer;
            public ProductItemWrapBean productItemWrap;
            public ContainerBean container;
            public ImageStyleBean imageStyle;
            /**
             * Its backgroundColor fills each card's background drawable.
             */
            public HolderContainerBean holderContainer;


            public HolderContainerBean getHolderContainer() {
                return holderContainer;
            }

            public void setHolderContainer(HolderContainerBean holderContainer) {
                this.holderContainer = holderContainer;
            }

            public ContainerBean getContainer() {
                return container;
            }

            public void setContainer(ContainerBean container) {
                this.container = container;
            }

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

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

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
             * color tints every part of the cart control: icons, labels and spinner.
             * backgroundColor, borderWidth (times 4) and borderColor build the strip background.
             */
            public class AddToCartBean {
                public int borderRadius;
                public int borderWidth;
                public String borderColor;
                public String backgroundColor;
                public String color;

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
             * Style of the "N% OFF" label. The label's gravity comes from allPriceContainer, so
             * this bean has no textAlign.
             */
            public class OffPriceBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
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
             * Style of the struck-out reference price. Like OffPriceBean it has no textAlign, and
             * its gravity is left as inflated.
             */
            public class DiscountPriceBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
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
             * Style of the current price. Its textAlign sets the gravity of price_one.
             */
            public class MainPriceBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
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
             * justifyContent is passed to AppUtils.getGravity for both the price row and the
             * discount label.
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
             * Style of the product name, shared by every card in the block.
             */
            public class ProductBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String color;
                public String textAlign;
                public String display;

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
             * Style of the description text. Whether the description shows at all is decided by
             * Model.show_desc.
             */
            public class DescriptionBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String color;
                public String display;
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

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /**
             * Card border: borderWidth (times 4) and borderColor go to the card's background
             * drawable.
             */
            public class ProductItemWrapBean {
                public int borderWidth;
                public String borderColor;
                public int paddingTop;
                public int paddingBottom;
                public int borderRadius;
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
             * objectFit "contain" fits the whole image in the view; any other value crops it to
             * fill.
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

            /**
             * Fill colour of each card's background drawable.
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
        }

        /**
         * Heading text and style. Its StyleBean is a separate class from the view-all one and has
         * no border fields.
         */
        public class TitleBean {
            public String text;
            public StyleBean style;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public StyleBean getStyle() {
                return style;
            }

            public void setStyle(StyleBean style) {
                this.style = style;
            }

            public class StyleBean {
                public int fontSize;
                public String fontWeight;
                public String fontStyle;
                public String textTransform;
                public String letterSpacing;
                public String textDecoration;
                public String textDecorationColor;
                public String textAlign;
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
         * Data for one product card, all held as strings. The numeric fields are parsed where they
         * are compared, and the formatted fields are shown as they are.
         */
        public class ProductsBean {
            /**
             * Sent as productId to the details endpoint, used as the key in the favourites store
             * and passed as the "ID" extra.
             */
            public String id;
            public String image;
            public String title;
            public String description;
            /**
             * Parsed with Float.parseFloat for the discount check and with Double.valueOf in
             * discountCalculated.
             */
            public String price;
            /**
             * An empty string means the product has no reference price. Any other value must parse
             * as a number.
             */
            public String compare_at_price;
            public String currency;
            /**
             * Shown on the card as delivered, after the mainPrice textTransform has been applied.
             */
            public String price_formatted;
            /**
             * Shown struck out only when the compare price is above the price, after the
             * discountPrice textTransform has been applied.
             */
            public String compare_at_price_formatted;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
    }
}
