package com.dralero.electricox.bean;

import java.util.List;

/**
 * Months for which store revenue can be shown, newest first.
 */
public class ShopCenterStoreRevenueDateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One month: timestamp is sent as the month parameter and data is its label.
     */
    public static class DataBean {

        private int timestamp;
        private String data;

        public int getTimestamp() {
            return timestamp;
        }

        public String getData() {
            return data;
        }
    }
}
