package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of repairdata/car_year_list and repairdata/car_model_list: the years of a car series, or
 * the models of a year.
 */
public class CourseCarYearBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * title is the series shown in the header, list the years or models. A freshly constructed
     * instance has both null.
     */
    public static class DataBean {

        private TitleBean title;
        private List<ListBean> list;

        public TitleBean getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The series: logo URL and name.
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
         * A year entry (year set, name null) or a model entry (name set).
         */
        public static class ListBean {

            private int id;
            private String year;
            private String name;

            public int getId() {
                return id;
            }

            public String getYear() {
                return year;
            }

            public String getName() {
                return name;
            }
        }
    }
}
