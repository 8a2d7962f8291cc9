package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.TextView;

/** A plain list row: a title and a details line (hidden when empty); tappable when given onClick. */
public class HolderInfoRow {

    TextView row_title;
    TextView row_details;

    String title;
    String details;
    View.OnClickListener onClick;

    public HolderInfoRow(String title, String details, View.OnClickListener onClick) {
        this.title = title;
        this.details = details;
        this.onClick = onClick;
    }

    void setDataOnView() {
        // The concatenation shows a null title as the text "null" rather than throwing.
        row_title.setText("" + title);
        row_details.setText(details == null ? "" : details);
        // GONE rather than INVISIBLE, so an empty details line takes no space in the row.
        row_details.setVisibility(details == null || details.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
