package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the user's coupon list request: code and msg describe the result, data holds one
 * page of coupons.
 */
public class MineCouponsBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of coupons; totalnum is the coupon count over all pages.
     */
    public static class DataBean {

        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One coupon: "满limit减money" within start_time to end_time. money and limit are decimal text
         * such as "10.00". A descri of "全场通用" marks a platform-wide coupon, otherwise it belongs to
         * the shop shop_id.
         */
        public static class ListBean {

            private String money;
            private String limit;
            private String descri;
            private String start_time;
            private String end_time;
            private int shop_id;

            public String getMoney() {
                return money;
            }

            public String getLimit() {
                return limit;
            }

            public String getDescri() {
                return descri;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getShop_id() {
                return shop_id;
            }
        }
    }
}
