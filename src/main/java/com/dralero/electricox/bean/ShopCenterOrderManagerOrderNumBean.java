package com.dralero.electricox.bean;

import java.util.List;

/**
 * Order counts per status, in the order of the order manager tabs after the first one.
 */
public class ShopCenterOrderManagerOrderNumBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Count of orders in one status.
     */
    public static class DataBean {

        private int num;

        public int getNum() {
            return num;
        }
    }
}
