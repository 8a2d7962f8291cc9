/*
 * Shows one drawer header item as a coloured bar with a logo, a title and a description, taken
 * from an arbitrary object given at construction. The binders store the four widgets in the
 * package-private fields, then call onSetView, route header taps to onClick and may null
 * everything in unbind. onSetView turns the object into a Model and writes it into the widgets. It
 * depends on the widgets being stored first, and it swallows any failure.
 */
package com.drarovel.shopify.holders.drawer.header;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarovel.shopify.applications.MainApplication;
import com.bumptech.glide.Glide;

public class HolderVerticalHeader {

    ImageView img_header_logo;

    TextView txt_header_title;

    TextView txt_header_description;


    LinearLayout llout_header;
    Context context;

    /**
     * Only the raw object is kept here; the model is built later by onSetView.
     */
    public HolderVerticalHeader(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    Object object;

    // Round-trips the raw object through Gson into a Model and applies it to the header views
    public void onSetView()
    {
        try
        {
            // The JSON round trip maps any object shape onto Model by field name: a map holding
            // title "Sale" gives model.title "Sale", and absent keys stay null.
            String json = ""+MainApplication.getGsonObj().toJson(object);
            model = MainApplication.getGsonObj().fromJson(""+json, Model.class);

            // The steps run in order, so the first failure stops the rest. A null colour becomes
            // the string "null" through the empty-string prefix, Color.parseColor rejects it with
            // an IllegalArgumentException, the catch swallows that, and the title, description and
            // logo stay unset.
            llout_header.setBackgroundColor(Color.parseColor(""+model.getBackground_color()));
            txt_header_title.setText(""+model.getTitle());
            txt_header_title.setTextColor(Color.parseColor(""+model.getText_color()));
            txt_header_description.setText(""+model.getSecondary_text());
            txt_header_description.setTextColor(Color.parseColor(""+model.getSecondary_text_color()));
            // Glide loads the image string asynchronously into the logo; a null image is passed as
            // the string "null".
            Glide.with(context)
                    .load(""+model.getImage())
                    .into(img_header_logo);
        }
        catch (Exception e)
        {
        }


    }

    Model model;

    /**
     * Gson fills these fields reflectively by matching their names to JSON keys, so renaming a
     * field stops that key from loading.
     */
    class Model
    {
        private String background_color;
        private String image;
        private String secondary_text;
        private String secondary_text_color;
        private String text_color;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getSecondary_text() {
            return secondary_text;
        }

        public void setSecondary_text(String secondary_text) {
            this.secondary_text = secondary_text;
        }


        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }


        public String getSecondary_text_color() {
            return secondary_text_color;
        }

        public void setSecondary_text_color(String secondary_text_color) {
            this.secondary_text_color = secondary_text_color;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String  image) {
            this.image = image;
        }
    }

    public void onClick()
    {
        // Uses the stored context, so it depends on context not yet having been nulled by an
        // unbind.
        Toast.makeText(context, "click over it", Toast.LENGTH_SHORT).show();
    }
}
