/*
 * Shows one saved address in a list row. The list screen hands in the address bean along with its
 * context, session, activity and customer id. setDataOnView runs after the binder has set the five
 * text views and writes the name, address line, province, zip and phone.
 */
package com.drarovel.shopify.holders.address;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelAddressListApi;

/**
 * One saved address: name, address lines, province, zip and phone.
 */
public class HolderAddressItem {
    Context mContext;
    ModelAddressListApi.ResponseBean.AddressesBean address;
    LinearLayout root;
    SessionManager sessionManager;
    AddressListActivity activity;
    String customerId;
    TextView user_name, address_text, provience, pin_code, phone;

    public HolderAddressItem(Context mContext, ModelAddressListApi.ResponseBean.AddressesBean address, LinearLayout root, SessionManager sessionManager, AddressListActivity activity, String customerId) {
        this.mContext = mContext;
        this.address = address;
        this.root = root;
        this.sessionManager = sessionManager;
        this.activity = activity;
        this.customerId = customerId;
    }

    void setDataOnView() {
        // For example, firstName "Ann" with lastName null gives "Ann null", then "Ann ", then
        // "Ann"; when both are null the result is "".
        user_name.setText(("" + address.firstName + " " + address.lastName).replace("null", "").trim());
        address_text.setText(address.address1 + ", " + address.city + ", " + address.country);
        provience.setText("" + address.province);
        pin_code.setText("" + address.zip);
        phone.setText("" + address.phone);
        // A null or empty phone hides the line, so neither "null" nor a blank row is shown.
        phone.setVisibility(address.phone == null || address.phone.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
