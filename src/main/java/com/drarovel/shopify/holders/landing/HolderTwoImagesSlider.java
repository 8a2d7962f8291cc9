package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drarovel.shopify.adapter.ViewAdapter;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.holders.HolderItems;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductGrid;

/**
 * PRODUCT_GRID when not wrapped: the title and the products two to a page in a ViewPager (the
 * pages are ViewAdapter's). Definition: ModelProductGrid (products, style) plus {collection_id,
 * show_desc, title {text, style}}.
 */
public class HolderTwoImagesSlider {

    LinearLayout root;
    TextView error_text;
    TextView collectionHeading;
    ViewPager view_pager;

    Context context;
    Object object;

    public HolderTwoImagesSlider(Context context, Object object) {
        this.context = context;
        this.object = object;
    }

    void setDataOnView() {
        try {
            // The same definition is parsed twice: once as ModelProductGrid for products and
            // style, once as Model for the id, show_desc and title.
            ModelProductGrid grid = HolderItems.parse(object, ModelProductGrid.class);
            Model model = HolderItems.parse(object, Model.class);
            HolderItems.text(collectionHeading, model.title);
            // the add-to-cart label the product screen uses, as HolderProductswithcart shows it
            ModelOverallScreen overall = MainApplication.getGsonObj().fromJson("" + new SessionManager(context).getValue("OVERALL"), ModelOverallScreen.class);
            // Any null from overall through to the cart button throws here (Gson reads the text
            // "null" as null); the heading set above stays, the catch shows the error and the
            // pager gets no adapter.
            String cartText = overall.getResponse().getProduct_screen().getCart_button().getText();
            view_pager.setAdapter(new ViewAdapter(context, grid.products, grid.getStyle(), model.collection_id, model.show_desc, cartText));
        } catch (Exception e) {
            HolderItems.error(error_text, root, e);
        }
    }

    private static class Model {
        String collection_id;
        boolean show_desc;
        HolderItems.Text title;
    }
}
