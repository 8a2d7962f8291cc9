/*
 * Shows a collection as ViewPager pages that each hold two products, and applies a server-sent
 * style to their texts and controls. getCount pairs the product list into pages. instantiateItem
 * inflates a new view for each page, binds products 2p and 2p+1, and attaches tap handlers that
 * rebuild their product index from the page position they capture. Cart taps go through
 * fetchProductFromPreviousScreen, which fetches product details and then, by tag, creates a remote
 * cart, adds to one, or changes a line's quantity. Each such change is mirrored in the local cart
 * table through DatabaseManager, and MainActivity is asked to UpdateCart. The last fetched
 * details, the variant number and the cart snapshot live in fields that every page and network
 * callback share, so their values are whatever the latest page or response wrote.
 */
package com.drarovel.shopify.adapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.drarovel.shopify.models.ModelProductGrid;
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
 * Each page key handed to the pager is the page's root view, which is why isViewFromObject can
 * compare by identity and destroyItem can cast the key straight back to a View.
 */
public class ViewAdapter extends PagerAdapter implements ShopifyQueryManager.OnQuerryLsteners {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The list order fixes the pairing: page p shows items 2p and 2p+1, so reordering the list
     * moves products between pages. The list must be non-null, because getCount reads its size on
     * every call.
     */
    List<ModelProductGrid.ProductsBean> products;
    Object object;
    /**
     * Holds the server-sent style groups (addToCart, product, description, mainPrice,
     * discountPrice, offPrice, allPriceContainer, productItemWrap, holderContainer). Each group is
     * read on every page build, so it must be non-null. A null colour string becomes "null", and
     * Color.parseColor throws on it.
     */
    ModelProductGrid.StyleBean style;
    Typeface typeface, typeface1, typeface2;
    /**
     * collection_id only travels as the COLLECTION_ID extra when a product screen opens. locale is
     * set at the start of each instantiateItem and is read later by the network calls, which only
     * run from tap handlers on pages that already exist.
     */
    String collection_id, locale;
    /**
     * It is compared with == true, which unboxes the Boolean, so a null value throws when the
     * first page is built.
     */
    Boolean show_desc;
    /**
     * Parsed from the session's "OVERALL" value in the constructor and parsed again before each
     * cart fetch. Tap handlers read its webview type and add-to-cart setting, and the
     * cart-creating callbacks read its currency.
     */
    ModelOverallScreen modelOverallScreen;
    SessionManager sessionManager;
    /**
     * Written only by getCount. number_count is the page count, and FLAG_NUMBER is 1 for an even
     * product count and 2 for an odd one.
     */
    int number_count, FLAG_NUMBER;

    /**
     * A snapshot of the local cart rows, reread from DatabaseManager.getFullCart just before each
     * use. Row 0 supplies the remote cart ID, so any code that reads it must first make sure the
     * snapshot is not empty.
     */
    List<CartTable> cartTables;
    private ShopifyQueryManager shopifyQueryManager;
    /**
     * PRODUCT_ID receives the raw ID on each cart fetch, and the SUB path overwrites it with the
     * Base64 form. text is the add-to-cart label shown on both buttons of every page.
     * merchandiseId holds the numeric tail of variant 0's ID from the most recent details
     * response.
     */
    String PRODUCT_ID = "", text, merchandiseId;
    /**
     * Written only by ProductDetails. ProductDetailsAddButton parses into a local variable of the
     * same name, so the quantity buttons never change this field.
     */
    ModelProductDetails modelProductDetails;
    /**
     * The product ID from the latest details response, Base64-encoded with newlines removed. Each
     * callback writes it just before storing a cart row, so the value is current at that moment.
     */
    String ENCODED_PRODUCT_ID;


    /**
     * One field per tap handler. Each handler overwrites its own field from the captured page
     * position before using it, so a value left over from an earlier tap or another page is never
     * read.
     */
    int leftIndex, addToCartIndex, addToCartIndexTwo, plusIndex, minusIndex, plusIndexTwo, minusIndexTwo, heartOutlineIndex, heartOutlineIndexTwo, heartFillIndex, heartFillIndexTwo, openIndex, openIndexTwo;




    /**
     * Only stores references and builds collaborators; no view work happens here. The session
     * value is parsed once now, so a tap that fires before any cart fetch reads the screen model
     * as it stood when the adapter was created.
     */
    public ViewAdapter(Context context, List<ModelProductGrid.ProductsBean> products, ModelProductGrid.StyleBean style, String collection_id, Boolean show_desc, String text) {
        this.context = context;
        this.object = object;
        this.products = products;
        this.style = style;
        this.collection_id = collection_id;
        this.text = text;
        this.show_desc = show_desc;
        sessionManager = new SessionManager(context);
        // Created with this adapter as its listener.
        shopifyQueryManager = new ShopifyQueryManager(this);

        // The "" prefix turns the stored value into a String before it is parsed into the
        // screen-wide model.
        modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);
    }

    /**
     * Besides returning the page count, this records number_count and FLAG_NUMBER as a side effect
     * each time the pager asks. The count is the product count divided by two and rounded up: 5
     * products give 3 pages with FLAG_NUMBER 2, 4 products give 2 pages with FLAG_NUMBER 1, and an
     * empty list gives 0 pages.
     */
    @Override
    public int getCount() {
        if (products.size() % 2 == 0) {
            FLAG_NUMBER = 1;
            number_count = products.size() / 2;
        } else {
            FLAG_NUMBER = 2;
            number_count = (products.size() / 2) + 1;
        }


        return number_count;
    }

    /**
     * instantiateItem returns the inflated view itself, so a page's key and its view are the same
     * object.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * Builds one page from scratch for each call: it inflates the layout, binds the left and right
     * products, applies every style group, and attaches all tap handlers before adding the view to
     * the pager. Its structure is repeated for the right-hand product inside try blocks, so a
     * missing partner or bad style value there only cuts that product's setup short.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Fetched again for each page from the context that was stored at construction.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // An empty session locale falls back to "en"; any other value is used unchanged for the
        // network requests.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        // Only typeface is applied below, to both add-to-cart labels. The product and price texts
        // get their faces from the fontWeight and fontStyle mappings further down.
        typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
        typeface1 = ResourcesCompat.getFont(context, R.font.whitney_medium);
        typeface2 = ResourcesCompat.getFont(context, R.font.whitney_bold);

        // A new view is inflated for every page, so flags such as all-caps or underline set for
        // one product can never carry over to another page. The null parent means the pager
        // supplies layout params when the view is added.
        final View view = layoutInflater.inflate(R.layout.item, null);
        ImageView image_view = view.findViewById(R.id.image_view);
        ImageView image1 = view.findViewById(R.id.image1);
        final TextView product_name = view.findViewById(R.id.product_name);
        final TextView product_name_two = view.findViewById(R.id.product_name_two);
        final TextView add_to_cart_one = view.findViewById(R.id.add_to_cart_one);
        final TextView add_to_cart_two = view.findViewById(R.id.add_to_cart_two);
        TextView description_two = view.findViewById(R.id.description_two);
        final TextView description_one = view.findViewById(R.id.description_one);
        final TextView price_one = view.findViewById(R.id.price_one);
        TextView price_two = view.findViewById(R.id.price_two);
        TextView price_actual = view.findViewById(R.id.price_actual);
        TextView price_actual_two = view.findViewById(R.id.price_actual_two);
        TextView price_discount = view.findViewById(R.id.price_discount);
        TextView price_discount_one = view.findViewById(R.id.price_discount_one);

        RelativeLayout relative_one = view.findViewById(R.id.relative_one);
        RelativeLayout relative_two = view.findViewById(R.id.relative_two);

        final LinearLayout add_to_cart_layout = view.findViewById(R.id.add_to_cart_layout);
        final LinearLayout add_to_cart_linaer_layout_two = view.findViewById(R.id.add_to_cart_linaer_layout_two);
        final LinearLayout price_layout_two = view.findViewById(R.id.price_layout_two);
        final LinearLayout price_layout_one = view.findViewById(R.id.price_layout_one);
        final LinearLayout linear_two = view.findViewById(R.id.linear_two);
        final LinearLayout linear_one = view.findViewById(R.id.linear_one);
        LinearLayout product_text_one = view.findViewById(R.id.product_text_one);
        LinearLayout product_text_two = view.findViewById(R.id.product_text_two);
        ProgressBar progress_bar = view.findViewById(R.id.progress_bar);
        ProgressBar progress_bar_two = view.findViewById(R.id.progress_bar_two);


        // Quantity controls for the left product. The plus and minus handlers read and write
        // quantity_text, and the cart callbacks swap quntity_holder for the add-to-cart button
        // once the product is in the cart.
        LinearLayout quntity_holder = view.findViewById(R.id.quntity_holder);
        ImageView add_button = view.findViewById(R.id.add_button);
        TextView quantity_text = view.findViewById(R.id.quantity_text);
        ImageView minus_btn = view.findViewById(R.id.minus_btn);


        // Same quantity controls for the right-hand product, passed to
        // fetchProductFromPreviousScreen by the second set of handlers.
        final LinearLayout quntity_holder_two = view.findViewById(R.id.quntity_holder_two);
        ImageView add_button_two = view.findViewById(R.id.add_button_two);
        TextView quantity_text_two = view.findViewById(R.id.quantity_text_two);
        ImageView minus_btn_two = view.findViewById(R.id.minus_btn_two);

        // Each product has an outline heart and a filled heart inside separate layouts. setFav
        // shows exactly one of the two layouts, depending on the stored favourite flag.
        ImageView heart_image_outline = view.findViewById(R.id.heart_image_outline);
        ImageView heart_image_outline_two = view.findViewById(R.id.heart_image_outline_two);
        ImageView heart_image_fil = view.findViewById(R.id.heart_image_fil);
        ImageView heart_image_fil_two = view.findViewById(R.id.heart_image_fil_two);


        final LinearLayout heart_outline_layout = view.findViewById(R.id.heart_outline_layout);
        final LinearLayout heart_outline_layout_two = view.findViewById(R.id.heart_outline_layout_two);
        LinearLayout heart_fill_layout = view.findViewById(R.id.heart_fill_layout);
        LinearLayout heart_fill_layout_two = view.findViewById(R.id.heart_fill_layout_two);


        LinearLayout description_layout_one, description_layout_two;
        description_layout_one = view.findViewById(R.id.description_layout_one);
        description_layout_two = view.findViewById(R.id.description_layout_two);



        // Hides or shows both description areas together, even on a last page that has no
        // right-hand product.
        if (show_desc == true) {
            description_layout_one.setVisibility(View.VISIBLE);
            description_layout_two.setVisibility(View.VISIBLE);
        } else {
            description_layout_one.setVisibility(View.GONE);
            description_layout_two.setVisibility(View.GONE);
        }
        add_to_cart_one.setTypeface(typeface);
        add_to_cart_two.setTypeface(typeface);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the text's other paint flags and crosses out the
        // compare-at price.
        price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        price_actual_two.setPaintFlags(price_actual.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The border radius and width are scaled by four before the drawable is built, so radius 3
        // and width 1 become 12 and 4. The same scaling is used for the card and the second button
        // below.
        add_to_cart_layout.setBackground(DrawableUtils.getDrawable(style.addToCart.backgroundColor + "",
                style.addToCart.borderRadius * 4,
                style.addToCart.borderWidth * 4,
                style.addToCart.borderColor + ""));

        add_to_cart_one.setTextColor(Color.parseColor(style.addToCart.color + ""));
        // Initial state: spinners hidden and labels shown. fetchProductFromPreviousScreen reverses
        // this while a request runs.
        progress_bar.setVisibility(View.GONE);
        progress_bar_two.setVisibility(View.GONE);

        add_to_cart_one.setVisibility(View.VISIBLE);
        add_to_cart_two.setVisibility(View.VISIBLE);


        // Each page shows two products: leftIndex and leftIndex + 1
        if (position == 0) {
            leftIndex = position;
        } else {
            // Both branches give twice the position, so page 3 starts at index 6. leftIndex is a
            // single field shared by every page, and the next instantiateItem call overwrites it.
            // This is why the tap handlers below recompute their own index.
            leftIndex = position + position;
        }


        // For any position below getCount, the index 2p is at most n-1. With 5 products the pages
        // start at 0, 2 and 4, and only page 2 lacks a partner. If the guard ever failed, an empty
        // inflated page would still be added.
        if (leftIndex < products.size()) {


            try {
                // The error is ignored, so if the favourite lookup fails, the hearts keep the
                // visibility set in the layout.
                setFav(products.get(leftIndex).id, heart_outline_layout, heart_fill_layout);
            } catch (Exception e) {

            }
            // For the last page of an odd list, index leftIndex + 1 is out of range. The
            // exception is swallowed so the second heart keeps its layout default.
            try {
                setFavTwo(products.get(leftIndex + 1).id, heart_outline_layout_two, heart_fill_layout_two);
            } catch (Exception e) {

            }

            // The same backgroundColor as the add-to-cart button is applied to all four plus and
            // minus buttons, so the quantity controls match the button they replace.
            add_button.setBackgroundColor(Color.parseColor(style.addToCart.backgroundColor + ""));
            minus_btn.setBackgroundColor(Color.parseColor(style.addToCart.backgroundColor + ""));
            add_button_two.setBackgroundColor(Color.parseColor(style.addToCart.backgroundColor + ""));
            minus_btn_two.setBackgroundColor(Color.parseColor(style.addToCart.backgroundColor + ""));


            // Tints the spinners with the button's text colour, because they appear in the spot
            // where the label was.
            progress_bar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(style.addToCart.color + "")));
            progress_bar_two.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(style.addToCart.color + "")));

            // SRC_IN replaces each icon's colour with the text colour and keeps the icon's alpha,
            // so only the glyph shape stays.
            add_button.setColorFilter(Color.parseColor(style.addToCart.color + ""), PorterDuff.Mode.SRC_IN);
            minus_btn.setColorFilter(Color.parseColor(style.addToCart.color + ""), PorterDuff.Mode.SRC_IN);
            add_button_two.setColorFilter(Color.parseColor(style.addToCart.color + ""), PorterDuff.Mode.SRC_IN);
            minus_btn_two.setColorFilter(Color.parseColor(style.addToCart.color + ""), PorterDuff.Mode.SRC_IN);


            // Glide loads the image asynchronously into the left image view. The "" suffix turns a
            // null image URL into the string "null" instead of a null reference.
            Glide.with(context).load(products.get(leftIndex).image + "").into(image1);
            // A provisional title. The textTransform block further down sets the final text; this
            // value stays only when textTransform is a non-null string that matches none of the
            // four known values.
            String product_name_data = products.get(leftIndex).title + "";
            product_name.setText(product_name_data);
            product_name.setTextColor(Color.parseColor(style.product.color + ""));
            product_name.setTextSize(style.product.fontSize);
            // AppUtils.getGravity turns the CSS-like textAlign string into a gravity. It is
            // applied to both the title and its container, so alignment holds even when the title
            // wraps.
            product_name.setGravity(AppUtils.getGravity(style.product.getTextAlign() + ""));
            product_text_one.setGravity(AppUtils.getGravity(style.product.getTextAlign() + ""));


            // Like the title, this text is replaced by the description textTransform block later
            // in the method.
            String description_one_data = products.get(leftIndex).description + "";
            description_one.setText(description_one_data);
            description_one.setTextColor(Color.parseColor(style.description.color + ""));
            description_one.setTextSize(style.description.fontSize);
            description_one.setGravity(AppUtils.getGravity(style.description.getTextAlign() + ""));


            // The caller-supplied label is set on both buttons, even when the page has no
            // right-hand product.
            add_to_cart_one.setText(text + "");
            add_to_cart_two.setText(text + "");
            // A provisional price text. The mainPrice styling block further down sets it again.
            String price_one_data = products.get(leftIndex).price_formatted + "";
            price_one.setText(price_one_data);
            price_one.setTextColor(Color.parseColor(style.mainPrice.color + ""));
            price_one.setTextSize(style.mainPrice.fontSize);

            // justifyContent from allPriceContainer aligns both price rows and both discount
            // badges, including the right-hand ones, before the right product is known to exist.
            price_discount.setGravity(AppUtils.getGravity(style.allPriceContainer.justifyContent + ""));
            price_discount_one.setGravity(AppUtils.getGravity(style.allPriceContainer.justifyContent + ""));
            price_layout_one.setGravity(AppUtils.getGravity(style.allPriceContainer.justifyContent + ""));
            price_layout_two.setGravity(AppUtils.getGravity(style.allPriceContainer.justifyContent + ""));


            // An empty compare-at price means no sale: the crossed-out price is removed from
            // layout, and the badge is only made INVISIBLE so the row keeps its height.
            // compare_at_price must be non-null here, because equals is called on it.
            if (products.get(leftIndex).compare_at_price.equals("")) {
                price_actual.setVisibility(View.GONE);
                price_discount.setVisibility(View.INVISIBLE);
            } else {
                // Both strings are parsed as floats, and a strict comparison decides. Compare-at
                // "80.00" with price "100.00" hides the sale views, and equal values hide them
                // too. A non-numeric string throws NumberFormatException, and nothing in this
                // method catches it.
                if (Float.parseFloat(products.get(leftIndex).compare_at_price + "") > Float.parseFloat(products.get(leftIndex).price + "")) {
                    price_actual.setVisibility(View.VISIBLE);
                    price_discount.setVisibility(View.VISIBLE);
                    // The currency prefix is joined to the formatted compare-at price. The
                    // discountPrice block further down sets this view's text again, and its text
                    // is the one that ends up displayed.
                    price_actual.setText(products.get(leftIndex).getCurrency() + products.get(leftIndex).compare_at_price_formatted);
                    price_actual.setTextColor(Color.parseColor(style.discountPrice.color + ""));
                    price_actual.setTextSize(style.discountPrice.fontSize);

                    // Compare-at "100" with price "75" gives 25.0, which Math.round turns into the
                    // text "25% OFF".
                    double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                    price_discount.setText(Math.round(discount) + "" + "% OFF");
                    price_discount.setTextColor(Color.parseColor(style.offPrice.color + ""));
                    price_discount.setTextSize(style.offPrice.fontSize);
                } else {
                    price_actual.setVisibility(View.GONE);
                    price_discount.setVisibility(View.INVISIBLE);
                }
            }

            // The second product may be missing on the last page
            try {
                Glide.with(context).load(products.get(leftIndex + 1).image + "").into(image_view);
                product_name_two.setText(products.get(leftIndex + 1).title + "");
                product_name_two.setTextColor(Color.parseColor(style.product.color + ""));
                product_name_two.setTextSize(style.product.fontSize);
                product_name_two.setGravity(AppUtils.getGravity(style.product.getTextAlign() + ""));
                product_text_two.setGravity(AppUtils.getGravity(style.product.getTextAlign() + ""));


                description_two.setText(products.get(leftIndex + 1).description + "");
                description_two.setTextColor(Color.parseColor(style.description.color + ""));
                description_two.setTextSize(style.description.fontSize);
                description_two.setGravity(AppUtils.getGravity(style.description.getTextAlign() + ""));


                price_two.setText(products.get(leftIndex + 1).price_formatted + "");
                price_two.setTextColor(Color.parseColor(style.mainPrice.color + ""));
                price_two.setTextSize(style.mainPrice.fontSize);

                if (products.get(leftIndex + 1).compare_at_price.equals("")) {
                    price_actual_two.setVisibility(View.GONE);
                    price_discount_one.setVisibility(View.INVISIBLE);
                } else {
                    if (Float.parseFloat(products.get(leftIndex + 1).compare_at_price + "") > Float.parseFloat(products.get(leftIndex + 1).price + "")) {
                        price_actual_two.setVisibility(View.VISIBLE);
                        price_discount_one.setVisibility(View.VISIBLE);
                        price_actual_two.setText(products.get(leftIndex + 1).getCurrency() + products.get(leftIndex + 1).compare_at_price_formatted);
                        price_actual_two.setTextColor(Color.parseColor(style.discountPrice.color + ""));
                        price_actual_two.setTextSize(style.discountPrice.fontSize);

                        double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                        price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                        price_discount_one.setTextColor(Color.parseColor(style.offPrice.color + ""));
                        price_discount_one.setTextSize(style.offPrice.fontSize);
                    } else {
                        price_actual_two.setVisibility(View.GONE);
                        price_discount_one.setVisibility(View.INVISIBLE);
                    }
                }


                // The right product's card is styled inside the try, so on a page with no partner
                // the card keeps its layout background. The left card is styled the same way after
                // the try, unconditionally.
                Drawable drawable = DrawableUtils.getDrawable(
                        style.holderContainer.backgroundColor + "",
                        style.productItemWrap.borderRadius * 4,
                        style.productItemWrap.borderWidth * 4,
                        style.productItemWrap.borderColor + "");
                linear_two.setBackground(drawable);

                // setPadding takes pixels, and each side is scaled by four, so paddingLeft 2 gives
                // 8 px.
                linear_two.setPadding(
                        style.productItemWrap.paddingLeft * 4,
                        style.productItemWrap.paddingTop * 4,
                        style.productItemWrap.paddingRight * 4,
                        style.productItemWrap.paddingBottom * 4);
                add_to_cart_two.setTextColor(Color.parseColor(style.addToCart.color + ""));

                Drawable drawable_two = DrawableUtils.getDrawable(
                        style.addToCart.backgroundColor + "",
                        style.addToCart.borderRadius * 4,
                        style.addToCart.borderWidth * 4,
                        style.addToCart.borderColor + "");
                add_to_cart_linaer_layout_two.setBackground(drawable_two);
            } catch (Exception e) {
                // The exception is only logged. A missing right-hand product or a bad style value
                // stops the rest of this block, and the views already set keep their values.
                Log.e("###", e.getMessage() + "");
            }

            // The left card gets the holderContainer background with the productItemWrap border.
            // Because it is outside the try, a bad colour string here throws out of
            // instantiateItem.
            Drawable drawable = DrawableUtils.getDrawable(
                    style.holderContainer.backgroundColor + "",
                    style.productItemWrap.borderRadius * 4,
                    style.productItemWrap.borderWidth * 4,
                    style.productItemWrap.borderColor + "");
            linear_one.setBackground(drawable);

            linear_one.setPadding(
                    style.productItemWrap.paddingLeft * 4,
                    style.productItemWrap.paddingTop * 4,
                    style.productItemWrap.paddingRight * 4,
                    style.productItemWrap.paddingBottom * 4);

            // Sets the final title text. "capitalize" goes through capitalize(), so "summer DRESS"
            // becomes "Summer Dress". "uppercase" sets all-caps on the view and leaves the stored
            // text as it is. "lowercase" lowers the string itself. "none" or null shows the title
            // unchanged.
            if (style.product.textTransform != null) {
                if (style.product.textTransform.equals("none")) {
                    product_name.setText(products.get(leftIndex).getTitle() + "");
                } else if (style.product.textTransform.equals("capitalize")) {
                    product_name.setText(capitalize(products.get(leftIndex).getTitle() + ""));
                } else if (style.product.textTransform.equals("uppercase")) {
                    product_name.setAllCaps(true);
                    product_name.setText(products.get(leftIndex).getTitle() + "");
                } else if (style.product.textTransform.equals("lowercase")) {
                    product_name.setAllCaps(false);
                    product_name.setText(products.get(leftIndex).getTitle().toString().toLowerCase() + "");
                }
            } else {
                product_name.setText(products.get(leftIndex).getTitle() + "");
            }

            // The string is parsed as a float in em units, so "0.1" spaces letters by a tenth of
            // the text size. A value such as "2px" throws NumberFormatException.
            if (style.product.letterSpacing != null) {
                product_name.setLetterSpacing(Float.parseFloat(style.product.letterSpacing));
            }

            // "underline" adds a paint flag. "line-through" draws a strike drawable as the
            // background and tints it with textDecorationColor. "none" or any other value leaves
            // the title plain.
            if (style.product.textDecoration != null) {
                if (!style.product.textDecoration.equals("none")) {
                    if (style.product.textDecoration.equals("underline")) {
                        product_name.setPaintFlags(product_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else if (style.product.textDecoration.equals("line-through")) {
                        product_name.setBackgroundResource(R.drawable.strick_through);
                        product_name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.product.textDecorationColor + "")));
                    }
                }
            }

            // Maps fontWeight and fontStyle to a bundled face. Null, "normal", "300" and "400"
            // give medium; "bolder", "800" and "900" give bold; "lighter", "100" and "200" give
            // light; "500" to "700" give semibold. Within a weight, a null or "normal" style keeps
            // the upright face and any other style gives the italic one. An unlisted weight such
            // as "bold" keeps the layout's face. For example, "600" with "italic" gives
            // whitney_semibolditalic.
            if (style.product.fontWeight == null) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.product.fontWeight.equals("normal")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.product.fontWeight.equals("bolder")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            } else if (style.product.fontWeight.equals("lighter")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.product.fontWeight.equals("100") || style.product.fontWeight.equals("200")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.product.fontWeight.equals("300") || style.product.fontWeight.equals("400")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.product.fontWeight.equals("500") || style.product.fontWeight.equals("600") || style.product.fontWeight.equals("700")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                    }
                }
            } else if (style.product.fontWeight.equals("800") || style.product.fontWeight.equals("900")) {
                if (style.product.fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.product.fontStyle.equals("normal")) {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        product_name.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            }


            // All styling for the right-hand product runs in one try. On the last page of an odd
            // list, the first products.get(leftIndex + 1) throws and the rest is skipped silently.
            // A bad style value has the same effect on pages that do have a partner.
            try {
                // Same title rules as for the left product: "lowercase" with "NEW Arrival" shows
                // "new arrival", and "uppercase" only sets all-caps on the view.
                if (style.product.textTransform != null) {
                    if (style.product.textTransform.equals("none")) {
                        product_name_two.setText(products.get(leftIndex + 1).getTitle() + "");
                    } else if (style.product.textTransform.equals("capitalize")) {
                        product_name_two.setText(capitalize(products.get(leftIndex + 1).getTitle() + ""));
                    } else if (style.product.textTransform.equals("uppercase")) {
                        product_name_two.setAllCaps(true);
                        product_name_two.setText(products.get(leftIndex + 1).getTitle() + "");
                    } else if (style.product.textTransform.equals("lowercase")) {
                        product_name_two.setAllCaps(false);
                        product_name_two.setText(products.get(leftIndex + 1).getTitle().toString().toLowerCase() + "");
                    }
                } else {
                    product_name_two.setText(products.get(leftIndex + 1).getTitle() + "");
                }

                // Parsed in em units, like the left title. Here a parse failure only ends the
                // right-hand styling, because the surrounding try catches it.
                if (style.product.letterSpacing != null) {
                    product_name_two.setLetterSpacing(Float.parseFloat(style.product.letterSpacing));
                }

                // The underline branch ORs the flag into the paint flags it reads, and then the
                // view is redrawn. The line-through branch tints the strike drawable with the
                // product textDecorationColor.
                if (style.product.textDecoration != null) {
                    if (!style.product.textDecoration.equals("none")) {
                        if (style.product.textDecoration.equals("underline")) {
                            product_name_two.setPaintFlags(product_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else if (style.product.textDecoration.equals("line-through")) {
                            product_name_two.setBackgroundResource(R.drawable.strick_through);
                            product_name_two.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.product.textDecorationColor + "")));
                        }
                    }
                }

                // Same weight and style table as the left title. "lighter" with a null style gives
                // whitney_light, and "900" with "oblique" gives whitney_bolditalic, because any
                // style other than "normal" picks the italic face.
                if (style.product.fontWeight == null) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("normal")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("bolder")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("lighter")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("100") || style.product.fontWeight.equals("200")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("300") || style.product.fontWeight.equals("400")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("500") || style.product.fontWeight.equals("600") || style.product.fontWeight.equals("700")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                        }
                    }
                } else if (style.product.fontWeight.equals("800") || style.product.fontWeight.equals("900")) {
                    if (style.product.fontStyle == null) {
                        product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.product.fontStyle.equals("normal")) {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            product_name_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                }


                // Replaces the description text set earlier. "capitalize" applies capitalize(), so
                // "soft cotton tee" becomes "Soft Cotton Tee". Uppercase is a view flag only, and
                // lowercase changes the string.
                if (style.description.textTransform != null) {
                    if (style.description.textTransform.equals("none")) {
                        description_two.setText(products.get(leftIndex + 1).getDescription() + "");
                    } else if (style.description.textTransform.equals("capitalize")) {
                        description_two.setText(capitalize(products.get(leftIndex + 1).getDescription() + ""));
                    } else if (style.description.textTransform.equals("uppercase")) {
                        description_two.setAllCaps(true);
                        description_two.setText(products.get(leftIndex + 1).getDescription() + "");
                    } else if (style.description.textTransform.equals("lowercase")) {
                        description_two.setAllCaps(false);
                        description_two.setText(products.get(leftIndex + 1).getDescription().toString().toLowerCase() + "");
                    }
                } else {
                    description_two.setText(products.get(leftIndex + 1).getDescription() + "");
                }

                // Letter spacing for the right description, from the description group, parsed as
                // an em fraction.
                if (style.description.letterSpacing != null) {
                    description_two.setLetterSpacing(Float.parseFloat(style.description.letterSpacing));
                }

                // Decoration uses the description group's own textDecorationColor for the
                // line-through tint.
                if (style.description.textDecoration != null) {
                    if (!style.description.textDecoration.equals("none")) {
                        if (style.description.textDecoration.equals("underline")) {
                            description_two.setPaintFlags(description_two.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else if (style.description.textDecoration.equals("line-through")) {
                            description_two.setBackgroundResource(R.drawable.strick_through);
                            description_two.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.description.textDecorationColor + "")));
                        }
                    }
                }

                // The description face follows the same weight table. For example, "300" with
                // "normal" keeps whitney_medium, and "700" with a null style gives
                // whitney_semibold.
                if (style.description.fontWeight == null) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("normal")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("bolder")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("lighter")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("100") || style.description.fontWeight.equals("200")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("300") || style.description.fontWeight.equals("400")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("500") || style.description.fontWeight.equals("600") || style.description.fontWeight.equals("700")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                        }
                    }
                } else if (style.description.fontWeight.equals("800") || style.description.fontWeight.equals("900")) {
                    if (style.description.fontStyle == null) {
                        description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.description.fontStyle.equals("normal")) {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            description_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                }


                // The right-hand price text is reset from getPrice_formatted under the mainPrice
                // transform. "lowercase" lowers any letters in the formatted string, while digits
                // and symbols are unchanged.
                if (style.mainPrice.textTransform != null) {
                    if (style.mainPrice.textTransform.equals("none")) {
                        price_two.setText(products.get(leftIndex + 1).getPrice_formatted() + "");
                    } else if (style.mainPrice.textTransform.equals("capitalize")) {
                        price_two.setText(capitalize(products.get(leftIndex + 1).getPrice_formatted() + ""));
                    } else if (style.mainPrice.textTransform.equals("uppercase")) {
                        price_two.setAllCaps(true);
                        price_two.setText(products.get(leftIndex + 1).getPrice_formatted() + "");
                    } else if (style.mainPrice.textTransform.equals("lowercase")) {
                        price_two.setAllCaps(false);
                        price_two.setText(products.get(leftIndex + 1).getPrice_formatted().toString().toLowerCase() + "");
                    }
                } else {
                    price_two.setText(products.get(leftIndex + 1).getPrice_formatted() + "");
                }

                // mainPrice letterSpacing is parsed as an em fraction, in the same way as the
                // other groups.
                if (style.mainPrice.letterSpacing != null) {
                    price_two.setLetterSpacing(Float.parseFloat(style.mainPrice.letterSpacing));
                }

                // A line-through main price is drawn with the strike drawable tinted by
                // mainPrice.textDecorationColor. An underline is added as a paint flag.
                if (style.mainPrice.textDecoration != null) {
                    if (!style.mainPrice.textDecoration.equals("none")) {
                        if (style.mainPrice.textDecoration.equals("underline")) {
                            price_two.setPaintFlags(price_two.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else if (style.mainPrice.textDecoration.equals("line-through")) {
                            price_two.setBackgroundResource(R.drawable.strick_through);
                            price_two.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.mainPrice.textDecorationColor + "")));
                        }
                    }
                }

                // Main-price face for the right product, using the same table: "bolder" with
                // "italic" gives whitney_bolditalic.
                if (style.mainPrice.fontWeight == null) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("normal")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("bolder")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("lighter")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("100") || style.mainPrice.fontWeight.equals("200")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("300") || style.mainPrice.fontWeight.equals("400")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("500") || style.mainPrice.fontWeight.equals("600") || style.mainPrice.fontWeight.equals("700")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                        }
                    }
                } else if (style.mainPrice.fontWeight.equals("800") || style.mainPrice.fontWeight.equals("900")) {
                    if (style.mainPrice.fontStyle == null) {
                        price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.mainPrice.fontStyle.equals("normal")) {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                }


                // This sets the crossed-out text to the formatted compare-at price alone. It runs
                // after the sale branch, so this text is the one that ends up displayed on the
                // right-hand product.
                if (style.discountPrice.textTransform != null) {
                    if (style.discountPrice.textTransform.equals("none")) {
                        price_actual_two.setText(products.get(leftIndex + 1).getCompare_at_price_formatted() + "");
                    } else if (style.discountPrice.textTransform.equals("capitalize")) {
                        price_actual_two.setText(capitalize(products.get(leftIndex + 1).getCompare_at_price_formatted() + ""));
                    } else if (style.discountPrice.textTransform.equals("uppercase")) {
                        price_actual_two.setAllCaps(true);
                        price_actual_two.setText(products.get(leftIndex + 1).getCompare_at_price_formatted() + "");
                    } else if (style.discountPrice.textTransform.equals("lowercase")) {
                        price_actual_two.setAllCaps(false);
                        price_actual_two.setText(products.get(leftIndex + 1).getCompare_at_price_formatted().toString().toLowerCase() + "");
                    }
                } else {
                    price_actual_two.setText(products.get(leftIndex + 1).getCompare_at_price_formatted() + "");
                }

                // Letter spacing for the crossed-out price, from the discountPrice group.
                if (style.discountPrice.letterSpacing != null) {
                    price_actual_two.setLetterSpacing(Float.parseFloat(style.discountPrice.letterSpacing));
                }

                // An underline here is added on top of the strike-through flag set near the top of
                // the method, because the flags are OR-ed together.
                if (style.discountPrice.textDecoration != null) {
                    if (!style.discountPrice.textDecoration.equals("none")) {
                        if (style.discountPrice.textDecoration.equals("underline")) {
                            price_actual_two.setPaintFlags(price_actual_two.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else if (style.discountPrice.textDecoration.equals("line-through")) {
                            price_actual_two.setBackgroundResource(R.drawable.strick_through);
                            price_actual_two.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.discountPrice.textDecorationColor + "")));
                        }
                    }
                }

                // Crossed-out price face, mapped with the same table: "200" with "normal" gives
                // whitney_light.
                if (style.discountPrice.fontWeight == null) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("normal")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("bolder")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("lighter")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("100") || style.discountPrice.fontWeight.equals("200")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("300") || style.discountPrice.fontWeight.equals("400")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("500") || style.discountPrice.fontWeight.equals("600") || style.discountPrice.fontWeight.equals("700")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                        }
                    }
                } else if (style.discountPrice.fontWeight.equals("800") || style.discountPrice.fontWeight.equals("900")) {
                    if (style.discountPrice.fontStyle == null) {
                        price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.discountPrice.fontStyle.equals("normal")) {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_actual_two.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                }


                // Every known transform writes the same "N% OFF" text. Only "uppercase" differs,
                // by also setting all-caps on the view. Compare-at "50" with price "40" gives "20%
                // OFF". The text is set whenever a compare-at price exists, but the visibility
                // chosen in the sale branch above is kept, so a non-sale badge stays invisible.
                if (style.offPrice.textTransform != null) {
                    if (style.offPrice.textTransform.equals("none")) {
                        if (!products.get(leftIndex + 1).compare_at_price.equals("")) {
                            double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                            price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                        }
                    } else if (style.offPrice.textTransform.equals("capitalize")) {
                        if (!products.get(leftIndex + 1).compare_at_price.equals("")) {
                            double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                            price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                        }
                    } else if (style.offPrice.textTransform.equals("uppercase")) {
                        price_discount_one.setAllCaps(true);
                        if (!products.get(leftIndex + 1).compare_at_price.equals("")) {
                            double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                            price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                        }
                    } else if (style.offPrice.textTransform.equals("lowercase")) {
                        if (!products.get(leftIndex + 1).compare_at_price.equals("")) {
                            double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                            price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                        }
                    }
                } else {
                    if (!products.get(leftIndex + 1).compare_at_price.equals("")) {
                        double discount = discountCalculated(products.get(leftIndex + 1).compare_at_price + "", products.get(leftIndex + 1).price + "");
                        price_discount_one.setText(Math.round(discount) + "" + "% OFF");
                    }
                }

                // Letter spacing for the right badge, from the offPrice group.
                if (style.offPrice.letterSpacing != null) {
                    price_discount_one.setLetterSpacing(Float.parseFloat(style.offPrice.letterSpacing));
                }

                // Underline and line-through are chosen by offPrice.textDecoration, while the
                // strike tint colour is read from the discountPrice group.
                if (style.offPrice.textDecoration != null) {
                    if (!style.offPrice.textDecoration.equals("none")) {
                        if (style.offPrice.textDecoration.equals("underline")) {
                            price_discount_one.setPaintFlags(price_discount_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else if (style.offPrice.textDecoration.equals("line-through")) {
                            price_discount_one.setBackgroundResource(R.drawable.strick_through);
                            price_discount_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.discountPrice.textDecorationColor + "")));
                        }
                    }
                }

                // Badge face for the right product: "500" with a null style gives
                // whitney_semibold, and "lighter" with "italic" gives whitney_lightitalic.
                if (style.offPrice.fontWeight == null) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("normal")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("bolder")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("lighter")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("100") || style.offPrice.fontWeight.equals("200")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("300") || style.offPrice.fontWeight.equals("400")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("500") || style.offPrice.fontWeight.equals("600") || style.offPrice.fontWeight.equals("700")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                        }
                    }
                } else if (style.offPrice.fontWeight.equals("800") || style.offPrice.fontWeight.equals("900")) {
                    if (style.offPrice.fontStyle == null) {
                        price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        if (style.offPrice.fontStyle.equals("normal")) {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                        } else {
                            price_discount_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                        }
                    }
                }
            } catch (Exception e) {

            }


            // Left description: this replaces the text set earlier with the transformed text. An
            // unknown non-null transform keeps the earlier plain description.
            if (style.description.textTransform != null) {
                if (style.description.textTransform.equals("none")) {
                    description_one.setText(products.get(leftIndex).getDescription() + "");
                } else if (style.description.textTransform.equals("capitalize")) {
                    description_one.setText(capitalize(products.get(leftIndex).getDescription() + ""));
                } else if (style.description.textTransform.equals("uppercase")) {
                    description_one.setAllCaps(true);
                    description_one.setText(products.get(leftIndex).getDescription() + "");
                } else if (style.description.textTransform.equals("lowercase")) {
                    description_one.setAllCaps(false);
                    description_one.setText(products.get(leftIndex).getDescription().toString().toLowerCase() + "");
                }
            } else {
                description_one.setText(products.get(leftIndex).getDescription() + "");
            }

            // A non-numeric description letterSpacing throws here, and outside any try it aborts
            // instantiateItem for the page.
            if (style.description.letterSpacing != null) {
                description_one.setLetterSpacing(Float.parseFloat(style.description.letterSpacing));
            }

            // The left description gets the same decoration rules as the right one: a paint flag
            // for underline, a tinted strike background for line-through.
            if (style.description.textDecoration != null) {
                if (!style.description.textDecoration.equals("none")) {
                    if (style.description.textDecoration.equals("underline")) {
                        description_one.setPaintFlags(description_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else if (style.description.textDecoration.equals("line-through")) {
                        description_one.setBackgroundResource(R.drawable.strick_through);
                        description_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.description.textDecorationColor + "")));
                    }
                }
            }

            // Left description face, using the same table: "normal" with "italic" gives
            // whitney_mediumitalic, and "800" with "normal" gives whitney_bold.
            if (style.description.fontWeight == null) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.description.fontWeight.equals("normal")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.description.fontWeight.equals("bolder")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            } else if (style.description.fontWeight.equals("lighter")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.description.fontWeight.equals("100") || style.description.fontWeight.equals("200")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.description.fontWeight.equals("300") || style.description.fontWeight.equals("400")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.description.fontWeight.equals("500") || style.description.fontWeight.equals("600") || style.description.fontWeight.equals("700")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                    }
                }
            } else if (style.description.fontWeight.equals("800") || style.description.fontWeight.equals("900")) {
                if (style.description.fontStyle == null) {
                    description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.description.fontStyle.equals("normal")) {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        description_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            }


            // Left main price: this sets the final text from getPrice_formatted. All-caps stays a
            // view flag, and lowercase changes the string.
            if (style.mainPrice.textTransform != null) {
                if (style.mainPrice.textTransform.equals("none")) {
                    price_one.setText(products.get(leftIndex).getPrice_formatted() + "");
                } else if (style.mainPrice.textTransform.equals("capitalize")) {
                    price_one.setText(capitalize(products.get(leftIndex).getPrice_formatted() + ""));
                } else if (style.mainPrice.textTransform.equals("uppercase")) {
                    price_one.setAllCaps(true);
                    price_one.setText(products.get(leftIndex).getPrice_formatted() + "");
                } else if (style.mainPrice.textTransform.equals("lowercase")) {
                    price_one.setAllCaps(false);
                    price_one.setText(products.get(leftIndex).getPrice_formatted().toString().toLowerCase() + "");
                }
            } else {
                price_one.setText(products.get(leftIndex).getPrice_formatted() + "");
            }

            // The left price's letter spacing, parsed as an em fraction.
            if (style.mainPrice.letterSpacing != null) {
                price_one.setLetterSpacing(Float.parseFloat(style.mainPrice.letterSpacing));
            }

            // Line-through on the main price uses the strike drawable rather than the paint flag
            // that the compare-at price uses.
            if (style.mainPrice.textDecoration != null) {
                if (!style.mainPrice.textDecoration.equals("none")) {
                    if (style.mainPrice.textDecoration.equals("underline")) {
                        price_one.setPaintFlags(price_one.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else if (style.mainPrice.textDecoration.equals("line-through")) {
                        price_one.setBackgroundResource(R.drawable.strick_through);
                        price_one.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.mainPrice.textDecorationColor + "")));
                    }
                }
            }

            // Left price face. For example "400" with a null style gives whitney_medium, and "600"
            // with "normal" gives whitney_semibold.
            if (style.mainPrice.fontWeight == null) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("normal")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("bolder")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("lighter")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("100") || style.mainPrice.fontWeight.equals("200")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("300") || style.mainPrice.fontWeight.equals("400")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("500") || style.mainPrice.fontWeight.equals("600") || style.mainPrice.fontWeight.equals("700")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                    }
                }
            } else if (style.mainPrice.fontWeight.equals("800") || style.mainPrice.fontWeight.equals("900")) {
                if (style.mainPrice.fontStyle == null) {
                    price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.mainPrice.fontStyle.equals("normal")) {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_one.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            }

            // Sets the left crossed-out price's final text; this runs after the sale branch, so
            // this value is the one displayed. The "capitalize" case passes getCompare_at_price
            // into capitalize, whereas the other cases use the formatted getter.
            if (style.discountPrice.textTransform != null) {
                if (style.discountPrice.textTransform.equals("none")) {
                    price_actual.setText(products.get(leftIndex).getCompare_at_price_formatted() + "");
                } else if (style.discountPrice.textTransform.equals("capitalize")) {
                    price_actual.setText(capitalize(products.get(leftIndex).getCompare_at_price() + ""));
                } else if (style.discountPrice.textTransform.equals("uppercase")) {
                    price_actual.setAllCaps(true);
                    price_actual.setText(products.get(leftIndex).getCompare_at_price_formatted() + "");
                } else if (style.discountPrice.textTransform.equals("lowercase")) {
                    price_actual.setAllCaps(false);
                    price_actual.setText(products.get(leftIndex).getCompare_at_price_formatted().toString().toLowerCase() + "");
                }
            } else {
                price_actual.setText(products.get(leftIndex).getCompare_at_price_formatted() + "");
            }

            // discountPrice letterSpacing is applied to the left crossed-out price.
            if (style.discountPrice.letterSpacing != null) {
                price_actual.setLetterSpacing(Float.parseFloat(style.discountPrice.letterSpacing));
            }

            // Decoration for the left crossed-out price. It is added on top of the strike-through
            // flag set at the start.
            if (style.discountPrice.textDecoration != null) {
                if (!style.discountPrice.textDecoration.equals("none")) {
                    if (style.discountPrice.textDecoration.equals("underline")) {
                        price_actual.setPaintFlags(price_actual.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else if (style.discountPrice.textDecoration.equals("line-through")) {
                        price_actual.setBackgroundResource(R.drawable.strick_through);
                        price_actual.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.discountPrice.textDecorationColor + "")));
                    }
                }
            }

            // Left crossed-out price face, using the same table: "100" with "italic" gives
            // whitney_lightitalic.
            if (style.discountPrice.fontWeight == null) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("normal")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("bolder")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("lighter")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("100") || style.discountPrice.fontWeight.equals("200")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("300") || style.discountPrice.fontWeight.equals("400")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("500") || style.discountPrice.fontWeight.equals("600") || style.discountPrice.fontWeight.equals("700")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                    }
                }
            } else if (style.discountPrice.fontWeight.equals("800") || style.discountPrice.fontWeight.equals("900")) {
                if (style.discountPrice.fontStyle == null) {
                    price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.discountPrice.fontStyle.equals("normal")) {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_actual.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            }


            // The badge text is recomputed whenever a compare-at price exists, with no check that
            // it exceeds the price. Compare-at "30" with price "40" gives -33.33, rounded to "-33%
            // OFF", but the badge stays INVISIBLE from the sale branch. Only "uppercase" changes
            // the view, by setting all-caps.
            if (style.offPrice.textTransform != null) {
                if (style.offPrice.textTransform.equals("none")) {
                    if (!products.get(leftIndex).compare_at_price.equals("")) {
                        double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                        price_discount.setText(Math.round(discount) + "" + "% OFF");
                    }
                } else if (style.offPrice.textTransform.equals("capitalize")) {
                    if (!products.get(leftIndex).compare_at_price.equals("")) {
                        double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                        price_discount.setText(Math.round(discount) + "" + "% OFF");
                    }
                } else if (style.offPrice.textTransform.equals("uppercase")) {
                    price_discount.setAllCaps(true);
                    if (!products.get(leftIndex).compare_at_price.equals("")) {
                        double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                        price_discount.setText(Math.round(discount) + "" + "% OFF");
                    }
                } else if (style.offPrice.textTransform.equals("lowercase")) {
                    if (!products.get(leftIndex).compare_at_price.equals("")) {
                        double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                        price_discount.setText(Math.round(discount) + "" + "% OFF");
                    }
                }
            } else {
                if (!products.get(leftIndex).compare_at_price.equals("")) {
                    double discount = discountCalculated(products.get(leftIndex).compare_at_price + "", products.get(leftIndex).price + "");
                    price_discount.setText(Math.round(discount) + "" + "% OFF");
                }
            }

            // offPrice letterSpacing, parsed as an em fraction, for the left badge.
            if (style.offPrice.letterSpacing != null) {
                price_discount.setLetterSpacing(Float.parseFloat(style.offPrice.letterSpacing));
            }

            // The left badge's line-through is tinted from discountPrice.textDecorationColor, the
            // same as the right badge.
            if (style.offPrice.textDecoration != null) {
                if (!style.offPrice.textDecoration.equals("none")) {
                    if (style.offPrice.textDecoration.equals("underline")) {
                        price_discount.setPaintFlags(price_discount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else if (style.offPrice.textDecoration.equals("line-through")) {
                        price_discount.setBackgroundResource(R.drawable.strick_through);
                        price_discount.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(style.discountPrice.textDecorationColor + "")));
                    }
                }
            }

            // Left badge face: "bolder" with a null style gives whitney_bold, and "700" with
            // "italic" gives whitney_semibolditalic.
            if (style.offPrice.fontWeight == null) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("normal")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("bolder")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("lighter")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("100") || style.offPrice.fontWeight.equals("200")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_light));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_lightitalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("300") || style.offPrice.fontWeight.equals("400")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_medium));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_mediumitalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("500") || style.offPrice.fontWeight.equals("600") || style.offPrice.fontWeight.equals("700")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibold));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_semibolditalic));
                    }
                }
            } else if (style.offPrice.fontWeight.equals("800") || style.offPrice.fontWeight.equals("900")) {
                if (style.offPrice.fontStyle == null) {
                    price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                } else {
                    if (style.offPrice.fontStyle.equals("normal")) {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bold));
                    } else {
                        price_discount.setTypeface(ResourcesCompat.getFont(context, R.font.whitney_bolditalic));
                    }
                }
            }


            // The left add-to-cart tap takes one of three paths: the web store page in
            // partial-webview mode, the in-place cart flow when adding to cart is enabled, or
            // otherwise the product screen.
            add_to_cart_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is rebuilt from the captured position instead of being read from
                    // leftIndex. leftIndex holds whichever page was built last, and the pager
                    // builds neighbouring pages in advance. Page 2 gives index 4.
                    if (position == 0) {
                        addToCartIndex = position;
                    } else {
                        addToCartIndex = position + position;
                    }

                    // The webview type is read from the screen model on each tap, so a refresh
                    // made by an earlier cart fetch is honoured.
                    if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                        try {
                            ProductDetailsforPartical(products.get(addToCartIndex).getId() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When in-place adding is on, the spinner, label, quantity holder, button
                        // layout and quantity text of the left product are handed over. The
                        // callbacks then switch these same views once the cart responds.
                        if (modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart()) {
                            fetchProductFromPreviousScreen("PRODUCTS_OF_SPECIFIC_COLLECTION", "" + products.get(addToCartIndex).getId(), progress_bar, add_to_cart_one, quntity_holder, add_to_cart_layout, quantity_text);
                        } else {
                            // Opens the product screen with the product ID and the collection ID
                            // as string extras.
                            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", products.get(addToCartIndex).getId() + "").putExtra("COLLECTION_ID", collection_id + ""));
                        }

                    }

                }
            });
            // The right add-to-cart tap follows the same three paths, for product 2p+1, using the
            // right-hand spinner and quantity views.
            add_to_cart_linaer_layout_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        addToCartIndexTwo = position;
                    } else {
                        addToCartIndexTwo = position + position;
                    }

                    if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                        try {
                            // Adding one picks the right-hand product, so page 1 targets index 3.
                            ProductDetailsforPartical(products.get(addToCartIndexTwo + 1).getId() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart()) {
                            fetchProductFromPreviousScreen("PRODUCTS_OF_SPECIFIC_COLLECTION", "" + products.get(addToCartIndexTwo + 1).getId(), progress_bar_two, add_to_cart_two, quntity_holder_two, add_to_cart_linaer_layout_two, quantity_text_two);
                        } else {
                            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", products.get(addToCartIndexTwo + 1).getId() + "").putExtra("COLLECTION_ID", collection_id + ""));
                        }
                    }
                }
            });

            // A tap on the left card opens either the web store page or the product screen. It
            // never touches the cart, whatever the add-to-cart setting is.
            linear_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        openIndex = position;
                    } else {
                        openIndex = position + position;
                    }

                    if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                        try {
                            ProductDetailsforPartical(products.get(openIndex).id + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", products.get(openIndex).id + "").putExtra("COLLECTION_ID", collection_id + ""));
                    }
                }
            });

            try {
                // Opens the right-hand product from its card. The tap targets index 2p+1.
                linear_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (position == 0) {
                            openIndexTwo = position;
                        } else {
                            openIndexTwo = position + position;
                        }

                        if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")) {
                            try {
                                ProductDetailsforPartical(products.get(openIndexTwo + 1).id + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", products.get(openIndexTwo + 1).id + "").putExtra("COLLECTION_ID", collection_id + ""));
                        }
                    }
                });
            } catch (Exception e) {

            }
            // Plus for the left product: the displayed count is raised first, then an ADD request
            // follows. The stored cart count, not this text, decides the quantity that is sent.
            add_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        plusIndex = position;
                    } else {
                        plusIndex = position + position;
                    }


                    // The cap is checked on the displayed number: 9 becomes 10 and the request
                    // goes out, while at 10 only the toast appears. Integer.parseInt throws if the
                    // text is not a whole number.
                    if (Integer.parseInt(quantity_text.getText().toString() + "") >= 10) {
                        Toast.makeText(context, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();
                    } else {
                        int i = Integer.parseInt(quantity_text.getText().toString() + "");
                        i = i + 1;
                        quantity_text.setText(i + "");
                        // The ADD_CART_BUTTON tag routes to ProductDetailsAddButton with "ADD",
                        // which raises the stored count by one and sends the new total.
                        fetchProductFromPreviousScreen("ADD_CART_BUTTON", products.get(plusIndex).getId() + "", progress_bar, add_to_cart_one, quntity_holder, add_to_cart_layout, quantity_text);
                    }


                }
            });

            // Plus for the right-hand product, capped at 10 in the same way, and sent for index
            // 2p+1.
            add_button_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        plusIndexTwo = position;
                    } else {
                        plusIndexTwo = position + position;
                    }

                    if (Integer.parseInt(quantity_text_two.getText().toString() + "") >= 10) {
                        Toast.makeText(context, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();
                    } else {
                        int i = Integer.parseInt(quantity_text_two.getText().toString() + "");
                        i = i + 1;
                        quantity_text_two.setText(i + "");

                        fetchProductFromPreviousScreen("ADD_CART_BUTTON", products.get(plusIndexTwo + 1).getId() + "", progress_bar_two, add_to_cart_two, quntity_holder_two, add_to_cart_linaer_layout_two, quantity_text_two);
                    }


                }
            });
            // Minus for the left product. The displayed count never drops below 1, but the request
            // is always sent.
            minus_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        minusIndex = position;
                    } else {
                        minusIndex = position + position;
                    }


                    // At 1 the text stays 1. The SUB request that follows then deletes a variant
                    // whose stored count is 1, and puts the add-to-cart button back.
                    if (Integer.parseInt(quantity_text.getText().toString() + "") != 1) {
                        int i = Integer.parseInt(quantity_text.getText().toString() + "");
                        i = i - 1;
                        quantity_text.setText(i + "");
                    }

                    // SPECIFIC_PRODUCT_MINUS becomes a SUB call, which lowers the stored count or
                    // removes the line when the count is 1.
                    fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_MINUS", products.get(minusIndex).getId() + "", progress_bar, add_to_cart_one, quntity_holder, add_to_cart_layout, quantity_text);
                }
            });
            // Minus for the right-hand product, following the same rules and acting on index 2p+1.
            minus_btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        minusIndexTwo = position;
                    } else {
                        minusIndexTwo = position + position;
                    }


                    if (Integer.parseInt(quantity_text_two.getText().toString() + "") != 1) {
                        int i = Integer.parseInt(quantity_text_two.getText().toString() + "");
                        i = i - 1;
                        quantity_text_two.setText(i + "");
                    }

                    fetchProductFromPreviousScreen("SPECIFIC_PRODUCT_MINUS", products.get(minusIndexTwo + 1).getId() + "", progress_bar_two, add_to_cart_two, quntity_holder_two, add_to_cart_linaer_layout_two, quantity_text_two);
                }
            });

            // A tap on the outline heart flips the stored favourite flag and then rereads it
            // through setFav, so which heart is visible always follows the stored state, not the
            // tap.
            heart_outline_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        heartOutlineIndex = position;
                    } else {
                        heartOutlineIndex = position + position;
                    }
                    // The current flag is read, and its negation is passed to addRemoveFavourite.
                    // Two quick taps therefore toggle twice.
                    final Boolean fav = DatabaseManager.isProductIsFavourite(products.get(heartOutlineIndex).getId());
                    DatabaseManager.addRemoveFavourite(!fav, products.get(heartOutlineIndex).getId());
                    try {
                        setFav(products.get(heartOutlineIndex).getId(), heart_outline_layout, heart_fill_layout);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The right outline heart flips the flag of product 2p+1. setFav and setFavTwo have
            // the same body, so either can refresh these layouts.
            heart_outline_layout_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (position == 0) {
                        heartOutlineIndexTwo = position;
                    } else {
                        heartOutlineIndexTwo = position + position;
                    }

                    final Boolean fav = DatabaseManager.isProductIsFavourite(products.get(heartOutlineIndexTwo + 1).getId());
                    DatabaseManager.addRemoveFavourite(!fav, products.get(heartOutlineIndexTwo + 1).getId());
                    try {
                        setFav(products.get(heartOutlineIndexTwo + 1).getId(), heart_outline_layout_two, heart_fill_layout_two);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The filled heart uses the same toggle as the outline heart, so a tap on either one
            // flips the flag.
            heart_fill_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        heartFillIndex = position;
                    } else {
                        heartFillIndex = position + position;
                    }
                    final Boolean fav = DatabaseManager.isProductIsFavourite(products.get(heartFillIndex).getId());
                    DatabaseManager.addRemoveFavourite(!fav, products.get(heartFillIndex).getId());
                    try {
                        setFav(products.get(heartFillIndex).getId(), heart_outline_layout, heart_fill_layout);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The right filled heart toggles product 2p+1 and refreshes the right-hand heart
            // layouts.
            heart_fill_layout_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        heartFillIndexTwo = position;
                    } else {
                        heartFillIndexTwo = position + position;
                    }


                    final Boolean fav = DatabaseManager.isProductIsFavourite(products.get(heartFillIndexTwo + 1).getId());
                    DatabaseManager.addRemoveFavourite(!fav, products.get(heartFillIndexTwo + 1).getId());
                    try {
                        setFav(products.get(heartFillIndexTwo + 1).getId(), heart_outline_layout_two, heart_fill_layout_two);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        ((ViewPager) container).addView(view, 0);
        // The view is returned as the page key, which isViewFromObject and destroyItem depend on.
        return view;

    }


    /**
     * Returns the percentage by which the price is below the compare-at price, rounded to two
     * decimals. 100 and 75 give 25.0; 3 and 2 give 33.33 after %.2f rounds 33.333…; 80 and 100
     * give -25.0. Callers round the result again with Math.round before showing it.
     */
    public Double discountCalculated(String compare_at_price, String price) {
        // Double.valueOf ignores surrounding whitespace, but throws NumberFormatException for an
        // empty or non-numeric string such as "12,50".
        Double a = Double.valueOf(compare_at_price);
        Double b = Double.valueOf(price);
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII.
        // The comma is turned back into a dot so that Double.valueOf can parse it.
        String c = String.format(Locale.US, "%.2f", Double.valueOf(((a - b) / a)) * 100);
        if (c.contains(",")) {
            c = c.replace(",", ".");
        }
        Double percentOff;
        // A compare-at price of 0 with a price of 25 divides -25 by zero, which gives -Infinity;
        // the formatter prints that as "-Infinity", and it becomes 0.0. With both at 0 the result
        // is NaN, which passes through, and Math.round in the callers turns it into 0.
        if (c.equals("-Infinity")) {
            percentOff = 0.0;
        } else {
            percentOff = Double.valueOf(c);
        }

        return percentOff;
    }


    /**
     * Sets up the shared state for a cart request and routes it by tag.
     * PRODUCTS_OF_SPECIFIC_COLLECTION adds to the cart; ADD_CART_BUTTON, SPECIFIC_PRODUCT_MINUS
     * and SPECIFIC_PRODUCT_DEFAULT change or sync quantities. An unknown tag leaves the spinner
     * showing and the label hidden, because nothing else runs.
     */
    private void fetchProductFromPreviousScreen(String tag, String pro_id, ProgressBar progress, TextView add_to_cart_text, LinearLayout quntity_layout, LinearLayout add_to_cart, TextView quantity_text) {
        try {
            // The spinner replaces the label before any network call. The error callbacks in
            // ProductDetails, createCart and UpdateCart reverse this, and so does a SUB that
            // removes the item.
            progress.setVisibility(View.VISIBLE);
            add_to_cart_text.setVisibility(View.GONE);
            PRODUCT_ID = pro_id;

            // The screen model is parsed again so that the cart callbacks read the latest stored
            // currency and settings.
            modelOverallScreen = MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"), ModelOverallScreen.class);


            // Tags are matched ignoring case. Each call is wrapped, so an exception while building
            // a request is printed and the spinner is left showing.
            if (tag.equalsIgnoreCase("PRODUCTS_OF_SPECIFIC_COLLECTION")) {
                try {
                    ProductDetails("ADD_TO_CART", "" + pro_id, progress, add_to_cart, quntity_layout, add_to_cart_text, quantity_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("ADD_CART_BUTTON")) {
                try {
                    ProductDetailsAddButton("ADD", "" + pro_id, progress, add_to_cart, quntity_layout, add_to_cart_text, quantity_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("SPECIFIC_PRODUCT_MINUS")) {

                try {
                    ProductDetailsAddButton("SUB", "" + pro_id, progress, add_to_cart, quntity_layout, add_to_cart_text, quantity_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("SPECIFIC_PRODUCT_DEFAULT")) {
                try {
                    ProductDetailsAddButton("DEFAULT", "" + pro_id, progress, add_to_cart, quntity_layout, add_to_cart_text, quantity_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {

        }

    }

    /**
     * Fetches product details, then changes the local and remote quantity of variant 0. ADD raises
     * it by one, SUB lowers it or removes the line, and any other tag only syncs the buttons with
     * the stored count. The result is parsed into a local variable, so the shared
     * modelProductDetails field is left as it was.
     */
    private void ProductDetailsAddButton(String tags, String productId, ProgressBar progress_bar_vish, LinearLayout add_to_cart, LinearLayout quantity_layout, TextView add_to_cart_text, TextView quntity_text) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);
        // The listener's callbacks run when the request finishes, after this method has returned.
        // Every view they touch is the one captured from the page that made the request.
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                // Only status 200 is handled; any other status changes nothing, including the
                // spinner.
                if (modelProductDetails.getStatus() == 200) {
                    progress_bar_vish.setVisibility(View.GONE);
                    // ADD reads the local cart, raises the stored count for variant 0, and sends
                    // the new total to the remote cart line.
                    if (tags.equals("ADD")) {
                        cartTables = DatabaseManager.getFullCart();

                        // Base64.DEFAULT wraps long output and ends with a newline, so removing
                        // every "\n" leaves one unbroken token.
                        byte[] data = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(data).replace("\n", "");

                        // Splitting on the variant ID prefix and taking element 1 keeps the
                        // numeric tail: an ID ending in "ProductVariant/42" gives "42". An ID
                        // without that prefix throws ArrayIndexOutOfBoundsException.
                        merchandiseId = "" + modelProductDetails.getResponse().getVariants().get(0).getId().split("gid://shopify/ProductVariant/")[1];

                        // Finds the remote line ID of variant 0 by comparing the full IDs without
                        // regard to case. If several rows match, the last one wins, and if none
                        // match the line ID stays empty.
                        String lineIdd = "";
                        for (int i = 0; i < cartTables.size(); i++) {
                            String varientId = cartTables.get(i).varientid;
                            if (varientId.equalsIgnoreCase("" + modelProductDetails.getResponse().getVariants().get(0).getId())) {
                                lineIdd = cartTables.get(i).lineid;
                            }
                        }

                        // The local count is read before it is updated, so a stored 2 becomes 3,
                        // and 3 is sent as the quantity.
                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient(modelProductDetails.getResponse().getVariants().get(0).getId());
                        DatabaseManager.updateItem(modelProductDetails.getResponse().getVariants().get(0).getId(), variantCount + 1);

                        try {
                            // The remote cart ID comes from the first local row. With an empty
                            // cart, get(0) throws, the exception is printed, and the local count
                            // stays raised while no request is sent.
                            UpdateCartItem(merchandiseId, cartTables.get(0).cartid, lineIdd, variantCount + 1, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The button is replaced by the quantity controls right after the request
                        // is started, without waiting for the update response.
                        add_to_cart.setVisibility(View.GONE);
                        quantity_layout.setVisibility(View.VISIBLE);

                        // Only a MainActivity context is told to UpdateCart; any other host gets
                        // no refresh.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).UpdateCart();
                        }
                    } else if (tags.equals("SUB")) {
                        // SUB reads the local cart and line ID in the same way as ADD, but the new
                        // quantity depends on the stored count.
                        cartTables = DatabaseManager.getFullCart();
                        byte[] data = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                        ENCODED_PRODUCT_ID = new String(data).replace("\n", "");
                        // PRODUCT_ID is replaced by the encoded form, so later reads see the
                        // Base64 token, not the raw ID.
                        PRODUCT_ID = "" + ENCODED_PRODUCT_ID;

                        merchandiseId = "" + modelProductDetails.getResponse().getVariants().get(0).getId().split("gid://shopify/ProductVariant/")[1];

                        String lineIdd = "";
                        for (int i = 0; i < cartTables.size(); i++) {
                            String varientId = cartTables.get(i).varientid;
                            if (varientId.equalsIgnoreCase("" + modelProductDetails.getResponse().getVariants().get(0).getId())) {
                                lineIdd = cartTables.get(i).lineid;
                            }
                        }

                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient(modelProductDetails.getResponse().getVariants().get(0).getId() + "");
                        // At a stored count of 1 the item leaves the cart: the local row is
                        // deleted, the remote line is removed, and the label and button return in
                        // place of the quantity controls.
                        if (variantCount == 1) {
                            progress_bar_vish.setVisibility(View.GONE);
                            add_to_cart.setVisibility(View.VISIBLE);
                            quantity_layout.setVisibility(View.GONE);
                            add_to_cart_text.setVisibility(View.VISIBLE);
                            // The local row is deleted before the remote call, so the local cart
                            // changes even if the remote removal fails.
                            DatabaseManager.deleteItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "");

                            try {
                                // The cart ID is read from row 0 of the snapshot taken before the
                                // delete, so it is still there even when this was the only row.
                                RemoveCartItem(lineIdd, cartTables.get(0).cartid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            progress_bar_vish.setVisibility(View.GONE);
                            add_to_cart.setVisibility(View.GONE);
                            quantity_layout.setVisibility(View.VISIBLE);
                            // Any other count is lowered by one: a stored 3 becomes 2, and 2 is
                            // sent to the remote line.
                            DatabaseManager.updateItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "", variantCount - 1);

                            try {
                                // The remote update receives the new total, not a decrement.
                                UpdateCartItem(merchandiseId, cartTables.get(0).cartid, lineIdd, variantCount - 1, "SUB");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        if (context instanceof MainActivity) {
                            ((MainActivity) context).UpdateCart();
                        }
                    } else {
                        // DEFAULT only reads: a positive stored count shows the quantity controls
                        // with that number, and zero brings back the add-to-cart button.
                        int variantCount = DatabaseManager.getTotalCountforSpecificVarient(modelProductDetails.getResponse().getVariants().get(0).getId() + "");
                        if (variantCount > 0) {
                            add_to_cart.setVisibility(View.GONE);
                            quantity_layout.setVisibility(View.VISIBLE);
                            quntity_text.setText(variantCount + "");
                        } else {
                            add_to_cart.setVisibility(View.VISIBLE);
                            quantity_layout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onApiError(String name, String message) {

            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        // Posts the product ID to the product-details endpoint with the session's access token and
        // the locale chosen in instantiateItem.
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.shop.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }


    /**
     * Asks the remote cart to drop one line. The response is parsed but changes nothing here,
     * because the local row was already deleted by the caller.
     */
    private void RemoveCartItem(String lineID, String cartID) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The single line ID is sent as a string under "lineIds".
        jsonObject.put("lineIds", "" + lineID);
        jsonObject.put("cartId", "" + cartID);
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // A 200 status leads to no further action; the call is fire-and-forget for the
                // view.
                if (modelCreateCart.getStatus() == 200) {


                }
            }

            @Override
            public void onApiError(String name, String message) {

            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        apiManager.postRequest("CartActivity", "REMOVE_CART_ITEM", "https://app.shop.example/api/remove-item-from-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * Sets a remote cart line to an absolute quantity. The response is parsed and logged but has
     * no effect on views or local rows, so the local count set by the caller stands either way.
     */
    private void UpdateCartItem(String merchandiseId, String cartID, String LINE, int ITEM_COUNT, String FLAG) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The quantity is the new total, such as 3 after raising a stored 2, not a step of one.
        jsonObject.put("quantity", ITEM_COUNT);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        jsonObject.put("cartId", "" + cartID);
        jsonObject.put("lineId", "" + LINE);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // The ADD branch is empty, so a successful response leaves state as the caller set
                // it.
                if (modelCreateCart.getStatus() == 200) {
                    if (FLAG.equalsIgnoreCase("ADD")) {
                    }
                }
            }

            @Override
            public void onApiError(String name, String message) {

            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        // The update request carries the merchandise ID, the cart ID and the line ID in one JSON
        // body.
        apiManager.postRequest("CartActivity", "UPDATE_CART_ITEM", "https://app.shop.example/api/update-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * First step of adding a product from a page: it fetches details and stores them in the shared
     * modelProductDetails field. It then calls UpdateCart when the local cart has items, and
     * createCart when it is empty.
     */
    private void ProductDetails(String tags, String productId, ProgressBar progress_bar_vish, LinearLayout add_to_cart, LinearLayout quantity_layout, TextView add_to_cart_text, TextView quntity_text) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + productId);
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);

                // createCart and UpdateCart copy modelProductDetails when they are called, so a
                // later fetch does not change the cart row they build.
                modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                if (modelProductDetails.getStatus() == 200) {
                    // Only the numeric tail of variant 0's ID is kept, and it goes into the shared
                    // merchandiseId field. It is then passed on as an argument, so the request
                    // uses this value even if the field changes later.
                    merchandiseId = modelProductDetails.getResponse().getVariants().get(0).id.split("gid://shopify/ProductVariant/")[1];
                    Log.e("##", "" + merchandiseId);
                    // A local cart with at least one item means a remote cart already exists, and
                    // its ID is taken from the first stored row.
                    if (DatabaseManager.getTotalItemsCounts() >= 1) {
                        cartTables = DatabaseManager.getFullCart();

                        try {
                            // An exception while building the add request is printed, and the
                            // spinner keeps showing.
                            UpdateCart(tags, merchandiseId, "" + cartTables.get(0).cartid, progress_bar_vish, add_to_cart, quantity_layout, add_to_cart_text, quntity_text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // With an empty local cart, a new remote cart is created holding one
                            // unit.
                            createCart(tags, merchandiseId, progress_bar_vish, add_to_cart, quantity_layout, add_to_cart_text, quntity_text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-200 status is sent through onApiError, so the spinner gives way to the
                    // label again.
                    onApiError(name, response);
                }
            }

            @Override
            public void onApiError(String name, String message) {
                // Failure undoes what fetchProductFromPreviousScreen showed: the spinner is hidden
                // and the label returns.
                progress_bar_vish.setVisibility(View.GONE);
                add_to_cart_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.shop.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * Creates a remote cart holding one unit of the variant and, for ADD_TO_CART, stores it as a
     * local row. The only caller in this file passes ADD_TO_CART. The product details used are the
     * ones copied when the call starts.
     */
    private void createCart(String TAG_NEW, String merchandiseId, ProgressBar progress_bar_vish, LinearLayout add_to_cart, LinearLayout quantity_layout, TextView add_to_cart_text, TextView quntity_text) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jsonObject = new JSONObject();
        // A new cart always starts with quantity 1, together with the merchandise ID and a fixed
        // country code.
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        jsonObject.put("countryIsoCode", "IN");

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // On 200 the spinner is hidden first; whether the rest runs depends on the tag.
                if (modelCreateCart.getStatus() == 200) {
                    progress_bar_vish.setVisibility(View.GONE);

                    byte[] data = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                    ENCODED_PRODUCT_ID = new String(data).replace("\n", "");

                    // Any other tag would leave the spinner hidden and the label hidden as well,
                    // because nothing below runs.
                    if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART")) {
                        String attributes = "";
                        // Joins variant 0's selected options as "Name: Value", with " | " between
                        // them and none after the last. Size=M and Color=Red give "Size: M |
                        // Color: Red", and no options give "".
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size(); i++) {
                            String optionName = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getName() + ": ";
                            String optionValue = "" + modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getValue();
                            if (i == modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() - 1) {
                                attributes = attributes + optionName + optionValue;
                            } else {
                                attributes = attributes + optionName + optionValue + " | ";
                            }
                        }


                        String lineIdd = "";
                        // Finds the line of the new cart whose merchandise ID matches variant 0's
                        // full ID, ignoring case. If there is no match, the line ID stays empty.
                        for (int i = 0; i < modelCreateCart.getResponse().getLines().size(); i++) {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase("" + modelCreateCart.getResponse().getLines().get(i).merchandise.id)) {
                                lineIdd = "" + modelCreateCart.getResponse().getLines().get(i).id;
                            }
                        }

                        // Stores variant ID, image URL, title, compare-at and sale amounts, the
                        // shop currency, the attribute text, the encoded product ID, the cart ID,
                        // the line ID and a fixed last value in one local row. A null compare-at
                        // price object throws here inside the callback.
                        DatabaseManager.addItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "", modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc() + "", "" + modelProductDetails.getResponse().title, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount, "" + modelOverallScreen.getResponse().getCurrency(), "" + attributes, ENCODED_PRODUCT_ID, "" + modelCreateCart.getResponse().id, lineIdd, "hello");

                        cartTables = DatabaseManager.getFullCart();
                        // The cart is reread after the insert; if it is still empty, a
                        // MainActivity host is asked to ClearDataShowDailog.
                        if (cartTables.size() == 0) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).ClearDataShowDailog();
                            }
                        }
                        // The quantity controls replace the button only after the remote cart and
                        // the local row exist.
                        add_to_cart.setVisibility(View.GONE);
                        quantity_layout.setVisibility(View.VISIBLE);

                        // A MainActivity host is asked to UpdateCart once the local row is stored.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).UpdateCart();
                        }
                    }
                } else {
                    onApiError(name, response);
                }
            }

            @Override
            public void onApiError(String name, String message) {
                progress_bar_vish.setVisibility(View.GONE);
                add_to_cart_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        // Posts to the create-cart endpoint with the session token and locale.
        apiManager.postRequest("CartActivity", "CART_ACTIVITY", "https://app.shop.example/api/create-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }

    /**
     * Adds one unit of the variant to an existing remote cart. It then stores the item locally the
     * same way as createCart.
     */
    private void UpdateCart(String TAG_NEW, String merchandiseId, String cartID, ProgressBar progress_bar_vish, LinearLayout add_to_cart, LinearLayout quantity_layout, TextView add_to_cart_text, TextView quntity_text) throws Exception {
        final ModelProductDetails modelProductDetails = this.modelProductDetails;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", 1);
        jsonObject.put("merchandiseId", "" + merchandiseId);
        // Unlike createCart, this request names the existing cart ID and sends no country code.
        jsonObject.put("cartId", "" + cartID);

        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                // On success the same row building as in createCart follows; only the request
                // differs.
                if (modelCreateCart.getStatus() == 200) {
                    progress_bar_vish.setVisibility(View.GONE);

                    byte[] data = Base64.encode(modelProductDetails.getResponse().getId().getBytes(), Base64.DEFAULT);
                    ENCODED_PRODUCT_ID = new String(data).replace("\n", "");

                    // Any other tag would only hide the spinner.
                    if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART")) {

                        String attributes = "";
                        for (int i = 0; i < modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size(); i++) {
                            String optionName = modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getName() + ": ";
                            String optionValue = "" + modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().get(i).getValue();
                            if (i == modelProductDetails.getResponse().getVariants().get(0).getSelectedOptions().size() - 1) {
                                attributes = attributes + optionName + optionValue;
                            } else {
                                attributes = attributes + optionName + optionValue + " | ";
                            }
                        }

                        // The matching line is looked up in the returned cart, which can hold
                        // lines for other variants, so the comparison on variant 0's full ID picks
                        // the right one.
                        String lineIdd = "";
                        for (int i = 0; i < modelCreateCart.getResponse().getLines().size(); i++) {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase("" + modelCreateCart.getResponse().getLines().get(i).merchandise.id)) {
                                lineIdd = "" + modelCreateCart.getResponse().getLines().get(i).id;
                            }
                        }

                        // A row for the variant is stored with the cart ID returned by the server,
                        // so the local rows take on whatever ID the response reports.
                        DatabaseManager.addItem(modelProductDetails.getResponse().getVariants().get(0).getId() + "", modelProductDetails.getResponse().getVariants().get(0).getImage().getSrc() + "", "" + modelProductDetails.getResponse().title, "" + modelProductDetails.getResponse().getVariants().get(0).getCompareAtPriceV2().amount, "" + modelProductDetails.getResponse().getVariants().get(0).getPriceV2().amount, "" + modelOverallScreen.getResponse().getCurrency(), "" + attributes, ENCODED_PRODUCT_ID, "" + modelCreateCart.getResponse().id, lineIdd, "hello");

                        cartTables = DatabaseManager.getFullCart();
                        if (cartTables.size() == 0) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).ClearDataShowDailog();
                            }
                        }
                        add_to_cart.setVisibility(View.GONE);
                        quantity_layout.setVisibility(View.VISIBLE);

                        if (context instanceof MainActivity) {
                            ((MainActivity) context).UpdateCart();
                        }
                    }


                } else {
                    onApiError(name, response);
                }
            }

            @Override
            public void onApiError(String name, String message) {
                progress_bar_vish.setVisibility(View.GONE);
                add_to_cart_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        // Posts one unit to the add-item endpoint for the given cart.
        apiManager.postRequest("CartActivity", "UPDATE_CART_ACTIVITY", "https://app.shop.example/api/add-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }


    /**
     * The key is the page view returned from instantiateItem, so it can be removed directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);

    }


    /**
     * Shows exactly one of the two heart layouts: the filled one when the ID is a favourite, the
     * outline one otherwise.
     */
    private void setFav(String getId, LinearLayout heart_outline_layout, LinearLayout heart_fil_layout) throws Exception {
        if (DatabaseManager.isProductIsFavourite(getId)) {
            heart_outline_layout.setVisibility(View.GONE);
            heart_fil_layout.setVisibility(View.VISIBLE);
        } else {
            heart_outline_layout.setVisibility(View.VISIBLE);
            heart_fil_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Same body as setFav; it is used only for the first render of the right-hand hearts.
     */
    private void setFavTwo(String getId, LinearLayout heart_outline_layout, LinearLayout heart_fil_layout_two) throws Exception {
        if (DatabaseManager.isProductIsFavourite(getId)) {
            heart_outline_layout.setVisibility(View.GONE);
            heart_fil_layout_two.setVisibility(View.VISIBLE);
        } else {
            heart_outline_layout.setVisibility(View.VISIBLE);
            heart_fil_layout_two.setVisibility(View.GONE);
        }

    }

    /**
     * Upper-cases the first letter of each run of ASCII letters and lower-cases the rest, copying
     * everything else as it is. "hELLO wORLD-2x" becomes "Hello World-2X". Letters outside a–z
     * break runs, so "élan" becomes "éLan".
     */
    public String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        // Without UNICODE_CASE, CASE_INSENSITIVE folds only ASCII, so [a-z] also matches A–Z and
        // nothing beyond them.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // The replacement holds only letters, so the "$" and "\" that appendReplacement treats
            // specially never occur.
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail copies whatever follows the last run, for example a trailing "-2".
        return m.appendTail(s).toString();
    }


    /**
     * In partial-webview mode every product tap goes through this: it fetches details and opens
     * WebActivity at the product's online store URL. Nothing else happens on a non-200 status or
     * an error.
     */
    private void ProductDetailsforPartical(String pro_id) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + pro_id);
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiResponse(String name, String response) {
                Log.e("###", "" + response);
                ModelProductDetails modelProductDetails = MainApplication.getGsonObj().fromJson("" + response, ModelProductDetails.class);
                if (modelProductDetails.getStatus() == 200) {
                    // The "" suffix turns a null URL into the string "null" before it is put into
                    // the intent.
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("url", modelProductDetails.getResponse().getOnlineStoreUrl() + ""));
                }
            }

            @Override
            public void onApiError(String name, String message) {

            }

            @Override
            public void onApiExecutionStart(String name) {

            }

            @Override
            public void onApiExecutionStop(String name) {

            }
        });
        // The details request passes "en" as the locale, whatever the session locale is.
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.shop.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject, "en");
    }

}
