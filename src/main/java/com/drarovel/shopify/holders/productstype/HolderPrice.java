/*
 * Fills the product title-and-price section: the title, an optional colour label, a review
 * summary, the current price, a struck-through compare-at price with percent off, and a quantity
 * counter. The constructor stores the variant list, the selected index and the style data.
 * setDataAccordingly reads localized labels from the GET_STRING JSON cached in SessionManager,
 * styles the views from mData, then prices the variant at SELECTED_POSTION_NEW. discountCalculated
 * turns compare-at and selling prices into a percent. onMinus and add change the counter text and,
 * when the context is SpecificProductActivityOne, report the new quantity to it.
 */
package com.drarovel.shopify.holders.productstype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.WriteReviewActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class HolderPrice {

    Context mContext;
    RatingBar ratingBar;
    TextView text_write, rev_text;
    String revtext = "", write_review = "";
    Listeners listeners;
    TextView diccountedPrice, actual_price;
    float avarege;
    int review_size;
    LinearLayout root, spinnerContainer, review_layout;
    String CURRENCY = "";
    TextView product_name, percent_text, color_name;
    TextView soldoutText;
    /**
     * FLAG_ONE comes from the constructor's flag argument; only the value 1 shows the rating row
     * with avarege and review_size.
     */
    int FLAG_ONE;
    Currency currency;
    private LayoutInflater mInflater;
    List<ModelProductDetails.ResponseBean.VariantsBean> variants;
    LinearLayout varientContainer;
    TextView productVarients;
    /**
     * SELECTED_POSTION is filled by the availability scan in setDataAccordingly, while every price
     * shown reads SELECTED_POSTION_NEW from the constructor.
     */
    int SELECTED_POSTION = 0;
    CardView varientSelectorLayout;
    PlaceHolderView varient_placeholder;
    /**
     * FLAG marks that the scan has already found an available variant; it is never reset, so a
     * second setDataAccordingly call keeps the first index found.
     */
    int FLAG = 0;
    boolean status;
    ModelOverallScreen.ResponseBean.ProductScreenBean mData;
    boolean avail;
    String off_text = "";
    SessionManager sessionManager;
    ModelGetString modelGetString;
    LinearLayout top_layout_reviews;
    String ID;
    boolean syncProductFromShopify;
    int SELECTED_POSTION_NEW;
    String product_title, color_name_new;
    boolean color;
    /**
     * Count mirrors the counter after each onMinus or add; the counter text, not this field, is
     * what each click reads.
     */
    int Count;
    ImageView minus_btn, plus_btn;
    TextView counter_text, quantity_text;

    /**
     * Only stores values and fetches the LayoutInflater; the view fields stay unset and must be
     * assigned before setDataAccordingly, which dereferences them.
     */
    public HolderPrice(Context mContext, int SELECTED_POSTION_NEW, boolean status, float avarege, int flag, int review_size, String ID, boolean avail, String currency, List<ModelProductDetails.ResponseBean.VariantsBean> variants, ModelOverallScreen.ResponseBean.ProductScreenBean mData, boolean syncProductFromShopify, String product_title, String color_name_new, boolean color) {
        this.mContext = mContext;
        this.CURRENCY = currency;
        this.listeners = listeners;
        this.avarege = avarege;
        this.FLAG_ONE = flag;
        this.review_size = review_size;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.variants = variants;
        this.mData = mData;
        this.avail = avail;
        this.ID = ID;
        this.syncProductFromShopify = syncProductFromShopify;
        this.status = status;
        this.SELECTED_POSTION_NEW = SELECTED_POSTION_NEW;
        this.product_title = product_title;
        this.color_name_new = color_name_new;
        this.color = color;
    }

    void setDataAccordingly() {

        sessionManager = new SessionManager(mContext);
        // The GET_STRING value cached in SessionManager must already hold JSON that Gson can read
        // as ModelGetString with a non-null response list, since the loop below reads it directly.
        modelGetString = MainApplication.getGsonObj().fromJson(sessionManager.getValueString("GET_STRING") + "", ModelGetString.class);
        // Keys match case-insensitively; if a key repeats, its last value wins. A missing key
        // leaves off_text or revtext empty, or leaves text_write unchanged.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("OFF")) {
                off_text = "" + modelGetString.getResponse().get(i).getValue();
            } else if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Reviews")) {
                revtext = "" + modelGetString.getResponse().get(i).getValue();
            } else if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Write_a_review")) {
                text_write.setText("" + modelGetString.getResponse().get(i).getValue());
            }
        }

        // The colour label shows only when color is true and the pin matches this value; its text
        // is still set below either way.
        if (color) {
            if (sessionManager.getPin().equalsIgnoreCase("58450481")) {
                color_name.setVisibility(View.VISIBLE);
            } else {
                color_name.setVisibility(View.GONE);
            }
        } else {
            color_name.setVisibility(View.GONE);
        }

        // "not_color" marks that no colour name was passed, so the name saved in the session is
        // used instead.
        if (color_name_new.equalsIgnoreCase("not_color")) {
            color_name.setText("Color: " + sessionManager.getColorName());
        } else {
            color_name.setText("Color: " + color_name_new);
        }

        // status controls the whole reviews strip and FLAG_ONE the rating inside it. With
        // review_size 12 and revtext "Reviews", the label reads " (12Reviews )", because no space
        // is added between the count and the label.
        if (status == true) {
            top_layout_reviews.setVisibility(View.VISIBLE);
            if (FLAG_ONE == 1) {
                review_layout.setVisibility(View.VISIBLE);
                ratingBar.setRating(avarege);
                rev_text.setText(" (" + review_size + revtext + " )");
            } else {
                review_layout.setVisibility(View.GONE);
            }
        } else {
            top_layout_reviews.setVisibility(View.GONE);
        }

        // Every colour here is built with "" +, so a null from mData becomes "null" and
        // Color.parseColor throws IllegalArgumentException; this code is outside the try, so later
        // views are left unstyled.
        root.setGravity(AppUtils.getGravity(mData.getProduct_title_price().getContent_alignment()));
        root.setBackgroundColor(Color.parseColor("" + mData.getProduct_title_price().getContent_background()));

        spinnerContainer.setBackgroundColor(Color.parseColor("" + mData.getProduct_options().getBackground()));

        product_name.setTextColor(Color.parseColor("" + mData.getProduct_title_price().getProduct_title_colour()));
        color_name.setTextColor(Color.parseColor("" + mData.getProduct_title_price().getProduct_title_colour()));
        Typeface tf = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
        product_name.setTypeface(tf);
        color_name.setTypeface(tf);
        quantity_text.setTypeface(tf);

        product_name.setTextSize(mData.getProduct_title_price().getProduct_title_size());
        color_name.setTextSize(mData.getProduct_title_price().getProduct_title_size());
        soldoutText.setTextSize(mData.getProduct_title_price().getProduct_title_size());

        if (avail == true) {
            soldoutText.setVisibility(View.GONE);
        } else {
            soldoutText.setVisibility(View.GONE);
        }

        Typeface tf1 = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
        diccountedPrice.setTypeface(tf1);
        rev_text.setTypeface(tf1);
        text_write.setTypeface(tf1);

        diccountedPrice.setTextColor(Color.parseColor("" + mData.getProduct_title_price().getProduct_price_colour()));

        diccountedPrice.setTextSize(mData.getProduct_title_price().getProduct_price_size());

        productVarients.setBackground(DrawableUtils.getDrawable("" + mData.getProduct_options().getVariants_background(), 12, 0, "#ffffff"));
        productVarients.setTextColor(Color.parseColor("" + mData.getProduct_options().getVariants_color()));
        productVarients.setTextSize(mData.getProduct_options().getVariants_size());

        // Records the index of the first variant that is availableForSale. For example,
        // availability [false, true, true] gives 1. If none is available, SELECTED_POSTION stays 0
        // and FLAG stays 0.
        for (int i = 0; i < variants.size(); i++) {
            if (FLAG != 1 && variants.get(i).availableForSale) {
                FLAG = 1;
                SELECTED_POSTION = i;
            }
        }
        // Everything here reads the variant at SELECTED_POSTION_NEW. An index out of range, a null
        // compareAtPriceV2, or an amount that is not a number throws. The catch then shows the
        // exception message in a Toast, and views set before the failure keep their changes.
        try {
            Typeface tf2 = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
            actual_price.setTypeface(tf2);
            percent_text.setTypeface(tf2);
            product_name.setText("" + product_title);
            if (variants.get(SELECTED_POSTION_NEW).compareAtPriceV2.amount != null) {
                // The old price and the percent appear only when the compare-at amount is strictly
                // greater than the price; equal amounts hide both.
                if (Float.parseFloat("" + variants.get(SELECTED_POSTION_NEW).compareAtPriceV2.amount) > Float.parseFloat("" + variants.get(SELECTED_POSTION_NEW).priceV2.amount)) {
                    actual_price.setVisibility(View.VISIBLE);
                    percent_text.setVisibility(View.VISIBLE);
                    actual_price.setText("" + variants.get(SELECTED_POSTION_NEW).compareAtPriceV2.amountFormatted);
                    actual_price.setPaintFlags(actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Math.round turns the two-decimal percent into a whole number: compare-at 80
                    // and price 59.99 give 25.01, shown as "25" followed by off_text. A result of
                    // exactly 0, such as a gap that rounds to 0.00, hides the percent.
                    if (discountCalculated("" + variants.get(SELECTED_POSTION_NEW).compareAtPriceV2.amount, "" + variants.get(SELECTED_POSTION_NEW).priceV2.amount) == 0) {
                        percent_text.setVisibility(View.GONE);
                    } else {
                        percent_text.setText(Math.round(discountCalculated("" + variants.get(SELECTED_POSTION_NEW).compareAtPriceV2.amount, "" + variants.get(SELECTED_POSTION_NEW).priceV2.amount)) + off_text);
                    }
                } else {
                    actual_price.setVisibility(View.GONE);
                    percent_text.setVisibility(View.GONE);
                }
            } else {
                actual_price.setVisibility(View.GONE);
                percent_text.setVisibility(View.GONE);
            }
            diccountedPrice.setText("" + variants.get(SELECTED_POSTION_NEW).priceV2.amountFormatted);
        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void onclickreviewtext() {
        // The product ID is passed in the "ID" extra; a null ID is sent as the text "null".
        mContext.startActivity(new Intent(mContext, WriteReviewActivity.class).putExtra("ID", "" + ID));

    }

    // Returns the discount percentage of the selling price against the max price, rounded to two decimals
    public Double discountCalculated(String max_Price, String selling) {
        String percent;
        Double maxPrice = Double.valueOf(max_Price);
        Double sellingPrice = Double.valueOf(selling);
        // Example: max 200 and selling 150 give a saving of 50, a ratio of 0.25 and "25.00",
        // returned as 25.0. A selling price above max gives a negative result, e.g. 100 and 120
        // give -20.0. Non-numeric input makes Double.valueOf throw NumberFormatException.
        Double saving = Double.valueOf(maxPrice - sellingPrice);
        Double ratio = Double.valueOf(saving / maxPrice);
        // String.format is given Locale.US, so the digits and the decimal dot are always ASCII; a
        // comma is swapped for a dot so Double.valueOf can parse it.
        String percentText= String.format(Locale.US, "%.2f", ratio * 100);

        if (percentText.contains(",")){
            percent = percentText.replace(",", ".");
        }else {
            percent=percentText;
        }

        // A max of 0 with a positive selling price divides a negative saving by zero;
        // String.format renders that as "-Infinity", which is mapped to 0.
        if (percent.equals("-Infinity")){
            return Double.valueOf(0);
        }else {
            return  Double.valueOf(percent);
        }
            }


    public interface Listeners {
    }

    public void onMinus() {
        // The current quantity is read from counter_text, which must hold a whole number or
        // parseInt throws. At 1 or below nothing changes and no callback runs, so a quantity that
        // starts at 1 never drops under it.
        Count = Integer.parseInt(counter_text.getText().toString());
        if (Count > 1) {
            Count = Count - 1;
            counter_text.setText("" + Count);
            // Only a SpecificProductActivityOne context is told the new quantity, as a string; any
            // other context just sees the counter change.
            if (mContext instanceof SpecificProductActivityOne) {
                SpecificProductActivityOne listener = (SpecificProductActivityOne) mContext;
                listener.onQuntityClick("" + counter_text.getText().toString());
            }
        }
    }

    public void add() {
        // Increments with no upper limit, e.g. "3" becomes "4", and onQuntityClick then receives
        // "4" when the context is SpecificProductActivityOne.
        Count = Integer.parseInt(counter_text.getText().toString());
        Count = Count + 1;
        counter_text.setText("" + Count);
        if (mContext instanceof SpecificProductActivityOne) {
            SpecificProductActivityOne listener = (SpecificProductActivityOne) mContext;
            listener.onQuntityClick("" + counter_text.getText().toString());
        }

    }

}
