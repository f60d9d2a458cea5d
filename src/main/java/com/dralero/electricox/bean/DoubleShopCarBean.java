package com.dralero.electricox.bean;

/**
 * Response of creating an order from several shops' carts.
 */
public class DoubleShopCarBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * major_num is the combined order number that is then paid.
     */
    public static class DataBean {

        private String major_num;

        public String getMajor_num() {
            return major_num;
        }
    }
}
