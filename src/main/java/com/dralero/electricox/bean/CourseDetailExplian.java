package com.dralero.electricox.bean;

/**
 * Response of course/course: the introduction of one course and its teacher.
 */
public class CourseDetailExplian {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The course. type is 1 for free and 2 for paid; is_buy is 1 once bought; collect is 1 when not
     * collected and 2 when collected. user_id, name, avaurl and intro describe the teacher;
     * classify_intro is HTML.
     */
    public static class DataBean {

        private int type;
        private int is_buy;
        private String course_name;
        private String course_image;
        private String classify_intro;
        private int sum_num;
        private int grand_num;
        private int collect;
        private String money;
        private int user_id;
        private String name;
        private String avaurl;
        private String intro;

        public int getType() {
            return type;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCourse_image() {
            return course_image;
        }

        public String getClassify_intro() {
            return classify_intro;
        }

        public int getSum_num() {
            return sum_num;
        }

        public int getGrand_num() {
            return grand_num;
        }

        public int getCollect() {
            return collect;
        }

        public String getMoney() {
            return money;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getAvaurl() {
            return avaurl;
        }

        public String getIntro() {
            return intro;
        }
    }
}
