/*
 * Shows one value of the selected filter key as a check box and reports ticks to the filter
 * screen. fullList holds the values already chosen, and the box starts ticked when this value's
 * label is in it. The context must be a FilterActivityApiBase, because onCheckClick casts it.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.widget.CheckBox;

import com.drarovel.shopify.activities.FilterActivityApiBase;
import com.drarovel.shopify.models.FiltersListModel;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

/**
 * One value of the selected filter key as a check box, ticked when it is in the list of chosen
 * values.
 */
public class HolderFilterValue {
    Context context;
    FiltersListModel.ResponseBean.ValuesBean value;
    PlaceHolderView list;
    String keyLabel;
    List fullList;
    CheckBox varient_type_checkbox;

    public HolderFilterValue(Context context, FiltersListModel.ResponseBean.ValuesBean value, PlaceHolderView list, String keyLabel, List fullList) {
        this.context = context;
        this.value = value;
        this.list = list;
        this.keyLabel = keyLabel;
        this.fullList = fullList;
    }

    void setDataOnView() {
        varient_type_checkbox.setText("" + value.label);
        // contains uses equals, so the label must match exactly; a null fullList leaves the box
        // unticked.
        varient_type_checkbox.setChecked(fullList != null && fullList.contains(value.label));
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked() here is the new
     * state, sent with the value's label and the key label.
     */
    public void onCheckClick() {
        ((FilterActivityApiBase) context).onFullList(value.label, varient_type_checkbox.isChecked(), keyLabel);
    }
}
