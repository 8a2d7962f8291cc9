/*
 * Drives the product-detail header: it fills a card slider with the selected variant's image
 * followed by the product's other images, sizes and tints the favourite, share and back controls
 * from the server-supplied screen design, and opens a full-screen viewer when a slide is tapped.
 * Every view field must be non-null before setDataAccordingly runs, because it dereferences them
 * all. The page listener keeps SELECTED_POSITION current so the viewer opens at the visible slide.
 * The favourite icon shows and toggles the flag kept by DatabaseManager.
 */
package com.drarovel.shopify.holders.commonitems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.ImageViewerScreen;
import com.drarovel.shopify.database.DatabaseManager;
import com.drarovel.shopify.models.ModelOverallScreen;
import com.drarovel.shopify.models.ModelProductDetails;
import com.drarovel.shopify.utils.AppUtils;
import com.drarovel.shopify.utils.DrawableUtils;
import com.bumptech.glide.Glide;
import com.github.islamkhsh.CardSliderAdapter;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.List;

public  class HolderImageViewerOne implements HolderImageSliderItem.OnImageClickListener {

    CardSliderIndicator indicator;
    private Context context;
    private String Productid;
    /**
     * Static, so one value is shared by every instance; OnSubImageClick writes it just before
     * refreshing placeHolder.
     */
    public static int selectedSubImagePosition;
    ImageView  favIcon,shareBtn,back_btn;
    CardSliderViewPager slider;
    ArrayList<String>images=new ArrayList<>();
    List<ModelProductDetails.ResponseBean.ImagesBean> imageslist;
    PlaceHolderView placeHolder;
    String title, product_id;
    /**
     * Index of the visible slider page, starting at 0 for the first slide and updated by the page
     * listener; MyAdapter sends it to the viewer as the start position.
     */
    private int SELECTED_POSITION=0;
    ModelOverallScreen.ResponseBean.ProductScreenBean screenDesign;
    Activity activity;
    RelativeLayout indicator_layout;
    List<ModelProductDetails.ResponseBean.VariantsBean> variants;
    ModelProductDetails modelProductDetails;
    CardView linear_back;



    /**
     * Index into variants whose image becomes the first slide; the same index is also skipped in
     * imageslist when the remaining slides are added.
     */
    int SELECTED_POSITION_new=0;
    public HolderImageViewerOne(Context context,Activity activity, List<ModelProductDetails.ResponseBean.ImagesBean> imageslist, ModelProductDetails modelProductDetails, String productid, ModelOverallScreen.ResponseBean.ProductScreenBean screenDesign, int selected_position, boolean sync, List<ModelProductDetails.ResponseBean.VariantsBean> variants, String title, String product_id) {
        this.context=context;
        this.imageslist=imageslist;
        Productid=productid;
        this.screenDesign=screenDesign;
        this.SELECTED_POSITION_new=selected_position;
        this.activity=activity;
        this.variants=variants;
        this.sync=sync;
        this.title=title;
        this.product_id=product_id;
        this.modelProductDetails=modelProductDetails;

    }
     boolean sync;
    void setDataAccordingly()
    {

         placeHolder.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        indicator.setDefaultIndicator(DrawableUtils.getIndicator("#61333333",18,18));//Default image for indicator
        indicator.setSelectedIndicator(DrawableUtils.getIndicator("#000000",19,19));//image for indicator
        // Sizes arrive in dp from the screen design and are converted to pixels for the layout
        // params; the back button takes the share button's size.
        favIcon.getLayoutParams().height = AppUtils.dpToPx(context,screenDesign.getFav_button().getSize());
        favIcon.getLayoutParams().width = AppUtils.dpToPx(context,screenDesign.getFav_button().getSize());
        shareBtn.getLayoutParams().height = AppUtils.dpToPx(context,screenDesign.getShare_button().getSize());
        shareBtn.getLayoutParams().width = AppUtils.dpToPx(context,screenDesign.getShare_button().getSize());
        back_btn.getLayoutParams().height = AppUtils.dpToPx(context,screenDesign.getShare_button().getSize());
        back_btn.getLayoutParams().width = AppUtils.dpToPx(context,screenDesign.getShare_button().getSize());

        Glide.with(context)
                .load(""+screenDesign.getShare_button().getIcon())
                .into(shareBtn);
        // Color.parseColor throws on a malformed colour string, and this call sits outside the try
        // at the end of the method.
        shareBtn.setColorFilter(Color.parseColor(""+screenDesign.getShare_button().getColour()), PorterDuff.Mode.SRC_IN);

     // Slide order is the variant image first, then each product image except the one at
     // SELECTED_POSITION_new; with SELECTED_POSITION_new 1 and three images the slides are variant
     // 1's image, image 0, image 2.
     ArrayList<String>list=new ArrayList<>();
       list.add(""+variants.get(SELECTED_POSITION_new).getImage().getSrc());




        for(int i=0;i<imageslist.size();i++)
        {
            if(SELECTED_POSITION_new!=i) {

                list.add(""+imageslist.get(i).getSrc());
            }
        }
        slider.setAdapter(new MyAdapter(list));
        indicator_layout.setVisibility(View.VISIBLE);




        slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {


                // Remembered so the tap handler in MyAdapter can open the viewer at this page.
                SELECTED_POSITION=i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        favIcon.setOnClickListener(v -> onFavClick());
        linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        // A failed favourite lookup or colour parse is shown as a toast instead of propagating out
        // of setup.
        try
        {
            setFav();
        } catch (Exception e) {
            Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the tapped thumbnail index in the shared static field, then refreshes placeHolder so
     * its items are redrawn after the change.
     */
    @Override
    public void OnSubImageClick(int position) {
        selectedSubImagePosition = position;
        placeHolder.refresh();
    }

    /**
     * Loads the filled icon when the product is stored as a favourite and the outline icon
     * otherwise, then tints either one with the design colour; a bad colour string makes
     * Color.parseColor throw, which is why callers catch.
     */
    private void setFav() throws Exception {

        if (DatabaseManager.isProductIsFavourite(Productid)) {

            Glide.with(context)
                    .load("" + screenDesign.getFav_button().getIcon())
                    .into(favIcon);

        } else {

            Glide.with(context)
                    .load("" + screenDesign.getFav_button().getIcon_outline())
                    .into(favIcon);
        }
        favIcon.setColorFilter(Color.parseColor("" + screenDesign.getFav_button().getColour()), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Toggles the stored state by writing the negation of the current one, then redraws the icon
     * from the new state.
     */
    private void onFavClick() {
        DatabaseManager.addRemoveFavourite(!DatabaseManager.isProductIsFavourite(Productid), Productid);
        try {
            setFav();
        } catch (Exception e) {
            Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a plain-text message with the product link; when the response URL is empty, a link is
     * built from title and product_id. Spaces in whichever link is chosen become hyphens, so title
     * "Red Shirt" with id 42 ends in Red-Shirt?42.
     */
    void onShareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "SHOPIIII");
        intent.putExtra(Intent.EXTRA_TEXT, "Hello, please check this product.\n\n" + ((modelProductDetails.getResponse().getOnlineStoreUrl().equals("")) ? "https://store.example/products/" + title + "?" + product_id : ""+modelProductDetails.getResponse().getOnlineStoreUrl()).replace(" ", "-"));
        context.startActivity(Intent.createChooser(intent, "Shared the text ..."));

    }


    /**
     * Card slider adapter over image URLs; banners holds the same list so a tap can hand every
     * slide to ImageViewerScreen.
     */
    public  class MyAdapter extends CardSliderAdapter<String> {
        ArrayList<String>banners;
        public MyAdapter(ArrayList<String> data)
        {
            super(data);
            banners=data;
        }

        @Override
        public int getItemContentLayout(int position) {
            return R.layout.image_for_specific_product;
        }

        /**
         * Loads the slide's URL with Glide. A tap opens ImageViewerScreen with all slides, the
         * title and SELECTED_POSITION, the page the listener last reported, rather than the bound
         * position.
         */
        @Override
        public void bindView(int position, View view, String s) {
            ImageView imageView = view.findViewById(R.id.image);

            Glide.with(context)
                    .load(s)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ImageViewerScreen.class).putExtra("position", SELECTED_POSITION).putExtra("TITLE",title).putStringArrayListExtra("images", banners));
                }
            });

        }
    }
}
