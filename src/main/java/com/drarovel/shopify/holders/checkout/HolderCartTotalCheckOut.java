/*
 * Checkout footer view that shows a gross total and passes clicks on its continue button to a
 * listener. Once the view is inflated, ButterKnife binds grossTotal and the click handler.
 * setdataAccordingly then sums the stored cart rows into grossTotal, while setUpdatedAmount
 * overwrites it with a given price.
 */
package com.drarovel.shopify.holders.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarovel.shopify.R;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;

import java.math.BigDecimal;
import java.util.List;

public class HolderCartTotalCheckOut extends LinearLayout {
    Context context;
    @BindView(R.id.gorss_total)
    TextView grossTotal;

    private OnAddToCartClickListener onAddToCartClickListener;

    public HolderCartTotalCheckOut(Context context) {
        super(context);
    }

    public HolderCartTotalCheckOut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HolderCartTotalCheckOut(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HolderCartTotalCheckOut(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnAddToCartClickListener(OnAddToCartClickListener onAddToCartClickListener) {
        this.onAddToCartClickListener = onAddToCartClickListener;
    }

    @OnClick(R.id.btn_continue)
    void onContinueClick() {
        // If no listener is set, the click is ignored.
        if (this.onAddToCartClickListener != null) {
            this.onAddToCartClickListener.onAddToCartClick();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is inflated from XML. A view built through the constructors
        // alone never binds, which leaves grossTotal null.
        ButterKnife.bind(this);
    }

    public void setdataAccordingly(Context context){
        this.context=context;
        try{
            List<CartTable> cartTables=DatabaseManager.getFullCart();
            // An empty cart leaves the previous text in place. The first row's currency is used as
            // the prefix for the whole total.
            if(cartTables.size()>0){
                // For example, rows priced 10.50 with count 2 and 3.00 with count 1 sum to 24.0,
                // which is shown as the currency followed by " 24.00".
                grossTotal.setText(""+cartTables.get(0).currency+" "+String.format("%.2f",getGrossTotal(cartTables)));
            }
        }catch (Exception e){
            Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    public void setUpdatedAmount(BigDecimal price){
        // Shows the BigDecimal's own string, with no currency and no rounding to two decimals.
        grossTotal.setText(""+price);
    }

    private double getGrossTotal(List<CartTable> cartTables)throws Exception{
        Double grossTotal = 0.0;
        for( int i=0; i<cartTables.size(); i++){
                // A price or count that does not parse throws NumberFormatException, and
                // setdataAccordingly shows it as a toast.
                grossTotal=grossTotal+Double.parseDouble(""+cartTables.get(i).discounted_price)*Integer.parseInt(""+cartTables.get(i).count);
        }
            return grossTotal;
    }

    public interface OnAddToCartClickListener {
        void onAddToCartClick();
    }
}
