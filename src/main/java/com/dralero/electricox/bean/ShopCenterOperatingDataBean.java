package com.dralero.electricox.bean;

import java.util.List;

/**
 * Store revenue for one month: withdrawable, account and frozen amounts, and the goods income list.
 */
public class ShopCenterOperatingDataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Amounts are text as sent by the server.
     */
    public static class DataBean {

        private String withdrawal_amount;
        private String account_amount;
        private String frozen_money;
        private List<TodayOrderNumBean> today_order_num;

        public String getWithdrawal_amount() {
            return withdrawal_amount;
        }

        public String getAccount_amount() {
            return account_amount;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public List<TodayOrderNumBean> getToday_order_num() {
            return today_order_num;
        }

        /**
         * One income row: goods name and amount.
         */
        public static class TodayOrderNumBean {

            private String goods_name;
            private String money;

            public String getGoods_name() {
                return goods_name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
