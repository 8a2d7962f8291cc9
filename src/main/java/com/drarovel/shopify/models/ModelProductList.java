/*
 * Holds the review answer, a String status plus data.reviews. Each review gives a reviewer name,
 * an int rating, a title, a body and a creation time.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/rating/all-reviews: a product's reviews. */
public class ModelProductList {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ReviewsBean> reviews;

        public List<ReviewsBean> getReviews() {
            return reviews;
        }

        /**
         * rating is a primitive int, so a missing rating reads 0 rather than null. id and the text
         * fields are strings.
         */
        public static class ReviewsBean {
            public String id;
            public String reviewer_name;
            public int rating;
            public String title;
            public String body;
            public String created_at;
        }
    }
}
