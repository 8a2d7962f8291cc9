package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.TextView;

/** A plain list row: a title and a details line (hidden when empty). */
public class HolderInfoRow {

    TextView row_title;
    TextView row_details;

    String title;
    String details;

    public HolderInfoRow(String title, String details) {
        this.title = title;
        this.details = details;
    }

    void setDataOnView() {
        row_title.setText("" + title);
        row_details.setText(details == null ? "" : details);
        row_details.setVisibility(details == null || details.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
