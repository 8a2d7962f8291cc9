/*
 * Fills the related-products row from a product-list answer and builds the product cards that this
 * row and the recently-viewed row share. setDataOnView sets the title, clears the container and
 * adds one card per product in data, in list order. addProductCard inflates a card and fills its
 * name, price and image. A tap starts SpecificProductActivityOne with the product and collection
 * ids.
 */
package com.drarovel.shopify.holders.relatedproducts;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovel.shopify.R;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductListApi;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * "Related products": a title and a horizontal row of the collection's products; a tap opens the
 * product.
 */
public class HolderRelatedProducts {
    String collectionId;
    Context mContext;
    ModelProductListApi.ResponseBean data;
    PlaceHolderView root;
    ModelOverallScreen.ResponseBean.ProductScreenBean.RelatedBean related;
    String currency;
    ModelOverallScreen.ResponseBean.ProductScreenBean.MoreProductWrapBean wrap;
    TextView title_text;
    LinearLayout container;

    public HolderRelatedProducts(String collectionId, Context mContext, ModelProductListApi.ResponseBean data, PlaceHolderView root, ModelOverallScreen.ResponseBean.ProductScreenBean.RelatedBean related, String currency, ModelOverallScreen.ResponseBean.ProductScreenBean.MoreProductWrapBean wrap) {
        this.collectionId = collectionId;
        this.mContext = mContext;
        this.data = data;
        this.root = root;
        this.related = related;
        this.currency = currency;
        this.wrap = wrap;
    }

    void setDataOnView() {
        title_text.setText(related != null && related.getTitle() != null ? related.getTitle() : "Related products");
        container.removeAllViews();
        // data and the list it returns must both be non-null here; an empty list leaves the row
        // with only its title.
        for (ModelProductListApi.ResponseBean.ProductsBean p : data.getProducts()) {
            // The shown price is the formatted minimum variant price, or "" when the product has
            // no price range or no minimum.
            String price = p.priceRange != null && p.priceRange.minVariantPrice != null ? p.priceRange.minVariantPrice.amountFormatted : "";
            // The id is passed Base64-encoded with NO_WRAP, so no line break ends up in the extra;
            // for example, the bytes of "abc" become "YWJj". A product with no images gets a null
            // image, and its card keeps the layout's picture.
            addProductCard(mContext, container, Base64.encodeToString(p.getId().getBytes(), Base64.NO_WRAP), collectionId, p.images != null ? p.images.src : null, p.getTitle(), price);
        }
    }

    /**
     * Adds one item_product_card (image, title, price) to the row; a tap opens the product. Also
     * used by the recently-viewed row.
     */
    public static void addProductCard(final Context context, LinearLayout container, final String productId, final String collectionId, String image, String title, String price) {
        // attachToRoot is false, so inflate returns the card itself, sized by the row's layout
        // params, and it is added exactly once at the end.
        View card = LayoutInflater.from(context).inflate(R.layout.item_product_card, container, false);
        ((TextView) card.findViewById(R.id.product_name)).setText("" + title);
        ((TextView) card.findViewById(R.id.product_price)).setText(price == null ? "" : price);
        // Glide is skipped for a null or empty URL, which leaves the image view as the layout
        // defines it.
        if (image != null && !image.isEmpty()) {
            Glide.with(context).load(image).into((ImageView) card.findViewById(R.id.image));
        }
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SpecificProductActivityOne.class).putExtra("ID", "" + productId).putExtra("COLLECTION_ID", "" + collectionId));
            }
        });
        container.addView(card);
    }
}
