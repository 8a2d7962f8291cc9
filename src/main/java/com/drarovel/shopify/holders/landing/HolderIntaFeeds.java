/*
 * Renders a grid of feed images under a styled header, driven by a loosely typed configuration
 * object. The constructor round-trips the object through the app's shared Gson instance into the
 * nested Model and derives the column count. setDataOnView runs once the view fields are bound. It
 * applies the header's text, transform, decoration, typeface, spacing, alignment, color and size,
 * then fills the AutoWrapGridView through ImageGridAdapter. The adapter reads NUM_COLOUMNS from
 * the enclosing instance to pick its tile layout, so the count set in the constructor governs both
 * the grid and its tiles.
 */
package com.drarovel.shopify.holders.landing;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.customeviews.AutoWrapGridView;
import com.drarovel.shopify.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HolderIntaFeeds{

    AutoWrapGridView gridView;
    TextView header_text;
    Activity mActivity;
    Context mContext;
    Model model;
    /**
     * Message of the exception caught in the constructor; the ""+ concatenation turns a null
     * message into the text "null".
     */
    String error;
    TextView error_text;
    LinearLayout root_container;
    LinearLayout layout_header;
    View underline;
    /**
     * grid_dimenation parsed as a double before truncation; NUM_COLOUMNS takes its integer part.
     */
    double coloum;

    /**
     * Column count shared by the grid and by ImageGridAdapter's layout choice; it stays 4 when the
     * model or grid_dimenation cannot be parsed.
     */
    int NUM_COLOUMNS  = 4;

    public HolderIntaFeeds(Context context, Object object) {
        mContext = context ;
        try {
            // Serializing and reading back converts any object Gson can write, such as a map or
            // another bean with matching keys, into Model.
            String data = MainApplication.getGsonObj().toJson(object);
            model = MainApplication.getGsonObj().fromJson(""+data, Model.class);
            // A value such as "3.0" or "3.7" parses and truncates to 3. A null or non-numeric
            // grid_dimenation throws here, which leaves model assigned, NUM_COLOUMNS at 4 and
            // error filled.
            coloum = Double.parseDouble(model.grid_dimenation);
            NUM_COLOUMNS = (int) coloum;
        } catch (Exception e) {
            // The views are bound only after this constructor, so setDataOnView shows the error.
            error = e.getMessage()+"";
        }
    }

    /**
     * Applies the parsed model to the views, or shows the error when model could not be parsed.
     * Every view field must be assigned before this runs; a null style_header_extra,
     * list_header_style or list_container_style stops it part way.
     */
    void setDataOnView(){
        // Model is null only when the Gson conversion itself failed; in that case the error text
        // replaces the whole container.
        if (model == null) {
            error_text.setVisibility(View.VISIBLE);
            root_container.setVisibility(View.GONE);
            error_text.setText(error);
            return;
        }
        gridView.setNumColumns(NUM_COLOUMNS);
        header_text.setText(""+model.getList_header_text());
        // show_header is a Boolean that is unboxed here, so the key must be present in the data.
        if(model.show_header){
            header_text.setVisibility(View.VISIBLE);
        }else {
            header_text.setVisibility(View.GONE);
        }
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, including the text "null" produced when
        // background is absent.
        root_container.setBackgroundColor(Color.parseColor(""+model.getList_container_style().getBackground()));
        // Text transform: any value other than the four handled below leaves the text set above
        // unchanged.
        if(model.getStyle_header_extra().getTextTransform() != null){
            if(model.getStyle_header_extra().getTextTransform().equals("none")){
                header_text.setText(""+model.getList_header_text());
            }else if (model.getStyle_header_extra().getTextTransform().equals("capitalize")){
                String value_capitalize =  capitalize(""+model.getList_header_text());
                header_text.setText(""+value_capitalize);
            }else if(model.getStyle_header_extra().getTextTransform().equals("uppercase")){
                // Uppercase is applied at display time through setAllCaps, so the text passed in
                // keeps its original case.
                header_text.setAllCaps(true);
                header_text.setText(""+model.getList_header_text());
            }else if(model.getStyle_header_extra().getTextTransform().equals("lowercase")){
                // This clears any all-caps flag so that the lowered text shows exactly as given;
                // the "none" and "capitalize" branches do not touch the flag.
                header_text.setAllCaps(false);
                String value_smaller = model.getList_header_text().toString().toLowerCase();
                header_text.setText(""+value_smaller);
            }
        }else{
            header_text.setText(""+model.getList_header_text());
        }
        // Decoration: the underline variants use the separate underline view, recolored with
        // textDecorationColor. Dotted and dashed set a line drawable and tint it instead of
        // painting a flat color.
        if(model.getStyle_header_extra().getTextDecoration()!= null) {
            if (model.getStyle_header_extra().getTextDecoration().equals("none")) {
                underline.setVisibility(View.GONE);
            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundColor(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor()));
            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline dotted")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline dashed")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
            } else if (model.getStyle_header_extra().getTextDecoration().equals("line-through")) {
                underline.setVisibility(View.GONE);
                header_text.setBackgroundResource(R.drawable.strick_through);
                header_text.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
            }
        }else {
            underline.setVisibility(View.GONE);
        }
        // fontWeight picks the font family and fontStyle picks its italic twin. A null or "normal"
        // style stays upright, and any other style, such as "italic", takes the italic font. A
        // missing weight, "normal", "300" and "400" give medium; "lighter", "100" and "200" give
        // light; "500" to "700" give semibold; "bolder", "800" and "900" give bold. A weight
        // outside these, for example "bold", sets no typeface and keeps the layout's font.
        if(model.getStyle_header_extra().getFontWeight() == null) {
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                header_text.setTypeface(typeface);
            }
        }else if(model.getStyle_header_extra().getFontWeight().equals("normal")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                header_text.setTypeface(typeface);
            }

        }else if(model.getStyle_header_extra().getFontWeight().equals("bolder")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                header_text.setTypeface(typeface);
            }

        }else if(model.getStyle_header_extra().getFontWeight().equals("lighter")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                header_text.setTypeface(typeface);
            }
        }else if(model.getStyle_header_extra().getFontWeight().equals("100") ||model.getStyle_header_extra().getFontWeight().equals("200")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                header_text.setTypeface(typeface);
            }

        }else if(model.getStyle_header_extra().getFontWeight().equals("300") ||model.getStyle_header_extra().getFontWeight().equals("400")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                header_text.setTypeface(typeface);
            }

        }else if(model.getStyle_header_extra().getFontWeight().equals("500") ||model.getStyle_header_extra().getFontWeight().equals("600")
                ||model.getStyle_header_extra().getFontWeight().equals("700")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                header_text.setTypeface(typeface);
            }

        }else if(model.getStyle_header_extra().getFontWeight().equals("800") || model.getStyle_header_extra().getFontWeight().equals("900")){
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                header_text.setTypeface(typeface);
            } else if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                header_text.setTypeface(typeface);
            } else  {
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                header_text.setTypeface(typeface);
            }
        }
        // The value is parsed as a float and measured in ems by setLetterSpacing; a non-numeric
        // value throws NumberFormatException and ends the method before the alignment and grid
        // steps.
        if(model.getStyle_header_extra().getLetterSpacing() != null){
            header_text.setLetterSpacing(Float.parseFloat(model.getStyle_header_extra().getLetterSpacing()));
        }
        // The header row wraps its content, so the gravity derived from textAlign can position it
        // within its parent; the same gravity also aligns the text inside the TextView.
        LinearLayout.LayoutParams view_layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view_layout_params.gravity = AppUtils.getGravity(""+model.getList_header_style().getTextAlign());
        layout_header.setLayoutParams(view_layout_params);
        header_text.setGravity(AppUtils.getGravity(""+model.getList_header_style().getTextAlign()));
        // A missing or malformed header color is ignored, and the TextView keeps its current
        // color.
        try {
            header_text.setTextColor(Color.parseColor(""+model.getList_header_style().getColor()));
        }catch (Exception e){

        }
        // fontSize must be a numeric string; setTextSize(float) treats it as scaled pixels, so
        // "16" gives 16sp.
        header_text.setTextSize(Float.parseFloat(model.getList_header_style().getFontSize()));

        try {
            ArrayList<String> image = new ArrayList<>();
            // Media URLs are collected in feed order. A missing instagram_media or data list
            // throws NullPointerException, which sends control to the placeholder branch.
            for (int i=0;i<model.getInstagram_media().getData().size();i++){
                image.add(""+model.getInstagram_media().getData().get(i).getMedia_url());
            }
            ImageGridAdapter imageAdapter = new ImageGridAdapter(mContext, image);
            gridView.setAdapter(imageAdapter);
        }catch (Exception e){
            // Placeholder tiles when no media could be read
            ArrayList<String> image = new ArrayList<>();
            for (int i=0;i<6;i++){
                image.add("");
            }
            ImageGridAdapter imageAdapter = new ImageGridAdapter(mContext, image);
            gridView.setAdapter(imageAdapter);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Gson target for the feed block; field names serve as the JSON keys, and nested objects map
     * to the inner classes below.
     */
    class Model{
        /**
         * Column count kept as text, for example "4" or "4.0", and converted in the constructor.
         */
        String grid_dimenation;
        String list_header_text;
        Boolean show_header;
        /**
         * Source of the grid images; setDataOnView reads only each entry's media_url.
         */
        public ModelIntagramMedia instagram_media;
        public ListContainerStyle list_container_style;
        public ModelListHeader list_header_style;
        /**
         * Holds the header's weight, style, transform, decoration and letter spacing. Its color
         * and fontSize are not read here; the header takes those from list_header_style.
         */
        private StyleHeaderExtraDTO style_header_extra;

        public String getGrid_dimenation() {
            return grid_dimenation;
        }

        public void setGrid_dimenation(String grid_dimenation) {
            this.grid_dimenation = grid_dimenation;
        }

        public String getList_header_text() {
            return list_header_text;
        }

        public void setList_header_text(String list_header_text) {
            this.list_header_text = list_header_text;
        }

        public ModelIntagramMedia getInstagram_media() {
            return instagram_media;
        }

        public void setInstagram_media(ModelIntagramMedia instagram_media) {
            this.instagram_media = instagram_media;
        }

        public ListContainerStyle getList_container_style() {
            return list_container_style;
        }

        public void setList_container_style(ListContainerStyle list_container_style) {
            this.list_container_style = list_container_style;
        }

        public StyleHeaderExtraDTO getStyle_header_extra() {
            return style_header_extra;
        }

        public void setStyle_header_extra(StyleHeaderExtraDTO style_header_extra) {
            this.style_header_extra = style_header_extra;
        }

        public Boolean getShow_header() {
            return show_header;
        }

        public void setShow_header(Boolean show_header) {
            this.show_header = show_header;
        }

        public ModelListHeader getList_header_style() {
            return list_header_style;
        }

        public void setList_header_style(ModelListHeader list_header_style) {
            this.list_header_style = list_header_style;
        }

        /**
         * Header alignment, color and size; fontSize is parsed as a float and color as a color
         * string.
         */
        public class ModelListHeader{
            String textAlign;
            String color;
            String fontSize;

            public String getFontSize() {
                return fontSize;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public String getTextAlign() {
                return textAlign;
            }

            public void setTextAlign(String textAlign) {
                this.textAlign = textAlign;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }

        /**
         * Wraps the feed's media entries found under the data key.
         */
        public class ModelIntagramMedia{

            private List<ModelData> data;
            public class ModelData{
                String id;
                String media_url;
                String username;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMedia_url() {
                    return media_url;
                }

                public void setMedia_url(String media_url) {
                    this.media_url = media_url;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }

            public List<ModelData> getData() {
                return data;
            }

            public void setData(List<ModelData> data) {
                this.data = data;
            }
        }

        /**
         * Background color string for the whole container, parsed with Color.parseColor.
         */
        public class ListContainerStyle{
            public String background;

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }

        public class StyleHeaderExtraDTO {
            private String fontWeight;
            private String fontStyle;
            private String textTransform;
            private String textDecoration;
            private String textDecorationColor;
            private String letterSpacing;
            private String color;
            private String fontSize;

            public String getFontWeight() {
                return fontWeight;
            }

            public void setFontWeight(String fontWeight) {
                this.fontWeight = fontWeight;
            }

            public String getFontStyle() {
                return fontStyle;
            }

            public void setFontStyle(String fontStyle) {
                this.fontStyle = fontStyle;
            }

            public String getTextTransform() {
                return textTransform;
            }

            public void setTextTransform(String textTransform) {
                this.textTransform = textTransform;
            }

            public String getTextDecoration() {
                return textDecoration;
            }

            public void setTextDecoration(String textDecoration) {
                this.textDecoration = textDecoration;
            }

            public String getTextDecorationColor() {
                return textDecorationColor;
            }

            public void setTextDecorationColor(String textDecorationColor) {
                this.textDecorationColor = textDecorationColor;
            }

            public String getLetterSpacing() {
                return letterSpacing;
            }

            public void setLetterSpacing(String letterSpacing) {
                this.letterSpacing = letterSpacing;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontSize() {
                return fontSize;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }
        }
    }

    /**
     * Title-cases each run of ASCII letters: the first letter goes upper, the rest lower, and all
     * other characters stay as they are. For "hello WORLD 2go", the runs hello, WORLD and go give
     * "Hello World 2Go"; an empty string returns empty.
     */
    public  String capitalize(String str)
    {
        StringBuffer s = new StringBuffer();
        // CASE_INSENSITIVE lets [a-z] also match A to Z, so a run can start with an uppercase
        // letter; letters outside ASCII are not matched and break a run.
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            // appendReplacement copies the text between matches unchanged; the replacement holds
            // only letters, so no dollar sign or backslash needs escaping.
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail adds whatever follows the last run, such as trailing digits or spaces.
        return m.appendTail(s).toString();
    }
    /**
     * Grid adapter. It picks the tile layout from the outer NUM_COLOUMNS: 2 to 6 columns have a
     * layout each, fewer take the 2-column tile and more the 6-column tile.
     */
    public class ImageGridAdapter extends ArrayAdapter<String> {

        /**
         * Tile URLs indexed by grid position; an empty entry stands for a placeholder tile.
         */
        ArrayList<String> images;
        public ImageGridAdapter(Context context, ArrayList<String> images) {
            // Resource id 0 is passed because getView inflates its own layouts and never calls
            // ArrayAdapter's default view creation.
            super(context, 0, images);
            this.images = images;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View listitemView = convertView;
            // Only a fresh view is inflated. NUM_COLOUMNS is set only in the constructor, so a
            // recycled convertView already carries the right tile layout.
            if (listitemView == null) {
                if(NUM_COLOUMNS <= 2){
                    listitemView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_by_2, parent, false);
                }
                if(NUM_COLOUMNS == 3){
                    listitemView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_by_3, parent, false);
                }
                if(NUM_COLOUMNS == 4){
                    listitemView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_by_4, parent, false);
                }
                if(NUM_COLOUMNS == 5){
                    listitemView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_by_5, parent, false);
                }
                if(NUM_COLOUMNS >= 6){
                    listitemView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_by_6, parent, false);
                }

            }
            // Every tile layout must contain a view with id image.
            ImageView image = listitemView.findViewById(R.id.image);

            // An empty string marks a placeholder tile, which shows the bundled drawable instead
            // of loading anything.
            if(images.get(position).equals("")){
                image.setImageResource(R.drawable.image_new);
            }else {
                // Glide fetches the image in the background and binds it to this ImageView,
                // scoping the request to the holder's context.
                Glide.with(mContext).load(""+images.get(position)).into(image);
            }
            return listitemView;

        }
    }


}
