package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the learn center request: code and msg describe the result, data holds the study
 * totals and one page of courses being studied.
 */
public class LearnCenterBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Study totals and one page of courses; staytimes is today's study time in seconds, study_num
     * the number of study days, end_sum the finished sections and totalnum the course count over
     * all pages.
     */
    public static class DataBean {

        private String staytimes;
        private String study_num;
        private String end_sum;
        private int totalnum;
        private List<ListBean> list;

        public String getStaytimes() {
            return staytimes;
        }

        public String getStudy_num() {
            return study_num;
        }

        public String getEnd_sum() {
            return end_sum;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One course being studied: its image and name, the section reached and the progress
         * rate; superior_id is the course id that opens the course detail page.
         */
        public static class ListBean {

            private int superior_id;
            private String course_image;
            private String course_name;
            private String section_name;
            private String rate;

            public int getSuperior_id() {
                return superior_id;
            }

            public String getCourse_image() {
                return course_image;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
