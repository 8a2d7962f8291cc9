/*
 * Turns an untyped collection-block object into a styled header and a grid of product tiles, and
 * sends taps on a tile to a product screen. The constructor only keeps the context, activity and
 * raw object and fetches a layout inflater. The view fields must be bound before setDataOnViewNew
 * runs. That method maps the object through JSON into the nested Model, then styles the heading
 * and description. It then clears the grid and inflates one tile per product, styling each name
 * and price from the four per-text style objects. Any exception on the way is caught once, and the
 * method then hides the block and shows the exception message instead.
 */
package com.drarovel.shopify.holders.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps no parsed state between calls. Each setDataOnViewNew call re-derives everything from the
 * stored object, so calling it again rebuilds the header and grid from scratch rather than adding
 * to them. The click listeners it installs capture that call's Model, so later calls do not change
 * where existing tiles lead.
 */
public class HolderCollectionWithFourProduct {
    /**
     * Source of the inflater, every font lookup, every Glide request and the startActivity calls
     * made when a tile is tapped, so it is used both during rendering and later from click
     * listeners.
     */
    private  Context context;
    private Activity activity;
    /**
     * Raw block data of any type the JSON mapper can serialize. It is only read inside
     * setDataOnViewNew, through a serialize-then-parse round trip, and never changed.
     */
    private  Object object;
    /**
     * Receives one inflated tile per product in list order. It is emptied at the start of every
     * render and painted with the product background colour before tiles are added.
     */
    GridLayout gridContainer;

    /**
     * Shows the collection title after the heading style's transform. Its font, colour, size,
     * letter spacing and, for line-through, background are all set from the Model.
     */
    TextView collectionHeading;
    /**
     * Shows the description text. It is styled by the same rules as the heading but reads the
     * separate description style object and description colour and size.
     */
    TextView collectionDescription;
    /**
     * Painted with the header background colour after both text blocks are styled. A colour
     * Color.parseColor cannot read throws at that point and sends control to the catch.
     */
    LinearLayout headerBackground;
    /**
     * Obtained once in the constructor and reused to inflate every product tile on every render.
     */
    private LayoutInflater mInflater;
    /**
     * Hidden by the catch when rendering fails. Together with errorText it must be bound before a
     * render, or the catch itself throws.
     */
    LinearLayout root;
    /**
     * Normally not shown by this code. It is made visible only in the catch, where it shows a
     * fixed prefix plus the exception message.
     */
    TextView errorText;
    /**
     * Separate view used to draw the heading's underline variants. It is hidden for none,
     * line-through and a null decoration, so underlines never use the text's paint flags.
     */
    View Underline_header;
    /**
     * Underline view for the description, switched by the description style's decoration exactly
     * as Underline_header is by the heading style.
     */
    View Underline_header_discription;

    /**
     * Does no parsing or drawing. The stored object is only interpreted when setDataOnViewNew
     * runs, so bad data surfaces there and not at construction.
     */
    public HolderCollectionWithFourProduct(Context mContext, Activity activity, Object objects){
        this.context = mContext;
        this.activity  = activity;
        this.object = objects;
        // getSystemService returns Object, hence the cast to LayoutInflater. Using the passed
        // context means the tiles are inflated with that context's theme and resources.
        mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Renders in a fixed order: heading text and style, description text and style, the two
     * backgrounds, then the product grid. Because everything sits in one try, any single bad value
     * stops the rest. A later step never runs once an earlier one throws, and what was already
     * applied stays on the views.
     */
    void setDataOnViewNew() {
        try {
            String jsonString="";
            Model model;
            // Serializing the untyped object and parsing the text back is how a value of unknown
            // runtime type, such as a generic map built from JSON, becomes a typed Model. Keys are
            // matched to Model field names, and keys with no matching field are dropped.
            jsonString = MainApplication.getGsonObj().toJson(object);
            model = MainApplication.getGsonObj().fromJson(jsonString, Model.class);

            // Concatenating with an empty string turns a missing colour into the text "null",
            // which Color.parseColor later rejects. A missing background therefore fails the whole
            // block rather than falling back to a default.
            String headerbackgroundcolor = "" + model.getHeader_background();
            String product_background_color = "" + model.getProduct_background();

            // The style object itself must be present: a null style_header_extra throws here. When
            // textTransform is set to something other than the four known values, no branch runs
            // and the heading keeps whatever text it showed before.
            if(model.getStyle_header_extra().getTextTransform() != null) {
                if (model.getStyle_header_extra().getTextTransform().equals(("none"))) {
                    // none shows the title unchanged. A null title is shown as the text "null"
                    // because of the string concatenation.
                    collectionHeading.setText(""+model.collection_title);
                }
                else if (model.getStyle_header_extra().getTextTransform().equals(("capitalize"))) {
                    // capitalize upper-cases the first letter of each run of ASCII letters and
                    // lower-cases the rest, so "summer SALE" becomes "Summer Sale".
                    String captialString = capitalize(""+model.collection_title);
                    collectionHeading.setText(""+captialString);
                }
                else if (model.getStyle_header_extra().getTextTransform().equals(("uppercase"))) {
                    // uppercase is done by the view's all-caps transformation rather than by
                    // changing the string, so the text stored in the view keeps its original case.
                    collectionHeading.setAllCaps(true);
                    collectionHeading.setText(""+model.collection_title);
                }
                else if (model.getStyle_header_extra().getTextTransform().equals(("lowercase"))) {
                    // The all-caps flag is turned off before lower-casing so that a flag set by an
                    // earlier uppercase render cannot show the lowered text in capitals.
                    // toLowerCase uses the default locale, and a null title throws here instead of
                    // showing "null".
                    collectionHeading.setAllCaps(false);
                    String cpitalString = model.collection_title.toString().toLowerCase();
                    collectionHeading.setText(""+cpitalString);
                }
            }
            else {
                // With no transform given, the title is shown as is; the all-caps flag is left as
                // it was.
                collectionHeading.setText(""+model.collection_title);
            }

            // letterSpacing arrives as a string and is parsed to a float that TextView treats as
            // ems. For example, "0.1" adds a tenth of the text size between letters. Text that is
            // not a number throws NumberFormatException into the catch.
            if(model.getStyle_header_extra().getLetterSpacing() != null) {
                collectionHeading.setLetterSpacing(Float.parseFloat(model.getStyle_header_extra().getLetterSpacing()));
            }

            // The colour must be a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
            // The size is an Integer unboxed into setTextSize, which reads it as scaled pixels, so
            // a missing size throws.
            collectionHeading.setTextColor(Color.parseColor(""+model.getCollection_title_colour()));
            collectionHeading.setTextSize(model.getCollection_title_size());

            // Decorations are built from views, not paint flags. underline shows the underline
            // view in a solid colour. The dotted and dashed variants set a line drawable on it and
            // tint it with the decoration colour. An unrecognised value changes nothing.
            if(model.getStyle_header_extra().getTextDecoration() != null ) {
                if(model.getStyle_header_extra().getTextDecoration().equals("none")) {
                    Underline_header.setVisibility(View.GONE);
                }
                else if(model.getStyle_header_extra().getTextDecoration().equals("underline")) {
                    Underline_header.setVisibility(View.VISIBLE);
                    // The decoration colour goes through Color.parseColor, so a missing one
                    // reaches it as "null" and throws; none and a null decoration never read it.
                    Underline_header.setBackgroundColor(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor()));
                }
                else if(model.getStyle_header_extra().getTextDecoration().equals("underline dotted")) {
                    Underline_header.setVisibility(View.VISIBLE);
                    Underline_header.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                    // The tint list recolours the dotted drawable with the decoration colour, so
                    // one drawable resource serves any colour.
                    Underline_header.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
                }
                else if(model.getStyle_header_extra().getTextDecoration().equals("underline dashed")) {
                    Underline_header.setVisibility(View.VISIBLE);
                    Underline_header.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                    Underline_header.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
                }
                else if(model.getStyle_header_extra().getTextDecoration().equals("line-through")) {
                    // line-through hides the underline view and puts a strike drawable behind the
                    // heading text instead, tinted with the decoration colour.
                    Underline_header.setVisibility(View.GONE);
                    // The strike drawable replaces the heading's own background, so whatever
                    // background the layout gave the heading is no longer shown.
                    collectionHeading.setBackgroundResource(R.drawable.strick_through);
                    collectionHeading.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_extra().getTextDecorationColor())));
                }
            }
            else {
                Underline_header.setVisibility(View.GONE);
            }

            // Font choice maps fontWeight to one of four weights and fontStyle to upright or
            // italic. Null, normal, 300 and 400 give medium; lighter, 100 and 200 give light; 500,
            // 600 and 700 give semibold; bolder, 800 and 900 give bold. A weight outside that
            // list, such as bold, sets no typeface at all.
            if(model.getStyle_header_extra().getFontWeight()==null) {

                // With no weight, style alone decides between the medium and medium italic faces.
                // A null style counts as upright.
                if(model.getStyle_header_extra().getFontStyle() == null) {
                    // ResourcesCompat.getFont loads the bundled font resource synchronously on the
                    // calling thread before it is applied to the heading.
                    Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionHeading.setTypeface(font);
                }
                else {
                    // Only the exact string normal counts as upright. Any other style value, such
                    // as italic or oblique, selects the italic face.
                    if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionHeading.setTypeface(font);
                    }
                    else {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        collectionHeading.setTypeface(font);
                    }
                }
            }
            else {
                // The weight branches compare exact strings, so " 600" or "600.0" matches none of
                // them and leaves the typeface unchanged.
                if(model.getStyle_header_extra().getFontWeight().equals("normal")) {

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionHeading.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            collectionHeading.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            collectionHeading.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_extra().getFontWeight().equals("bolder")) {

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        collectionHeading.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            collectionHeading.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                            collectionHeading.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_extra().getFontWeight().equals("lighter")) {

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                        collectionHeading.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                            collectionHeading.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                            collectionHeading.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_extra().getFontWeight().equals("100") || model.getStyle_header_extra().getFontWeight().equals("200")){

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                        collectionHeading.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                            collectionHeading.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                            collectionHeading.setTypeface(font);

                        }
                    }

                }
                else if(model.getStyle_header_extra().getFontWeight().equals("300") || model.getStyle_header_extra().getFontWeight().equals("400")){

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionHeading.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            collectionHeading.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            collectionHeading.setTypeface(font);

                        }
                    }

                }
                else if(model.getStyle_header_extra().getFontWeight().equals("500") || model.getStyle_header_extra().getFontWeight().equals("600") || model.getStyle_header_extra().getFontWeight().equals("700")) {

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        collectionHeading.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                            collectionHeading.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                            collectionHeading.setTypeface(font);

                        }
                    }
                }
                else if(model.getStyle_header_extra().getFontWeight().equals("800") || model.getStyle_header_extra().getFontWeight().equals("900")) {

                    if(model.getStyle_header_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        collectionHeading.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            collectionHeading.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                            collectionHeading.setTypeface(font);

                        }
                    }
                }
            }

            ////////////////////////DESCRIPTION TITLE//////////////////////
            if(model.getStyle_header_description_extra().getTextTransform() != null) {
                // The description follows the same transform, spacing, decoration and font rules
                // as the heading. It reads the description style object and writes to
                // collectionDescription and its own underline view; a null description style
                // object throws here.
                if (model.getStyle_header_description_extra().getTextTransform().equals(("none"))) {
                    collectionDescription.setText(""+model.getDescription());
                }
                else if (model.getStyle_header_description_extra().getTextTransform().equals(("capitalize"))) {
                    // capitalize affects each word of a multi-word description. For example, "new
                    // arrivals for SPRING" becomes "New Arrivals For Spring".
                    String captialString = capitalize(""+model.getDescription());
                    collectionDescription.setText(""+captialString);
                }
                else if (model.getStyle_header_description_extra().getTextTransform().equals(("uppercase"))) {
                    collectionDescription.setAllCaps(true);
                    collectionDescription.setText(""+model.getDescription());
                }
                else if (model.getStyle_header_description_extra().getTextTransform().equals(("lowercase"))) {
                    collectionDescription.setAllCaps(false);
                    // A null description throws at toString here, while the none, capitalize,
                    // uppercase and no-transform paths show the text "null".
                    String cpitalString = model.getDescription().toString().toLowerCase();
                    collectionDescription.setText(""+cpitalString);
                }
            }
            else {
                collectionDescription.setText(""+model.getDescription());
            }

            if(model.getStyle_header_description_extra().getLetterSpacing() != null) {
                // The description spacing is parsed independently of the heading's, so the two can
                // differ. A non-numeric value still fails the whole block.
                collectionDescription.setLetterSpacing(Float.parseFloat(model.getStyle_header_description_extra().getLetterSpacing()));
            }

            // The description colour and size come from top-level Model fields, not from the
            // description style object. A missing size fails unboxing, and a missing colour fails
            // parsing.
            collectionDescription.setTextColor(Color.parseColor(""+model.getDescription_colour()));
            collectionDescription.setTextSize(model.getDescription_size());

            // The description decoration uses the same four values as the heading. line-through
            // again paints the strike drawable behind the text and hides the description underline
            // view.
            if(model.getStyle_header_description_extra().getTextDecoration() != null ) {
                if(model.getStyle_header_description_extra().getTextDecoration().equals("none")) {
                    Underline_header_discription.setVisibility(View.GONE);
                }
                else if(model.getStyle_header_description_extra().getTextDecoration().equals("underline")) {
                    Underline_header_discription.setVisibility(View.VISIBLE);
                    Underline_header_discription.setBackgroundColor(Color.parseColor(""+model.getStyle_header_description_extra().getTextDecorationColor()));
                }
                else if(model.getStyle_header_description_extra().getTextDecoration().equals("underline dotted")) {
                    Underline_header_discription.setVisibility(View.VISIBLE);
                    Underline_header_discription.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                    Underline_header_discription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_description_extra().getTextDecorationColor())));
                }
                else if(model.getStyle_header_description_extra().getTextDecoration().equals("underline dashed")) {
                    Underline_header_discription.setVisibility(View.VISIBLE);
                    Underline_header_discription.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                    Underline_header_discription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_description_extra().getTextDecorationColor())));
                }
                else if(model.getStyle_header_description_extra().getTextDecoration().equals("line-through")) {
                    Underline_header_discription.setVisibility(View.GONE);
                    // As with the heading, the strike drawable replaces the description's own
                    // background and is tinted with the description style's decoration colour.
                    collectionDescription.setBackgroundResource(R.drawable.strick_through);
                    collectionDescription.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_header_description_extra().getTextDecorationColor())));
                }
            }
            else {
                Underline_header_discription.setVisibility(View.GONE);
            }

            // The description font follows the same weight and style table as the heading. For
            // example, a null weight with style "italic" gives medium italic.
            if(model.getStyle_header_description_extra().getFontWeight()==null) {

                if(model.getStyle_header_description_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                    collectionDescription.setTypeface(font);
                }
                else {
                    if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionDescription.setTypeface(font);
                    }
                    else {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        collectionDescription.setTypeface(font);
                    }
                }
            }
            else {
                if(model.getStyle_header_description_extra().getFontWeight().equals("normal")) {

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionDescription.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            collectionDescription.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            collectionDescription.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("bolder")) {

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        collectionDescription.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            collectionDescription.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                            collectionDescription.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("lighter")) {

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                        collectionDescription.setTypeface(font);
                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                            collectionDescription.setTypeface(font);
                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                            collectionDescription.setTypeface(font);
                        }
                    }
                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("100") || model.getStyle_header_description_extra().getFontWeight().equals("200")){

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                        collectionDescription.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_light);
                            collectionDescription.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                            collectionDescription.setTypeface(font);

                        }
                    }

                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("300") || model.getStyle_header_description_extra().getFontWeight().equals("400")){

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        collectionDescription.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_medium);
                            collectionDescription.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                            collectionDescription.setTypeface(font);

                        }
                    }

                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("500") || model.getStyle_header_description_extra().getFontWeight().equals("600") || model.getStyle_header_description_extra().getFontWeight().equals("700")) {

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        collectionDescription.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                            collectionDescription.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                            collectionDescription.setTypeface(font);

                        }
                    }
                }
                else if(model.getStyle_header_description_extra().getFontWeight().equals("800") || model.getStyle_header_description_extra().getFontWeight().equals("900")) {

                    if(model.getStyle_header_description_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        collectionDescription.setTypeface(font);

                    }
                    else {
                        if(model.getStyle_header_description_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bold);
                            collectionDescription.setTypeface(font);

                        }
                        else {
                            Typeface font = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                            collectionDescription.setTypeface(font);

                        }
                    }
                }
            }

            // Backgrounds are applied only after both text blocks are fully styled. A bad
            // background colour therefore still throws after the heading and description have
            // already changed.
            headerBackground.setBackgroundColor(Color.parseColor(headerbackgroundcolor));
            // The activity is used only for this screen-width call.
            AppUtils.getScreenWidth(activity);
            // The grid background takes the product background colour, which each tile's image
            // views also use below.
            gridContainer.setBackgroundColor(Color.parseColor(product_background_color));

           // Clearing first makes repeated renders rebuild the grid instead of appending a second
           // set of tiles. An empty product list leaves the grid empty, and a null list throws at
           // size().
           gridContainer.removeAllViews();
            for(int i = 0;i<model.getProducts().size();i++){
                // Each tile is inflated without a parent and attached only by addView at the end
                // of its iteration, so it is fully styled before it joins the grid.
                View v = mInflater.inflate(R.layout.item_product_in_four, null, false);
                RoundedImageView roundImage = v.findViewById(R.id.round_image);
                RoundedImageView productImage = v.findViewById(R.id.pd_image);
                TextView productName = v.findViewById(R.id.pd_name);
                TextView productNameNew = v.findViewById(R.id.pd_name_new);
                TextView productPrice = v.findViewById(R.id.pd_price);
                LinearLayout rootOfItem = v.findViewById(R.id.root_of_item);
                TextView actualPrice = v.findViewById(R.id.actual_price);
                LinearLayout actualPriceLayout = v.findViewById(R.id.actual_price_layout);
                View viewProduct = v.findViewById(R.id.view_product);
                View viewPrice = v.findViewById(R.id.view_price);

                // Both image views get the product background colour so that empty areas around a
                // fitted image blend with the grid.
                roundImage.setBackgroundColor(Color.parseColor(product_background_color));
                productImage.setBackgroundColor(Color.parseColor(product_background_color));

                // The same corner radius, converted by AppUtils.dpToPx, is used for the frame and
                // the product image so that their corners line up. A missing radius throws while
                // unboxing.
                roundImage.setCornerRadius(AppUtils.dpToPx(context,model.getProducts_frame_radius()));

                // A zero width skips setBorderWidth, so the frame keeps its layout default. A null
                // width throws when it is unboxed for the comparison.
                if(model.getProduct_frame_border_width() != 0 ) {
                    roundImage.setBorderWidth(AppUtils.getBorderWidth(model.getProduct_frame_border_width()));
                }

                // The border colour is held as an Object, so its string form is what gets parsed.
                // A JSON string arrives as that string, and a missing value arrives as "null" and
                // throws.
                roundImage.setBorderColor(Color.parseColor(""+model.getProduct_frame_border_color()));
                roundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The frame view always loads the same fixed remote image through Glide, fitted to
                // centre. The product picture is drawn separately in productImage.
                Glide.with(context)
                        .load("https://i.ibb.co/g3s24Zs/white.png")
                        .into(roundImage);

                // The product image gets the same converted radius as the frame.
                productImage.setCornerRadius(AppUtils.dpToPx(context,model.getProducts_frame_radius()));


                // COVER crops the picture to fill the frame, and CONTAIN fits the whole picture
                // inside it. Any other value, including a lower-case cover, keeps the layout's
                // scale type; a null value throws.
                if(model.getProduct_image_size().equals("COVER")) {
                    productImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                else if(model.getProduct_image_size().equals("CONTAIN")) {
                    productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                // This second name view always uses the semibold face with the block-level name
                // size and colour and no text transform. productName below carries the
                // configurable title style.
                productNameNew.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));
                productNameNew.setText(""+model.getProducts().get(i).product_name);
                productNameNew.setTextSize(model.getProduct_name_size());
                productNameNew.setTextColor(Color.parseColor(""+model.getProduct_name_text_colour()));
                // An empty image string shows the bundled add drawable. A null image throws at
                // equals, and any other value is passed to Glide as its load source.
                if(model.getProducts().get(i).product_image.equals("")) {
                    productImage.setImageResource(R.drawable.add);
                }
                else {
                    Glide.with(context)
                            .load(""+model.getProducts().get(i).product_image)
                            .into(productImage);
                }

                //////////////////PRODUCT_NAME//////////////////////////////////////////
                if(model.getStyle_product_title_extra().getTextTransform() != null) {
                    // Product names use the product-title style object. The branch rules are the
                    // same as the heading's but are applied to each tile's productName, and a null
                    // style object fails on the first tile.
                    if (model.getStyle_product_title_extra().getTextTransform().equals(("none"))) {
                        productName.setText(""+model.getProducts().get(i).product_name);
                    }
                    else if (model.getStyle_product_title_extra().getTextTransform().equals(("capitalize"))) {
                        // A hyphen ends one letter run and starts another, so "red t-shirt"
                        // becomes "Red T-Shirt".
                        String captialString = capitalize(""+model.getProducts().get(i).product_name);
                        productName.setText(""+captialString);
                    }
                    else if (model.getStyle_product_title_extra().getTextTransform().equals(("uppercase"))) {
                        productName.setAllCaps(true);
                        productName.setText(""+model.getProducts().get(i).product_name);
                    }
                    else if (model.getStyle_product_title_extra().getTextTransform().equals(("lowercase"))) {
                        productName.setAllCaps(false);
                        // A null product name throws here, while the other paths show the text
                        // "null".
                        String cpitalString = model.getProducts().get(i).product_name.toString().toLowerCase();
                        productName.setText(""+cpitalString);
                    }
                }
                else {
                    productName.setText(""+model.getProducts().get(i).product_name);
                }

                // Title spacing is parsed again for every tile. A non-numeric value therefore
                // fails on the first tile, before any tile is added.
                if(model.getStyle_product_title_extra().getLetterSpacing() != null) {
                    productName.setLetterSpacing(Float.parseFloat(model.getStyle_product_title_extra().getLetterSpacing()));
                }

                // Tile decorations mirror the heading's. The underline variants use the tile's
                // viewProduct, and line-through tints the strike drawable behind productName.
                if(model.getStyle_product_title_extra().getTextDecoration() != null ) {
                    if(model.getStyle_product_title_extra().getTextDecoration().equals("none")) {
                        viewProduct.setVisibility(View.GONE);
                    }
                    else if(model.getStyle_product_title_extra().getTextDecoration().equals("underline")) {
                        viewProduct.setVisibility(View.VISIBLE);
                        viewProduct.setBackgroundColor(Color.parseColor(""+model.getStyle_product_title_extra().getTextDecorationColor()));
                    }
                    else if(model.getStyle_product_title_extra().getTextDecoration().equals("underline dotted")) {
                        viewProduct.setVisibility(View.VISIBLE);
                        viewProduct.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        viewProduct.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_title_extra().getTextDecorationColor())));
                    }
                    else if(model.getStyle_product_title_extra().getTextDecoration().equals("underline dashed")) {
                        viewProduct.setVisibility(View.VISIBLE);
                        viewProduct.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        viewProduct.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_title_extra().getTextDecorationColor())));
                    }
                    else if(model.getStyle_product_title_extra().getTextDecoration().equals("line-through")) {
                        viewProduct.setVisibility(View.GONE);
                        productName.setBackgroundResource(R.drawable.strick_through);
                        productName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_title_extra().getTextDecorationColor())));
                    }
                }
                else {
                    viewProduct.setVisibility(View.GONE);
                }

                // The title font uses the same weight and style table as the heading. For example,
                // weight "900" with a null style gives bold.
                if(model.getStyle_product_title_extra().getFontWeight()==null) {

                    if(model.getStyle_product_title_extra().getFontStyle() == null) {

                        productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));
                    }
                    else {
                        if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));

                        }
                    }
                }
                else {
                    if(model.getStyle_product_title_extra().getFontWeight().equals("normal")) {

                        if(model.getStyle_product_title_extra().getFontStyle() == null) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                            }
                            else {

                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));
                            }
                        }
                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("bolder")) {


                        if(model.getStyle_product_title_extra().getFontStyle() == null) {

                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {

                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));
                            }
                            else {

                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bolditalic));
                            }
                        }
                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("lighter")) {

                        if(model.getStyle_product_title_extra().getFontStyle() == null) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                            }
                            else {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_lightitalic));

                            }
                        }
                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("100") || model.getStyle_product_title_extra().getFontWeight().equals("200")){


                        if(model.getStyle_product_title_extra().getFontStyle() == null) {

                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                            }
                            else {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_lightitalic));

                            }
                        }

                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("300") || model.getStyle_product_title_extra().getFontWeight().equals("400")){

                        if(model.getStyle_product_title_extra().getFontStyle() == null) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                            }
                            else {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));

                            }
                        }

                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("500") || model.getStyle_product_title_extra().getFontWeight().equals("600") || model.getStyle_product_title_extra().getFontWeight().equals("700")) {

                        if(model.getStyle_product_title_extra().getFontStyle() == null) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));

                            }
                            else {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibolditalic));

                            }
                        }
                    }
                    else if(model.getStyle_product_title_extra().getFontWeight().equals("800") || model.getStyle_product_title_extra().getFontWeight().equals("900")) {

                        if(model.getStyle_product_title_extra().getFontStyle() == null) {
                            productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                        }
                        else {
                            if(model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                            }
                            else {
                                productName.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bolditalic));

                            }
                        }
                    }
                }

                /////////////////////////////PRODUCT_PRICE//////////////////////////////////////////

                if(model.getStyle_product_price_extra().getTextTransform() != null) {
                    // Transforms treat the price as plain text. capitalize only touches letters,
                    // so "usd 19.99" becomes "Usd 19.99", and a price with no letters is
                    // unchanged.
                    if (model.getStyle_product_price_extra().getTextTransform().equals(("none"))) {
                        productPrice.setText(""+model.getProducts().get(i).product_price);
                    }
                    else if (model.getStyle_product_price_extra().getTextTransform().equals(("capitalize"))) {
                        String captialString = capitalize(""+model.getProducts().get(i).product_price);
                        productPrice.setText(""+captialString);
                    }
                    else if (model.getStyle_product_price_extra().getTextTransform().equals(("uppercase"))) {
                        productPrice.setAllCaps(true);
                        productPrice.setText(""+model.getProducts().get(i).product_price);
                    }
                    else if (model.getStyle_product_price_extra().getTextTransform().equals(("lowercase"))) {
                        productPrice.setAllCaps(false);
                        // A null price throws here, while the other branches show the text "null".
                        String cpitalString = model.getProducts().get(i).product_price.toString().toLowerCase();
                        productPrice.setText(""+cpitalString);
                    }
                }
                else {
                    productPrice.setText(""+model.getProducts().get(i).product_price);
                }

                // Price letter spacing is parsed independently of the title's for each tile.
                if(model.getStyle_product_price_extra().getLetterSpacing() != null) {
                    productPrice.setLetterSpacing(Float.parseFloat(model.getStyle_product_price_extra().getLetterSpacing()));
                }

                // The price decoration uses viewPrice for underlines and the strike drawable
                // behind productPrice for line-through. This is separate from the paint-flag
                // strike applied to the compare-at price below.
                if(model.getStyle_product_price_extra().getTextDecoration() != null ) {
                    if(model.getStyle_product_price_extra().getTextDecoration().equals("none")) {
                        viewPrice.setVisibility(View.GONE);
                    }
                    else if(model.getStyle_product_price_extra().getTextDecoration().equals("underline")) {
                        viewPrice.setVisibility(View.VISIBLE);
                        viewPrice.setBackgroundColor(Color.parseColor(""+model.getStyle_product_price_extra().getTextDecorationColor()));
                    }
                    else if(model.getStyle_product_price_extra().getTextDecoration().equals("underline dotted")) {
                        viewPrice.setVisibility(View.VISIBLE);
                        viewPrice.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        viewPrice.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_price_extra().getTextDecorationColor())));
                    }
                    else if(model.getStyle_product_price_extra().getTextDecoration().equals("underline dashed")) {
                        viewPrice.setVisibility(View.VISIBLE);
                        viewPrice.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        viewPrice.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_price_extra().getTextDecorationColor())));
                    }
                    else if(model.getStyle_product_price_extra().getTextDecoration().equals("line-through")) {
                        viewPrice.setVisibility(View.GONE);
                        productPrice.setBackgroundResource(R.drawable.strick_through);
                        productPrice.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getStyle_product_price_extra().getTextDecorationColor())));
                    }
                }
                else {
                    viewPrice.setVisibility(View.GONE);
                }

                // The price font uses the same weight and style table. For example, weight
                // "lighter" with style "italic" gives light italic.
                if(model.getStyle_product_price_extra().getFontWeight()==null) {

                    if(model.getStyle_product_price_extra().getFontStyle() == null) {

                        productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));
                    }
                    else {
                        if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));

                        }
                    }
                }
                else {
                    if(model.getStyle_product_price_extra().getFontWeight().equals("normal")) {

                        if(model.getStyle_product_price_extra().getFontStyle() == null) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                            }
                            else {

                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));
                            }
                        }
                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("bolder")) {


                        if(model.getStyle_product_price_extra().getFontStyle() == null) {

                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {

                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));
                            }
                            else {

                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bolditalic));
                            }
                        }
                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("lighter")) {

                        if(model.getStyle_product_price_extra().getFontStyle() == null) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                            }
                            else {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_lightitalic));

                            }
                        }
                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("100") || model.getStyle_product_price_extra().getFontWeight().equals("200")){


                        if(model.getStyle_product_price_extra().getFontStyle() == null) {

                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_light));

                            }
                            else {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_lightitalic));

                            }
                        }

                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("300") || model.getStyle_product_price_extra().getFontWeight().equals("400")){

                        if(model.getStyle_product_price_extra().getFontStyle() == null) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_medium));

                            }
                            else {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_mediumitalic));

                            }
                        }

                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("500") || model.getStyle_product_price_extra().getFontWeight().equals("600") || model.getStyle_product_price_extra().getFontWeight().equals("700")) {

                        if(model.getStyle_product_price_extra().getFontStyle() == null) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));

                            }
                            else {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibolditalic));

                            }
                        }
                    }
                    else if(model.getStyle_product_price_extra().getFontWeight().equals("800") || model.getStyle_product_price_extra().getFontWeight().equals("900")) {

                        if(model.getStyle_product_price_extra().getFontStyle() == null) {
                            productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                        }
                        else {
                            if(model.getStyle_product_price_extra().getFontStyle().equals("normal")) {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bold));

                            }
                            else {
                                productPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_bolditalic));

                            }
                        }
                    }
                }

                // The size and colour are applied after the font, on every tile. A missing size or
                // an unreadable colour throws at this point.
                productPrice.setTextSize(model.getProduct_price_size());

                productPrice.setTextColor(Color.parseColor(""+model.getProduct_price_text_colour()));

                // The compare-at price always uses the semibold face, whatever the price style
                // says.
                actualPrice.setTypeface(ResourcesCompat.getFont(context,R.font.whitney_semibold));

                // A null compare-at price hides its whole layout. Any non-null value, even an
                // empty string, shows the layout with that text.
                if(model.getProducts().get(i).compare_at_price == null)
                {
                    actualPriceLayout.setVisibility(View.GONE);
                }
                else{
                    actualPriceLayout.setVisibility(View.VISIBLE);
                    actualPrice.setText(""+model.getProducts().get(i).compare_at_price);
                    // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags keeps the flags
                    // already set while striking through the old price. For example, with price
                    // 19.99 and compare-at 24.99, the tile shows 24.99 crossed out.
                    actualPrice.setPaintFlags(actualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The anonymous listener can only capture an effectively final local, and i keeps
                // changing. finalI pins this tile's index so each click reads its own product.
                int finalI = i;
                // The whole tile is the click target. The listener reads the Model captured from
                // this render, not from a later one.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null tile type, or any value other than "2", opens the single-product
                        // screen with the product id and the collection id. Both ids are sent as
                        // strings, so a missing id arrives as "null".
                        if(model.getCollection_tile_type() == null) {
                            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + model.getProducts().get(finalI).product_id).putExtra("COLLECTION_ID",""+model.getCollection_id()));
                        }
                        else {
                            if(model.getCollection_tile_type().equals("2")) {
                                // Tile type "2" opens the listing screen instead and passes only
                                // the tapped product's id under ID, with no COLLECTION_ID extra.
                                context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", "" + model.getProducts().get(finalI).product_id));
                            }
                            else {
                                context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + model.getProducts().get(finalI).product_id).putExtra("COLLECTION_ID",""+model.getCollection_id()));
                            }
                        }
                    }
                });

                // The tile is added only after all of its styling succeeded. A failure mid-tile
                // therefore leaves the earlier tiles in the grid and drops this one.
                gridContainer.addView(v);

            }

        }
        catch (Exception e) {
            // Any exception is handled here, including null unboxing, unreadable colours, bad
            // numbers and missing fonts. The block is hidden through root and the message is shown
            // under a fixed prefix. A null message is printed as "null".
            errorText.setVisibility(View.VISIBLE);
            root.setVisibility(View.GONE);
            errorText.setText("Error in COLLECTION_WITH_FOUR_PRODUCT\n" + e.getMessage());
        }
    }

    /**
     * Works on runs of ASCII letters only. Each run's first letter is upper-cased and the rest
     * lower-cased, and every other character is copied unchanged. An empty string returns empty,
     * while a null argument throws when the matcher is built; callers here always pass a
     * concatenated string.
     */
    public String capitalize (String str){
        StringBuffer sb = new StringBuffer();
        // CASE_INSENSITIVE lets [a-z] match A to Z too, but still only ASCII. So "école" becomes
        // "éCole": é is left as is, and the run starting at c is capitalised.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        // appendReplacement copies the text between matches and then the rebuilt word. The
        // replacement holds only letters, so no dollar sign or backslash can be misread as a group
        // reference.
        while(m.find()){
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail copies whatever follows the last match, such as trailing digits or
        // punctuation. For example, "hello world 2024!" becomes "Hello World 2024!".
        return m.appendTail(sb).toString();
    }

    /**
     * Typed shape of one collection block, filled only by the JSON round trip. Field names double
     * as JSON keys, so renaming a field leaves it null. Boxed Integer fields stay null when their
     * key is absent, and the render unboxes them, so an absent size or width fails the block.
     */
    class Model{

        /**
         * Sent as the COLLECTION_ID extra when a tile opens the single-product screen. It is
         * converted to a string, so a missing id is sent as "null".
         */
        private String collection_id;
        private String collection_title;
        private String collection_title_colour;
        /**
         * Passed to the heading's setTextSize, which reads it as scaled pixels.
         */
        private Integer collection_title_size;
        private String description;
        private String description_colour;
        private Integer description_size;
        private String header_background;
        private String product_background;
        /**
         * Corner radius in dp, converted by AppUtils.dpToPx and applied to both the frame view and
         * the product image of every tile.
         */
        private Integer products_frame_radius;
        /**
         * Zero means the border width is left as the layout sets it; any other value goes through
         * AppUtils.getBorderWidth.
         */
        private Integer product_frame_border_width;
        private String product_name_text_colour;
        private Integer product_name_size;
        private String product_price_text_colour;
        /**
         * Matched against exactly COVER and CONTAIN. Any other value keeps the image view's layout
         * scale type.
         */
        private String product_image_size;
        private Integer product_price_size;
        /**
         * Only the exact string "2" sends taps to the listing screen; null and every other value
         * open the single-product screen.
         */
        private String collection_tile_type;
        /**
         * The four style objects are dereferenced without null checks during the render. Each must
         * be present in the data, or the block fails with an error.
         */
        private StyleHeaderExtra style_header_extra;
        private StyleHeaderDescriptionExtra style_header_description_extra;
        private StyleProductTitleExtra style_product_title_extra;
        private StyleProductPricextra style_product_price_extra;
        /**
         * Held as Object rather than String, so the render parses whatever its string form is.
         */
        private Object product_frame_border_color;
        /**
         * Tiles are built in this list's order, one per element. A null list fails the render when
         * the grid is filled.
         */
        private List<ProductsBean> products;


        public String getCollection_tile_type() {
            return collection_tile_type;
        }

        public void setCollection_tile_type(String collection_tile_type) {
            this.collection_tile_type = collection_tile_type;
        }

        public StyleHeaderExtra getStyle_header_extra() {
            return style_header_extra;
        }

        public void setStyle_header_extra(StyleHeaderExtra style_header_extra) {
            this.style_header_extra = style_header_extra;
        }

        public StyleHeaderDescriptionExtra getStyle_header_description_extra() {
            return style_header_description_extra;
        }

        public void setStyle_header_description_extra(StyleHeaderDescriptionExtra style_header_description_extra) {
            this.style_header_description_extra = style_header_description_extra;
        }

        public StyleProductTitleExtra getStyle_product_title_extra() {
            return style_product_title_extra;
        }

        public void setStyle_product_title_extra(StyleProductTitleExtra style_product_title_extra) {
            this.style_product_title_extra = style_product_title_extra;
        }

        public StyleProductPricextra getStyle_product_price_extra() {
            return style_product_price_extra;
        }

        public void setStyle_product_price_extra(StyleProductPricextra style_product_price_extra) {
            this.style_product_price_extra = style_product_price_extra;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public String getCollection_title() {
            return collection_title;
        }

        public void setCollection_title(String collection_title) {
            this.collection_title = collection_title;
        }

        public String getCollection_title_colour() {
            return collection_title_colour;
        }

        public void setCollection_title_colour(String collection_title_colour) {
            this.collection_title_colour = collection_title_colour;
        }

        public Integer getCollection_title_size() {
            return collection_title_size;
        }

        public void setCollection_title_size(Integer collection_title_size) {
            this.collection_title_size = collection_title_size;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription_colour() {
            return description_colour;
        }

        public void setDescription_colour(String description_colour) {
            this.description_colour = description_colour;
        }

        public Integer getDescription_size() {
            return description_size;
        }

        public void setDescription_size(Integer description_size) {
            this.description_size = description_size;
        }

        public String getHeader_background() {
            return header_background;
        }

        public void setHeader_background(String header_background) {
            this.header_background = header_background;
        }

        public String getProduct_background() {
            return product_background;
        }

        public void setProduct_background(String product_background) {
            this.product_background = product_background;
        }

        public Integer getProducts_frame_radius() {
            return products_frame_radius;
        }

        public void setProducts_frame_radius(Integer products_frame_radius) {
            this.products_frame_radius = products_frame_radius;
        }

        public Integer getProduct_frame_border_width() {
            return product_frame_border_width;
        }

        public void setProduct_frame_border_width(Integer product_frame_border_width) {
            this.product_frame_border_width = product_frame_border_width;
        }

        public Object getProduct_frame_border_color() {
            return product_frame_border_color;
        }

        public void setProduct_frame_border_color(Object product_frame_border_color) {
            this.product_frame_border_color = product_frame_border_color;
        }

        public String getProduct_name_text_colour() {
            return product_name_text_colour;
        }

        public void setProduct_name_text_colour(String product_name_text_colour) {
            this.product_name_text_colour = product_name_text_colour;
        }

        public Integer getProduct_name_size() {
            return product_name_size;
        }

        public void setProduct_name_size(Integer product_name_size) {
            this.product_name_size = product_name_size;
        }

        public String getProduct_price_text_colour() {
            return product_price_text_colour;
        }

        public void setProduct_price_text_colour(String product_price_text_colour) {
            this.product_price_text_colour = product_price_text_colour;
        }

        public String getProduct_image_size() {
            return product_image_size;
        }

        public void setProduct_image_size(String product_image_size) {
            this.product_image_size = product_image_size;
        }

        public Integer getProduct_price_size() {
            return product_price_size;
        }

        public void setProduct_price_size(Integer product_price_size) {
            this.product_price_size = product_price_size;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }



        /**
         * Data for one tile. The render reads its fields directly rather than through the getters,
         * which Java allows because the enclosing class can reach a nested class's private
         * members.
         */
        public class ProductsBean {

            /**
             * Sent as the ID extra to whichever screen the tile opens.
             */
            private String product_id;
            private String product_name;
            /**
             * An empty string selects the bundled add drawable. Any other value is loaded by
             * Glide, and null fails the render.
             */
            private String product_image;
            /**
             * Kept as a string and shown as text after the price style's transform, so any
             * currency symbols or formatting in it are kept.
             */
            private String product_price;
            /**
             * Null hides the compare-at row. Any other value is shown struck through next to the
             * price.
             */
            private String compare_at_price;

            public String getCompare_at_price() {
                return compare_at_price;
            }

            public void setCompare_at_price(String compare_at_price) {
                this.compare_at_price = compare_at_price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_image() {
                return product_image;
            }

            public void setProduct_image(String product_image) {
                this.product_image = product_image;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }
        }

    }

/**
 * Style options for the collection heading. Each field is a nullable string that the render
 * compares with exact literal values, so case and spacing must match, such as underline dotted
 * with a single space.
 */
public class StyleHeaderExtra {

    private String color;
    /**
     * Accepted values are normal, bolder, lighter and the strings 100 to 900 in steps of 100. Null
     * behaves like normal, and any other value leaves the heading's typeface unchanged.
     */
    private String fontWeight;
    /**
     * normal or null selects an upright face, and any other value selects the italic face of the
     * chosen weight.
     */
    private String fontStyle;
    /**
     * One of none, capitalize, uppercase or lowercase. Null shows the title unchanged; any other
     * value sets no text.
     */
    private String textTransform;
    /**
     * One of none, underline, underline dotted, underline dashed or line-through. Null hides the
     * underline view like none.
     */
    private String textDecoration;
    /**
     * Read only when the decoration is an underline variant or line-through, and parsed by
     * Color.parseColor.
     */
    private String textDecorationColor;
    /**
     * A decimal number in ems kept as a string, parsed on each render.
     */
    private String letterSpacing;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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
}

/**
 * Style options for the description text. The fields and accepted values are the same as the
 * heading's, but this object drives only collectionDescription and its underline view.
 */
public class StyleHeaderDescriptionExtra {

    private String color;
    /**
     * Mapped through the same weight table as the heading. For example, "700" gives semibold, not
     * bold.
     */
    private String fontWeight;
    private String fontStyle;
    private String textTransform;
    /**
     * Controls Underline_header_discription. line-through instead tints the strike drawable behind
     * the description.
     */
    private String textDecoration;
    private String textDecorationColor;
    /**
     * Parsed with Float.parseFloat on each render. An empty string also throws, since it is not a
     * number.
     */
    private String letterSpacing;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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
}

/**
 * Style options for each tile's product name. One object is shared by every tile, so all names in
 * the grid get the same transform, spacing, decoration and font.
 */
public class StyleProductTitleExtra {

    private String color;
    /**
     * For example, "bolder" gives bold on every tile's name. Only productName uses it; the second
     * name view stays semibold.
     */
    private String fontWeight;
    private String fontStyle;
    /**
     * Applied to each product name separately, so capitalize runs once per tile.
     */
    private String textTransform;
    /**
     * Drives each tile's viewProduct; line-through paints the strike drawable behind productName
     * instead.
     */
    private String textDecoration;
    private String textDecorationColor;
    private String letterSpacing;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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
}

/**
 * Style options for each tile's price. They are shared across tiles like the title style, and the
 * compare-at price does not use them.
 */
public class StyleProductPricextra {

    private String color;
    /**
     * The same weight table again. For example, "500" with style "italic" gives semibold italic
     * for every price.
     */
    private String fontWeight;
    private String fontStyle;
    /**
     * Capitalize and uppercase affect only letters in the price text, so a price made of digits
     * and symbols looks the same under every transform.
     */
    private String textTransform;
    /**
     * Drives each tile's viewPrice. Its line-through is a background drawable, separate from the
     * compare-at price's paint-flag strike.
     */
    private String textDecoration;
    private String textDecorationColor;
    /**
     * Parsed again on every tile. A non-numeric value fails on the first tile, before that tile is
     * added to the grid.
     */
    private String letterSpacing;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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
}


    }
