/*
 * Fills a cart summary: it rebuilds a PlaceHolderView list of cost rows from arrCost, shows the
 * last row in bold as the final price, and reports that final value to the hosting CartActivity.
 * The constructor also parses the session value stored under GET_STRING into modelGetString, using
 * the application's Gson instance. The view fields must be assigned before setDataOnView runs,
 * because it writes to them directly.
 */
package com.drarovel.shopify.holders.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.CartActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import org.json.JSONArray;

public class HolderCartSubTotal {

    TextView Tax_value;
    TextView saving_text;
    TextView cart_total_text;
    TextView cart_total_value;
    TextView final_price_text;
    TextView final_price_value;
    PlaceHolderView cart_total_placeholder;
    TextView botton_text;
    TextView saving_value;
    String discount_amount="";
    TextView Tax_text;


    Context context;
    JSONArray array_amount;
    ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreen;
    String Total_price,BASE_CURRENCY;

    int Flag=0;
    SessionManager sessionManager;
    ModelGetString modelGetString;
    float totalValue=0,disvalue=0;
    List<CartTable> cartTables;
    boolean discount;
    int size=0;
    /**
     * setDataOnView reads this list outside any try, so it must not be null. Its last element is
     * treated as the final price.
     */
    List<ModelCreateCart.ResponseBean.ArrCostBean> arrCost;

    LinearLayout tax_layout;
    TextView subtotalAmount;
    TextView subtotalText;

    String taxprice,subtotal,final_price;


    public HolderCartSubTotal(Context context, ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreen,
                              String Total_price, String BASE_CURRENCY,
                              String subtotal, String taxprice, String final_price,boolean discount,
                              List<ModelCreateCart.ResponseBean.ArrCostBean> arrCost) {

        this.context = context;
        this.modelCartDetailsScreen = modelCartDetailsScreen;
        this.Total_price = Total_price;
        this.BASE_CURRENCY = BASE_CURRENCY;
        this.taxprice = taxprice;
        this.subtotal = subtotal;
        this.final_price = final_price;
        this.discount=discount;
        this.arrCost=arrCost;
        sessionManager=new SessionManager(context);
        // A missing session value becomes the text "null", which Gson reads as a null
        // modelGetString.
        modelGetString=MainApplication.getGsonObj().fromJson(""+sessionManager.getValueString("GET_STRING"),ModelGetString.class);
    }


    void setDataOnView(){
        cartTables=DatabaseManager.getFullCart();
        // Clearing first means that repeated calls replace the rows instead of appending
        // duplicates.
        cart_total_placeholder.removeAllViews();
            // An empty arrCost gives size 0, so the final price rows below are left unset.
            size=arrCost.size();
            // All cost rows except the last are listed; the last one is shown as the final price
            for (int i=0; i<arrCost.size()-1; i++) {
                // Each row gets its own holder. With three cost rows, indices 0 and 1 are added
                // here and index 2 becomes the final price.
                cart_total_placeholder.addView(new HolderCartListCaluculation(context, arrCost.get(i)));
            }
                Typeface boldFont= ResourcesCompat.getFont(context,R.font.whitney_bold);
                Typeface semiboldFont= ResourcesCompat.getFont(context,R.font.whitney_semibold);
                final_price_text.setTypeface(boldFont);
                final_price_value.setTypeface(boldFont);
                botton_text.setTypeface(semiboldFont);

                if (size>0) {
                    final_price_text.setText(""+arrCost.get(size-1).getKey());
                    final_price_value.setText(""+arrCost.get(size-1).getValue());
                }
            // Passes the same value that is shown in final_price_value. If context is not a
            // CartActivity, or arrCost is empty so get(-1) is reached, the exception is caught and
            // printed and no amount is reported.
            try{
                ((CartActivity)context).onAmountupdate(""+arrCost.get(size-1).getValue());
            }catch (Exception e){
                e.printStackTrace();
            }
    }
}
