/*
 * Builds a landing-page section with a styled header above a grid of product cards. The data
 * arrives as a loosely typed object, which Gson converts into the nested Model. The constructor
 * parses and stores the model. setDataOnView then styles the header views and hands the image URLs
 * to ImageGridAdapter, which styles and fills one card per product from the same model. Because
 * setDataOnView, the adapter and setFav all read the holder's model and mContext, the view fields
 * must be assigned after construction and before setDataOnView runs.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.customeviews.AutoWrapGridView;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the views of one feature-grid section. The code that creates it assigns these directly to
 * the package-private fields, since nothing in this class finds or inflates them.
 */
public class HolderFeatureGrid {
    Context mContext;
    TextView headerText;
    /**
     * Receives an ImageGridAdapter in setDataOnView. Its item positions index both the image URL
     * list and model.getProducts().
     */
    AutoWrapGridView gridView;
    /**
     * Shown with the parse error message when model is null; on the success path setDataOnView
     * does not touch it.
     */
    TextView error_text;
    /**
     * Parsed section data, or null when the Gson conversion threw. It is the state shared by
     * setDataOnView, the adapter, its listeners and setFav.
     */
    Model model;
    /**
     * Message of the exception caught in the constructor; it stays null when parsing succeeded.
     */
    String error;
    /**
     * root_container is hidden on the error path. layout_header receives new layout params that
     * carry the header alignment.
     */
    LinearLayout root_container,layout_header;
    /**
     * Outer section container, painted with container_background_color.
     */
    LinearLayout top;
    private LayoutInflater mInflater;
    /**
     * Line view under the header that draws the underline, dotted and dashed decorations.
     * line-through draws on headerText instead and hides this view.
     */
    View underline;

    /**
     * Accepts any object that Gson can serialize, as long as its JSON shape matches Model. It does
     * no view work, so it can run before the view fields are assigned.
     */
    public HolderFeatureGrid(Context context, Object object) {

        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If conversion fails, the catch keeps the message for setDataOnView, as the views are
        // bound only after this constructor.
        try {
            // Serializing and parsing back converts the untyped object into the typed Model.
            // SerializedName keys map the JSON to fields, so header_title_text fills
            // headerTitleText. Keys missing from the JSON leave their fields null.
            model = MainApplication.getGsonObj().fromJson("" + MainApplication.getGsonObj().toJson(object),
                    Model.class);

        } catch (Exception e) {
            error = "" + e.getMessage();
        }

    }

    /**
     * Applies the parsed styling to the header and binds the product grid. It assumes headerText,
     * underline, top, layout_header and gridView have already been set on this holder. If model
     * could not be parsed, it shows the error instead.
     */
    void setDataOnView() {
        // A null model means the constructor caught an exception. The whole section is then
        // hidden, and error_text shows the message stored in error.
        if (model == null) {
            error_text.setVisibility(View.VISIBLE);
            root_container.setVisibility(View.GONE);
            error_text.setText(error);
            return;
        }

        // The transform value is compared exactly and case-sensitively. A value that matches no
        // branch, such as Uppercase, leaves headerText with whatever text it already had.
        if (model.getStyle_header_extra().getTextTransform() != null) {
            if (model.getStyle_header_extra().getTextTransform().equals("none")) {
                String text = model.headerTitleText;
                headerText.setText("" + text);
            } else if (model.getStyle_header_extra().getTextTransform().equals("capitalize")) {
                // capitalize upper-cases the first letter of each run of letters and lower-cases
                // the rest, so hELLO wORLD becomes Hello World.
                String capitalize = capitalize("" + model.headerTitleText);
                headerText.setText("" + capitalize);
            } else if (model.getStyle_header_extra().getTextTransform().equals("uppercase")) {
                // The TextView upper-cases at display time, so the stored text stays as received.
                // The lowercase branch clears this flag because an earlier call on the same view
                // may have set it.
                headerText.setAllCaps(true);
                headerText.setText("" + model.headerTitleText);
            } else if (model.getStyle_header_extra().getTextTransform().equals("lowercase")) {
                headerText.setAllCaps(false);
                // Here the title is lowered before display. The method is called on
                // headerTitleText itself rather than on a concatenated copy, so this branch needs
                // the title to be present.
                String lowerString = model.headerTitleText.toString().toLowerCase();
                headerText.setText("" + lowerString);
            }
        } else {
            // Without a transform key the title is shown as received. Concatenating with an empty
            // string turns a missing title into the text null instead of throwing.
            headerText.setText("" + model.headerTitleText);
        }


        // The string is parsed as a float in ems, the unit setLetterSpacing uses, so 0.1 adds a
        // tenth of the text size between letters. A non-numeric string throws
        // NumberFormatException.
        if (model.getStyle_header_extra().getLetterSpacing() != null) {
            headerText.setLetterSpacing(Float.parseFloat(model.getStyle_header_extra().getLetterSpacing()));
        }


        // Each of the three underline styles shows the underline view and colours it with
        // textDecorationColor. none, line-through and a missing key hide that view.
        if (model.getStyle_header_extra().getTextDecoration() != null) {
            if (model.getStyle_header_extra().getTextDecoration().equals("none")) {
                underline.setVisibility(View.GONE);
            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline")) {
                underline.setVisibility(View.VISIBLE);
                // A solid underline is simply the view's background colour, so it spans the whole
                // view as laid out.
                underline.setBackgroundColor(Color.parseColor("" + model.getStyle_header_extra().getTextDecorationColor()));
            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline dotted")) {

                underline.setVisibility(View.VISIBLE);
                // Dotted and dashed lines come from drawable resources. The tint list recolours
                // them with textDecorationColor, replacing their built-in colour.
                underline.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().getTextDecorationColor())));

            } else if (model.getStyle_header_extra().getTextDecoration().equals("underline dashed")) {
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                underline.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().getTextDecorationColor())));
            } else if (model.getStyle_header_extra().getTextDecoration().equals("line-through")) {
                underline.setVisibility(View.GONE);
                // The strike is a tinted background drawable on headerText itself, which is why
                // the separate underline view is hidden in this branch.
                headerText.setBackgroundResource(R.drawable.strick_through);
                headerText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_header_extra().getTextDecorationColor())));
            }
        } else {
            underline.setVisibility(View.GONE);
        }

        // Maps fontWeight and fontStyle to a font resource. Weights null, normal, 300 and 400 give
        // medium; bolder, 800 and 900 give bold; lighter, 100 and 200 give light; 500, 600 and 700
        // give semibold. A null or normal style keeps the upright face and any other style picks
        // italic, so weight 600 with style italic selects semibold italic. Any other weight, such
        // as bold, leaves the typeface unchanged.
        if (model.getStyle_header_extra().getFontWeight() == null) {
            if (model.getStyle_header_extra().getFontStyle() == null) {
                Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                headerText.setTypeface(font);
            } else {
                if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    headerText.setTypeface(font);
                } else {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                    headerText.setTypeface(font);
                }
            }
        } else {
            if (model.getStyle_header_extra().getFontWeight().equals("normal")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                        headerText.setTypeface(font);
                    }
                }
            } else if (model.getStyle_header_extra().getFontWeight().equals("bolder")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                        headerText.setTypeface(font);
                    }
                }
            } else if (model.getStyle_header_extra().getFontWeight().equals("lighter")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                        headerText.setTypeface(font);
                    }
                }
            } else if (model.getStyle_header_extra().getFontWeight().equals("100") || model.getStyle_header_extra().getFontWeight().equals("200")) {

                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                        headerText.setTypeface(font);
                    }
                }

            } else if (model.getStyle_header_extra().getFontWeight().equals("300") || model.getStyle_header_extra().getFontWeight().equals("400")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                        headerText.setTypeface(font);
                    }
                }
            } else if (model.getStyle_header_extra().getFontWeight().equals("500") || model.getStyle_header_extra().getFontWeight().equals("600") || model.getStyle_header_extra().getFontWeight().equals("700")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                        headerText.setTypeface(font);
                    }
                }
            } else if (model.getStyle_header_extra().getFontWeight().equals("800") || model.getStyle_header_extra().getFontWeight().equals("900")) {
                if (model.getStyle_header_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                    headerText.setTypeface(font);
                } else {
                    if (model.getStyle_header_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                        headerText.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                        headerText.setTypeface(font);
                    }
                }
            }
        }


        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of colour names. Any
        // other string, including the text null produced from a missing value, throws
        // IllegalArgumentException.
        top.setBackgroundColor(Color.parseColor("" + model.getContainerBackgroundColor()));
        // header_title_size is an Integer that is unboxed here. setTextSize reads it as scaled
        // pixels, so 18 gives 18sp.
        headerText.setTextSize(model.getHeaderTitleSize());
        headerText.setTextColor(Color.parseColor("" + model.getHeaderTitleColor()));


        // One gravity value drives two things: text alignment inside headerText here, and the
        // position of layout_header within its parent just below.
        headerText.setGravity(AppUtils.getGravity("" + model.getHeaderTitleAligment()));

        // New WRAP_CONTENT params replace whatever the layout file set. Their gravity field is
        // layout gravity, which only a LinearLayout parent applies.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=AppUtils.getGravity("" + model.getHeaderTitleAligment());
        layout_header.setLayoutParams(layoutParams);




        // headerText gets the container colour too, so the header band matches the section
        // background.
        headerText.setBackgroundColor(Color.parseColor("" + model.getContainerBackgroundColor()));
        ArrayList<String> arr = new ArrayList<>();

        // URLs are copied in product order, so position n refers to the same product in arr and in
        // model.getProducts(). An empty product list gives an empty grid.
        for (int i = 0; i < model.getProducts().size(); i++) {
            arr.add("" + model.getProducts().get(i).getProductImage());
        }

        // A new adapter is built on each call, so calling setDataOnView again rebinds the grid
        // from the current model.
        ImageGridAdapter adapter = new ImageGridAdapter(mContext, arr);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The product id is sent as a string extra under the key ID. position comes from
                // the grid, so it indexes the same product whose image was tapped.
                mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID", "" + model.getProducts().get(position).getProductId()));
            }
        });


    }

    /**
     * Gson target for one section, holding the header styling, the card styling, the icon URLs and
     * the product list. Integer fields stay null when their key is missing, and each style DTO is
     * a nested JSON object.
     */
    class Model {

        @SerializedName("header_title_text")
        private String headerTitleText;
        @SerializedName("header_title_color")
        private String headerTitleColor;
        /**
         * Read by setDataOnView as the header text size in scaled pixels.
         */
        @SerializedName("header_title_size")
        private Integer headerTitleSize;
        @SerializedName("header_title_aligment")
        private String headerTitleAligment;
        @SerializedName("container_background_color")
        private String containerBackgroundColor;
        @SerializedName("product_title_color")
        private String productTitleColor;
        /**
         * Applied to the title on each card in the adapter, also in scaled pixels.
         */
        @SerializedName("product_title_size")
        private Integer productTitleSize;
        /**
         * favourite_icon and favourite_icon_after_press are image URLs. setFav switches between
         * them based on the stored favourite state.
         */
        @SerializedName("favourite_icon")
        private String favouriteIcon;
        @SerializedName("favourite_icon_after_press")
        private String favouriteIconAfterPress;
        @SerializedName("share_icon")
        private String shareIcon;
        @SerializedName("cart_icon")
        private String cartIcon;
        @SerializedName("icon_size")
        private Integer iconSize;
        /**
         * Colour string used as a SRC_IN tint on the favourite, share and cart icons.
         */
        @SerializedName("icon_color")
        private String iconColor;
        /**
         * Header styling read throughout setDataOnView; that method expects this nested object to
         * be present.
         */
        @SerializedName("style_header_extra")
        private StyleHeaderExtraDTO style_header_extra;
        /**
         * Card title styling read by the adapter for each card.
         */
        @SerializedName("style_product_title_extra")
        private StyleProductTitleExtraDTO style_product_title_extra;
        /**
         * Border colour that each card background receives from DrawableUtils, together with the
         * container colour.
         */
        @SerializedName("style_product_border_color")
        private String style_product_border_color;
        /**
         * Order matters, because grid positions index straight into this list.
         */
        @SerializedName("products")
        private List<ProductsDTO> products;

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
         * One product card. Prices are kept as display strings, not numbers, and the adapter shows
         * them exactly as received.
         */
        public class ProductsDTO {

            @SerializedName("product_id")
            private String productId;
            @SerializedName("product_image")
            private String productImage;
            @SerializedName("product_title")
            private String productTitle;
            /**
             * An empty string hides the whole price row for this card.
             */
            @SerializedName("product_price")
            private String product_price;
            /**
             * A non-empty value is shown struck through next to product_price; an empty one hides
             * that second price.
             */
            @SerializedName("compare_at_price")
            private String compare_at_price;

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getCompare_at_price() {
                return compare_at_price;
            }

            public void setCompare_at_price(String compare_at_price) {
                this.compare_at_price = compare_at_price;
            }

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

  /**
   * Raw style strings for the header, which setDataOnView matches by exact string comparison.
   * letterSpacing is parsed to a float there.
   */
  public class  StyleHeaderExtraDTO{

      @SerializedName("textTransform")
      private String textTransform;
      @SerializedName("textDecoration")
      private String textDecoration;
      @SerializedName("textDecorationColor")
      private String textDecorationColor;
      @SerializedName("fontWeight")
      private String fontWeight;
      @SerializedName("letterSpacing")
      private String letterSpacing;

        @SerializedName("fontStyle")
        private String fontStyle;

      @SerializedName("color")
      private String color;
      @SerializedName("fontSize")
      private String fontSize;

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
     * Same keys as the header style, applied by the adapter to the product title on each card.
     */
    public class  StyleProductTitleExtraDTO{

      @SerializedName("textTransform")
      private String textTransform;
      @SerializedName("textDecoration")
      private String textDecoration;
      @SerializedName("textDecorationColor")
      private String textDecorationColor;
      @SerializedName("fontWeight")
      private String fontWeight;
      @SerializedName("letterSpacing")
      private String letterSpacing;
        @SerializedName("fontStyle")
        private String fontStyle;

      @SerializedName("color")
      private String color;
      @SerializedName("fontSize")
      private String fontSize;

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
     * Adapter over the image URL list. Each card also reads its title, prices and ids from the
     * holder's model at the same position, so the two lists must stay aligned.
     */
    public class ImageGridAdapter extends ArrayAdapter<String> {
        ArrayList<String> images;

        public ImageGridAdapter(@NonNull Context context, ArrayList<String> images) {
            // Resource id 0 is passed because this getView inflates the card layout itself instead
            // of using ArrayAdapter's default item views.
            super(context, 0, images);
            this.images = images;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View listitemView = convertView;
            // Recycled views keep the visibility, paint flags, all-caps setting and backgrounds
            // set by an earlier position. This matters because some branches below set these only
            // one way. For example, the strike-through flag on actual_price is set and never
            // cleared.
            if (listitemView == null) {
                // Layout Inflater inflates each item to be displayed in GridView.
                listitemView = LayoutInflater.from(getContext()).inflate(R.layout.feature_grid, parent, false);
            }

            // No view holder is cached, so these lookups run again each time a card is bound.
            ImageView productImage = listitemView.findViewById(R.id.image);
            LinearLayout parent_linear = listitemView.findViewById(R.id.parent);
            TextView productName = listitemView.findViewById(R.id.product_name);
            ImageView fav_icon = listitemView.findViewById(R.id.fav_icon);
            ImageView share_icon = listitemView.findViewById(R.id.share_icon);
            TextView product_price = listitemView.findViewById(R.id.product_price);
            TextView actual_price = listitemView.findViewById(R.id.actual_price);
            final ImageView cart_icon = listitemView.findViewById(R.id.cart_icon);
            final LinearLayout price_layout = listitemView.findViewById(R.id.price_layout);
            final View view_product_name = listitemView.findViewById(R.id.view_product_name);



            // container background color & border color
            parent_linear.setBackground(DrawableUtils.getDrawable("" + model.getContainerBackgroundColor(), 5, 4, "" + model.getStyle_product_border_color()));

            // Starts a separate bitmap load of the same URL, only to log its pixel size; the card
            // itself is not changed by it.
            getWidth("" + images.get(position));


            // Same transform rules as the header, applied to this product's title.
            if (model.getStyle_product_title_extra().getTextTransform() != null) {
                if (model.getStyle_product_title_extra().getTextTransform().equals("none")) {
                    productName.setText("" + model.getProducts().get(position).getProductTitle());
                } else if (model.getStyle_product_title_extra().getTextTransform().equals("capitalize")) {
                    String s = capitalize("" + model.getProducts().get(position).getProductTitle());
                    productName.setText("" + s);

                } else if (model.getStyle_product_title_extra().getTextTransform().equals("uppercase")) {
                    productName.setAllCaps(true);
                    productName.setText("" + model.getProducts().get(position).getProductTitle());

                } else if (model.getStyle_product_title_extra().getTextTransform().equals("lowercase")) {
                    productName.setAllCaps(false);
                    // toLowerCase is called on the title itself, so this branch needs a non-null
                    // product title.
                    String lowerString = model.getProducts().get(position).getProductTitle().toString().toLowerCase();
                    productName.setText("" + lowerString);
                }
            } else {
                productName.setText("" + model.getProducts().get(position).getProductTitle());
            }

            // Same decoration rules as the header. view_product_name plays the part of the line
            // under the title.
            if (model.getStyle_product_title_extra().getTextDecoration() != null) {
                if (model.getStyle_product_title_extra().getTextDecoration().equals("none")) {
                    view_product_name.setVisibility(View.GONE);
                } else if (model.getStyle_product_title_extra().getTextDecoration().equals("underline")) {
                    view_product_name.setVisibility(View.VISIBLE);
                    view_product_name.setBackgroundColor(Color.parseColor("" + model.getStyle_product_title_extra().getTextDecorationColor()));
                } else if (model.getStyle_product_title_extra().getTextDecoration().equals("underline dotted")) {

                    view_product_name.setVisibility(View.VISIBLE);
                    view_product_name.setBackgroundResource(R.drawable.dotted_hozitonal_line);
                    view_product_name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().getTextDecorationColor())));

                } else if (model.getStyle_product_title_extra().getTextDecoration().equals("underline dashed")) {
                    view_product_name.setVisibility(View.VISIBLE);
                    view_product_name.setBackgroundResource(R.drawable.dashed_hozitontal_line);
                    view_product_name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().getTextDecorationColor())));
                } else if (model.getStyle_product_title_extra().getTextDecoration().equals("line-through")) {
                    view_product_name.setVisibility(View.GONE);
                    productName.setBackgroundResource(R.drawable.strick_through);
                    productName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("" + model.getStyle_product_title_extra().getTextDecorationColor())));

                }
            } else {
                view_product_name.setVisibility(View.GONE);
            }


            // Letter spacing in ems, parsed on each bind; 0.05 gives a slight spread.
            if (model.getStyle_product_title_extra().getLetterSpacing() != null) {
                productName.setLetterSpacing(Float.parseFloat(model.getStyle_product_title_extra().getLetterSpacing()));
            }


            // Same weight and style table as the header fonts, applied to productName.
            if (model.getStyle_product_title_extra().getFontWeight() == null) {
                if (model.getStyle_product_title_extra().getFontStyle() == null) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                    productName.setTypeface(font);
                } else {
                    if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                        productName.setTypeface(font);
                    } else {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                        productName.setTypeface(font);
                    }
                }
            } else {
                if (model.getStyle_product_title_extra().getFontWeight().equals("normal")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                            productName.setTypeface(font);
                        }
                    }
                } else if (model.getStyle_product_title_extra().getFontWeight().equals("bolder")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                            productName.setTypeface(font);
                        }
                    }
                } else if (model.getStyle_product_title_extra().getFontWeight().equals("lighter")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                            productName.setTypeface(font);
                        }
                    }
                } else if (model.getStyle_product_title_extra().getFontWeight().equals("100") || model.getStyle_product_title_extra().getFontWeight().equals("200")) {

                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_light);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_lightitalic);
                            productName.setTypeface(font);
                        }
                    }

                } else if (model.getStyle_product_title_extra().getFontWeight().equals("300") || model.getStyle_product_title_extra().getFontWeight().equals("400")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_medium);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_mediumitalic);
                            productName.setTypeface(font);
                        }
                    }
                } else if (model.getStyle_product_title_extra().getFontWeight().equals("500") || model.getStyle_product_title_extra().getFontWeight().equals("600") || model.getStyle_product_title_extra().getFontWeight().equals("700")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_semibolditalic);
                            productName.setTypeface(font);
                        }
                    }
                } else if (model.getStyle_product_title_extra().getFontWeight().equals("800") || model.getStyle_product_title_extra().getFontWeight().equals("900")) {
                    if (model.getStyle_product_title_extra().getFontStyle() == null) {
                        Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                        productName.setTypeface(font);
                    } else {
                        if (model.getStyle_product_title_extra().getFontStyle().equals("normal")) {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bold);
                            productName.setTypeface(font);
                        } else {
                            Typeface font = ResourcesCompat.getFont(mContext, R.font.whitney_bolditalic);
                            productName.setTypeface(font);
                        }
                    }
                }
            }

            // Both price texts use the semibold face whatever the title style says.
            Typeface semibold_font = ResourcesCompat.getFont(mContext, R.font.whitney_semibold);
            actual_price.setTypeface(semibold_font);
            product_price.setTypeface(semibold_font);


            // Chooses how the price row looks. An empty product_price hides it. Otherwise
            // compare_at_price decides between one price and two: 19.99 with 24.99 shows 19.99
            // beside a struck-through 24.99, while 19.99 with an empty compare value shows 19.99
            // alone.
            if (model.getProducts().get(position).getProduct_price().equals("")) {
                price_layout.setVisibility(View.GONE);
            } else {
                price_layout.setVisibility(View.VISIBLE);

                if (!model.getProducts().get(position).getCompare_at_price().equals("")) {
                    // actual price, struck through
                    actual_price.setVisibility(View.VISIBLE);
                    // OR-ing the flag keeps the view's existing paint flags, such as
                    // anti-aliasing, and adds only the strike-through.
                    actual_price.setPaintFlags(actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    product_price.setText("" + model.getProducts().get(position).getProduct_price());
                    actual_price.setText("" + model.getProducts().get(position).getCompare_at_price());

                } else {
                    // no compare-at price, so the struck-through price is hidden
                    actual_price.setVisibility(View.GONE);
                    product_price.setText("" + model.getProducts().get(position).getProduct_price());
                }
            }

            // Title colour and size come from the section model rather than from the title style
            // object.
            productName.setTextColor(Color.parseColor("" + model.getProductTitleColor()));
            productName.setTextSize(model.getProductTitleSize());

            // An empty URL shows the bundled placeholder; any other string goes to Glide.
            if (images.get(position).equals("")) {
                productImage.setImageResource(R.drawable.image_new);
            } else {
                // Glide ties the request to this ImageView, so a reused card drops its previous
                // image request when this one starts.
                Glide.with(mContext).load("" + images.get(position)).into(productImage);
            }
            // The after-press icon is requested first, but setFav below loads into the same view
            // again. Glide cancels the earlier request, so the heart shown follows the stored
            // favourite state.
            Glide.with(mContext).load("" + model.getFavouriteIconAfterPress()).into(fav_icon);
            Glide.with(mContext).load("" + model.getShareIcon()).into(share_icon);
            Glide.with(mContext).load("" + model.getCartIcon()).into(cart_icon);

            // SRC_IN keeps each icon's shape from its alpha channel and fills it with icon_color,
            // so coloured icon images all render in the one section colour.
            fav_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            share_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            cart_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);
            // The favourite state is read from DatabaseManager on each bind, so a heart stays
            // correct after its card is scrolled away and back.
            setFav(model.getProducts().get(position).getProductId(), fav_icon);

            // The listener captures this bind's final position. A reused view gets a new listener
            // every time, so a click acts on the product the card now shows.
            fav_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFavClick("" + model.getProducts().get(position).getProductId(), fav_icon);
                }
            });
            // Share passes the raw title and id; onShareClick builds the message text.
            share_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareClick("" + model.getProducts().get(position).productTitle, "" + model.getProducts().get(position).getProductId());
                }
            });

            return listitemView;
        }
    }

    /**
     * Toggles a product's favourite flag: it reads the current state, stores the opposite, then
     * refreshes the icon. The write must come before setFav, because setFav reads the state back
     * from DatabaseManager to pick the icon.
     */
    private void onFavClick(String pro_id, ImageView favourite_icon) {
        boolean isFav = DatabaseManager.isProductIsFavourite(pro_id);
        DatabaseManager.addRemoveFavourite(!isFav, pro_id);
        try {
            setFav(pro_id, favourite_icon);
        } catch (Exception e) {
            // Any exception while refreshing the icon, such as an unparseable icon colour, is
            // shown as a short toast. The database write above has already happened by then.
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the filled or empty heart URL from the stored state and loads it into the given view.
     */
    void setFav(String pro_id, ImageView fav_icon) {
        boolean isFav = DatabaseManager.isProductIsFavourite(pro_id);
        if (isFav) {
            Glide.with(mContext).load("" + model.getFavouriteIconAfterPress()).into(fav_icon);
        } else {
            Glide.with(mContext).load("" + model.getFavouriteIcon()).into(fav_icon);
        }

        // The tint is applied here as well, so the icon uses icon_color even when onFavClick calls
        // this method on its own.
        fav_icon.setColorFilter(Color.parseColor("" + model.getIconColor()), PorterDuff.Mode.SRC_IN);


    }

    /**
     * Sends the product as plain text through the system share chooser.
     */
    void onShareClick(String title, String id) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SHOPIIII");
        String shareMessage = "Hello buddy, please check this product.\n\n";
        String shareLink = "https://links.example/deeplink?store=demo-store.example&productTitle=" + title + "&productId=" + id;
        // Spaces are replaced only in the link part. A title Blue Shirt with id 42 ends the link
        // with productTitle=Blue-Shirt&productId=42, while the greeting keeps its spaces.
        shareMessage = shareMessage + shareLink.replace(" ", "-");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser asks the user to pick the receiving app each time, instead of using a
        // default handler.
        mContext.startActivity(Intent.createChooser(shareIntent, "Shared the text ..."));
    }

    /**
     * Loads the image as a bitmap and logs its width and height once decoding finishes. It returns
     * at once, and the logging happens later on Glide's callback.
     */
    void getWidth(String image_url) {
        // With the application context, the request follows the app's lifecycle rather than the
        // activity's, so it is not cancelled when the screen stops.
        Glide.with(mContext.getApplicationContext()).
                asBitmap()
                .load(image_url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Log.d("*#*#*#*#*#*#*#*#*", " Width: " + width);
                        Log.d("*#*#*#*#*#*#*#*#*", " Height: " + height);
                    }
                });
    }

    /**
     * Title-cases words. Each run of letters gets an upper-case first letter and a lower-case
     * rest, and other characters are copied unchanged, so hELLO wORLD-2go becomes Hello World-2Go.
     * Only ASCII letters form runs, so a non-ASCII letter splits a word: élan becomes éLan.
     */
    public String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        // Group 1 is the first letter and group 2 the rest of the run. CASE_INSENSITIVE lets
        // upper-case letters match the lower-case ranges.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find())
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        // appendTail adds whatever follows the last match. An empty or letter-free string comes
        // back unchanged.
        return (m.appendTail(s).toString());
    }
}
