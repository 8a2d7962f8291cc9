/*
 * Renders one landing-page banner block from loosely typed data and sends taps on it to other
 * screens. The constructor only stores the context, the raw data and a width. setDataOnView then
 * does the work: it converts the data into a Model through a Gson round trip, inflates a banner
 * layout into container, shows the image view that matches the configured height, and styles an
 * optional header title and subtitle from nested style objects. The parsed model is kept in a
 * field so that clickaction, called from the image listeners, can read its action and data at tap
 * time. Any exception during rendering is caught and shown as an error message in place of the
 * content.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no views of its own: the package-private view fields below are dereferenced by setDataOnView
 * and are not assigned anywhere in this class, so they must be set before that method runs.
 */
public class HolderSingleBanner {


    /**
     * Obtained from the context's layout inflater service in the constructor; used to inflate a
     * fresh banner layout on every setDataOnView call.
     */
    private LayoutInflater mInflater;
    /**
     * Raw block data of any shape Gson can serialize; it is converted into Model again on every
     * setDataOnView call, so replacing it before a later call changes what is shown.
     */
    private Object object;
    /**
     * Null until setDataOnView parses the data; clickaction and onElementClick read action and
     * data from it when they run.
     */
    private Model model;
    /**
     * Shared by the Glide loads, the font lookups and the activity starts.
     */
    private Context context;
    /**
     * Made visible with the exception message when setDataOnView fails; its normal visibility
     * comes from the layout.
     */
    TextView errorText;
    /**
     * Receives the freshly inflated banner; it is emptied first on each call, so repeated calls
     * never stack banners.
     */
    LinearLayout container;
    /**
     * Shadowed by the local imageView inside setDataOnView, so the fallback drawable and corner
     * radius there go to the inflated view, not to this field.
     */
    RoundedImageView imageView;
    /**
     * Header title; it receives text, transform, letter spacing, color, size, an optional
     * strike-through background and a typeface.
     */
    TextView heading_text;
    /**
     * Bar drawn under the title; its visibility and background follow the title's textDecoration
     * value.
     */
    View underline;
    /**
     * Header subtitle, styled by the same rules as the title but from its own style object.
     */
    TextView sub_title;
    /**
     * Bar under the subtitle, driven by the subtitle's textDecoration the way underline is driven
     * by the title's.
     */
    View view_subtitle;
    /**
     * Wraps the title and subtitle; hidden when header_visibility is false, and aligned by
     * header_text_alignment.
     */
    LinearLayout headerLayout;
    /**
     * mainContent takes the header background color and is hidden on error; halfScreenWidth is the
     * width given to whichever image view is sized, whatever height bucket was picked.
     */
    LinearLayout mainContent;int halfScreenWidth;

    /**
     * Stores its arguments and fetches the inflater; no view is touched until setDataOnView.
     */
    public HolderSingleBanner(Context context, Object object, int halfScreenWidth) {
        // getSystemService returns Object, hence the cast to LayoutInflater.
        this.mInflater =(LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.object=object;
        this.halfScreenWidth = halfScreenWidth;

    }
    /**
     * Gets its own Glide load of the banner URL at the start of setDataOnView, separate from the
     * inflated views.
     */
    ImageView bannerImage;
    /**
     * Rebuilds the whole block from object inside one try, so the first failure stops the
     * remaining steps and shows the error instead. Failures include a JSON shape Gson cannot map,
     * a null that gets unboxed or dereferenced, and an unparseable color or number. Order: parse,
     * load into bannerImage, clear and inflate, pick and size the height view, attach it, then
     * apply background, alignment, listeners and header styling.
     */
    void setDataOnView(){

        try {
            // Serializing object back to JSON and parsing it as Model turns a generic structure
            // into typed fields. Gson fills Model's fields from the matching JSON keys, such as
            // banner_image or selected_image_height.
            model = MainApplication.getGsonObj().fromJson("" + MainApplication.getGsonObj().toJson(object), Model.class);

            // Concatenating with an empty string makes a null URL the text null rather than
            // passing null to Glide.
            Glide.with(context).load("" + model.banner_image).into(bannerImage);

            // Clearing before adding keeps only the newest banner in container when the method is
            // called again.
            container.removeAllViews();
            // With a null root, the inflated root's own layout attributes are not applied;
            // container.addView later gives it the container's default layout parameters.
            View view = mInflater.inflate(R.layout.single_banner_image_view, null, false);
            // Local variable that hides the imageView field; every later use of imageView in this
            // method means this inflated RoundedImageView.
            RoundedImageView imageView = view.findViewById(R.id.image);

            // Seven fixed-height views, one per supported selected_image_height: 40, 100, 150,
            // 200, 260, 320 and 390 map to type_one through type_seven in that order.
            ImageView fixed_image_layout_supporting_height_one = view.findViewById(R.id.type_one);
            ImageView fixed_image_layout_supporting_height_two = view.findViewById(R.id.type_two);
            ImageView fixed_image_layout_supporting_height_three = view.findViewById(R.id.type_three);
            ImageView fixed_image_layout_supporting_height_four = view.findViewById(R.id.type_four);
            ImageView fixed_image_layout_supporting_height_five = view.findViewById(R.id.type_five);
            ImageView fixed_image_layout_supporting_height_six = view.findViewById(R.id.type_six);
            ImageView fixed_image_layout_supporting_height_seven = view.findViewById(R.id.type_seven);

            // A bare base URL means no banner was chosen, so the bundled image is shown
            if (model.banner_image.equals("https://dev-shop.example/")){
                // This branch only sets the drawable: no visibility changes and no Glide load into
                // the inflated views, so the layout's defaults decide what shows. A null
                // banner_image throws at the equals check and ends in the catch.
                imageView.setImageResource(R.drawable.image_new);
            }else {
                // Heights are compared exactly, so a value such as 45 matches no bucket and falls
                // to the final else. An absent key leaves the int at 0, which also lands there.
                if (model.getSelected_image_height() == 40) {
                    // Every bucket branch has the same shape: show its own view, hide the other
                    // six and the rounded image, size the shown view, then load the URL into it.
                    fixed_image_layout_supporting_height_one.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    // Sizing runs before container.addView, so the new width is already in the
                    // layout params when the view is first measured.
                    setWidthOfImage(fixed_image_layout_supporting_height_one, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_one);

                }else if(model.getSelected_image_height() == 100){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_two, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_two);

                }else if(model.getSelected_image_height() == 150){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_three, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_three);

                }else if(model.getSelected_image_height() == 200){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_four, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_four);

                }else if(model.getSelected_image_height() == 260){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_five, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_five);

                }else if(model.getSelected_image_height() == 320){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.VISIBLE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_six, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_six);

                }else if(model.getSelected_image_height() == 390){
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_six.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_seven.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    setWidthOfImage(fixed_image_layout_supporting_height_seven, model.getSelected_image_height());
                    Glide.with(context).load("" + model.banner_image).into(fixed_image_layout_supporting_height_seven);

                }else {
                    // Fallback for any height outside the list: the rounded image is shown and
                    // receives the picture.
                    fixed_image_layout_supporting_height_one.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_two.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_three.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_four.setVisibility(View.GONE);
                    fixed_image_layout_supporting_height_five.setVisibility(View.GONE);

                    imageView.setVisibility(View.VISIBLE);
                    // The rounded image gets the same halfScreenWidth width and the same scale
                    // rule as the fixed views.
                    setWidthOfImage(imageView, 0);
                    Glide.with(context).load("" + model.banner_image).into(imageView);
                }

            }


            // Attaching only at this point means the banner enters the container with its
            // visibility, width and image source already set.
            container.addView(view);

            // The corner radius is applied only when header_border_radius is present. Only the
            // rounded image takes the radius; the fixed-height views have no radius set here.
            if (model.getHeader_border_radius() != null) {
                // The Integer is unboxed and widened to the float the setter takes; a radius of 12
                // becomes 12.0f.
                imageView.setCornerRadius(model.getHeader_border_radius());
            }
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. A missing
            // header_background becomes the text null, which parseColor rejects with
            // IllegalArgumentException, sending control to the catch.
            mainContent.setBackgroundColor(Color.parseColor("" + model.getHeader_background()));
            // The alignment string is converted by AppUtils.getGravity and applied to the header
            // layout's children.
            headerLayout.setGravity(AppUtils.getGravity(model.getHeader_text_alignment()));

            // All seven fixed views share one handler. Views left GONE above receive no touches,
            // so in practice only the visible one responds.
            fixed_image_layout_supporting_height_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads model at tap time, so it acts on whatever the latest successful parse
                    // stored.
                    clickaction();

                }
            });


            fixed_image_layout_supporting_height_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });


            fixed_image_layout_supporting_height_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });

            fixed_image_layout_supporting_height_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });


            fixed_image_layout_supporting_height_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });

            fixed_image_layout_supporting_height_six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });


            fixed_image_layout_supporting_height_seven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickaction();

                }
            });


            // header_visibility is a Boolean; when the key is absent it is null, and unboxing it
            // here throws into the catch.
            if (model.isHeader_visibility()) {
                headerLayout.setVisibility(View.VISIBLE);


                // style_title_extra must be present whenever the header is visible, because a null
                // object throws here. Each transform branch sets the title text itself, so an
                // unrecognized textTransform leaves the title's previous text in place.
                if (model.getStyle_title_extra().getTextTransform() != null) {
                    if (model.getStyle_title_extra().getTextTransform().equals("none")) {
                        // Concatenation turns a null title into the visible text null.
                        heading_text.setText("" + model.getHeader_title_text());
                    } else if (model.getStyle_title_extra().getTextTransform().equals("capitalize")) {
                        // Example: a header_title_text of summer SALE becomes Summer Sale.
                        String convertedString = capitalize("" + model.getHeader_title_text());
                        heading_text.setText("" + convertedString);
                    } else if (model.getStyle_title_extra().getTextTransform().equals("uppercase")) {

                        // Uppercase uses the TextView's all-caps display transformation, so the
                        // stored text keeps its case. The lowercase branch clears that flag
                        // because the view may still carry it from an earlier call.
                        heading_text.setAllCaps(true);

                        heading_text.setText("" + model.getHeader_title_text());
                    } else if (model.getStyle_title_extra().getTextTransform().equals("lowercase")) {
                        heading_text.setAllCaps(false);
                        // Here the title is not concatenated with an empty string first, so a null
                        // title throws and ends in the catch. toLowerCase uses the device's
                        // default locale.
                        String s = (model.getHeader_title_text()).toLowerCase();
                        heading_text.setText("" + s);
                    }
                } else {
                    heading_text.setText("" + model.getHeader_title_text());
                }
                // letterSpacing arrives as a string and is parsed to float; TextView measures it
                // in ems, so 0.1 adds a tenth of the text size between letters. A non-numeric
                // value throws NumberFormatException into the catch.
                if (model.getStyle_title_extra().getLetterSpacing() != null) {
                    heading_text.setLetterSpacing(Float.parseFloat(model.getStyle_title_extra().getLetterSpacing()));
                }
                // The title color comes from header_title_color on the model, not from the style
                // object, and follows the same parseColor rules as the background.
                heading_text.setTextColor(Color.parseColor("" + model.getHeader_title_color()));
                // The Integer is unboxed to the sp value setTextSize expects, so 18 shows as 18sp;
                // a missing size is null and throws while unboxing.
                heading_text.setTextSize(model.getHeader_title_text_size());
                // textDecoration picks how the bar and the title background look; a value matching
                // none of the five keywords leaves both as they were.
                if (model.getStyle_title_extra().getTextDecoration() != null) {
                    if (model.getStyle_title_extra().getTextDecoration().equals("none")) {
                        underline.setVisibility(View.GONE);

                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline")) {
                        underline.setVisibility(View.VISIBLE);
                        // Solid underline: the bar's background becomes a plain color from
                        // textDecorationColor.
                        underline.setBackgroundColor(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor()));
                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline dotted")) {

                        underline.setVisibility(View.VISIBLE);
                        // The dotted and dashed variants use a line drawable tinted with the
                        // decoration color, so the tint color replaces the drawable's own color.
                        underline.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));


                    } else if (model.getStyle_title_extra().getTextDecoration().equals("underline dashed")) {
                        underline.setVisibility(View.VISIBLE);
                        underline.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));


                    } else if (model.getStyle_title_extra().getTextDecoration().equals("line-through")) {

                        // Strike-through is drawn as the title's own tinted background drawable,
                        // and the separate bar is hidden.
                        underline.setVisibility(View.GONE);
                        heading_text.setBackgroundResource(R.drawable.strick_through);
                        heading_text.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_title_extra().getTextDecorationColor())));


                    }
                } else {
                    // With no decoration key at all, the bar is simply hidden.
                    underline.setVisibility(View.GONE);

                }

/// Apply Custom Style For Title Like Fonts


                if (model.getStyle_title_extra().getFontWeight() == null) {

                    // Weight picks the font family file and fontStyle picks upright or italic. A
                    // weight of null, normal, 300 or 400 gives medium; lighter, 100 or 200 gives
                    // light; 500, 600 or 700 gives semibold; bolder, 800 or 900 gives bold. A
                    // fontStyle of null or normal keeps it upright, and any other value, for
                    // example italic, selects the italic file: weight 600 with style italic loads
                    // the semibold italic font.
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        // ResourcesCompat.getFont loads the bundled font resource synchronously.
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        heading_text.setTypeface(typeface);
                    }


                } else if (model.getStyle_title_extra().getFontWeight().equals("normal")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("bolder")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("lighter")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("100") || model.getStyle_title_extra().getFontWeight().equals("200")) {
                    // Numeric weights are matched as exact strings, so 600 matches but 650, or a
                    // number with surrounding spaces, matches no branch and leaves the typeface
                    // unchanged.
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("300") || model.getStyle_title_extra().getFontWeight().equals("400")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("500") || model.getStyle_title_extra().getFontWeight().equals("600") || model.getStyle_title_extra().getFontWeight().equals("700")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        heading_text.setTypeface(typeface);
                    }
                } else if (model.getStyle_title_extra().getFontWeight().equals("800") || model.getStyle_title_extra().getFontWeight().equals("900")) {
                    if (model.getStyle_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        heading_text.setTypeface(typeface);
                    } else if (model.getStyle_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        heading_text.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        heading_text.setTypeface(typeface);
                    }
                }


                // The subtitle repeats the title's rules using style_sub_title_extra, which
                // likewise must be non-null whenever the header is shown.
                if (model.getStyle_sub_title_extra().getTextTransform() != null) {
                    if (model.getStyle_sub_title_extra().getTextTransform().equals("none")) {
                        sub_title.setText("" + model.getHeader_subtitle_text());
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("capitalize")) {
                        // Example: a header_subtitle_text of new ARRIVALS becomes New Arrivals.
                        String convertedString = capitalize("" + model.getHeader_subtitle_text());
                        sub_title.setText("" + convertedString);
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("uppercase")) {

                        // Same all-caps handling as the title: uppercase sets the flag, and
                        // lowercase clears it and lower-cases the text itself.
                        sub_title.setAllCaps(true);

                        sub_title.setText("" + model.getHeader_subtitle_text());
                    } else if (model.getStyle_sub_title_extra().getTextTransform().equals("lowercase")) {
                        sub_title.setAllCaps(false);
                        // A null subtitle text throws here, as with the title, and ends in the
                        // catch.
                        String s = (model.getHeader_subtitle_text()).toLowerCase();
                        sub_title.setText("" + s);
                    }
                } else {
                    sub_title.setText("" + model.getHeader_subtitle_text());
                }
                if (model.getStyle_sub_title_extra().getLetterSpacing() != null) {
                    // Parsed the same way as the title spacing and applied in ems.
                    sub_title.setLetterSpacing(Float.parseFloat(model.getStyle_sub_title_extra().getLetterSpacing()));
                }
                // Uses header_subtitle_color from the model, with the same parseColor rules.
                sub_title.setTextColor(Color.parseColor("" + model.getHeader_subtitle_color()));
                // Unboxed to sp like the title size; a missing value throws.
                sub_title.setTextSize(model.getHeader_subtitle_text_size());


                // Decoration cases mirror the title's but drive view_subtitle instead of
                // underline.
                if (model.getStyle_sub_title_extra().getTextDecoration() != null) {
                    if (model.getStyle_sub_title_extra().getTextDecoration().equals("none")) {
                        view_subtitle.setVisibility(View.GONE);

                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline")) {
                        view_subtitle.setVisibility(View.VISIBLE);
                        view_subtitle.setBackgroundColor(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor()));
                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline dotted")) {

                        view_subtitle.setVisibility(View.VISIBLE);
                        view_subtitle.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                        view_subtitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));


                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("underline dashed")) {
                        view_subtitle.setVisibility(View.VISIBLE);
                        view_subtitle.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                        view_subtitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));


                    } else if (model.getStyle_sub_title_extra().getTextDecoration().equals("line-through")) {

                        view_subtitle.setVisibility(View.GONE);
                        // Strike-through again becomes the subtitle's own tinted background, with
                        // its bar hidden.
                        sub_title.setBackgroundResource(R.drawable.strick_through);
                        sub_title.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_sub_title_extra().getTextDecorationColor())));


                    }
                } else {
                    view_subtitle.setVisibility(View.GONE);

                }
                // Same weight-and-style to font mapping as the title, applied to sub_title.
                if (model.getStyle_sub_title_extra().getFontWeight() == null) {


                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        sub_title.setTypeface(typeface);
                    }


                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("normal")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("bolder")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("lighter")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("100") || model.getStyle_sub_title_extra().getFontWeight().equals("200")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_light);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_lightitalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("300") || model.getStyle_sub_title_extra().getFontWeight().equals("400")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_medium);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_mediumitalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("500") || model.getStyle_sub_title_extra().getFontWeight().equals("600") || model.getStyle_sub_title_extra().getFontWeight().equals("700")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibold);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_semibolditalic);
                        sub_title.setTypeface(typeface);
                    }
                } else if (model.getStyle_sub_title_extra().getFontWeight().equals("800") || model.getStyle_sub_title_extra().getFontWeight().equals("900")) {
                    if (model.getStyle_sub_title_extra().getFontStyle() == null) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        sub_title.setTypeface(typeface);
                    } else if (model.getStyle_sub_title_extra().getFontStyle().equals("normal")) {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bold);
                        sub_title.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.whitney_bolditalic);
                        sub_title.setTypeface(typeface);
                    }
                }
            } else {
                // When the header is hidden, none of the title or subtitle styling runs, so the
                // style objects and text fields may then be absent without error.
                headerLayout.setVisibility(View.GONE);
            }
        }catch ( Exception e){
            // Any exception from the try, including parse errors and null unboxing, replaces the
            // block with an error line. Example: an unparseable header_background shows the SINGLE
            // BANNER ERROR prefix followed by parseColor's exception message.
            errorText.setVisibility(View.VISIBLE);
            // Hiding mainContent stops partly styled content from showing beside the error.
            mainContent.setVisibility(View.GONE);
            errorText.setText("SINGLE BANNER ERROR : \n"+e.getMessage());
        }


    }

    // The height argument is not used; only scale type and width are applied
    private void setWidthOfImage(ImageView imageView, int height){

    // cover is the only value that crops: CENTER_CROP fills the view and trims the overflow, while
    // any other value fits the whole image inside with FIT_CENTER. A null image_style or
    // backgroundSize throws here, inside setDataOnView's try.
    if (model.getImage_style().backgroundSize.equals("cover")){
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }else {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
    // Writes the width straight into the existing layout params without requesting a new layout.
    // This takes effect because setDataOnView calls it before the banner is added to container.
    imageView.getLayoutParams().width = halfScreenWidth;
    }

    /**
     * Same routing as clickaction: the action string chooses the target screen, and data is passed
     * as its extra.
     */
    void onElementClick() {
         // The three checks are separate ifs with distinct values, so at most one activity starts
         // and an unknown action starts none. A null action throws NullPointerException from
         // equals, and no catch surrounds it here.
         if(model.action.equals("collection")){
             // ProductListingActivity and SpecificProductActivityOne receive data under the key
             // ID, WebActivity under url; a null data value is sent as the text null.
             context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", ""+model.getData()));
        }
        if(model.action.equals("website")){
            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", ""+model.getData()));
        }
        if(model.action.equals("product")){
            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", ""+model.getData()));
        }

    }





    /**
     * Called from each fixed-height view's listener and reads model when the tap happens; like
     * onElementClick, it has no catch around a null action.
     */
    public void clickaction(){
        // Example: action product with data 42 opens SpecificProductActivityOne with ID set to 42,
        // and action collection sends the same extra key to ProductListingActivity.
        if (model.action.equals("collection")){
            context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID",""+model.getData()));
        }
        // website is the only action that passes data under url instead of ID.
        if(model.action.equals("website")){
            context.startActivity(new Intent(context, WebActivity.class).putExtra("url",""+model.getData()));
        }
        if(model.action.equals("product")){
            context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID",""+model.getData()));
        }


    }
    /**
     * Title-cases each run of letters: the regex finds letter runs, upper-cases the first letter
     * and lower-cases the rest, and appendReplacement and appendTail copy every other character
     * through unchanged. Example: hELLO wORLD-3rd becomes Hello World-3Rd, because the hyphen and
     * the digit each end a run.
     */
    public String capitalize(String str)
    {
        StringBuffer res = new StringBuffer();
        // CASE_INSENSITIVE without UNICODE_CASE folds only ASCII, so [a-z] also matches A-Z but
        // not accented letters; ÉCOLE becomes ÉCole because É starts no run.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // The replacement holds only letters, so appendReplacement's special handling of
            // dollar signs and backslashes never comes into play.
            m.appendReplacement(res, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }

        // appendTail adds whatever follows the last match; with no match at all the input comes
        // back unchanged, and an empty string returns empty.
        return m.appendTail(res).toString();

    }

    /**
     * Target type for the Gson conversion in setDataOnView; its field names are the JSON keys the
     * data must use. Boxed Integer and Boolean fields stay null when a key is missing, while the
     * primitive selected_image_height defaults to 0.
     */
    class Model {


        /**
         * The two text style objects are read only when header_visibility is true; image_style is
         * needed whenever an image view is sized.
         */
        private StyleSubTitleExtra style_sub_title_extra;
        private StyleTitleExtra style_title_extra;
        private ImageStyleBean image_style;

        public int getSelected_image_height() {
            return selected_image_height;
        }

        public void setSelected_image_height(int selected_image_height) {
            this.selected_image_height = selected_image_height;
        }

        private String layout_type;
        /**
         * Image URL; a fixed base URL here selects the bundled fallback image instead of a remote
         * load.
         */
        private String banner_image;
        private String header_text_alignment;

        /**
         * Boxed, so a missing key is null; isHeader_visibility and getHeader_visibility both
         * return it, and unboxing a null throws.
         */
        private Boolean header_visibility;

        private String header_title_text;
        private String header_title_color;

        private String header_subtitle_text;
        private String header_subtitle_color;

        /**
         * Primitive, so it defaults to 0 when absent, which selects the rounded-image fallback.
         */
        private int selected_image_height;
        /**
         * Text sizes in sp; boxed, so absent keys cause unboxing failures when the header is
         * shown.
         */
        private Integer header_title_text_size;
        private Integer header_subtitle_text_size;
        /**
         * The only optional number that setDataOnView checks for null before use.
         */
        private Integer header_border_radius;
        /**
         * Color string for mainContent, parsed by Color.parseColor.
         */
        private String header_background;


        /**
         * data is the value handed to the next screen; clickaction acts on an action of
         * collection, website or product and does nothing for other values.
         */
        private String data;
        private String action;

        public Boolean getHeader_visibility() { return header_visibility;}

        public String getLayout_type() { return layout_type;}

        public void setLayout_type(String layout_type) { this.layout_type = layout_type;}

        public ImageStyleBean getImage_style() { return image_style;}

        public void setImage_style(ImageStyleBean image_style) { this.image_style = image_style;}

        public StyleTitleExtra getStyle_title_extra() { return style_title_extra;}

        public void setStyle_title_extra(StyleTitleExtra style_title_extra) { this.style_title_extra = style_title_extra;}

        public StyleSubTitleExtra getStyle_sub_title_extra() { return style_sub_title_extra;}

        public void setStyle_sub_title_extra(StyleSubTitleExtra style_sub_title_extra) { this.style_sub_title_extra = style_sub_title_extra;}

        public String getData() { return data;}

        public void setData(String data) { this.data = data;}

        public String getAction() { return action;}

        public void setAction(String action) { this.action = action;}

        public String getBanner_image() { return banner_image;}

        public void setBanner_image(String banner_image) {this.banner_image = banner_image;}

        public Boolean isHeader_visibility() { return header_visibility;}

        public void setHeader_visibility(Boolean header_visibility) {this.header_visibility = header_visibility;}

        public String getHeader_title_text() { return header_title_text;}

        public void setHeader_title_text(String header_title_text) { this.header_title_text = header_title_text;}

        public String getHeader_title_color() { return header_title_color;}

        public void setHeader_title_color(String header_title_color) { this.header_title_color = header_title_color;}

        public String getHeader_subtitle_text() { return header_subtitle_text;}

        public void setHeader_subtitle_text(String header_subtitle_text) { this.header_subtitle_text = header_subtitle_text;}

        public String getHeader_subtitle_color() {return header_subtitle_color;}

        public void setHeader_subtitle_color(String header_subtitle_color) { this.header_subtitle_color = header_subtitle_color;}

        public Integer getHeader_title_text_size() { return header_title_text_size;}

        public void setHeader_title_text_size(Integer header_title_text_size) { this.header_title_text_size = header_title_text_size;}

        public Integer getHeader_subtitle_text_size() { return header_subtitle_text_size;}

        public void setHeader_subtitle_text_size(Integer header_subtitle_text_size) { this.header_subtitle_text_size = header_subtitle_text_size;}

        public Integer getHeader_border_radius() {return header_border_radius;}

        public void setHeader_border_radius(Integer header_border_radius) {this.header_border_radius = header_border_radius;}

        public String getHeader_background() { return header_background;}

        public void setHeader_background(String header_background) {this.header_background = header_background;}

        public String getHeader_text_alignment() { return header_text_alignment;}

        public void setHeader_text_alignment(String header_text_alignment) {this.header_text_alignment = header_text_alignment;}

        /**
         * Nested under image_style in the data; a backgroundSize of cover selects CENTER_CROP, and
         * any other value selects FIT_CENTER.
         */
        public class ImageStyleBean {


            public String getBackgroundSize() {
                return backgroundSize;
            }

            public void setBackgroundSize(String backgroundSize) {
                this.backgroundSize = backgroundSize;
            }

            /**
             * Public, and setWidthOfImage reads the field directly rather than through the getter.
             */
            public String backgroundSize;




        }
    }
    /**
     * Style values for the title, all kept as strings: fontWeight and fontStyle choose a font
     * file, textTransform and textDecoration are compared case-sensitively against fixed keywords,
     * and letterSpacing is parsed as a float.
     */
    public class StyleTitleExtra {

        private String fontWeight;
        private String fontStyle;
        private String textTransform;
        private String textDecoration;
        /**
         * Tints the bar or the strike-through background, so it must be a parseColor-compatible
         * string whenever a decoration other than none is set.
         */
        private String textDecorationColor;
        private String letterSpacing;
        private String color;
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
     * Same fields and meanings as StyleTitleExtra, filled from the style_sub_title_extra key and
     * applied to the subtitle.
     */
    public class StyleSubTitleExtra {

        private String fontWeight;
        private String fontStyle;
        private String textTransform;
        private String textDecoration;
        private String textDecorationColor;
        private String letterSpacing;
        private String color;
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
