package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of repairdata/car_series_list: the chosen brand and its series in groups.
 */
public class CourseCarSerOriginBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * title is the brand, list the series groups.
     */
    public static class DataBean {

        private TitleBean title;
        private List<ListBeanX> list;

        public TitleBean getTitle() {
            return title;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * The brand: logo URL and name.
         */
        public static class TitleBean {

            private String image;
            private String name;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A group of series.
         */
        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A series: id, image URL and name.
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
}
