/*
 * Holds a review-count answer: a numeric status, and a data block with a total count plus a
 * rating_count list of rating and count pairs. A missing int reads as 0 and a missing object as
 * null.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/rating/review-count: how many reviews a product has per star rating. */
public class ModelReviewcount {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        /**
         * Nothing here ties the per-rating counts to the total count.
         */
        private List<RatingCountBean> rating_count;

        public int getCount() {
            return count;
        }

        public List<RatingCountBean> getRating_count() {
            return rating_count;
        }

        public static class RatingCountBean {
            private int rating;
            private int count;

            public int getRating() {
                return rating;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
