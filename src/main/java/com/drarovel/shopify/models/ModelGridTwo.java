package com.drarovel.shopify.models;

/** The PRODUCT_GRID_TWO holder definition of the Home design, read for its layout only. */
public class ModelGridTwo {

    private StyleBean style;

    public StyleBean getStyle() {
        return style;
    }

    public static class StyleBean {
        public ContainerBean container;

        public static class ContainerBean {
            /**
             * Only flexWrap is kept; style and container are null when the definition lacks them.
             */
            public String flexWrap;
        }
    }
}
