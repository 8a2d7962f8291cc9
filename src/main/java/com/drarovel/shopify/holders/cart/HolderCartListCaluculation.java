/*
 * Holds one cost row and the context, and writes the row's key and value into two TextViews that a
 * binder assigns.
 */
package com.drarovel.shopify.holders.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.models.ModelCreateCart;

public class HolderCartListCaluculation {
    Context context;
    ModelCreateCart.ResponseBean.ArrCostBean arrCostBean;
    TextView key,value;

    public HolderCartListCaluculation(Context context, ModelCreateCart.ResponseBean.ArrCostBean arrCostBean) {
        this.context = context;
        this.arrCostBean = arrCostBean;
    }

    /**
     * Needs context, key, value and arrCostBean to be set. Concatenating with "" turns a null key
     * or value into the text "null".
     */
    void setDataOnView(){
       Typeface font= ResourcesCompat.getFont(context,R.font.whitney_semibold);
        Typeface boldFont= ResourcesCompat.getFont(context,R.font.whitney_bold);
        key.setTypeface(font);
        value.setTypeface(font);
        key.setText(""+arrCostBean.getKey());
        value.setText(""+arrCostBean.getValue());
    }
}
