/*
 * Shows one discount offer with its code and text, marks it as applied when its code matches the
 * cart's current code, and sends the code to the cart screen on tap. The context must be a
 * CartActivity, because onApplyClick casts it.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarovel.shopify.models.ModelDiscountList;
import com.drarovel.shopify.ui.CartActivity;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * One offer in the cart's discount list; a tap applies its code through the cart screen.
 */
public class HolderDicountList {
    Context context;
    ModelDiscountList.ResponseBean discount;
    PlaceHolderView list;
    String appliedCode;
    TextView discount_coupone, discount_description, applied, apply_text;

    public HolderDicountList(Context context, ModelDiscountList.ResponseBean discount, PlaceHolderView list, String appliedCode) {
        this.context = context;
        this.discount = discount;
        this.list = list;
        this.appliedCode = appliedCode;
    }

    void setDataOnView() {
        discount_coupone.setText("" + discount.code);
        // The description is used when present; otherwise the title is shown, as "null" if it is
        // missing too.
        discount_description.setText(discount.description != null ? discount.description : "" + discount.title);
        // Case is ignored, so code "SAVE10" with applied code "save10" shows the applied label and
        // hides the apply label; a null applied code becomes "null" and matches only a code
        // spelled that way.
        boolean isApplied = discount.code != null && discount.code.equalsIgnoreCase("" + appliedCode);
        applied.setVisibility(isApplied ? View.VISIBLE : View.GONE);
        apply_text.setVisibility(isApplied ? View.GONE : View.VISIBLE);
    }

    public void onApplyClick() {
        ((CartActivity) context).onDiscountListClick("" + discount.code);
    }
}
