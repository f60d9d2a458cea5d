package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of the seller's coupons.
 */
public class ShopCenterCouponManagerBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Page wrapper. data holds the coupons of the requested page.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One coupon: amount, spending threshold, valid days after claiming and creation time.
         */
        public static class DataBean {

            private int id;
            private String money;
            private String limit;
            private int day;
            private String createtime;

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getLimit() {
                return limit;
            }

            public int getDay() {
                return day;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
