/*
 * Renders a styled landing section made of a header title and a row of product cards, built from a
 * loosely typed configuration object. The constructor turns that object into the nested Model
 * through a Gson round trip. It also loads the screen-wide settings stored in the session under
 * OVERALL. Once the view fields are set, setDataOnView styles the header and inflates one card per
 * product. Each card has three actions: the heart toggles the product's favourite flag in
 * DatabaseManager and redraws its icon, and the share icon sends a text link through the system
 * chooser. Tapping the card either opens a native product screen or fetches the product's store
 * URL and opens it in WebActivity.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class HolderFeatureHorizontalScroll {
    /**
     * setDataOnView uses headerText, error_text, underline, container, layout_header and
     * root_container without null checks, so all of them must be set before it is called.
     */
    TextView headerText, error_text;
    View underline;
    LinearLayout container, layout_header, root_container;
    /**
     * Obtained once from the constructor's context and reused to inflate every product card.
     */
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * Stays null when the constructor's conversion throws, and setDataOnView treats null as the
     * signal to show the error instead of the section.
     */
    Model model;
    /**
     * Holds the conversion exception's message, with a "" prefix so it is never a null reference.
     */
    String error;
    SessionManager sessionManager;
    /**
     * Parsed once at construction; each card tap reads its webview type, so a tap follows the
     * settings as they were when this holder was built.
     */
    ModelOverallScreen modelOverallScreen;

    public HolderFeatureHorizontalScroll(Context context, Object object) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          try {
              // The argument is serialised to JSON and parsed back as Model, so any object with a
              // matching shape, such as a generic map from an earlier parse, becomes typed fields.
              // A mismatch, such as a string where the products list is expected, throws and is
              // caught below.
              model = MainApplication.getGsonObj().fromJson("" + MainApplication.getGsonObj().toJson(object), Model.class);
          }catch (Exception e){
              // The views are bound only after this constructor, so setDataOnView shows the error.
              error = "" + e.getMessage();
          }
        // The session is read here, in the constructor, so the card tap handlers never have to
        // reach the session themselves.
        sessionManager=new SessionManager(mContext);
        modelOverallScreen= MainApplication.getGsonObj().fromJson("" + sessionManager.getValue("OVERALL"),ModelOverallScreen.class);
    }

    void setDataOnView() {
        // Error path: show the stored message, hide the whole section and return before any model
        // field is read.
        if (model == null) {
            error_text.setVisibility(View.VISIBLE);
            root_container.setVisibility(View.GONE);
            error_text.setText(error);
            return;
        }
        // Header textTransform accepts none, capitalize, uppercase and lowercase. uppercase
        // changes only the display through setAllCaps, while lowercase rewrites the string itself
        // and clears all caps. A non-null value outside these four sets no header text at all.
        if (model.getStyle_header_extra().textTransform != null) {
            if (model.getStyle_header_extra().textTransform.equals("none")) {
                headerText.setText("" + model.getHeaderTitleText());
            } else if (model.getStyle_header_extra().textTransform.equals("capitalize")) {
                // capitalize rewrites each run of ASCII letters, so "summer SALE" becomes "Summer
                // Sale".
                String ok = capitalize("" + model.getHeaderTitleText());
                headerText.setText("" + ok);
            } else if (model.getStyle_header_extra().textTransform.equals("uppercase")) {
                headerText.setAllCaps(true);
                headerText.setText("" + model.getHeaderTitleText());
            } else if (model.getStyle_header_extra().textTransform.equals("lowercase")) {
                headerText.setAllCaps(false);
                // toLowerCase with no argument follows the device's default locale.
                String ok = model.getHeaderTitleText().toString().toLowerCase();
                headerText.setText("" + ok);
            }
        } else {
            headerText.setText("" + model.getHeaderTitleText());
        }
        // Only underline and the two patterned styles use the separate underline view. underline
        // paints it a solid colour, dotted and dashed swap in a line drawable and tint it, and
        // line-through hides it and puts a strike drawable behind the header text. Every non-none
        // value needs textDecorationColor to be a colour Color.parseColor accepts, such as
        // "#FF0000", or it throws IllegalArgumentException.
        if (model.getStyle_header_extra().textDecoration != null) {
            if (model.getStyle_header_extra().textDecoration.equals("none")) {
                underline.setVisibility(View.GONE);
            } else if (model.getStyle_header_extra().textDecoration.equals("underline")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundColor(Color.parseColor("" + model.getStyle_header_extra().textDecorationColor));
            } else if (model.getStyle_header_extra().textDecoration.equals("underline dotted")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().textDecorationColor)));
            } else if (model.getStyle_header_extra().textDecoration.equals("underline dashed")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().textDecorationColor)));
            } else if (model.getStyle_header_extra().textDecoration.equals("line-through")) {
                underline.setVisibility(View.GONE);
                headerText.setBackgroundResource(R.drawable.strick_through);
                headerText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().textDecorationColor)));
            }
        } else {
            underline.setVisibility(View.GONE);
        }

        // fontWeight picks the face: null, normal, 300 and 400 give medium; lighter, 100 and 200
        // give light; 500 to 700 give semibold; bolder, 800 and 900 give bold. Any other weight,
        // such as "bold", matches no branch and leaves the current typeface.
        if (model.getStyle_header_extra().fontWeight == null) {
            // Within each weight, a null or "normal" fontStyle selects the upright face, and any
            // other style string, such as "italic" or "oblique", selects the italic one.
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("normal")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("bolder")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("lighter")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("100") || model.getStyle_header_extra().fontWeight.equals("200")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("300") || model.getStyle_header_extra().fontWeight.equals("400")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("500") || model.getStyle_header_extra().fontWeight.equals("600") || model.getStyle_header_extra().fontWeight.equals("700")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                headerText.setTypeface(tempFont);
            }
        } else if (model.getStyle_header_extra().fontWeight.equals("800") || model.getStyle_header_extra().fontWeight.equals("900")) {
            if (model.getStyle_header_extra().fontStyle == null) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                headerText.setTypeface(tempFont);
            } else if (model.getStyle_header_extra().fontStyle.equals("normal")) {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                headerText.setTypeface(tempFont);
            } else {
                Typeface tempFont = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                headerText.setTypeface(tempFont);
            }
        }

        // The string is parsed as a float and applied in em units, so "0.1" spaces letters by a
        // tenth of the text size; a non-numeric value throws NumberFormatException.
        if (model.getStyle_header_extra().letterSpacing != null) {
            headerText.setLetterSpacing(Float.parseFloat(model.getStyle_header_extra().letterSpacing));
        }
        // The Integer is unboxed to a float in scaled pixels, so header_title_size must be present
        // in the configuration.
        headerText.setTextSize(model.getHeaderTitleSize());
        headerText.setTextColor(Color.parseColor("" + model.getHeaderTitleColor()));
        // The same alignment string drives both the text gravity inside headerText and, below, the
        // layout gravity of layout_header within its parent.
        headerText.setGravity(AppUtils.getGravity("" + model.getHeaderTitleAligment()));
        // Fresh WRAP_CONTENT params replace whatever layout_header had, so the header block hugs
        // its content and its layout gravity can move it left, centre or right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = AppUtils.getGravity("" + model.getHeaderTitleAligment());
        layout_header.setLayoutParams(layoutParams);
        // The container colour also fills the header text background, so the header blends into
        // the section.
        root_container.setBackgroundColor(Color.parseColor("" + model.getContainerBackgroundColor()));
        headerText.setBackgroundColor(Color.parseColor("" + model.getContainerBackgroundColor()));
        // Clearing first lets setDataOnView run again on new data without stacking duplicate
        // cards.
        container.removeAllViews();
        // Products are laid out in list order, and the list must be present because its size is
        // read directly.
        for (int i = 0; i < model.getProducts().size(); i++) {
            // Inflated with no parent; the card is attached only at the end of the loop through
            // container.addView.
            View v = mInflater.inflate(R.layout.feature_horizontal_item, null, false);
            LinearLayout parent_layout = v.findViewById(R.id.parent_layout);
            ImageView image = v.findViewById(R.id.image);
            ImageView fav_icon = v.findViewById(R.id.fav_icon);
            ImageView share_icon = v.findViewById(R.id.share_icon);
            ImageView cart_icon = v.findViewById(R.id.cart_icon);
            TextView product_name = v.findViewById(R.id.product_name);
            View view_product = v.findViewById(R.id.view_product);
            // Each card gets a drawable built from the section background colour and the product
            // border colour.
            parent_layout.setBackground(DrawableUtils.getDrawable("" + model.containerBackgroundColor, 5, 2, "" + model.getStyle_product_border_color()));
            // An empty image string shows the bundled placeholder; any other value is handed to
            // Glide as the image source.
            if (model.getProducts().get(i).productImage.equals("")) {
                image.setImageResource(R.drawable.image_new);
            } else {
                Glide.with(mContext).load("" + model.getProducts().get(i).getProductImage()).into(image);
            }

            // This first load is replaced a few lines below by the favourite-aware load, because a
            // newer Glide request into the same ImageView cancels the earlier one.
            Glide.with(mContext).load("" + model.getFavouriteIcon()).into(fav_icon);
            // SRC_IN keeps the icon's shape from its alpha and fills it with the single icon
            // colour, so all three icons match whatever colours their images had.
            fav_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            Glide.with(mContext).load("" + model.getShareIcon()).into(share_icon);
            share_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            Glide.with(mContext).load("" + model.getCartIcon()).into(cart_icon);
            cart_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            // Title colour and size come from section-level fields, so every card shares them.
            product_name.setTextColor(Color.parseColor("" + model.getProductTitleColor()));
            product_name.setTextSize(model.getProductTitleSize());


            // Product titles follow the same transform rules as the header, read from
            // style_product_title_extra.
            if (model.getStyle_product_title_extra().textTransform != null) {
                if (model.getStyle_product_title_extra().textTransform.equals("none")) {
                    product_name.setText("" + model.getProducts().get(i).getProductTitle());
                } else if (model.getStyle_product_title_extra().textTransform.equals("capitalize")) {
                    String ok = capitalize("" + model.getProducts().get(i).getProductTitle());
                    product_name.setText("" + ok);
                } else if (model.getStyle_product_title_extra().textTransform.equals("uppercase")) {
                    product_name.setAllCaps(true);
                    product_name.setText("" + model.getProducts().get(i).getProductTitle());
                } else if (model.getStyle_product_title_extra().textTransform.equals("lowercase")) {
                    product_name.setAllCaps(false);
                    String ok = model.getProducts().get(i).getProductTitle().toString().toLowerCase();
                    product_name.setText("" + ok);
                }
            } else {
                product_name.setText("" + model.getProducts().get(i).getProductTitle());
            }
            // view_product plays the underline role for the title, with the same five decoration
            // values and the same colour requirement.
            if (model.getStyle_product_title_extra().textDecoration != null) {
                if (model.getStyle_product_title_extra().textDecoration.equals("none")) {
                    view_product.setVisibility(View.GONE);
                } else if (model.getStyle_product_title_extra().textDecoration.equals("underline")) {
                    view_product.setVisibility(View.VISIBLE);
                    view_product.setBackgroundColor(Color.parseColor("" + model.getStyle_product_title_extra().textDecorationColor));
                } else if (model.getStyle_product_title_extra().textDecoration.equals("underline dotted")) {
                    view_product.setVisibility(View.VISIBLE);
                    view_product.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                    view_product.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().textDecorationColor)));
                } else if (model.getStyle_product_title_extra().textDecoration.equals("underline dashed")) {
                    view_product.setVisibility(View.VISIBLE);
                    view_product.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                    view_product.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().textDecorationColor)));
                } else if (model.getStyle_product_title_extra().textDecoration.equals("line-through")) {
                    view_product.setVisibility(View.GONE);
                    product_name.setBackgroundResource(R.drawable.strick_through);
                    product_name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().textDecorationColor)));
                }
            } else {
                view_product.setVisibility(View.GONE);
            }


            // Same em-unit parsing as the header's letter spacing.
            if (model.getStyle_product_title_extra().letterSpacing != null) {
                product_name.setLetterSpacing(Float.parseFloat(model.getStyle_product_title_extra().letterSpacing));
            }

            // Same weight-and-style table as the header, applied to the product title.
            if (model.getStyle_product_title_extra().fontWeight == null) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic));
                }

            } else if (model.getStyle_product_title_extra().fontWeight.equals("normal")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic));
                }

            } else if (model.getStyle_product_title_extra().fontWeight.equals("bolder")) {

                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bold));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bold));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic));
                }

            } else if (model.getStyle_product_title_extra().fontWeight.equals("lighter")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_light));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_light));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic));
                }
            } else if (model.getStyle_product_title_extra().fontWeight.equals("100") || model.getStyle_product_title_extra().fontWeight.equals("200")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_light));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_light));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic));
                }
            } else if (model.getStyle_product_title_extra().fontWeight.equals("300") || model.getStyle_product_title_extra().fontWeight.equals("400")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_medium));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic));
                }
            } else if (model.getStyle_product_title_extra().fontWeight.equals("500") || model.getStyle_product_title_extra().fontWeight.equals("600") || model.getStyle_product_title_extra().fontWeight.equals("700")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_semibold));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_semibold));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic));
                }
            } else if (model.getStyle_product_title_extra().fontWeight.equals("800") || model.getStyle_product_title_extra().fontWeight.equals("900")) {
                if (model.getStyle_product_title_extra().fontStyle == null) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bold));
                } else if (model.getStyle_product_title_extra().fontStyle.equals("normal")) {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bold));
                } else {
                    product_name.setTypeface(ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic));
                }
            }
         // The stored favourite state decides which icon each card starts with, so a product saved
         // earlier shows the pressed icon as soon as the section is drawn.
         if (DatabaseManager.isProductIsFavourite(""+model.getProducts().get(i).getProductId())) {
             Glide.with(mContext).load("" + model.getFavouriteIconAfterPress()).into(fav_icon);
         } else {
             Glide.with(mContext).load("" + model.getFavouriteIcon()).into(fav_icon);
         }
        // The tint is applied again so the newly loaded icon gets the icon colour.
        fav_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);

            // The listeners run later and need an effectively final copy of the loop index to find
            // their own product.
            int finalI = i;
            // Passes this card's own icon so a toggle redraws only the heart that was tapped.
            fav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFavClick(""+model.getProducts().get(finalI).productId,fav_icon);
            }
        });


            // The mode is checked on every tap: partially_webview_based fetches details and opens
            // the store page, and any other type opens the native product screen with the ID
            // extra.
            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (modelOverallScreen.getResponse().getSettingConfig().getWebviewConfig().getType().equals("partially_webview_based")){
                        try {
                            // Building the request body can throw, and the catch keeps a failed
                            // tap from crashing the click handler.
                            ProductDetailsforPartical(""+model.getProducts().get(finalI).productId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID",""+model.getProducts().get(finalI).productId));
                    }

                }
            });

            // Shares this card's title and id; see onShareClick for how the link is built.
            share_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShareClick(""+model.getProducts().get(finalI).getProductTitle(),""+model.getProducts().get(finalI).getProductId());
                }
            });
            // Added last, after every view in the card has been styled and wired.
            container.addView(v);
        }
    }

    /**
     * Toggles the favourite flag, then redraws from what the database reports, not from the
     * assumed new state. Example: a product not yet saved is added with true, isProductIsFavourite
     * then returns true, and setFav loads the pressed icon.
     */
    private void onFavClick(String id,ImageView fav) {
        if (!DatabaseManager.isProductIsFavourite(id)) {
            DatabaseManager.addRemoveFavourite(true, "" + id);
        } else {
            DatabaseManager.addRemoveFavourite(false, "" + id);
        }

        // A redraw failure, such as an icon colour Color.parseColor rejects, is shown as a Toast
        // instead of ending the click.
        try {
            setFav(""+id,fav);
        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Loads the pressed or normal heart depending on the stored state and re-tints it, the same
     * choice setDataOnView makes when it draws each card.
     */
    void setFav(String id,ImageView fav){
        if (DatabaseManager.isProductIsFavourite(id)) {
            Glide.with(mContext).load("" + model.getFavouriteIconAfterPress()).into(fav);
        } else {
            Glide.with(mContext).load("" + model.getFavouriteIcon()).into(fav);
        }
        fav.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);

    }
    /**
     * Builds a plain-text ACTION_SEND intent holding a greeting and a deep link that carries the
     * product title and id as query parameters.
     */
    void onShareClick(String name,String id) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "SHOPIIII");
        // Spaces are replaced only in the link, not in the message text
        String url = "Hello buddy, please check this product.\n\n" + ("https://app.shopbuilder.example/deeplink?store=sample-shop.example" + "&productTitle=" + name + "&productId=" + id).replace(" ", "-");
        // Example: name "Blue Shirt" and id "42" put productTitle=Blue-Shirt&productId=42 at the
        // end of the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser lets the user pick the target app instead of sending straight to a default
        // handler.
        mContext.startActivity(Intent.createChooser(sendIntent, "Shared the text ..."));
    }

    /**
     * Rewrites each run of ASCII letters as one capital followed by lower case, leaving other
     * characters as they are. Example: "hello wORLD 2go" gives "Hello World 2Go". The digit is not
     * part of any run, so "go" is a separate word.
     */
    public String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        // CASE_INSENSITIVE without UNICODE_CASE matches only ASCII letters, so accented letters
        // are not matched and act like separators.
        Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            // appendReplacement first copies the unmatched text since the last match, such as
            // spaces or digits, then the rewritten word; the replacement holds only letters, so no
            // $ or backslash handling comes into play.
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail adds whatever follows the last word, and a string with no letters comes back
        // unchanged.
        return m.appendTail(s).toString();
    }
    /**
     * Posts the product id to the product-details endpoint and, on a 200 status, opens the
     * product's online store URL in WebActivity. The method throws Exception because
     * JSONObject.put declares JSONException; the card tap handler catches it.
     */
    private void ProductDetailsforPartical(String id) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", "" + id);
        // Only the response callback acts; the start, stop and error callbacks are empty, so a
        // failed request shows nothing to the user.
        ApiManager apiManager = new ApiManager(new ApiManager.OnApiListeners() {
            @Override
            public void onApiExecutionStart(String api_type) {
            }
            @Override
            public void onApiExecutionStop(String api_type) {
            }
            @Override
            public void onApiResponse(String api_type, String json) {
                // Logs the raw response body at error level under the tag ###.
                Log.e("###", "" + json);
                ModelProductDetails details = MainApplication.getGsonObj().fromJson("" + json, ModelProductDetails.class);
                // Any status other than 200 is ignored and no screen opens.
                if (details.getStatus() == 200) {
                    mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "" + details.getResponse().getOnlineStoreUrl()));
                }
            }
            @Override
            public void onApiError(String api_type, String error_msg) {
            }
        });
        // The access token comes from the session manager, and the body is the productId JSON
        // built above, passed with a fixed "en" argument.
        apiManager.postRequest("HolderProductDetails", "PRODUCT_DETAILS", "https://app.shopbuilder.example/api/get-product-details", sessionManager.getAppifyAccessToken(), jsonObject, "en");
    }



    class Model {
        @SerializedName("header_title_text")
        private String headerTitleText;
        @SerializedName("header_title_color")
        private String headerTitleColor;
        /**
         * Used as a text size in scaled pixels after unboxing.
         */
        @SerializedName("header_title_size")
        private Integer headerTitleSize;
        @SerializedName("header_title_aligment")
        private String headerTitleAligment;
        /**
         * Used for three backgrounds: the section, the header text and every card's drawable.
         */
        @SerializedName("container_background_color")
        private String containerBackgroundColor;
        @SerializedName("style_header_extra")
        private StyleHeaderExtraDTO style_header_extra;
        /**
         * Card order on screen follows this list's order.
         */
        @SerializedName("products")
        private List<ProductsDTO> products;
        @SerializedName("product_title_color")
        private String productTitleColor;
        @SerializedName("product_title_size")
        private Integer productTitleSize;

        /**
         * Colour passed to DrawableUtils for each card's border.
         */
        @SerializedName("style_product_border_color")
        private String style_product_border_color;
        @SerializedName("style_product_title_extra")
        private StyleProductTitleExtraDTO style_product_title_extra;

        /**
         * Image sources loaded with Glide into every card; favouriteIcon is the unpressed heart.
         */
        @SerializedName("favourite_icon")
        private String favouriteIcon;
        /**
         * Shown instead of favouriteIcon when the product is stored as a favourite.
         */
        @SerializedName("favourite_icon_after_press")
        private String favouriteIconAfterPress;
        @SerializedName("share_icon")
        private String shareIcon;
        @SerializedName("cart_icon")
        private String cartIcon;
        @SerializedName("icon_size")
        private Integer iconSize;
        /**
         * A colour string that tints the favourite, share and cart icons alike, so it must be
         * accepted by Color.parseColor.
         */
        @SerializedName("icon_color")
        private String iconColor;

        public String getStyle_product_border_color() {
            return style_product_border_color;
        }

        public void setStyle_product_border_color(String style_product_border_color) {
            this.style_product_border_color = style_product_border_color;
        }

        public StyleHeaderExtraDTO getStyle_header_extra() {
            return style_header_extra;
        }

        public void setStyle_header_extra(StyleHeaderExtraDTO style_header_extra) {
            this.style_header_extra = style_header_extra;
        }

        public StyleProductTitleExtraDTO getStyle_product_title_extra() {
            return style_product_title_extra;
        }

        public void setStyle_product_title_extra(StyleProductTitleExtraDTO style_product_title_extra) {
            this.style_product_title_extra = style_product_title_extra;
        }

        public String getHeaderTitleText() {
            return headerTitleText;
        }

        public void setHeaderTitleText(String headerTitleText) {
            this.headerTitleText = headerTitleText;
        }

        public String getHeaderTitleColor() {
            return headerTitleColor;
        }

        public void setHeaderTitleColor(String headerTitleColor) {
            this.headerTitleColor = headerTitleColor;
        }

        public Integer getHeaderTitleSize() {
            return headerTitleSize;
        }

        public void setHeaderTitleSize(Integer headerTitleSize) {
            this.headerTitleSize = headerTitleSize;
        }

        public String getHeaderTitleAligment() {
            return headerTitleAligment;
        }

        public void setHeaderTitleAligment(String headerTitleAligment) {
            this.headerTitleAligment = headerTitleAligment;
        }

        public String getContainerBackgroundColor() {
            return containerBackgroundColor;
        }

        public void setContainerBackgroundColor(String containerBackgroundColor) {
            this.containerBackgroundColor = containerBackgroundColor;
        }

        public List<ProductsDTO> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsDTO> products) {
            this.products = products;
        }

        public String getProductTitleColor() {
            return productTitleColor;
        }

        public void setProductTitleColor(String productTitleColor) {
            this.productTitleColor = productTitleColor;
        }

        public Integer getProductTitleSize() {
            return productTitleSize;
        }

        public void setProductTitleSize(Integer productTitleSize) {
            this.productTitleSize = productTitleSize;
        }

        public String getFavouriteIcon() {
            return favouriteIcon;
        }

        public void setFavouriteIcon(String favouriteIcon) {
            this.favouriteIcon = favouriteIcon;
        }

        public String getFavouriteIconAfterPress() {
            return favouriteIconAfterPress;
        }

        public void setFavouriteIconAfterPress(String favouriteIconAfterPress) {
            this.favouriteIconAfterPress = favouriteIconAfterPress;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public String getCartIcon() {
            return cartIcon;
        }

        public void setCartIcon(String cartIcon) {
            this.cartIcon = cartIcon;
        }

        public Integer getIconSize() {
            return iconSize;
        }

        public void setIconSize(Integer iconSize) {
            this.iconSize = iconSize;
        }

        public String getIconColor() {
            return iconColor;
        }

        public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
        }

        /**
         * CSS-like style options for the header text, all kept as strings and compared by exact
         * text in setDataOnView.
         */
        public class StyleHeaderExtraDTO {
            @SerializedName("color")
            private String color;
            @SerializedName("fontStyle")
            private String fontStyle;
            @SerializedName("fontSize")
            private String fontSize;
            /**
             * Recognised values: none, capitalize, uppercase, lowercase; null shows the title
             * unchanged.
             */
            @SerializedName("textTransform")
            private String textTransform;
            /**
             * Recognised values: none, underline, underline dotted, underline dashed,
             * line-through; null hides the underline view.
             */
            @SerializedName("textDecoration")
            private String textDecoration;
            @SerializedName("textDecorationColor")
            private String textDecorationColor;
            /**
             * Words normal, lighter and bolder, or the numeric strings 100 to 900; see the font
             * table in setDataOnView.
             */
            @SerializedName("fontWeight")
            private String fontWeight;
            /**
             * Numeric text parsed with Float.parseFloat and applied in em units.
             */
            @SerializedName("letterSpacing")
            private String letterSpacing;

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

            public String getFontWeight() {
                return fontWeight;
            }

            public void setFontWeight(String fontWeight) {
                this.fontWeight = fontWeight;
            }

            public String getLetterSpacing() {
                return letterSpacing;
            }

            public void setLetterSpacing(String letterSpacing) {
                this.letterSpacing = letterSpacing;
            }
        }


        /**
         * Same shape as the header style options, applied to every product title.
         */
        public class StyleProductTitleExtraDTO {
            @SerializedName("color")
            private String color;
            @SerializedName("fontStyle")
            private String fontStyle;
            @SerializedName("fontSize")
            private String fontSize;
            /**
             * Same recognised values as the header's textTransform.
             */
            @SerializedName("textTransform")
            private String textTransform;
            @SerializedName("textDecoration")
            private String textDecoration;
            @SerializedName("textDecorationColor")
            private String textDecorationColor;
            /**
             * Same weight strings and font table as the header.
             */
            @SerializedName("fontWeight")
            private String fontWeight;
            @SerializedName("letterSpacing")
            private String letterSpacing;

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

            public String getFontWeight() {
                return fontWeight;
            }

            public void setFontWeight(String fontWeight) {
                this.fontWeight = fontWeight;
            }

            public String getLetterSpacing() {
                return letterSpacing;
            }

            public void setLetterSpacing(String letterSpacing) {
                this.letterSpacing = letterSpacing;
            }
        }

        /**
         * One card's data; all three values are strings as they arrive in the JSON.
         */
        public class ProductsDTO {
            /**
             * Serves as the favourites key, the share-link parameter, the detail request body and
             * the native screen's ID extra.
             */
            @SerializedName("product_id")
            private String productId;
            @SerializedName("product_title")
            private String productTitle;
            /**
             * An empty string makes the card show the bundled placeholder image.
             */
            @SerializedName("product_image")
            private String productImage;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }
        }
    }
}
