package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of wallet records.
 */
public class WalletDeatilBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of records, as text; list holds this page's records.
     */
    public static class DataBean {

        private String totalnum;
        private List<ListBean> list;

        public String getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record: its type label, time and amount, as text.
         */
        public static class ListBean {

            private String type;
            private String addtime;
            private String money;

            public String getType() {
                return type;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
