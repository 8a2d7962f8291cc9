/*
 * Holds the product-details answer: a status plus one product with its text, its availability, its
 * images, a price range and its variants. A variant carries its own availability, its selected
 * options, an image and two prices. Money values are MoneyBean objects that hold both a raw amount
 * and a formatted string.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-product-details: one product with its images and variants. */
public class ModelProductDetails {

    /**
     * status is public and also has a getter.
     */
    public int status;
    private ResponseBean response;

    public int getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        public String id;
        public String title;
        private String description;
        /**
         * description and descriptionHtml are separate fields, one plain and one HTML, and the
         * answer fills each on its own.
         */
        private String descriptionHtml;
        private String onlineStoreUrl;
        private String productInventoryStatus;
        /**
         * This availableForSale is for the whole product. Each variant has its own flag, and the
         * two can differ.
         */
        public boolean availableForSale;
        public List<ImagesBean> images;
        /**
         * The price range keeps only maxVariantPrice, so the lowest variant price is not available
         * here.
         */
        public PriceRangeBean priceRange;
        private List<VariantsBean> variants;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptionHtml() {
            return descriptionHtml;
        }

        public String getOnlineStoreUrl() {
            return onlineStoreUrl;
        }

        public String getProductInventoryStatus() {
            return productInventoryStatus;
        }

        public List<VariantsBean> getVariants() {
            return variants;
        }

        public static class ImagesBean {
            private String src;

            public String getSrc() {
                return src;
            }
        }

        public static class PriceRangeBean {
            public MoneyBean maxVariantPrice;
        }

        /**
         * amount holds the raw number as text, such as "12.50", and amountFormatted holds the
         * display string. Parse amount for arithmetic and show amountFormatted.
         */
        public static class MoneyBean {
            public String amount;
            public String amountFormatted;
        }

        public static class VariantsBean {
            public String id;
            public boolean availableForSale;
            public List<SelectedOptionsBean> selectedOptions;
            /**
             * image is private and read through getImage(), while the price fields are public and
             * also have getters.
             */
            private ImagesBean image;
            public MoneyBean priceV2;
            /**
             * compareAtPriceV2 can be null when a variant has no compare-at price, so callers must
             * check it before reading amount.
             */
            public MoneyBean compareAtPriceV2;

            public String getId() {
                return id;
            }

            public List<SelectedOptionsBean> getSelectedOptions() {
                return selectedOptions;
            }

            public ImagesBean getImage() {
                return image;
            }

            public MoneyBean getPriceV2() {
                return priceV2;
            }

            public MoneyBean getCompareAtPriceV2() {
                return compareAtPriceV2;
            }

            /**
             * An option is one name and value pair, such as name "Size" with value "M". A variant
             * is matched by comparing all of its pairs.
             */
            public static class SelectedOptionsBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
