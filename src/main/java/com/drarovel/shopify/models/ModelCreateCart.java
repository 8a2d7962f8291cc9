/*
 * Models the cart that the backend sends back: an id, its lines, its costs, the applied discount
 * codes and a list of extra cost rows. A line points to merchandise, and the merchandise points to
 * its product title and the available quantity. Money amounts are kept as strings, so callers
 * parse them before doing arithmetic.
 */
package com.drarovel.shopify.models;

import java.util.List;

/** The backend cart, as every cart endpoint answers it: lines, costs and discount codes. */
public class ModelCreateCart {

    private int status;
    /**
     * response is public and also has a getter, so callers may read it either way.
     */
    public ResponseBean response;

    public int getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        public String id;
        private List<LinesBean> lines;
        public CostBean cost;
        /**
         * discountCodes is public with no getter; each entry exposes its code through getCode().
         */
        public List<DiscountCodesBean> discountCodes;
        /**
         * arrCost holds key and value pairs, separate from cost, for extra rows. Both the key and
         * the value are strings.
         */
        public List<ArrCostBean> arrCost;

        public List<LinesBean> getLines() {
            return lines;
        }

        public List<ArrCostBean> getArrCost() {
            return arrCost;
        }

        public static class LinesBean {
            public String id;
            public MerchandiseBean merchandise;
            /**
             * discountAllocations is a single String, not a list, so callers get whatever text the
             * answer put there.
             */
            private String discountAllocations;

            public MerchandiseBean getMerchandise() {
                return merchandise;
            }

            public String getDiscountAllocations() {
                return discountAllocations;
            }
        }

        public static class MerchandiseBean {
            public String id;
            public ProductBean product;
            /**
             * quantityAvailable is a primitive int, so it reads 0 when the answer omits it. A
             * caller cannot tell that case from a real stock of zero.
             */
            private int quantityAvailable;

            public int getQuantityAvailable() {
                return quantityAvailable;
            }
        }

        public static class ProductBean {
            public String title;
        }

        /**
         * These are three separate totals. Each one is an AmountBean whose amount is a decimal
         * string such as "19.99".
         */
        public static class CostBean {
            public AmountBean subtotalAmount;
            public AmountBean totalTaxAmount;
            public AmountBean totalAmount;
        }

        public static class AmountBean {
            public String amount;
        }

        public static class DiscountCodesBean {
            private String code;

            public String getCode() {
                return code;
            }
        }

        public static class ArrCostBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
