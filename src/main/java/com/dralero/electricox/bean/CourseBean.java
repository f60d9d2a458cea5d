package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of kc/course_list and kc/teacher_course: a page of courses.
 */
public class CourseBean {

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
         * A course row. type is "1" for free and anything else for paid; is_end is 1 when finished;
         * falg is 1 video, 2 audio, 3 text and pictures. end_num of course_num lessons are out.
         */
        public static class ListBean {

            private int id;
            private String course_name;
            private String type;
            private int grand_num;
            private String course_image;
            private int end_num;
            private int course_num;
            private int is_end;
            private int falg;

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

            public int getEnd_num() {
                return end_num;
            }

            public int getCourse_num() {
                return course_num;
            }

            public int getIs_end() {
                return is_end;
            }

            public int getFalg() {
                return falg;
            }
        }
    }
}
