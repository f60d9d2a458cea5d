package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of communicate/get_recharge_list: the reward-point packages for sale.
 */
public class CourseServiceInfoCommRechargeBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A package: value points for price yuan, both as shown text.
     */
    public static class DataBean {

        private String value;
        private String price;

        public String getValue() {
            return value;
        }

        public String getPrice() {
            return price;
        }
    }
}
