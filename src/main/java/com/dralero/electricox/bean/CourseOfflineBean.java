package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of kc/offline_list: a page of offline courses.
 */
public class CourseOfflineBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * total is the number of courses over all pages, data this page's.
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
         * An offline course: title (may carry a 【...】 suffix), subscriber count and price as text,
         * cover image URL.
         */
        public static class DataBean {

            private int id;
            private String title;
            private String number;
            private String money;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getNumber() {
                return number;
            }

            public String getMoney() {
                return money;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
