/*
 * Holds a product-grid block: a style tree that sets how each part of a product card looks, plus
 * the list of products to show. Text parts share TextBean, while the button, card wrapper and
 * containers have their own beans. Sizes, borders and padding are ints, colours and most other
 * style values are strings, and the caller turns them into view settings.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** The PRODUCT_GRID holder definition of the Home design: its products and their style. */
public class ModelProductGrid {

    /**
     * style is private with a getter, while products is public with no getter.
     */
    private StyleBean style;
    public List<ProductsBean> products;

    public StyleBean getStyle() {
        return style;
    }

    public static class StyleBean {
        /**
         * Five text parts share TextBean, so each one can take a different font and colour.
         */
        public TextBean product;
        public TextBean description;
        public TextBean mainPrice;
        public TextBean discountPrice;
        public TextBean offPrice;
        public AddToCartBean addToCart;
        public ProductItemWrapBean productItemWrap;
        public HolderContainerBean holderContainer;
        public AllPriceContainerBean allPriceContainer;
        public ContainerBean container;

        /**
         * fontSize is an int and reads 0 when it is absent, while the other text settings are
         * strings. textAlign is the only one read through a getter.
         */
        public static class TextBean {
            public int fontSize;
            public String color;
            public String fontStyle;
            public String fontWeight;
            public String letterSpacing;
            public String textDecoration;
            public String textDecorationColor;
            public String textTransform;
            private String textAlign;

            public String getTextAlign() {
                return textAlign;
            }
        }

        /**
         * The add-to-cart style uses ints for borderRadius and borderWidth, which read 0 when
         * absent, meaning no rounding and no border.
         */
        public static class AddToCartBean {
            public String backgroundColor;
            public String color;
            public String borderColor;
            public int borderRadius;
            public int borderWidth;
        }

        /**
         * The four padding sides are separate ints, so each can differ, and an omitted side reads
         * 0.
         */
        public static class ProductItemWrapBean {
            public String borderColor;
            public int borderRadius;
            public int borderWidth;
            public int paddingTop;
            public int paddingBottom;
            public int paddingLeft;
            public int paddingRight;
        }

        public static class HolderContainerBean {
            public String backgroundColor;
        }

        /**
         * justifyContent is a single string that sets how the price row is spaced.
         */
        public static class AllPriceContainerBean {
            public String justifyContent;
        }

        public static class ContainerBean {
            public String flexWrap;
        }
    }

    /**
     * Each grid product carries raw prices and formatted prices as strings, along with the other
     * fields the card shows.
     */
    public static class ProductsBean {
        public String id;
        public String title;
        public String description;
        public String image;
        public String price;
        /**
         * compare_at_price and compare_at_price_formatted may be null or empty for a product with
         * no compare-at price, so check them before showing a struck-through price.
         */
        public String compare_at_price;
        public String price_formatted;
        public String compare_at_price_formatted;
        private String currency;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice_formatted() {
            return price_formatted;
        }

        public String getCompare_at_price() {
            return compare_at_price;
        }

        public String getCompare_at_price_formatted() {
            return compare_at_price_formatted;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
