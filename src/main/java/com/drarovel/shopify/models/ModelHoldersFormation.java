package com.drarovel.shopify.models;

import java.util.List;

/** The Home design of /api/config: holders in screen order, each with its own definition. */
public class ModelHoldersFormation {

    private int result;
    /**
     * List order is screen order.
     */
    private List<ResponseBean> response;

    public int getResult() {
        return result;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String holder_name;
        /**
         * Left as Object because its shape depends on holder_name: PRODUCT_GRID fits
         * ModelProductGrid, PRODUCT_GRID_TWO fits ModelGridTwo and COUNT_DOWN_TIMER fits
         * ModelHoldeCountTimer.
         */
        private Object holder_definition;

        public String getHolder_name() {
            return holder_name;
        }

        public Object getHolder_definition() {
            return holder_definition;
        }
    }
}
