/*
 * Draws one filter key in the key column and reacts to taps. The selected key is shared state, a
 * static index on FilterActivityApiBase.Loader, which each row compares with its own position. A
 * tap moves that index, refreshes the key list so every row redraws against it, and tells the
 * activity which key's values to show.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarovel.shopify.activities.FilterActivityApiBase;
import com.drarovel.shopify.models.FiltersListModel;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * One filter key in the left column; the selected key (Loader.SelectedItem) is highlighted and a
 * tap shows that key's values.
 */
public class HolderFilterKey {
    Context context;
    PlaceHolderView keys;
    FiltersListModel.ResponseBean key;
    TextView varient_filter_text;
    LinearLayout root;
    int mPosition;

    public HolderFilterKey(Context context, PlaceHolderView keys, FiltersListModel.ResponseBean key) {
        this.context = context;
        this.keys = keys;
        this.key = key;
    }

    void setDataOnView() {
        boolean selected = mPosition == FilterActivityApiBase.Loader.SelectedItem;
        varient_filter_text.setText("" + key.label);
        varient_filter_text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // Selected rows are white with bold text and the others grey (#EEEEEE) with normal text;
        // with SelectedItem 2, only the third row is white.
        root.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#EEEEEE"));
    }

    public void onKeyClick() {
        FilterActivityApiBase.Loader.SelectedItem = mPosition;
        // The refresh comes after the index change so that the previously selected row loses its
        // highlight; the context must be a FilterActivityApiBase, because the next line casts it.
        keys.refresh();
        ((FilterActivityApiBase) context).onVarientHolderClick(key.label);
    }
}
