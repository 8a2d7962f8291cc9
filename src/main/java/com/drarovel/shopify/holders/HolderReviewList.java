/*
 * Fills a product's review block from counts and percentages handed in by the caller; nothing is
 * computed here except rounding. The constructor packs the five star levels into arrays ordered
 * five down to one, and setDataOnView walks them by index against the matching bars and labels.
 * The view-all link sets showAll and redraws, so the list grows in place. The write link starts
 * the review screen with the product id.
 */
package com.drarovel.shopify.holders;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.WriteReviewActivity;
import com.drarovel.shopify.models.ModelProductList;

import java.util.List;

/**
 * Review summary of a product: average, count, one bar per star rating, the first reviews and
 * links to show them all or write one.
 */
public class HolderReviewList {
    /**
     * Rows shown while showAll is false; when there are fewer reviews, all of them show.
     */
    private static final int FIRST_REVIEWS = 3;
    Context mContext;
    List<ModelProductList.DataBean.ReviewsBean> reviews;
    int[] starCounts;
    float[] starPercents;
    float average;
    int totalCount;
    String productId;
    String flag;
    boolean showAll;
    TextView average_review_text, no_of_reviewa, view_all_reviews, write_review;
    RatingBar average_rating;
    ProgressBar progress_five, progress_four, progress_three, progress_two, progress_one;
    TextView percent_5_star, percent_4_star, percent_3_star, percent_2_star, percent_1_star;
    LinearLayout review_container;

    public HolderReviewList(Context mContext, List<ModelProductList.DataBean.ReviewsBean> reviews, int fiveCount, float fivePercent, int fourCount, float fourPercent,
                            int threeCount, float threePercent, int twoCount, float twoPercent, int oneCount, float onePercent,
                            float average, int totalCount, String productId, String flag) {
        this.mContext = mContext;
        this.reviews = reviews;
        // Index 0 is five stars and index 4 is one star; setDataOnView labels index i as 5 - i
        // stars.
        this.starCounts = new int[]{fiveCount, fourCount, threeCount, twoCount, oneCount};
        this.starPercents = new float[]{fivePercent, fourPercent, threePercent, twoPercent, onePercent};
        this.average = average;
        this.totalCount = totalCount;
        this.productId = productId;
        this.flag = flag;
    }

    void setDataOnView() {
        // One decimal in the default locale's format; for example, 4.36 gives "4.4".
        average_review_text.setText(String.format("%.1f", average));
        average_rating.setRating(average);
        no_of_reviewa.setText(totalCount + (totalCount == 1 ? " review" : " reviews"));
        ProgressBar[] bars = {progress_five, progress_four, progress_three, progress_two, progress_one};
        TextView[] percents = {percent_5_star, percent_4_star, percent_3_star, percent_2_star, percent_1_star};
        for (int i = 0; i < 5; i++) {
            bars[i].setProgress(Math.round(starPercents[i]));
            // For example, starPercents[0] = 42.6 and starCounts[0] = 21 give bar progress 43 and
            // the label "5★  43% (21)".
            percents[i].setText((5 - i) + "\u2605  " + Math.round(starPercents[i]) + "% (" + starCounts[i] + ")");
        }
        // The container is cleared first, so a redraw after view all does not append a second copy
        // of the rows.
        review_container.removeAllViews();
        // For example, with 7 reviews, 3 rows show and the link is visible; after view all, 7 rows
        // show and the link is gone. With 2 reviews, both show and the link is hidden from the
        // start.
        int shown = showAll ? reviews.size() : Math.min(FIRST_REVIEWS, reviews.size());
        for (int i = 0; i < shown; i++) {
            ModelProductList.DataBean.ReviewsBean review = reviews.get(i);
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_review, review_container, false);
            ((TextView) row.findViewById(R.id.reviewer_name)).setText("" + review.reviewer_name);
            ((RatingBar) row.findViewById(R.id.review_rating)).setRating(review.rating);
            ((TextView) row.findViewById(R.id.review_title)).setText("" + review.title);
            ((TextView) row.findViewById(R.id.review_body)).setText("" + review.body);
            ((TextView) row.findViewById(R.id.review_date)).setText("" + review.created_at);
            review_container.addView(row);
        }
        view_all_reviews.setVisibility(shown < reviews.size() ? View.VISIBLE : View.GONE);
    }

    public void onViewAllClick() {
        showAll = true;
        setDataOnView();
    }

    public void onWriteReviewClick() {
        mContext.startActivity(new Intent(mContext, WriteReviewActivity.class).putExtra("ID", "" + productId));
    }
}
