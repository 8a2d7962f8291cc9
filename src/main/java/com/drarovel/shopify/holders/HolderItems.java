package com.drarovel.shopify.holders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.R;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shared by the home and drawer holders: the item shapes their definitions use, the parse of a
 * definition, one image tile, and the screen a tap opens.
 */
public class HolderItems {

    /** An item of CATEGORIES_HOLDER, FEATURED_BANNER and CUSTOMISABLE_GRID. */
    public static class Item {
        public String title;
        public String image;
        public Action action;
    }

    public static class Action {
        public String type;
        public String id;
    }

    /** A banner of Banner_collection_two and ANIMATED_SLIDER_HOLDER, as in Banner_collection. */
    public static class Banner {
        public String action;
        public String url;
        public String data;
    }

    /** A product in the grid shape (id, title, ...) or the collection shape (product_id, ...). */
    public static class Product {
        /**
         * Gson reads either key into the same field, so both product shapes parse to this one
         * class.
         */
        @SerializedName(value = "id", alternate = "product_id")
        public String id;
        @SerializedName(value = "title", alternate = "product_name")
        public String title;
        @SerializedName(value = "image", alternate = "product_image")
        public String image;
        @SerializedName(value = "price_formatted", alternate = "product_price")
        public String price_formatted;
    }

    /** A styled text, as the title of PRODUCT_GRID: {text, style {color, fontSize}}. */
    public static class Text {
        public String text;
        public Style style;
    }

    public static class Style {
        public String color;
        public int fontSize;
    }

    /**
     * Round-trips through JSON so any definition object becomes the typed model. Keys absent from
     * the JSON leave fields at null or 0.
     */
    public static <T> T parse(Object definition, Class<T> model) {
        return MainApplication.getGsonObj().fromJson("" + MainApplication.getGsonObj().toJson(definition), model);
    }

    /** Sets the text, and the colour and size where the definition gives them. */
    public static void text(TextView view, String text, String color, int size) {
        view.setText(text == null ? "" : text);
        // Color.parseColor throws IllegalArgumentException on a malformed colour. That exception
        // propagates to the caller's catch.
        if (color != null) view.setTextColor(Color.parseColor(color));
        // The size is in sp; 0 or below keeps the layout's size.
        if (size > 0) view.setTextSize(size);
    }

    public static void text(TextView view, Text text) {
        // A missing Text hides the view entirely. A Text without a style keeps the layout's colour
        // and size.
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            text(view, text.text, text.style == null ? null : text.style.color, text.style == null ? 0 : text.style.fontSize);
        }
    }

    public static void background(View view, String color) {
        if (color != null) view.setBackgroundColor(Color.parseColor(color));
    }

    /** Shows the failure in place of the holder, as the first-commit holders do. */
    public static void error(TextView errorText, View root, Exception e) {
        errorText.setVisibility(View.VISIBLE);
        // A message-less exception shows as "null".
        errorText.setText("" + e.getMessage());
        root.setVisibility(View.GONE);
    }

    /** Adds one tile (image, title, price when given) to parent; in a GridLayout it fills its column. */
    public static View tile(Context context, ViewGroup parent, String image, String title, String price, boolean round, View.OnClickListener click) {
        // Inflated against parent without attaching, so the layout params match the parent's type.
        // The GridLayout cast below relies on this.
        View tile = LayoutInflater.from(context).inflate(R.layout.holder_item_tile, parent, false);
        ImageView imageView = tile.findViewById(R.id.tile_image);
        if (round) {
            Glide.with(context).load(image).circleCrop().into(imageView);
        } else {
            Glide.with(context).load(image).into(imageView);
        }
        ((TextView) tile.findViewById(R.id.tile_title)).setText(title == null ? "" : title);
        // With no price, the price view stays as the layout declares it.
        if (price != null) {
            TextView priceView = tile.findViewById(R.id.tile_price);
            priceView.setText(price);
            priceView.setVisibility(View.VISIBLE);
        }
        if (parent instanceof GridLayout) {
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) tile.getLayoutParams();
            // Width 0 with column weight 1 shares the row equally among the tiles. For example,
            // three columns on a 900 px row get about 300 px each.
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        }
        tile.setOnClickListener(click);
        parent.addView(tile);
        return tile;
    }

    /** Fills parent with one tile per product, each opening its product page. */
    public static void products(Context context, ViewGroup parent, List<Product> products, String collectionId, boolean round) {
        // Cleared first so rebinding replaces the tiles rather than adding to them.
        parent.removeAllViews();
        for (Product product : products) {
            tile(context, parent, product.image, product.title, product.price_formatted, round, v -> open(context, "product", product.id, collectionId));
        }
    }

    /** Adds a full-width banner image of the given height that opens its action. */
    public static void banner(Context context, ViewGroup parent, Banner banner, int heightDp) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Converts dp to px with the screen density, truncated: 180 dp at density 2.75 gives 495
        // px.
        parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        Glide.with(context).load(banner.url).into(imageView);
        // The banner's action is the type passed to open, and its data is the id or url.
        imageView.setOnClickListener(v -> open(context, banner.action, banner.data, null));
    }

    /** Opens what an action names: a collection's listing, a product, or a web page. */
    public static void open(Context context, String type, String id, String collectionId) {
        // An unknown or null type opens nothing. A null id is passed as the string "null", and
        // only a product gets COLLECTION_ID.
        if ("collection".equals(type)) {
            context.startActivity(new Intent(context, ProductListingActivity.class).putExtra("ID", "" + id));
        } else if ("product".equals(type)) {
            Intent intent = new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + id);
            if (collectionId != null) intent.putExtra("COLLECTION_ID", collectionId);
            context.startActivity(intent);
        } else if ("website".equals(type)) {
            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "" + id));
        }
    }
}
