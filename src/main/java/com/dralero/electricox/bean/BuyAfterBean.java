/*
 * Holds the after-sale list reply: a code and data, which gives totalnum and one page of ListBean
 * rows. Each row names the shop and goods of one request, with the refund amount, quantity, kind
 * and progress. Ids are ints apart from the request id, which is text.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of the user's after-sale (refund) requests, with the total count used for paging.
 */
public class BuyAfterBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Total requests across all pages; comparing it with the rows loaded so far decides
         * whether another page exists.
         */
        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One request. is_return is "1" for return and refund, "0" for refund only; status is
         * "0" applied, "1" accepted by the shop, "2" refunded.
         */
        public static class ListBean {

            /**
             * Text, unlike shop_id and good_id, which are ints and read 0 when the reply leaves
             * them out.
             */
            private String id;
            private int shop_id;
            private String shop_name;
            private int good_id;
            private String good_name;
            private String good_image;
            private String good_num;
            /**
             * Money and quantity stay as text, so they can be shown unchanged but need parsing
             * before any arithmetic.
             */
            private String refund_money;
            private String is_return;
            /**
             * Both flags are strings, so a check such as status equals "2" compares text, and a
             * value the reply omits is null rather than 0.
             */
            private String status;

            public String getId() {
                return id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public int getGood_id() {
                return good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getGood_image() {
                return good_image;
            }

            public String getGood_num() {
                return good_num;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getIs_return() {
                return is_return;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
