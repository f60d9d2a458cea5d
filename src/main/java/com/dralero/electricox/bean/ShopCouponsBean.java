package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of a shop's coupons on the shop page.
 */
public class ShopCouponsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of coupons; list holds this page's coupons.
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
         * One coupon. is_get is 1 once the user has claimed it and 0 before.
         */
        public static class ListBean {

            private int id;
            private String money;
            private String limit;
            private String descri;
            private String start_time;
            private String end_time;
            private int is_get;

            public int getId() {
                return id;
            }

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

            public int getIs_get() {
                return is_get;
            }

            public void setIs_get(int is_get) {
                this.is_get = is_get;
            }
        }
    }
}
