/*
 * Holds one streaming entry plus a context, fills the card views that a binder injects, and opens
 * the ReturnPrimeWebview activity for the entry when tapped; its view fields stay null until
 * bindViews sets them.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.ReturnPrimeWebview;
import com.drarovel.shopify.models.ModelStreaming;
import com.bumptech.glide.Glide;

public class LiveStreamingPlaceholder {


    Typeface typeface;
    Typeface typeface1;
    Typeface typeface2;

    Context context;
    ModelStreaming.DataBean dataBean;

    ImageView banner_image;
    TextView Title;

    TextView description;
    CardView root;

    public LiveStreamingPlaceholder(Context context, ModelStreaming.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    void setDataOnView() {
        typeface=ResourcesCompat.getFont(context,R.font.whitney_semibold);
        typeface1=ResourcesCompat.getFont(context,R.font.whitney_medium);
        typeface2=ResourcesCompat.getFont(context,R.font.whitney_bold);

        Title.setTypeface(typeface);
        description.setTypeface(typeface1);

        // Appending an empty string turns a null title or description into the text "null" instead
        // of throwing.
        Title.setText(dataBean.getTitle() + "");
        description.setText(dataBean.description + "");
        Glide.with(context).load(dataBean.getBanner_image_url() + "").into(banner_image);

    }

    public void onClick() {
        // The entry's id is appended to a fixed streams page address and passed as the url extra;
        // for example, id 42 gives a path ending in /streams/42.
        context.startActivity(new Intent(context, ReturnPrimeWebview.class).putExtra("url", "https://storefront.example/pages/streams/" + dataBean.getId()));
    }

}
