/*
 * Binds holder_review_list to a HolderReviewList. bindViews stores the summary, bar, percent,
 * container and link views in the holder's fields. resolveView then calls setDataOnView, which
 * reads all of them, so the views must be bound before it runs. bindClick routes the two links to
 * the holder, and unbind drops the holder's context, data and views when the binder is nullable.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class HolderReviewList$ViewBinder extends ViewBinder<HolderReviewList, View> {

    public HolderReviewList$ViewBinder(HolderReviewList resolver) {
        super(resolver, R.layout.holder_review_list, false);
    }

    @Override
    protected void unbind() {
        HolderReviewList resolver = getResolver();
        // Nothing is cleared unless a resolver is still attached and the binder is nullable;
        // afterwards the resolver is detached, so a repeat call does nothing.
        if (resolver != null && isNullable()) {
            // Context, reviews, star arrays, product id and flag go along with the views; average,
            // totalCount and showAll are primitives and keep their values.
            resolver.mContext = null;
            resolver.reviews = null;
            resolver.starCounts = null;
            resolver.starPercents = null;
            resolver.productId = null;
            resolver.flag = null;
            resolver.average_review_text = null;
            resolver.average_rating = null;
            resolver.no_of_reviewa = null;
            resolver.progress_five = null;
            resolver.progress_four = null;
            resolver.progress_three = null;
            resolver.progress_two = null;
            resolver.progress_one = null;
            resolver.percent_5_star = null;
            resolver.percent_4_star = null;
            resolver.percent_3_star = null;
            resolver.percent_2_star = null;
            resolver.percent_1_star = null;
            resolver.review_container = null;
            resolver.view_all_reviews = null;
            resolver.write_review = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderReviewList resolver, View view) {
        resolver.average_review_text = ((TextView) view.findViewById(R.id.average_review_text));
        resolver.average_rating = ((RatingBar) view.findViewById(R.id.average_rating));
        resolver.no_of_reviewa = ((TextView) view.findViewById(R.id.no_of_reviewa));
        // Each bar and percent label pair matches one star level, five down to one; setDataOnView
        // puts them into arrays in that order and indexes them alongside starCounts and
        // starPercents.
        resolver.progress_five = ((ProgressBar) view.findViewById(R.id.progress_five));
        resolver.progress_four = ((ProgressBar) view.findViewById(R.id.progress_four));
        resolver.progress_three = ((ProgressBar) view.findViewById(R.id.progress_three));
        resolver.progress_two = ((ProgressBar) view.findViewById(R.id.progress_two));
        resolver.progress_one = ((ProgressBar) view.findViewById(R.id.progress_one));
        resolver.percent_5_star = ((TextView) view.findViewById(R.id.percent_5_star));
        resolver.percent_4_star = ((TextView) view.findViewById(R.id.percent_4_star));
        resolver.percent_3_star = ((TextView) view.findViewById(R.id.percent_3_star));
        resolver.percent_2_star = ((TextView) view.findViewById(R.id.percent_2_star));
        resolver.percent_1_star = ((TextView) view.findViewById(R.id.percent_1_star));
        // Review rows are inflated into this container at resolve time, not here.
        resolver.review_container = ((LinearLayout) view.findViewById(R.id.review_container));
        resolver.view_all_reviews = ((TextView) view.findViewById(R.id.view_all_reviews));
        resolver.write_review = ((TextView) view.findViewById(R.id.write_review));
    }

    @Override
    protected void resolveView(HolderReviewList resolver) {
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(final HolderReviewList resolver, View view) {
        // View all makes the holder redraw itself with every review; write review starts the
        // review screen for the product.
        view.findViewById(R.id.view_all_reviews).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onViewAllClick();
            }
        });
        view.findViewById(R.id.write_review).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resolver.onWriteReviewClick();
            }
        });
    }

    @Override
    protected void bindLongClick(HolderReviewList resolver, View view) {}

    @Override
    protected void recycleView() {}

    /**
     * No position is kept, because the holder has no field for it.
     */
    @Override
    protected void bindViewPosition(HolderReviewList resolver, int position) {}
}
