package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the platform coupon request: data holds the coupons the user can claim.
 */
public class PlatCouponBean {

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
     * One platform coupon: "满limit减money" within start_time to end_time. money and limit are
     * decimal text such as "20.00".
     */
    public static class DataBean {

        private int id;
        private String money;
        private String limit;
        private String descri;
        private String start_time;
        private String end_time;

        public int getId() {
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
