/*
 * Renders one cart row in a PlaceHolderView from a CartTable record and styles it with the
 * cart-screen design model. Prices are shown in the session's currency, converted with the
 * session's rates. Stock and extra-discount state come from the cart line whose merchandise id
 * matches the record's variant id. Plus, minus and remove taps go to the ActionOnCart callback
 * with the record and pos, and a tap on the row opens SpecificProductActivityOne.
 * setDataAccordingly reads mCarttable, lines and sessionManager, so these must be set before the
 * row is resolved.
 */
package com.drarovel.shopify.holders.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Resolve;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The library inflates holder_cart_type_one and fills each field marked with the View annotation
 * before the Resolve method runs, so setDataAccordingly can use the views directly.
 */
@com.mindorks.placeholderview.annotations.Layout(R.layout.holder_cart_type_one)
public class HolderCartTypeOne {

    boolean syncProductFromShopify ;

    @com.mindorks.placeholderview.annotations.View(R.id.pd_image)
    RoundedImageView pd_image;

    @com.mindorks.placeholderview.annotations.View(R.id.minus_btn)
    ImageView minus_btn;

    @com.mindorks.placeholderview.annotations.View(R.id.pd_name)
    TextView pd_name;

    @com.mindorks.placeholderview.annotations.View(R.id.test_plus)
    ImageView plusButton;

    @com.mindorks.placeholderview.annotations.View(R.id.discounted_price)
    TextView discounted_price;

    @com.mindorks.placeholderview.annotations.View(R.id.counter_text)
    TextView counter_text;

    @com.mindorks.placeholderview.annotations.View(R.id.option_text)
    TextView optionText;

    @com.mindorks.placeholderview.annotations.View(R.id.discounted_price_new)
    TextView discounted_price_new;

    @com.mindorks.placeholderview.annotations.View(R.id.actual_price)
    TextView actual_price;

    @com.mindorks.placeholderview.annotations.View(R.id.percent_text)
    TextView percent_text;

    @com.mindorks.placeholderview.annotations.View(R.id.price_layout)
    LinearLayout price_layout;

    @com.mindorks.placeholderview.annotations.View(R.id.remove_cart)
    ImageView remove_cart;

    @com.mindorks.placeholderview.annotations.View(R.id.out_of_stock_text)
    TextView out_of_stock_text;

    @com.mindorks.placeholderview.annotations.View(R.id.extra_discount)
    TextView extra_discount;

    @com.mindorks.placeholderview.annotations.View(R.id.root)
    LinearLayout root;

    private Context mContext;
    /**
     * The record shown in this row. setData replaces it, and each click handler passes it on.
     */
    private CartTable mCarttable;
    private PlaceHolderView placeHolderView;
    private ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreenDesign;
    SessionManager sessionManager;
    int pos;
    /**
     * Cart lines searched by variant id for stock, discount and the plus-button check; an empty
     * list leaves those views unchanged and makes the plus button do nothing.
     */
    List<ModelCreateCart.ResponseBean.LinesBean> lines;
    /**
     * Currency code whose prices are shown as stored, without rate conversion, unless the session
     * code is USD, which is tested first.
     */
    String BASE_CURRENCY ;
    /**
     * Set only by the single-line constructor.
     */
    ModelCreateCart.ResponseBean.LinesBean linesBean ;

    /**
     * Takes the whole list of cart lines, so linesBean stays null for holders built this way.
     */
    public HolderCartTypeOne(Context mContext, CartTable carttable, boolean syncProduct, PlaceHolderView placeHolderView, ActionOnCart actionOnCart,
                             ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreenDesign, String baseCurrency,
                             List<ModelCreateCart.ResponseBean.LinesBean> lines) {
        this.mContext = mContext;
        this.mCarttable = carttable;
        this.placeHolderView = placeHolderView;
        this.actionOnCart = actionOnCart;
        this.modelCartDetailsScreenDesign = modelCartDetailsScreenDesign;
        this.BASE_CURRENCY = baseCurrency;
        this.syncProductFromShopify = syncProduct;
        this.lines = lines ;
        // Each holder builds its own SessionManager, from which the currency code, symbol and
        // rates are read at bind time.
        sessionManager = new SessionManager(mContext);
    }

    /**
     * Single-line constructor: sets linesBean and also wraps it as lines, so setDataAccordingly
     * and PlusButton match against that one line for holders built this way.
     */
    public HolderCartTypeOne(Context mContext, CartTable carttable, boolean syncProduct, ModelCreateCart.ResponseBean.LinesBean linesBean,
                             PlaceHolderView placeHolderView, ActionOnCart actionOnCart,
                             ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreenDesign, String baseCurrency) {
        this.mContext = mContext;
        this.mCarttable = carttable;
        this.placeHolderView = placeHolderView;
        this.actionOnCart = actionOnCart;
        this.modelCartDetailsScreenDesign = modelCartDetailsScreenDesign;
        this.BASE_CURRENCY = baseCurrency;
        this.syncProductFromShopify = syncProduct;
        this.linesBean = linesBean ;
        this.lines = Collections.singletonList(linesBean);
        sessionManager = new SessionManager(mContext);
    }

    /**
     * Only swaps the record; the views show the new values only after setDataAccordingly runs
     * again.
     */
    public void setData(CartTable carttable) {
        this.mCarttable = carttable;
    }

    private String getTotal() {
       // Per-line total as a string, unit price times count, to two decimals like the other
       // prices. For example, discounted_price 4.99 and count 3 give "14.97".
       return String.format("%.2f", Float.parseFloat("" +mCarttable.discounted_price) * mCarttable.count);
    }

    // discount Calculated.
    public Double discountCalculated(String actrual_price, String discounted_price) {
        // Double.valueOf throws NumberFormatException for non-numeric text, including "null" from
        // a null field.
        Double actual_price = Double.valueOf(actrual_price);
        Double discountedprice = Double.valueOf(discounted_price);
        Double decrese = actual_price - discountedprice;
        // Worked case: actual 100 and discounted 80 give a decrease of 20, a ratio of 0.2 and a
        // discount of 20.0, returned as 20.0. An actual price of 0 gives Infinity or NaN;
        // Double.valueOf parses both of these back.
        Double divide = decrese / actual_price;
        Double discount = divide * 100;
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII;
        // a comma is swapped for a dot so Double.valueOf can parse it.
        String percent = String.format(Locale.US, "%.2f", discount);
        if (percent.contains(",")) {
            percent = percent.replace(",", ".");
        }
        return Double.valueOf(percent);
    }

    @Resolve
    void setDataAccordingly() {
        // Background drawable built from the design's product background colour, with white passed
        // as a further colour argument.
        root.setBackground(DrawableUtils.getDrawable("" + modelCartDetailsScreenDesign.getProduct_background(), 25, 0, "#ffffff"));
        pd_name.setTextSize(modelCartDetailsScreenDesign.getProduct_tittle_size());
        optionText.setTextSize(modelCartDetailsScreenDesign.getProduct_option_size());
        discounted_price.setTextSize(modelCartDetailsScreenDesign.getProduct_price_size());
        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
        pd_name.setTypeface(font);
        out_of_stock_text.setTypeface(font);
        // Color.parseColor throws IllegalArgumentException on a malformed colour, and a null
        // design value becomes the text "null", which also fails.
        pd_name.setTextColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_title_colour()));
        optionText.setTextColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_option_colour()));
        discounted_price.setTextColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_price_colour()));
        Typeface font1 = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
        discounted_price.setTypeface(font1);
        counter_text.setTextColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_quantity_colour()));
        plusButton.setBackgroundColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_button_colour()));
        minus_btn.setBackgroundColor(Color.parseColor("" + modelCartDetailsScreenDesign.getProduct_button_colour()));

        // Price Logic.
        if (mCarttable.actual_price != null) {
            price_layout.setVisibility(View.VISIBLE);
            percent_text.setVisibility(View.VISIBLE);
            // discounted price on new price Text-View

            if (sessionManager.getCurrencyCode().equalsIgnoreCase("")){
                discounted_price_new.setText(mCarttable.currency + " " + mCarttable.discounted_price);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase("USD")){
                float baseCode = Float.parseFloat(sessionManager.getBaseCountryCodeRate());
                float res = Float.parseFloat(""+mCarttable.discounted_price) / baseCode ;
                // String.format without a Locale uses the device default, so the decimal separator
                // can be a comma here, unlike in discountCalculated.
                String result = String.format("%.2f", res);
                discounted_price_new.setText(sessionManager.getCurrencySymbol() + " " + result);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase(""  + BASE_CURRENCY)){
                discounted_price_new.setText(mCarttable.currency + " " + mCarttable.discounted_price);
            }
            else {
                float localRate = Float.parseFloat(sessionManager.getCountryCodeRate()) ;
                float baseRate = Float.parseFloat(sessionManager.getBaseCountryCodeRate()) ;
                float realDiscountPrice = Float.parseFloat(""+mCarttable.discounted_price) /  baseRate ;
                float getResult  = realDiscountPrice * localRate ;
                String result = String.format("%.2f",getResult );
                discounted_price_new.setText(sessionManager.getCurrencySymbol()  + " " + result);
            }

            // old price in actual price Text-View .
            if (sessionManager.getCurrencyCode().equalsIgnoreCase("")){
                actual_price.setText(mCarttable.currency + " " + mCarttable.actual_price);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase("USD")){
                float baseCode = Float.parseFloat(sessionManager.getBaseCountryCodeRate());
                float res = Float.parseFloat(""+mCarttable.actual_price) / baseCode ;
                String result = String.format("%.2f", res);
                actual_price.setText(sessionManager.getCurrencySymbol() + " " + result);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase(""  + BASE_CURRENCY)){
                actual_price.setText(mCarttable.currency + " " + mCarttable.actual_price);
            }
            else {
                float localRate = Float.parseFloat(sessionManager.getCountryCodeRate()) ;
                float baseRate = Float.parseFloat(sessionManager.getBaseCountryCodeRate()) ;
                float realDiscountPrice = Float.parseFloat(""+mCarttable.actual_price) /  baseRate ;
                float getResult  = realDiscountPrice * localRate ;
                String result = String.format("%.2f",getResult );
                actual_price.setText(sessionManager.getCurrencySymbol()  + " " + result);
            }

            // OR-ing keeps the view's other paint flags while adding the strike-through.
            actual_price.setPaintFlags(actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The percentage is always computed from the stored, unconverted prices, so it is the
            // same in every currency. For 100 and 80 the text is "(20.0% OFF)".
            percent_text.setText("(" + String.valueOf(discountCalculated(""+mCarttable.actual_price, "" + mCarttable.discounted_price) + "% OFF)"));
        }
        else {
            // if act. price  = null you will be show only one price.
            if (sessionManager.getCurrencyCode().equalsIgnoreCase("")){
                discounted_price_new.setText(mCarttable.currency + " " + mCarttable.discounted_price);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase("USD")){
                float baseCode = Float.parseFloat(sessionManager.getBaseCountryCodeRate());
                float res = Float.parseFloat(""+mCarttable.discounted_price) / baseCode ;
                String result = String.format("%.2f", res);
                discounted_price_new.setText(sessionManager.getCurrencySymbol() + " " + result);
            }
            else if (sessionManager.getCurrencyCode().equalsIgnoreCase(""  + BASE_CURRENCY)){
                discounted_price_new.setText(mCarttable.currency + " " + mCarttable.discounted_price);
            }
            else {
                float localRate = Float.parseFloat(sessionManager.getCountryCodeRate()) ;
                float baseRate = Float.parseFloat(sessionManager.getBaseCountryCodeRate()) ;
                float realDiscountPrice = Float.parseFloat(""+mCarttable.discounted_price) /  baseRate ;
                float getResult  = realDiscountPrice * localRate ;
                String result = String.format("%.2f",getResult );
                discounted_price_new.setText(sessionManager.getCurrencySymbol()  + " " + result);
            }

            // Only the current price stays visible; the old price and the percentage are hidden.
            actual_price.setVisibility(View.GONE);
            discounted_price_new.setVisibility(View.VISIBLE);
            price_layout.setVisibility(View.VISIBLE);
            percent_text.setVisibility(View.GONE);
        }

        // A null image field becomes the text "null" and is passed to Glide as is.
        Glide.with(mContext).load("" + mCarttable.image).into(pd_image);
        pd_name.setText("" + mCarttable.title);
        // Summary line that always uses the stored currency, not the converted one. For example, a
        // price of 4.99 and a count of 3 read "<currency> 4.99 x 3 = <currency> 14.97".
        discounted_price.setText(mCarttable.currency + " " +  mCarttable.discounted_price + " x " + mCarttable.count + " = " + mCarttable.currency + " " + getTotal());
        counter_text.setText("" + mCarttable.count);
        optionText.setText("" + mCarttable.option);

        // Options containing "Default Title" are hidden.
        if (optionText.getText().toString().contains("Default Title")) {
            optionText.setVisibility(View.GONE);
        }

        // Stock and discount state are matched to the cart line by its variant. With no match, the
        // previous visibility is kept.
        for (int i = 0; i<lines.size() ; i++ ){

            // Matching is by string equality against the merchandise id. Every match is applied in
            // list order, so when several lines share the variant, the last one decides what is
            // shown.
            if (("" + mCarttable.varientid).equals(lines.get(i).getMerchandise().id)){

                // at least one in stock: hide the out-of-stock label.
                if (lines.get(i).getMerchandise().getQuantityAvailable() >= 1){
                    out_of_stock_text.setVisibility(View.GONE);
                }
                else {
                    // nothing in stock: show the out-of-stock label.
                    out_of_stock_text.setVisibility(View.VISIBLE);
                }

                // discount allocation if condition is 0 , then it will not show any view.
                if (lines.get(i).getDiscountAllocations().equalsIgnoreCase("0")){
                    extra_discount.setVisibility(View.GONE);
                }
                else {

                    extra_discount.setVisibility(View.VISIBLE);
                    // Shows the allocation text exactly as received, e.g. "Extra Discount [ 5 ]".
                    // Only the exact string "0" hides the label, so a value such as "0.0" still
                    // shows it.
                    extra_discount.setText("Extra Discount" + " [ " + lines.get(i).getDiscountAllocations() + " ]");
                }
            }
        }
    }

    /**
     * Receiver of all plus, minus and remove taps; both constructors set it.
     */
    ActionOnCart actionOnCart;
    public interface ActionOnCart {
        /**
         * exceedsStock is computed by PlusButton from the matched line's available quantity.
         */
        void addItemOnCart(CartTable carttable, int pos, boolean exceedsStock);

        /**
         * removeType is 1 from the minus button and 2 from the remove button; what each one does
         * is left to the implementer.
         */
        void removeItemOnCart(CartTable carttable, int pos, int removeType);
    }

    /**
     * exceedsStock is true when adding one more would exceed the available quantity, so the
     * callback can refuse or warn. For example, 2 available with a count of 2 gives 2 < 3, which
     * is true. The callback runs for the line of this variant, and not at all if none matches.
     */
    @Click(R.id.test_plus)
    void PlusButton() {
        for (int i = 0; i<lines.size() ; i++ ){

            if (("" + mCarttable.varientid).equals(lines.get(i).getMerchandise().id)){
                // Every matching line fires the callback, so duplicate variant lines call
                // addItemOnCart more than once.
                if (lines.get(i).getMerchandise().getQuantityAvailable() < mCarttable.count  + 1){
                    actionOnCart.addItemOnCart(mCarttable, pos, true);
                }
                else {
                    actionOnCart.addItemOnCart(mCarttable, pos, false);
                }

            }
        }
    }

    /**
     * Opens the product screen with the record's product id as "ID" and an empty "COLLECTION_ID".
     */
    @Click(R.id.root)
    public void onClickRoot() {
        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID", "" + mCarttable.Product_id).putExtra("COLLECTION_ID", ""));

    }

    /**
     * Sends removeType 1; whether this lowers the count or drops the row is up to the callback.
     */
    @Click(R.id.minus_btn)
    void minusButton() {
        actionOnCart.removeItemOnCart(mCarttable, pos, 1);
    }

    /**
     * Sends removeType 2, which sets the remove button apart from the minus button for the
     * callback.
     */
    @Click(R.id.remove_cart)
    public void onClickStore() {
        actionOnCart.removeItemOnCart(mCarttable, pos, 2);
    }

}
