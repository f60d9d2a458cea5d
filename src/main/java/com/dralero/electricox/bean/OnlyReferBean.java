package com.dralero.electricox.bean;

/**
 * Response of the place order request: data holds the number of the created order, which the
 * payment requests take.
 */
public class OnlyReferBean {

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
     * The created order.
     */
    public static class DataBean {

        private String order_num;

        public String getOrder_num() {
            return order_num;
        }
    }
}
