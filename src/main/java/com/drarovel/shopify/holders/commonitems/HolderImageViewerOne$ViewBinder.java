/*
 * Connects holder_image_viewer_one to a HolderImageViewerOne: bindViews copies eight views into
 * the holder, including a nested PlaceHolderView and a card slider with its indicator, and
 * resolveView calls setDataAccordingly to fill them. Only the share button is wired here, to
 * onShareClick. When the binder is nullable, unbind clears the views together with activity,
 * screenDesign and modelProductDetails, which bindViews does not set, then detaches the resolver.
 */
package com.drarovel.shopify.holders.commonitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for the product image slider: wires holder_image_viewer_one into HolderImageViewerOne.
 * The favourite and back taps are wired by the holder itself.
 */
public class HolderImageViewerOne$ViewBinder extends ViewBinder<HolderImageViewerOne, View> {

    public HolderImageViewerOne$ViewBinder(HolderImageViewerOne resolver) {
        super(resolver, R.layout.holder_image_viewer_one, false);
    }

    @Override
    protected void unbind() {
        HolderImageViewerOne resolver = getResolver();
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.indicator = null;
            resolver.favIcon = null;
            resolver.shareBtn = null;
            resolver.back_btn = null;
            resolver.slider = null;
            resolver.placeHolder = null;
            resolver.indicator_layout = null;
            resolver.linear_back = null;
            // activity, screenDesign and modelProductDetails are dropped along with the views, so
            // the holder keeps no screen or product data after unbinding.
            resolver.activity = null;
            resolver.screenDesign = null;
            resolver.modelProductDetails = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderImageViewerOne resolver, View view) {
        resolver.indicator = ((CardSliderIndicator) view.findViewById(R.id.indicator));
        resolver.favIcon = ((ImageView) view.findViewById(R.id.favIcon));
        resolver.shareBtn = ((ImageView) view.findViewById(R.id.shareBtn));
        resolver.back_btn = ((ImageView) view.findViewById(R.id.back_btn));
        // slider and indicator are separate views typed by the CardSlider library classes; the
        // casts fail if the layout uses other types.
        resolver.slider = ((CardSliderViewPager) view.findViewById(R.id.slider));
        // The field placeHolder is read from the id place_holder, the one view here whose id
        // differs from its field name.
        resolver.placeHolder = ((PlaceHolderView) view.findViewById(R.id.place_holder));
        resolver.indicator_layout = ((RelativeLayout) view.findViewById(R.id.indicator_layout));
        resolver.linear_back = ((CardView) view.findViewById(R.id.linear_back));
    }

    @Override
    protected void resolveView(HolderImageViewerOne resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    protected void bindClick(final HolderImageViewerOne resolver, View view) {
        // The final resolver is captured so the share tap reaches the holder this binder was built
        // for.
        view.findViewById(R.id.shareBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onShareClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderImageViewerOne resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderImageViewerOne resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderImageViewerOne resolver, int position) {}
}
