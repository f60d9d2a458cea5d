package com.dralero.electricox.bean;

/**
 * The system coupon offered in the receive-coupon dialog.
 */
public class SysCouponBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Coupon amount, threshold and validity dates, all as text.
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
