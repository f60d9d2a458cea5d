package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the operator's income history request: code and msg describe the result, data
 * holds the total income and one page of revenue records.
 */
public class OpterationMoreIncomeBean {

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
     * Income history: money is the total income, totalnum the record count over all pages.
     */
    public static class DataBean {

        private String money;
        private int totalnum;
        private List<ListBean> list;

        public String getMoney() {
            return money;
        }

        public int getTotalnum() {
            return totalnum;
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
