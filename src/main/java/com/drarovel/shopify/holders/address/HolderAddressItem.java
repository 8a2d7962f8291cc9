package com.drarovel.shopify.holders.address;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelAddressListApi;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONObject;

/**
 * One saved address. Delete asks the backend to remove it and then drops the row from the list.
 */
public class HolderAddressItem {
    Context mContext;
    ModelAddressListApi.ResponseBean.AddressesBean address;
    LinearLayout root;
    SessionManager sessionManager;
    AddressListActivity activity;
    String customerId;
    TextView user_name, address_text, provience, pin_code, phone;
    ImageView deleteButton;
    LinearLayout address_root;
    int mPosition;

    public HolderAddressItem(Context mContext, ModelAddressListApi.ResponseBean.AddressesBean address, LinearLayout root, SessionManager sessionManager, AddressListActivity activity, String customerId) {
        this.mContext = mContext;
        this.address = address;
        this.root = root;
        this.sessionManager = sessionManager;
        this.activity = activity;
        this.customerId = customerId;
    }

    void setDataOnView() {
        user_name.setText(("" + address.firstName + " " + address.lastName).replace("null", "").trim());
        address_text.setText(address.address1 + ", " + address.city + ", " + address.country);
        provience.setText("" + address.province);
        pin_code.setText("" + address.zip);
        phone.setText("" + address.phone);
        phone.setVisibility(address.phone == null || address.phone.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onDeleteClick() {
        try {
            deleteAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteAddress() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", "" + customerId);
        jsonObject.put("addressId", "" + address.id);
        String locale = sessionManager.getLocale().equals("") ? "en" : sessionManager.getLocale();
        new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String tag) {
                deleteButton.setEnabled(false);
            }

            @Override
            public void onApiExecutionStop(String tag) {
            }

            @Override
            public void onApiResponse(String tag, String response) {
                ModelAddressListApi result = MainApplication.getGsonObj().fromJson("" + response, ModelAddressListApi.class);
                if (result.getStatus() == 200) {
                    // The row's parent is the address list; removing by position rebinds the rest.
                    ((PlaceHolderView) address_root.getParent()).removeView(mPosition);
                } else {
                    deleteButton.setEnabled(true);
                    Toast.makeText(mContext, "Could not delete the address", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String tag, String error) {
                deleteButton.setEnabled(true);
                Toast.makeText(mContext, "Could not delete the address", Toast.LENGTH_SHORT).show();
            }
        }).postRequest("AddressListActivity", "DELETE_ADDRESS", "https://app.shop.example/api/shopify-user-delete-address", sessionManager.getAppifyAccessToken(), jsonObject, locale);
    }
}
