/*
 * Binds one product tile in a product grid and handles its taps: the favourite hearts, opening the
 * product, add to cart with a plus/minus stepper, and buy now. The constructor stores layout and
 * button styles and parses the stored overall-screen and string-table JSON.
 * setDataOnViewAccordingly then fills and styles the view fields. Cart actions first fetch product
 * details, then call a create-cart, add-item, update-item or remove-item endpoint through
 * ApiManager, and each callback updates the local cart table through DatabaseManager along with
 * the tile's progress and quantity views. Buy now builds its own one-item cart and opens the
 * returned checkout URL in a web activity, leaving the local cart table unchanged.
 */
package com.drarovel.shopify.holders.productstype;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.drarovel.shopify.models.ModelProductListApi;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.ui.WebActivityCheckout;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Passed as the listener into the query manager built during binding. One instance holds the state
 * of every pending request chain, so callbacks from one tap write fields such as merchandiseId and
 * modelProductDetails, and later steps of that chain read them.
 */
public class HolderProductGridItem implements ShopifyQueryManager.OnQuerryLsteners{
    public interface OnItemListeners{
        /**
         * Called with mPosition at the start and again at the end of each bind.
         */
        void onScrll(int position);

    }

   Context context;
   /**
    * Position handed to onScrll; this class never assigns it, so the caller sets it before
    * binding.
    */
   int mPosition;
   /**
    * The view fields here and below are never assigned in this class; they must point at the
    * tile's views before setDataOnViewAccordingly or any handler runs, since each of them is
    * dereferenced directly.
    */
   ImageView image,add_button,minus_btn;
    TextView buy_now_text, discounted_price, productName, productPrice, description,text,text_one_two,product_brand,percent_text,from_text,quantity_text;
    LinearLayout addToCartStrip,heart_outline_layout,heart_fill_layout, root, product_brand_layout, price_layout,outofstock,add_to_cart_linaer_layout,button_layout,description_layout,buy_now,quntity_holder;
    LinearLayout product_name_linearlayout;
    Typeface typeface,typeface1,typeface2;
   /**
    * Base64 of the product id with newlines removed. It is the favourites key, the productId sent
    * to the details endpoint, the ID extra for the product screen and the product id stored in
    * local cart rows. Most handlers recompute it first, but the partially_webview_based branch of
    * setAdd_to_cart reads whatever value an earlier bind or tap left.
    */
   String ENCODED_PRODUCT_ID;
   ModelProductListApi.ResponseBean.ProductsBean productsBean;
   String PRODUCT_ID="";
   String product_id;
   ProgressBar buy_progress,add_to_cart_progress;
   private ShopifyQueryManager shopifyQueryManager;
   private String WEBCHECKOUT_URL="NA";
    String CHECKOUT_ID;
    /**
     * FLAG is only read, in setAdd_to_cart, where a value of 1 sends the tap straight to the cart
     * screen; nothing in this class sets it.
     */
    int FLAG_NEW=0,FLAG=0,FLAG_2=0;
    /**
     * Numeric tail of a variant gid, e.g. an id ending in /ProductVariant/123 gives 123. The
     * details callbacks and the stepper set it before the cart requests that send it.
     */
    String merchandiseId;
    /**
     * Index into the details response's variant list. It starts at 0 and this class never changes
     * it, so the first variant is the one added or bought.
     */
    int SELECTED_POSTION=0;
    ModelOverallScreen.ResponseBean.CollectionScreenBean screenDesign;
    ModelProductDetails modelProductDetails;
    /**
     * Snapshot of the local cart table, re-read before each use. Its first row supplies the cart
     * id for every follow-up cart request.
     */
    List<CartTable> cartTables;
    Currency currency;
    /**
     * Currency text from the caller, stored with each local cart row and logged during binding; it
     * is not combined with the displayed price.
     */
    String CURRENCY="";
    /**
     * Suffix for the discount label, loaded from the string table under the key OFF.
     */
    String precent_text="";
    /**
     * Label text and colours for the add-to-cart and buy-now buttons, supplied by the caller.
     */
    ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean cartButtonBean;
    ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean buyNowBean;
    OnItemListeners onItemListeners;
    /**
     * Localized dialog title, button label and out-of-stock text, filled from the string table in
     * setDataOnViewAccordingly; they stay empty until that runs.
     */
    String Alert="",ok="",Product_is_not_availble="";
    Boolean vendor_visibilty;
    AppEventsLogger logger;
    /**
     * Passed on to the product screen as the COLLECTION_ID extra.
     */
    String collection_id;
    List vendorArray;
    SessionManager sessionManager;
    /**
     * Language code sent with every API request; binding sets it and falls back to en.
     */
    String locale;
    /**
     * Parsed from session JSON in the constructor: the overall screen config, read for webview
     * mode, title line count and vendor visibility, and the localized string table.
     */
    ModelOverallScreen modelOverallScreen;
    ModelGetString modelGetString;
    /**
     * Only stores the arguments and parses the OVERALL and GET_STRING session entries with the
     * shared Gson instance. Both entries must hold valid JSON before the holder is bound, because
     * binding and the tap handlers read fields of both parsed models.
     */
    public HolderProductGridItem(Context context,Boolean vendor_visibilty,OnItemListeners onItemListeners,ModelProductListApi.ResponseBean.ProductsBean productsBean,
                              ModelOverallScreen.ResponseBean.CollectionScreenBean screenDesign,
                              ModelOverallScreen.ResponseBean.ProductScreenBean.CartButtonBean cartButtonBean,
                                 ModelOverallScreen.ResponseBean.ProductScreenBean.BuyNowBean buyNowBean,String currency,String collection_id,  List vendorArray)
    {
        this.context=context;
        this.cartButtonBean=cartButtonBean;
        this.buyNowBean=buyNowBean;
        this.onItemListeners=onItemListeners;
        this.screenDesign=screenDesign;
        this.CURRENCY=currency;
        this.vendor_visibilty=vendor_visibilty;
        this.collection_id=collection_id;
        this.vendorArray=vendorArray;
        this.productsBean=productsBean;
        logger = AppEventsLogger.newLogger(context);
        sessionManager=new SessionManager(context);
        modelOverallScreen=MainApplication.getGsonObj().fromJson(""+sessionManager.getValue("OVERALL"),ModelOverallScreen.class);
        modelGetString=MainApplication.getGsonObj().fromJson(""+sessionManager.getValueString("GET_STRING"),ModelGetString.class);
    }

    /**
     * Fills and styles every view from productsBean, screenDesign and the button beans. Everything
     * runs inside one try with an empty catch, so an exception at any step ends the bind there and
     * leaves the later views, including the image, as they were. Color.parseColor rejecting a
     * colour string is one such exception.
     */
    void setDataOnViewAccordingly()
    {
        try {
            cartTables= DatabaseManager.getFullCart();

            // Base64.DEFAULT wraps long output and ends it with a newline, so the line breaks are
            // removed to get a single-line key.
            byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
            ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");

            typeface= ResourcesCompat.getFont(context, R.font.whitney_semibold);
            typeface1= ResourcesCompat.getFont(context,R.font.whitney_medium);
            typeface2= ResourcesCompat.getFont(context,R.font.whitney_bold);
            discounted_price.setTypeface(typeface1);
            productPrice.setTypeface(typeface);
            percent_text.setTypeface(typeface);
            from_text.setTypeface(typeface);
            // The listener hears about this position both before and after the views are filled.
            onItemListeners.onScrll(mPosition);
            // The hearts show the favourite state stored under the encoded id.
            setFav(""+ENCODED_PRODUCT_ID);
            // Scans the string table for the dialog texts. Keys match ignoring case, and a
            // repeated key keeps its last value.
            for (int i=0;i<modelGetString.getResponse().size();i++)
            {
                if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Alert"))
                {
                    Alert=""+modelGetString.getResponse().get(i).getValue();
                }
                if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("ok")) {
                    ok=""+modelGetString.getResponse().get(i).getValue();
                }
                if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Product_is_not_availble_in_stock_please_try_later")) {
                    Product_is_not_availble=""+modelGetString.getResponse().get(i).getValue();
                }
            }

            if (screenDesign.isShow_desc())
            {
                description_layout.setVisibility(View.VISIBLE);
            }else
            {
                description_layout.setVisibility(View.GONE);
            }
            // A second pass picks the OFF suffix used in the discount label, e.g. a 25 percent
            // discount shows as 25 followed by this suffix.
            for (int i=0;i<modelGetString.getResponse().size();i++)
            {
                if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("OFF"))
                {
                    precent_text=""+modelGetString.getResponse().get(i).getValue();
                }
            }
            from_text.setVisibility(View.GONE);
            // An empty stored locale falls back to en.
            if (sessionManager.getLocale().equals(""))
            {
                locale="en";
            }else
            {
                locale=""+sessionManager.getLocale();
            }

            // Only the status AVAILABLE, in any case, shows purchase controls. Any other status
            // shows the out-of-stock view and hides the cart strip, its wrapper and buy now.
            // Inside the available branch the strip and buy now each follow their own screen flag,
            // while the wrapper around them is made visible in both branches.
            if (productsBean.productInvetoryStatus.equalsIgnoreCase("AVAILABLE"))
            {
                if (screenDesign.isShow_add_cart())
                {
                    addToCartStrip.setVisibility(View.VISIBLE);
                }else
                {
                    addToCartStrip.setVisibility(View.GONE);
                }
                if (screenDesign.isShow_buy_now())
                {
                    buy_now.setVisibility(View.VISIBLE);
                }else
                {
                    buy_now.setVisibility(View.GONE);
                }

                if (screenDesign.isShow_buy_now() && screenDesign.isShow_add_cart())
                {
                    add_to_cart_linaer_layout.setVisibility(View.VISIBLE);
                }else
                {
                    add_to_cart_linaer_layout.setVisibility(View.VISIBLE);
                }
                outofstock.setVisibility(View.GONE);

            }else
            {
                addToCartStrip.setVisibility(View.GONE);
                outofstock.setVisibility(View.VISIBLE);
                add_to_cart_linaer_layout.setVisibility(View.GONE);
                buy_now.setVisibility(View.GONE);
            }


            // Both add-to-cart labels take the cart button text.
            text_one_two.setText(""+cartButtonBean.getText());
            text.setText(""+cartButtonBean.getText());

            // Spinners take the buy-now and add-to-cart style colours so they match their buttons.
            buy_progress.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(""+screenDesign.getStyle().buyNow.getColor())));
            add_to_cart_progress.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor())));
            buy_now_text.setText(""+buyNowBean.getText());
            // The text colours set from the button beans are replaced further down by the
            // addToCart and buyNow style colours; the background colour set here stays.
            text.setBackgroundColor(Color.parseColor(""+cartButtonBean.getButton_colour()));
            text.setTextColor(Color.parseColor(""+cartButtonBean.getText_colour()));
            buy_now_text.setTextColor(Color.parseColor(""+buyNowBean.getText_colour()));


            shopifyQueryManager =new ShopifyQueryManager(this);
            productName.setText(""+productsBean.getTitle());
            // A configured line count of 0 leaves the TextView's max lines unchanged.
            if (modelOverallScreen.getResponse().getSettingConfig().productTitleLine!=0)
            {
                productName.setMaxLines(modelOverallScreen.getResponse().getSettingConfig().productTitleLine);
            }
            // The stepper appears only when the local cart holds this variant, e.g. a stored count
            // of 2 hides the add label and shows 2. A failed lookup falls back to the add label.
            try
            {
                int quntity=DatabaseManager.getTotalCountforSpecificVarient(""+productsBean.getVariants().getId());
                if (quntity>0)
                {
                    text_one_two.setVisibility(View.GONE);
                    quntity_holder.setVisibility(View.VISIBLE);
                    quantity_text.setText(""+quntity);
                } else
                {
                    text_one_two.setVisibility(View.VISIBLE);
                    quntity_holder.setVisibility(View.GONE);
                }

            }catch (Exception e)
            {
                text_one_two.setVisibility(View.VISIBLE);
                quntity_holder.setVisibility(View.GONE);
            }


            // Name size, colour and alignment come from the product style. The alignment string
            // goes through AppUtils.getGravity for both the text and its container.
            productName.setTextSize(screenDesign.getStyle().getProduct().getFontSize());
            productName.setTextColor(Color.parseColor(""+screenDesign.getStyle().getProduct().getColor()));
            productName.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getProduct().getTextAlign()));
            product_name_linearlayout.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getProduct().getTextAlign()));
            try
            {
                // The vendor row shows only for a non-empty vendor when the stored setting config
                // enables it; the constructor's vendor_visibilty flag is not consulted. Any
                // exception here, such as a null vendor, just hides the row.
                if (productsBean.vendor.equalsIgnoreCase(""))
                {
                    product_brand_layout.setVisibility(View.GONE);
                }else
                {
                   if (modelOverallScreen.getResponse().getSettingConfig().vendorVisibility)
                   {
                       product_brand_layout.setVisibility(View.VISIBLE);
                       product_brand.setText(""+productsBean.vendor);
                       product_brand.setTextSize(screenDesign.getStyle().getProduct().getFontSize());
                       product_brand.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getProduct().getTextAlign()));

                   }else
                   {
                       product_brand_layout.setVisibility(View.GONE);
                   }
                }
            }catch (Exception e)
            {
                product_brand_layout.setVisibility(View.GONE);
            }
            // The description text is set even when show_desc has hidden its layout.
            description.setText(""+productsBean.getDescription());
            description.setTextSize(screenDesign.getStyle().getDescription().getFontSize());
            description.setTextColor(Color.parseColor(""+screenDesign.getStyle().getDescription().getColor()));
            description.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getDescription().getTextAlign()));
            // Both price views align by the price container's justifyContent value, mapped through
            // AppUtils.getGravity.
            price_layout.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getAllPriceContainer().justifyContent));
            percent_text.setGravity(AppUtils.getGravity(""+screenDesign.getStyle().getAllPriceContainer().justifyContent));

            discounted_price.setTextSize(screenDesign.getStyle().getDiscountPrice().fontSize);
            discounted_price.setTextColor(Color.parseColor(""+screenDesign.getStyle().getDiscountPrice().getColor()));
            percent_text.setTextSize(screenDesign.getStyle().getOffPrice().fontSize);
            percent_text.setTextColor(Color.parseColor(""+screenDesign.getStyle().getOffPrice().getColor()));


            // The tile, the cart wrapper, the cart strip, the stepper and buy now each get a
            // DrawableUtils drawable built from a background colour, radius, border width and
            // border colour. Radius and width are multiplied by 4 before they are passed.
            root.setBackground(DrawableUtils.getDrawable(""+screenDesign.getStyle().holderContainer.backgroundColor,screenDesign.getStyle().productItemWrap.borderRadius*4,
                    screenDesign.getStyle().productItemWrap.borderWidth*4,
                    ""+screenDesign.getStyle().productItemWrap.borderColor));

            add_to_cart_linaer_layout.setBackground(DrawableUtils.getDrawable(""+screenDesign.getStyle().addToCart.backgroundColor,screenDesign.getStyle().addToCart.borderRadius*4,
                    screenDesign.getStyle().addToCart.borderWidth*4,
                    ""+screenDesign.getStyle().addToCart.borderColor));

            addToCartStrip.setBackground(DrawableUtils.getDrawable(""+screenDesign.getStyle().addToCart.backgroundColor,screenDesign.getStyle().addToCart.borderRadius*4,
                    screenDesign.getStyle().addToCart.borderWidth*4,
                    ""+screenDesign.getStyle().addToCart.borderColor));
            text_one_two.setTextColor(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor()));

            quntity_holder.setBackground(DrawableUtils.getDrawable(""+screenDesign.getStyle().addToCart.backgroundColor,screenDesign.getStyle().addToCart.borderRadius*4,
                    screenDesign.getStyle().addToCart.borderWidth*4,
                    ""+screenDesign.getStyle().addToCart.borderColor));
            quantity_text.setTextColor(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor()));

            // SRC_IN paints the plus and minus icons entirely in the add-to-cart colour, keeping
            // only their shapes.
            add_button.setColorFilter(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor()), PorterDuff.Mode.SRC_IN);
            minus_btn.setColorFilter(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor()), PorterDuff.Mode.SRC_IN);

            buy_now.setBackground(DrawableUtils.getDrawable(""+screenDesign.getStyle().buyNow.backgroundColor,screenDesign.getStyle().buyNow.borderRadius*4,
                    screenDesign.getStyle().buyNow.borderWidth*4,
                    ""+screenDesign.getStyle().buyNow.borderColor));

            text.setTextColor(Color.parseColor(""+screenDesign.getStyle().addToCart.getColor()));
            buy_now_text.setTextColor(Color.parseColor(""+screenDesign.getStyle().buyNow.getColor()));

            // The compare-at price is shown struck through only when it is present, is not the
            // exact text 0.0, and is greater than the price. E.g. compare-at 100 and price 75
            // shows 100 struck through and 25 plus the OFF suffix. Compare-at 70 and price 75
            // hides it, and INVISIBLE keeps the percent view's space.
            if (productsBean.compareAtPriceRange.minVariantPrice.amount!=null && !productsBean.compareAtPriceRange.minVariantPrice.amount.equalsIgnoreCase("0.0"))
            {
                if (Float.parseFloat(""+productsBean.compareAtPriceRange.minVariantPrice.amount) > Float.parseFloat(""+productsBean.priceRange.minVariantPrice.amount))
                {
                    discounted_price.setVisibility(View.VISIBLE);
                    percent_text.setVisibility(View.VISIBLE);
                    discounted_price.setText(""+productsBean.compareAtPriceRange.minVariantPrice.amountFormatted);
                    discounted_price.setPaintFlags(discounted_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // A computed discount of 0.0 keeps the percent view invisible, e.g. 100.001
                    // against 100.0 gives 0.001 percent, which formats to 0.00.
                    if (discountCalculated(""+productsBean.compareAtPriceRange.minVariantPrice.amount,""+productsBean.priceRange.minVariantPrice.amount)==0.0)
                    {
                        percent_text.setVisibility(View.INVISIBLE);
                    }else
                    {
                        // Math.round gives a whole number, so 33.33 shows as 33.
                        percent_text.setText(""+ Math.round(discountCalculated(""+productsBean.compareAtPriceRange.minVariantPrice.amount,""+productsBean.priceRange.minVariantPrice.amount))+precent_text);
                    }
                }else
                {
                    discounted_price.setVisibility(View.GONE);
                    percent_text.setVisibility(View.INVISIBLE);
                }
            }else
            {
                discounted_price.setVisibility(View.GONE);
                percent_text.setVisibility(View.INVISIBLE);
            }
            // Parsed only to reject a non-numeric price before it is shown
            Double.parseDouble(""+productsBean.priceRange.minVariantPrice.amount);

            // The formatted amount from the response is shown as it is.
            productPrice.setText(""+productsBean.priceRange.minVariantPrice.amountFormatted);
            Log.e("###", ""+productsBean.priceRange.minVariantPrice.amount);

            Log.e("###", ""+CURRENCY);
            productPrice.setTextSize(screenDesign.getStyle().getMainPrice().fontSize);
            productPrice.setTextColor(Color.parseColor(""+screenDesign.getStyle().getMainPrice().getColor()));

            onItemListeners.onScrll(mPosition);
            // The image loads last, after all text and styling.
            Glide.with(context).load(""+productsBean.images.src).into(image);
        }catch (Exception e)
        {

        }

    }
    /**
     * Flips the stored favourite flag for this product, then redraws the hearts. A failure while
     * redrawing is shown as a toast with the exception message.
     */
    void onHeartOutlineClick(){
        byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
        ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
        boolean favStatus = DatabaseManager.isProductIsFavourite(""+ENCODED_PRODUCT_ID);
        DatabaseManager.addRemoveFavourite(!favStatus, ""+ENCODED_PRODUCT_ID);
        try {
            setFav("" + ENCODED_PRODUCT_ID);
        } catch (Exception e) {
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same toggle as the outline heart. It reads the current state from the database instead of
     * assuming which heart was tapped, so tapping either heart flips it.
     */
    void onHeartFillOutLine(){
        byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
        ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
        boolean favStatus = DatabaseManager.isProductIsFavourite(""+ENCODED_PRODUCT_ID);
        DatabaseManager.addRemoveFavourite(!favStatus, ""+ENCODED_PRODUCT_ID);
        try {
            setFav("" + ENCODED_PRODUCT_ID);
        } catch (Exception e) {
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
   /**
    * In partially_webview_based mode the product's store page opens in WebActivity after a details
    * request. Otherwise the product screen opens with the encoded id and the collection id.
    */
   void setOnRootClick(){
       byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
       ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
       if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based"))
       {
           try {
               ProductDetailsforPartical(""+ENCODED_PRODUCT_ID);
           } catch (Exception e) {
               e.printStackTrace();
           }
       }else
       {
           context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID",""+ENCODED_PRODUCT_ID)
                   .putExtra("COLLECTION_ID",""+collection_id));
       }

    }
    /**
     * Buy now runs a chain: product details, then a new cart with quantity 1, then the checkout
     * URL, which opens in a web view. The progress spinner is hidden when the checkout response
     * arrives or when a details or cart call fails.
     */
    void setBuy_now(){
        // The spinner replaces the label at once; the chain's callbacks restore it.
        buy_progress.setVisibility(View.VISIBLE);
        buy_now_text.setVisibility(View.GONE);
        FLAG_NEW=1;
        byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
        ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
        FLAG_NEW=2;
        try {
            ProductDetailsBuy(""+ENCODED_PRODUCT_ID);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Creates a fresh one-line cart with quantity 1 and a fixed country code for the buy-now
     * chain. A 200 status hands the new cart id to CreateCheckout, and anything else goes through
     * onApiError to restore the button. Nothing is written to the local cart table.
     */
    private void createCartForBuyNow(String varint_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("quantity", 1);
        jsonObject_two.put("merchandiseId", ""+varint_id);
        jsonObject_two.put("countryIsoCode", "IN");

        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                buy_progress.setVisibility(View.VISIBLE);
                buy_now_text.setVisibility(View.GONE);
            }

            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart =MainApplication.getGsonObj().fromJson(""+response,ModelCreateCart.class);
                if (modelCreateCart.getStatus()==200)
                {
                    try {
                        CreateCheckout(""+modelCreateCart.getResponse().id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    onApiError(tag, response);
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                buy_progress.setVisibility(View.GONE);
                buy_now_text.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        // The access token and locale go with every request. locale is only set during binding, so
        // the holder must be bound before any tap.
        apiManager.postRequest("CartActivity", "CART_ACTIVITY", "https://app.storebackend.example/api/create-cart", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
    /**
     * Requests a checkout URL for the given cart id. The spinner is hidden as soon as any response
     * arrives, and only a 200 status opens WebActivityCheckout, so a non-200 response just
     * restores the button.
     */
    private void CreateCheckout(String id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("cartId", ""+id);
        jsonObject_two.put("country", "IN");
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                buy_progress.setVisibility(View.GONE);
                buy_now_text.setVisibility(View.VISIBLE);
                ModelCreateCheckOut modelCreateCheckOut=MainApplication.getGsonObj().fromJson(""+response,ModelCreateCheckOut.class);
                if (modelCreateCheckOut.getStatus()==200)
                {
                    // Opens the hosted checkout in a web view; nothing is cleared or stored
                    // locally.
                    context.startActivity(new Intent(context, WebActivityCheckout.class).putExtra("url",""+modelCreateCheckOut.getResponse().getCart().getCheckoutUrl()));
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                buy_progress.setVisibility(View.GONE);
                buy_now_text.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("CartActivity", "CREATE_CHECKOUT", "https://app.storebackend.example/api/get-checkout-url", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);
    }
    /**
     * Returns the percentage saved, rounded to two decimals, from the compare-at price a and the
     * sale price b. E.g. a=80 and b=60 give a saving of 20, a ratio of 0.25, the text 25.00 and
     * the result 25.0. A compare-at of 0 with a positive price divides to negative infinity, which
     * formats as -Infinity and is returned as 0.
     */
    public  Double  discountCalculated(String a,String b)
    {
       Double compareAtPrice=Double.valueOf(a);
       Double price=Double.valueOf(b);
       Double saving=compareAtPrice-price;
       Double ratio=saving/compareAtPrice;
       // String.format is given Locale.US, so the digits and the decimal dot are always ASCII.
       // The comma is swapped back to a dot so that Double.valueOf can parse it.
       String finalresult=String.format(Locale.US, "%.2f", (ratio*100));
        if (finalresult.contains(","))
        {
            finalresult=finalresult.replace(",",".");
        }
       if (finalresult.equals("-Infinity"))
       {
           return Double.valueOf(0);
       }else
       {
           return Double.valueOf(finalresult);
       }

    }

    /**
     * Shows an alert that cannot be cancelled; its title and button label come from the string
     * table loaded during binding.
     */
    public void infodialog(String message)
    {
        final AlertDialog.Builder  builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(""+Alert);
        builder.setMessage(""+message)
                .setPositiveButton(
                        ""+ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                builder.create().dismiss();
                            }
                        });
        builder.create().show();
    }
    /**
     * Chooses the cart path by configuration. partially_webview_based opens the web product page.
     * With product add-to-cart enabled, FLAG 1 goes to the cart screen and any other value runs
     * the details-then-cart chain with the tag ADD_TO_CART. With it disabled, the product screen
     * opens instead.
     */
    void setAdd_to_cart(){
        if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based"))
        {
            add_to_cart_progress.setVisibility(View.VISIBLE);
            text_one_two.setVisibility(View.GONE);
            try {
                // Uses ENCODED_PRODUCT_ID as the last bind or handler left it; this branch does
                // not recompute it.
                ProductDetailsforPartical(""+ENCODED_PRODUCT_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            if (modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart())
            {
                add_to_cart_progress.setVisibility(View.VISIBLE);
                text_one_two.setVisibility(View.GONE);
                if (FLAG==1)
                {
                    context.startActivity(new Intent(context, CartActivity.class));
                }else
                {
                    byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
                    ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
                    FLAG_NEW=2;
                    try {
                        ProductDetails("ADD_TO_CART",""+ENCODED_PRODUCT_ID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else
            {

                byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
                ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
                context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID",""+ENCODED_PRODUCT_ID)
                        .putExtra("COLLECTION_ID",""+collection_id));
            }
        }

    }

    /**
     * Raises the stepper by one, up to 10. The local count is read from the database and raised by
     * one, while the server gets the displayed quantity plus one for this variant's line in the
     * first local row's cart. E.g. a displayed 3 becomes 4 and an update with quantity 4 and
     * action ADD is sent; at 10 only a toast appears.
     */
    public void addbutton()
    {
        cartTables= DatabaseManager.getFullCart();
        // The displayed text must be an integer, or parseInt throws out of this method.
        int qtys=Integer.parseInt(""+quantity_text.getText().toString());
        if (qtys>=10)
        {
            Toast.makeText(context, "Quntity can't be more than 10", Toast.LENGTH_SHORT).show();

        }else
        {
            byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
            ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
            PRODUCT_ID=""+ENCODED_PRODUCT_ID;
            int quntity=Integer.parseInt(quantity_text.getText().toString())+1;
            quantity_text.setText(""+quntity);
            // Element 1 of the split is the numeric id after the variant gid prefix. An id without
            // that prefix gives a one-element array, and index 1 throws.
            merchandiseId=""+productsBean.getVariants().getId().split("gid://shopify/ProductVariant/")[1];
            String line_item_ids="";
            // The line id comes from the local row whose variant id matches, ignoring case. With
            // several matches the last one wins, and with none an empty line id is sent.
            for (int i=0;i<cartTables.size();i++) {
                if (cartTables.get(i).varientid.equalsIgnoreCase("" + productsBean.getVariants().getId())) {
                    line_item_ids=cartTables.get(i).lineid;
                }
            }
            int quntitys=DatabaseManager.getTotalCountforSpecificVarient(productsBean.getVariants().getId());
            DatabaseManager.updateItem(productsBean.getVariants().getId(),quntitys+1);
            try {
                // get(0) on an empty local cart throws inside this try, so no request is sent.
                UpdateCartItem(merchandiseId,cartTables.get(0).cartid,line_item_ids,quntity,"ADD");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lowers the stepper. A displayed 1 stays 1; any other value drops by one. The stored database
     * count then decides: a count of 1 deletes the row, shows the add label and asks the server to
     * remove the line. A larger count is lowered by one, and the server gets the new displayed
     * quantity with action SUB. E.g. a displayed 3 with a stored 3 becomes 2 on both sides.
     */
    public void minusbutton()
    {
        cartTables= DatabaseManager.getFullCart();
        int quntity=0;
        if (Integer.parseInt(quantity_text.getText().toString())==1)
        {
            quntity = Integer.parseInt(quantity_text.getText().toString());
        }else
        {
            quntity = Integer.parseInt(quantity_text.getText().toString()) - 1;
            quantity_text.setText("" + quntity);


        }
        byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
        ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
        PRODUCT_ID=""+ENCODED_PRODUCT_ID;
        merchandiseId=""+productsBean.getVariants().getId().split("gid://shopify/ProductVariant/")[1];
        String line_item_ids="";
        for (int i=0;i<cartTables.size();i++) {
            if (cartTables.get(i).varientid.equalsIgnoreCase("" + productsBean.getVariants().getId())) {
                line_item_ids=cartTables.get(i).lineid;
            }
        }
        int quntitys=DatabaseManager.getTotalCountforSpecificVarient(""+productsBean.getVariants().getId());
        if (quntitys==1)
        {
            add_to_cart_progress.setVisibility(View.GONE);
            quntity_holder.setVisibility(View.GONE);
            text_one_two.setVisibility(View.VISIBLE);
            DatabaseManager.deleteItem(""+productsBean.getVariants().getId());
            try {
                RemoveCartItem(line_item_ids,cartTables.get(0).cartid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            add_to_cart_progress.setVisibility(View.GONE);
            text_one_two.setVisibility(View.GONE);
            quntity_holder.setVisibility(View.VISIBLE);
            DatabaseManager.updateItem(""+productsBean.getVariants().getId(),quntitys-1);
            try {
                UpdateCartItem(merchandiseId,cartTables.get(0).cartid,line_item_ids,quntity,"SUB");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listing screen refreshes its cart state after either branch; other contexts get no
        // notice.
        if (context instanceof ProductListingActivity)
        {
            ((ProductListingActivity)context).UpdateCart();
        }
    }
    /**
     * Shows exactly one of the two heart layouts, according to the stored favourite flag for
     * keyid.
     */
    private void setFav(String keyid)
            throws Exception {
        if (DatabaseManager.isProductIsFavourite(keyid))
        {
            heart_outline_layout.setVisibility(View.GONE);
            heart_fill_layout.setVisibility(View.VISIBLE);
        }else
        {
            heart_outline_layout.setVisibility(View.VISIBLE);
            heart_fill_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches product details only to get the online store URL, and a 200 status opens it in
     * WebActivity. The spinner is hidden on any response, and an error also brings back the add
     * label.
     */
    private void ProductDetailsforPartical(String product_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("productId", ""+product_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }
            @Override
            public void onApiResponse(String tag, String response) {
                add_to_cart_progress.setVisibility(View.GONE);
                Log.e("###",""+response);
                modelProductDetails =MainApplication.getGsonObj().fromJson(""+response,ModelProductDetails.class);
                if (modelProductDetails.getStatus()==200)
                {
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("url",""+modelProductDetails.getResponse().getOnlineStoreUrl()));
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                add_to_cart_progress.setVisibility(View.GONE);
                text_one_two.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }

    /**
     * First step of add to cart: fetches product details, takes the variant at SELECTED_POSTION
     * and picks the cart call. Any local cart row means a server cart exists, so the item is added
     * to the first row's cart id. An empty local cart creates a new cart. The tags value is passed
     * on so the cart callbacks know to record the item locally.
     */
    private void ProductDetails(String tags,String product_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("productId", ""+product_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                modelProductDetails =MainApplication.getGsonObj().fromJson(""+response,ModelProductDetails.class);
                if (modelProductDetails.getStatus()==200)
                {
                    // The cart endpoints take this numeric form, e.g. an id ending in
                    // /ProductVariant/123 gives 123.
                    merchandiseId=""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).id.split("gid://shopify/ProductVariant/")[1];
                    Log.e("##",""+merchandiseId);
                    int totalCounts= DatabaseManager.getTotalItemsCounts();
                    if (totalCounts>=1)
                    {
                        cartTables= DatabaseManager.getFullCart();
                        try {
                            // The server cart id comes from the first local row.
                            UpdateCart(tags,merchandiseId,""+cartTables.get(0).cartid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else
                    {
                        try {
                            createCart(tags,merchandiseId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    // A non-200 body goes down the error path, which restores the add label.
                    onApiError(tag, response);
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                add_to_cart_progress.setVisibility(View.GONE);
                text_one_two.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
    /**
     * Buy-now counterpart of ProductDetails. It resolves the variant the same way but always
     * starts a new cart through createCartForBuyNow, and its error path restores the buy-now label
     * instead of the add label.
     */
    private void ProductDetailsBuy(String product_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("productId", ""+product_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {

            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                modelProductDetails =MainApplication.getGsonObj().fromJson(""+response,ModelProductDetails.class);
                if (modelProductDetails.getStatus()==200)
                {
                    merchandiseId=""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).id.split("gid://shopify/ProductVariant/")[1];
                    Log.e("##",""+merchandiseId);
                    try {
                        createCartForBuyNow(merchandiseId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    onApiError(tag, response);
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                buy_progress.setVisibility(View.GONE);
                buy_now_text.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.storebackend.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);
    }
    /**
     * Creates a server cart holding one unit of the variant. On a 200 status with the tag
     * ADD_TO_CART it records the item in the local cart table with the new cart id, so later adds
     * reuse that cart. It then refreshes the listing screen and swaps the add label for the
     * stepper. Other tags do nothing locally, and a non-200 status restores the add label.
     */
    private void createCart(String TAG_NEW,String varint_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("quantity", 1);
        jsonObject_two.put("merchandiseId", ""+varint_id);
        jsonObject_two.put("countryIsoCode", "IN");
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart =MainApplication.getGsonObj().fromJson(""+response,ModelCreateCart.class);
                if (modelCreateCart.getStatus()==200)
                {
                    // Recomputed here so the local row stores the encoded id of this tile's
                    // product.
                    byte[] encodeValue =  Base64.encode(productsBean.getId().getBytes(), Base64.DEFAULT);
                     ENCODED_PRODUCT_ID = new String(encodeValue).replace("\n","");
                    if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART"))
                    {
                        // Joins the variant's options as Name: Value pairs separated by " | ",
                        // with no separator after the last pair, e.g. Size M and Color Red give
                        // "Size: M | Color: Red".
                        String Options="";
                        for (int i=0;i<modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().size();i++)
                        {
                            String left_Part=modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().get(i).getName()+": ";
                            String right_Part=""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().get(i).getValue();
                            if (i== (modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().size()-1))
                            {
                                Options=Options+left_Part+right_Part;
                            }else
                            {
                                Options=Options+left_Part+right_Part+" | ";
                            }

                        }
                        String line_id="";
                        // Finds the cart line whose merchandise id equals the first variant's id,
                        // ignoring case. The last match wins, and no match leaves the line id
                        // empty; the stepper later sends that value as it is.
                        for (int i=0;i<modelCreateCart.getResponse().getLines().size();i++)
                        {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase(""+modelCreateCart.getResponse().getLines().get(i).merchandise.id))
                            {
                                line_id=""+modelCreateCart.getResponse().getLines().get(i).id;
                            }
                        }
                        // The row holds, in order: variant id, image, title, compare-at and sale
                        // amounts, currency, options text, encoded product id, cart id and line
                        // id. The stepper and the create-or-add choice read these back later.
                        DatabaseManager.addItem(""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getId(),
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getImage().getSrc(),
                                ""+modelProductDetails.getResponse().title,
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getCompareAtPriceV2().amount,
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getPriceV2().amount,
                                ""+ CURRENCY, ""+Options, ENCODED_PRODUCT_ID,""+modelCreateCart.getResponse().id,line_id,"hello");
                        if (context instanceof ProductListingActivity)
                        {
                            ((ProductListingActivity)context).UpdateCart();
                        }
                        cartTables= DatabaseManager.getFullCart();
                        // If the table reads back empty right after the insert, the listing screen
                        // is asked to show its clear-data dialog.
                        if (cartTables.size()==0)
                        {
                            if (context instanceof ProductListingActivity)
                            {
                                ((ProductListingActivity)context).ClearDataShowDailog();
                            }
                        }
                        // The spinner and the add label give way to the stepper once the item is
                        // stored.
                        add_to_cart_progress.setVisibility(View.GONE);
                        text_one_two.setVisibility(View.GONE);
                        quntity_holder.setVisibility(View.VISIBLE);

                    }

                }
                else
                {
                    onApiError(tag, response);
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                add_to_cart_progress.setVisibility(View.GONE);
                text_one_two.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("CartActivity", "CART_ACTIVITY", "https://app.storebackend.example/api/create-cart", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
    /**
     * Adds one unit of the variant to an existing cart through the add-item endpoint. Response
     * handling matches createCart, except that ENCODED_PRODUCT_ID is not recomputed. The local row
     * therefore stores the value from the tap that started the chain.
     */
    private void UpdateCart(String TAG_NEW,String varint_id,String cart_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("quantity", 1);
        jsonObject_two.put("merchandiseId", ""+varint_id);
        jsonObject_two.put("cartId", ""+cart_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart =MainApplication.getGsonObj().fromJson(""+response,ModelCreateCart.class);
                if (modelCreateCart.getStatus()==200)
                {
                    if (TAG_NEW.equalsIgnoreCase("ADD_TO_CART"))
                    {
                        String Options="";
                        for (int i=0;i<modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().size();i++)
                        {
                            String left_Part=modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().get(i).getName()+": ";
                            String right_Part=""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().get(i).getValue();
                            if (i== (modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getSelectedOptions().size()-1))
                            {
                                Options=Options+left_Part+right_Part;
                            }else
                            {
                                Options=Options+left_Part+right_Part+" | ";
                            }
                        }
                        String line_id="";
                        for (int i=0;i<modelCreateCart.getResponse().getLines().size();i++)
                        {
                            if (modelProductDetails.getResponse().getVariants().get(0).getId().equalsIgnoreCase(""+modelCreateCart.getResponse().getLines().get(i).merchandise.id))
                            {
                                line_id=""+modelCreateCart.getResponse().getLines().get(i).id;
                            }
                        }
                        DatabaseManager.addItem(""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getId(),
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getImage().getSrc(),
                                ""+modelProductDetails.getResponse().title,
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getCompareAtPriceV2().amount,
                                ""+modelProductDetails.getResponse().getVariants().get(SELECTED_POSTION).getPriceV2().amount,
                                ""+CURRENCY, ""+Options, ENCODED_PRODUCT_ID,""+modelCreateCart.getResponse().id,line_id,"hello");
                        if (context instanceof ProductListingActivity)
                        {
                            ((ProductListingActivity)context).UpdateCart();
                        }
                        cartTables= DatabaseManager.getFullCart();
                        if (cartTables.size()==0)
                        {
                            if (context instanceof ProductListingActivity)
                            {
                                ((ProductListingActivity)context).ClearDataShowDailog();
                            }
                        }
                        add_to_cart_progress.setVisibility(View.GONE);
                        text_one_two.setVisibility(View.GONE);
                        quntity_holder.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    onApiError(tag, response);
                }
            }
            @Override
            public void onApiError(String tag, String error) {
                add_to_cart_progress.setVisibility(View.GONE);
                text_one_two.setVisibility(View.VISIBLE);
            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("CartActivity", "UPDATE_CART_ACTIVITY", "https://app.storebackend.example/api/add-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
    /**
     * Sends an absolute quantity for an existing cart line, not a change, e.g. qty 4 sets the line
     * to 4. Only a 200 status with action ADD changes the view and refreshes the listing screen.
     * SUB responses and errors leave the views as the stepper already set them.
     */
    private void UpdateCartItem(String varint_id,String cart_id,String line_id,int qty,String action) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("quantity", qty);
        jsonObject_two.put("merchandiseId", ""+varint_id);
        jsonObject_two.put("cartId", ""+cart_id);
        jsonObject_two.put("lineId", ""+line_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                ModelCreateCart modelCreateCart =MainApplication.getGsonObj().fromJson(""+response,ModelCreateCart.class);
                if (modelCreateCart.getStatus()==200)
                {
                    // Only ADD swaps the label for the stepper here; minusbutton has already
                    // adjusted the views for SUB.
                    if (action.equalsIgnoreCase("ADD"))
                    {
                        quntity_holder.setVisibility(View.VISIBLE);
                        text_one_two.setVisibility(View.GONE);
                        if (context instanceof ProductListingActivity)
                        {
                            ((ProductListingActivity)context).UpdateCart();
                        }

                    }
                }
            }
            @Override
            public void onApiError(String tag, String error) {

            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("CartActivity", "UPDATE_CART_ITEM", "https://app.storebackend.example/api/update-item-to-cart", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
    /**
     * Asks the server to drop the given line from the cart; the lineIds value is sent as one
     * string. The response status is read but nothing depends on it, and errors are ignored, so
     * the local row stays deleted either way.
     */
    private void RemoveCartItem(String line_ids,String card_id) throws Exception {
        JSONObject jsonObject_two = new JSONObject();
        jsonObject_two.put("lineIds", ""+line_ids);
        jsonObject_two.put("cartId", ""+card_id);
        ApiManager apiManager =new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
            }
            @Override
            public void onApiResponse(String tag, String response) {
                Log.e("###",""+response);
                MainApplication.getGsonObj().fromJson(""+response,ModelCreateCart.class).getStatus();
            }
            @Override
            public void onApiError(String tag, String error) {

            }
            @Override
            public void onApiExecutionStop(String tag) {

            }
        });
        apiManager.postRequest("CartActivity", "REMOVE_CART_ITEM", "https://app.storebackend.example/api/remove-item-from-cart", sessionManager.getAppifyAccessToken(), jsonObject_two,locale);

    }
}
