package com.dralero.electricox.bean;

/**
 * Coupon behind a redeem code. msg is shown to the user.
 */
public class XxcouponInfoBean {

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
     * Coupon amount, threshold and validity dates, as text.
     */
    public static class DataBean {

        private String money;
        private String limit;
        private String start_time;
        private String end_time;

        public String getMoney() {
            return money;
        }

        public String getLimit() {
            return limit;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
