package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of course/buy_offline: a page of offline courses the user bought.
 */
public class CourseBoughtBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * total is the number of purchases over all pages, data this page's.
     */
    public static class DataBeanX {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A purchase: order id, payment time, course title, price text, cover image URL and
         * subscriber count text.
         */
        public static class DataBean {

            private int id;
            private String zftime;
            private String title;
            private String money;
            private String image;
            private String number;

            public int getId() {
                return id;
            }

            public String getZftime() {
                return zftime;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getImage() {
                return image;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
