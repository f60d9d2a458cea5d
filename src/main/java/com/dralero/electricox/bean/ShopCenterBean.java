package com.dralero.electricox.bean;

import java.util.List;

/**
 * Store statistics for the seller center and the operating data page.
 */
public class ShopCenterBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Today's and yesterday's figures. Money amounts are text and counts are int; callers print
     * them as they are.
     */
    public static class DataBean {

        private String today_turnover;
        private int today_order;
        private String yesterday_turnover;
        private int today_goods_num;
        private int today_order_goods_num;
        private String account_balance;
        private int today_visit;
        private int yesterday_order;
        private List<TodayOrderNumBean> today_order_num;

        public String getToday_turnover() {
            return today_turnover;
        }

        public int getToday_order() {
            return today_order;
        }

        public String getYesterday_turnover() {
            return yesterday_turnover;
        }

        public int getToday_goods_num() {
            return today_goods_num;
        }

        public int getToday_order_goods_num() {
            return today_order_goods_num;
        }

        public String getAccount_balance() {
            return account_balance;
        }

        public int getToday_visit() {
            return today_visit;
        }

        public int getYesterday_order() {
            return yesterday_order;
        }

        public List<TodayOrderNumBean> getToday_order_num() {
            return today_order_num;
        }

        /**
         * One row of today's order list: a name and its amount.
         */
        public static class TodayOrderNumBean {

            private String name;
            private String money;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
