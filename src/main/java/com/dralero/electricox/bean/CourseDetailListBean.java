package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of course/courses: the catalog (lessons) of one course.
 */
public class CourseDetailListBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * falg is the course's kind (1 video, 2 audio, 3 document), data the lessons.
     */
    public static class DataBeanX {

        private int falg;
        private List<DataBean> data;

        public int getFalg() {
            return falg;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A lesson. matter is the media URL, details the text of a document lesson. type is copied
         * from the course's falg by CourseDetailActivity after parsing.
         */
        public static class DataBean {

            private int id;
            private String catalog_name;
            private int type;
            private String matter;
            private String details;

            public int getId() {
                return id;
            }

            public String getCatalog_name() {
                return catalog_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMatter() {
                return matter;
            }

            public String getDetails() {
                return details;
            }
        }
    }
}
