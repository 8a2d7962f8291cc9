/*
 * Shows one saved product in the favourites grid and acts on it. setDataOnView fills the card from
 * the product response and colours it with the favourites design. viewProduct and onDeleteClick
 * key the product by the Base64 of its id. addToCart either opens the product, or sends a
 * create-cart or add-item request; on success it stores the line locally and opens the cart. The
 * binder supplies the views and mPosition before any of these run, and activity must be a
 * FavouriteActivity for addToCart.
 */
package com.drarovel.shopify.holders.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.database.CartTable;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.managers.ApiManager;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelCreateCart;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import org.json.JSONObject;

/**
 * One wishlist card styled by the favourite screen design. Delete drops it from the favourites
 * table and the grid; the card opens the product, and its button adds it to the cart when the
 * design's productAddToCart is on, else opens it too.
 */
public class HolderFavouriteGrid {
    Context mContext;
    Activity activity;
    ModelProductDetails product;
    PlaceHolderView root;
    ModelOverallScreen.ResponseBean.FavouriteScreenBean design;
    String currency;
    CardView product_card;
    ImageView image, deleteButton;
    TextView product_title, product_price, addToCartButton;
    /**
     * Adapter position set by the binder; it is used only to remove this card from root.
     */
    int mPosition;

    public HolderFavouriteGrid(Context mContext, Activity activity, ModelProductDetails product, PlaceHolderView root, ModelOverallScreen.ResponseBean.FavouriteScreenBean design, String currency) {
        this.mContext = mContext;
        this.activity = activity;
        this.product = product;
        this.root = root;
        this.design = design;
        this.currency = currency;
    }

    void setDataOnView() {
        ModelProductDetails.ResponseBean p = product.getResponse();
        product_title.setText("" + p.getTitle());
        // Shows amountFormatted of the highest variant price. A missing price range or max price
        // leaves the label empty rather than showing "null".
        product_price.setText(p.priceRange != null && p.priceRange.maxVariantPrice != null ? "" + p.priceRange.maxVariantPrice.amountFormatted : "");
        if (p.images != null && p.images.size() > 0) {
            // Only the first image is loaded. With no images, the ImageView is left as the layout
            // set it.
            Glide.with(mContext).load("" + p.images.get(0).getSrc()).into(image);
        }
        // Without a design or without its button text, the button reads "View product".
        addToCartButton.setText(design != null && design.getButton_text() != null ? design.getButton_text() : "View product");
        // Design values are optional; a missing or bad one keeps the layout's look.
        try {
            // The colours are applied in this order, and the first one that fails to parse stops
            // the rest. For example, a bad title colour leaves the card background set but the
            // title, price, button and delete icon unchanged. A null design fails at this first
            // line, so nothing is recoloured.
            product_card.setCardBackgroundColor(Color.parseColor(design.getProduct_frame_background()));
            product_title.setTextColor(Color.parseColor(design.getProduct_title_colour()));
            product_price.setTextColor(Color.parseColor(design.getProduct_price_colour()));
            addToCartButton.setTextColor(Color.parseColor(design.getButton_text_colour()));
            addToCartButton.setBackgroundColor(Color.parseColor(design.getButton_background_colour()));
            deleteButton.setColorFilter(Color.parseColor(design.getDelete_icon_colour()));
        } catch (Exception ignored) {
        }
    }

    public void onDeleteClick() {
        // Favourites are keyed by the Base64 form of the product id, as the product cards store them.
        DatabaseManager.addRemoveFavourite(false, Base64.encodeToString(("" + product.getResponse().getId()).getBytes(), Base64.NO_WRAP));
        // Removes the card at the position recorded at bind time, right after its row leaves the
        // favourites table, so the grid matches the table.
        root.removeView(mPosition);
    }

    public void viewProduct() {
        // Sends the product screen the same Base64 id under "ID" that the favourites table uses,
        // not the raw id.
        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID", Base64.encodeToString(("" + product.getResponse().getId()).getBytes(), Base64.NO_WRAP)));
    }

    /**
     * Adds the first variant, one unit, as the listing tiles do: to the first cart row's cart when
     * the local cart has rows, else to a new cart; then opens the cart.
     */
    public void addToCart() {
        FavouriteActivity favourite = (FavouriteActivity) activity;
        // With productAddToCart off in the overall settings, the button only opens the product and
        // no cart request is made.
        if (!favourite.modelOverallScreen.getResponse().getSettingConfig().isProductAddToCart()) {
            viewProduct();
            return;
        }
        // The first variant is always the one added. The product must have at least one variant,
        // or this throws before the try below is reached.
        ModelProductDetails.ResponseBean.VariantsBean variant = product.getResponse().getVariants().get(0);
        List<CartTable> cartTables = DatabaseManager.getFullCart();
        // Any local cart row means a server cart already exists, so the first row's cartid is
        // reused; an empty table starts a new cart.
        boolean update = cartTables.size() >= 1;
        try {
            JSONObject jo = new JSONObject();
            jo.put("quantity", 1);
            jo.put("merchandiseId", "" + variant.id.split("gid://shopify/ProductVariant/")[1]);
            if (update) {
                jo.put("cartId", "" + cartTables.get(0).cartid);
            } else {
                // A new cart is created with a fixed country code; an update carries only the cart
                // id.
                jo.put("countryIsoCode", "IN");
            }
            new ApiManager(new ApiManager.OnApiListeners() {
                @Override
                public void onApiResponse(String tag, String response) {
                    ModelCreateCart modelCreateCart = MainApplication.getGsonObj().fromJson("" + response, ModelCreateCart.class);
                    // Only a 200 status goes further. Any other status, or any network error
                    // (onApiError is empty), leaves the local cart untouched and shows nothing.
                    if (modelCreateCart.getStatus() == 200) {
                        String options = "", line_id = "";
                        for (ModelProductDetails.ResponseBean.VariantsBean.SelectedOptionsBean o : variant.getSelectedOptions()) {
                            // Builds a label such as "Size: M | Color: Red" from the variant's
                            // options, in order, with " | " only between entries.
                            options = options + (options.isEmpty() ? "" : " | ") + o.getName() + ": " + o.getValue();
                        }
                        for (ModelCreateCart.ResponseBean.LinesBean line : modelCreateCart.getResponse().getLines()) {
                            // Finds the server line for this variant by comparing full ids,
                            // ignoring case. If several lines match, the last one wins; if none
                            // match, line_id stays empty.
                            if (variant.getId().equalsIgnoreCase("" + line.merchandise.id)) {
                                line_id = "" + line.id;
                            }
                        }
                        // Stores the variant id, image, title, compare-at and current prices,
                        // currency and option label, together with the Base64 product id, the
                        // server cart id and the matched line id.
                        DatabaseManager.addItem("" + variant.getId(), "" + variant.getImage().getSrc(), "" + product.getResponse().getTitle(),
                                "" + variant.getCompareAtPriceV2().amount, "" + variant.getPriceV2().amount, "" + currency, options,
                                Base64.encodeToString(("" + product.getResponse().getId()).getBytes(), Base64.NO_WRAP), "" + modelCreateCart.getResponse().id, line_id, "hello");
                        // A cart that reads back empty right after the add has lost its local write.
                        if (DatabaseManager.getFullCart().size() == 0) {
                            favourite.ClearDataShowDailog();
                        } else {
                            mContext.startActivity(new Intent(mContext, CartActivity.class));
                        }
                    }
                }

                @Override
                public void onApiError(String tag, String error) {
                }

                @Override
                public void onApiExecutionStart(String tag) {
                }

                @Override
                public void onApiExecutionStop(String tag) {
                }
            }).postRequest("CartActivity", update ? "UPDATE_CART_ACTIVITY" : "CART_ACTIVITY", "https://app.shop.example/api/"
                    + (update ? "add-item-to-cart" : "create-cart"), new SessionManager(mContext).getAppifyAccessToken(), jo, favourite.locale);
        } catch (Exception e) {
            // Failures while building the JSON or sending the request are only logged; the user
            // sees nothing.
            e.printStackTrace();
        }
    }
}
