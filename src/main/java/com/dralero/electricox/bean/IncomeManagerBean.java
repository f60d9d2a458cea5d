package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the revenue record request: code and msg describe the result, data holds the
 * income summary and the record list.
 */
public class IncomeManagerBean {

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
     * Income summary. Amounts and counts shown in the summary, plus the revenue records in list.
     */
    public static class DataBean {

        private String money;
        private String dongjie_money;
        private double newday_money;
        private String history_money;
        private int history_num;
        private int newday_num;
        private List<ListBean> list;

        public String getMoney() {
            return money;
        }

        public String getDongjie_money() {
            return dongjie_money;
        }

        public double getNewday_money() {
            return newday_money;
        }

        public String getHistory_money() {
            return history_money;
        }

        public int getHistory_num() {
            return history_num;
        }

        public int getNewday_num() {
            return newday_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One revenue record row.
         */
        public static class ListBean {

            private String order_num;
            private String order_money;
            private String receivetime;
            private String money;

            public String getOrder_num() {
                return order_num;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getReceivetime() {
                return receivetime;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
