package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of kc/recommends: a page of recommended courses.
 */
public class CourseGoodLessonBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of courses over all pages, list this page's.
     */
    public static class DataBean {

        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A recommended course. type is "1" for free and "2" for paid.
         */
        public static class ListBean {

            private int id;
            private String course_name;
            private String type;
            private int grand_num;
            private String course_image;

            public int getId() {
                return id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getType() {
                return type;
            }

            public int getGrand_num() {
                return grand_num;
            }

            public String getCourse_image() {
                return course_image;
            }
        }
    }
}
