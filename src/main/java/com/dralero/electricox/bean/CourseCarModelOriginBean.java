package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of repairdata/car_brand_list: car brands grouped by index letter.
 */
public class CourseCarModelOriginBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One group: its index letter and the brands in it.
     */
    public static class DataBean {

        private String key;
        private List<ListBean> list;

        public String getKey() {
            return key;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A brand: id, logo URL and name.
         */
        public static class ListBean {

            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }
    }
}
