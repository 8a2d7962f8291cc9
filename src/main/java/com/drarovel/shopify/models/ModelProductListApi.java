/*
 * Holds one page of a collection's products: the collection title, paging info and the products on
 * the page. Each product has text fields, availability, an image, a minimum price and a compare-at
 * minimum price, plus one variant with its selected options. Callers use pageInfo to decide
 * whether to ask for another page.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** Answer of /api/get-products-list: one page of a collection's products. */
public class ModelProductListApi {

    /**
     * status is public and has no getter, unlike message and response.
     */
    public int status;
    private String message;
    private ResponseBean response;

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private CollectionBean collection;
        /**
         * hasNextPage tells whether more products follow this page, and endCursor marks where this
         * page ends.
         */
        public PageInfoBean pageInfo;
        private List<ProductsBean> products;

        public CollectionBean getCollection() {
            return collection;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class CollectionBean {
            public String title;
        }

        public static class PageInfoBean {
            public boolean hasNextPage;
            private String endCursor;

            public String getEndCursor() {
                return endCursor;
            }
        }

        public static class ProductsBean {
            private String id;
            public String title;
            private String description;
            public String vendor;
            /**
             * The field name productInvetoryStatus must match the JSON key spelled the same way,
             * or the field stays null.
             */
            public String productInvetoryStatus;
            public boolean availableForSale;
            /**
             * images is a single ImagesBean, not a list, so only one image src is available per
             * product here.
             */
            public ImagesBean images;
            public PriceRangeBean priceRange;
            /**
             * priceRange and compareAtPriceRange both use PriceRangeBean and keep only
             * minVariantPrice, which is the lowest price of each kind.
             */
            public PriceRangeBean compareAtPriceRange;
            /**
             * variants is a single VariantsBean holding one id and its options, not a list of all
             * variants.
             */
            private VariantsBean variants;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getVendor() {
                return vendor;
            }

            public VariantsBean getVariants() {
                return variants;
            }
        }

        public static class ImagesBean {
            public String src;
        }

        public static class PriceRangeBean {
            public MoneyBean minVariantPrice;
        }

        public static class MoneyBean {
            public String amount;
            public String amountFormatted;
        }

        public static class VariantsBean {
            private String id;
            private List<SelectedOptionsBean> selectedOptions;

            public String getId() {
                return id;
            }

            public List<SelectedOptionsBean> getSelectedOptions() {
                return selectedOptions;
            }
        }

        /**
         * An option here has public name and value fields, for example name "Color" with value
         * "Red".
         */
        public static class SelectedOptionsBean {
            public String name;
            public String value;
        }
    }
}
