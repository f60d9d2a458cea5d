package com.dralero.electricox.bean;

import java.util.List;

/**
 * Coupons usable for the order being checked out.
 */
public class CanUseCouponBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One coupon: money off once the order reaches limit, valid from start_time to end_time.
     */
    public static class DataBean {

        private String id;
        private String money;
        private String limit;
        private String descri;
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getLimit() {
            return limit;
        }

        public String getDescri() {
            return descri;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
