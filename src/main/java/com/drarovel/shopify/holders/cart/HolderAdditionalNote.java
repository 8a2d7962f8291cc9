/*
 * Backs one cart row with a special-instruction note box and a discount code area. The constructor
 * stores the screen data and parses localized strings from the session. setDataOnView runs after a
 * binder has set the view fields: it fills texts and visibilities, starts a discount list request
 * and saves each note edit into the session. onApply and onRemove pass the typed code and the row
 * position to CartActivity when the context is one. The discount list reply either fills
 * discount_list with HolderDicountList rows or hides the discount section.
 */
package com.drarovel.shopify.holders.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderDicountList;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelDiscountList;
import com.drarovel.shopify.models.ModelGetString;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.ui.CartActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import org.json.JSONObject;

public class HolderAdditionalNote {

    String locale;
    int pos;
    EditText et_additional_notes;
    TextView header;

    void setDataOnView() {
        // Keys are matched without regard to case, and a later duplicate overwrites an earlier
        // one. If a key is absent, Discount_Code or VALID_DISCOUNT stays null and appears as the
        // text "null" wherever it is concatenated.
        for (int i = 0; i < modelGetString.getResponse().size(); i++) {
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Discount_Code")) {
                Discount_Code = (modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).key.equalsIgnoreCase("Apply")) {
                apply.setText("" + modelGetString.getResponse().get(i).getValue());
            }
            if (modelGetString.getResponse().get(i).getKey().equalsIgnoreCase("Enter_valid_discount_code")) {
                VALID_DISCOUNT = "" + modelGetString.getResponse().get(i).getValue();
            }
        }
        // An empty stored locale falls back to "en". Any other stored value is sent unchanged with
        // the discount list request.
        if (sessionManager.getLocale().equals("")) {
            locale = "en";
        } else {
            locale = "" + sessionManager.getLocale();
        }
        // A failure while building or sending the request is printed and ignored, so the rest of
        // the row still renders.
        try {
            DiscountList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message_sucess == null) {

            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText("" + message_sucess);
        }
        // SHOW must be non-null here. Only the exact string "1" shows the note box.
        if (SHOW.equals("1")) {
            specil_inst_layout.setVisibility(View.VISIBLE);
        } else {
            specil_inst_layout.setVisibility(View.GONE);
        }
        // FLAG 1 shows only remove, and any other value shows only apply. The two buttons are
        // never visible together.
        if (FLAG == 1) {
            apply.setVisibility(View.GONE);
            remove.setVisibility(View.VISIBLE);
        } else {
            apply.setVisibility(View.VISIBLE);
            remove.setVisibility(View.GONE);

        }
        // A previously applied code is shown as text; otherwise the localized Discount_Code label
        // becomes the hint. discount_code_new must be non-null here.
        if (!discount_code_new.equals("")) {
            discount_edit.setText("" + discount_code_new);
        } else {
            discount_edit.setHint("" + Discount_Code);
        }
        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
        header.setTypeface(typeface);
        text.setTypeface(typeface);
        discount_text.setTypeface(typeface);
        available_offer_text.setTypeface(typeface);
        // The saved note is cleared on every bind, so the session holds only text typed after this
        // point.
        sessionManager.setAdditionalNote("");
        header.setText("" + modelCartDetailsScreen.getSpecial_instruction().getHeaderText());
        // Each change writes the whole current text, so the session value always mirrors the
        // field.
        et_additional_notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sessionManager.setAdditionalNote("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    Context context;
    SessionManager sessionManager;
    Button apply;
    TextView discount_edit;
    Button remove;
    LinearLayout specil_inst_layout;
    TextView text;
    TextView discount_text;
    TextView available_offer_text;
    CardView discount_list_card_view;
    PlaceHolderView discount_list;
    LinearLayout discount_heading;
    ModelGetString modelGetString;
    String Discount_Code;
    ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreen;
    int FLAG;
    String discount_code_new;
    String SHOW;
    String message_sucess;
    String VALID_DISCOUNT;

    public HolderAdditionalNote(Context context, SessionManager sessionManager, ModelOverallScreen.ResponseBean.CartScreenBean modelCartDetailsScreen, int FLAG, String discount_code_new, String SHOW, String message_sucess) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.modelCartDetailsScreen = modelCartDetailsScreen;
        this.FLAG = FLAG;
        this.discount_code_new = discount_code_new;
        this.SHOW = SHOW;
        this.message_sucess = message_sucess;
        // setDataOnView loops over this object's response list, so the stored GET_STRING JSON must
        // parse to an object with a non-null list.
        modelGetString = MainApplication.getGsonObj().fromJson("" + sessionManager.getValueString("GET_STRING"), ModelGetString.class);
    }

    /**
     * An empty code shows the localized invalid-code toast. Otherwise the code and position go to
     * CartActivity as strings; for example, typing SAVE10 in row 2 calls onDiscountClick("SAVE10",
     * "2"). With any other context nothing happens.
     */
    public void onApply() {
        if (discount_edit.getText().toString().equals("")) {
            Toast.makeText(context, "" + VALID_DISCOUNT, Toast.LENGTH_SHORT).show();
        } else {
            if (context instanceof CartActivity) {
                ((CartActivity) context).onDiscountClick("" + discount_edit.getText().toString(), "" + pos);
            }
        }
    }

    /**
     * Unlike onApply, there is no empty check, so an empty code is passed on as well.
     */
    public void onRemove() {
        if (context instanceof CartActivity) {
            ((CartActivity) context).onRemove("" + discount_edit.getText().toString(), "" + pos);
        }
    }

    private void DiscountList() throws Exception {
        JSONObject jsonObject = new JSONObject();

        // Only the response callback acts. Start, stop and error are ignored, so after an error
        // the discount section keeps whatever visibility it had.
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String apiCode) {
            }

            @Override
            public void onApiExecutionStop(String apiCode) {
            }

            @Override
            public void onApiResponse(String type, String response) {
                Log.e("###", "" + response);
                ModelDiscountList discountList = MainApplication.getGsonObj().fromJson("" + response, ModelDiscountList.class);
                // Status 200 rebuilds the list from scratch, and removeAllViews keeps rows from
                // doubling when the row is bound again. Each entry receives the current applied
                // code. Any other status hides both the heading and the card.
                if (discountList.getStatus() == 200) {
                    discount_heading.setVisibility(View.VISIBLE);
                    discount_list_card_view.setVisibility(View.VISIBLE);
                    discount_list.removeAllViews();
                    for (int i = 0; i < discountList.getResponse().size(); i++) {
                        discount_list.addView(new HolderDicountList(context, discountList.getResponse().get(i), discount_list,discount_code_new));
                    }
                } else {
                    discount_heading.setVisibility(View.GONE);
                    discount_list_card_view.setVisibility(View.GONE);

                }
            }

            @Override
            public void onApiError(String type, String error) {

            }

        });
        // Posts an empty JSON body under the code DISCOUNT_LIST, with the session access token and
        // the locale chosen in setDataOnView.
        apiManager.postRequest("DISCOUNT_LIST", "DISCOUNT_LIST", "https://api.storefront.example/api/get-discount-list", sessionManager.getAppifyAccessToken(), jsonObject, locale);

    }

}
