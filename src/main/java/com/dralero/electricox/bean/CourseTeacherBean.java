package com.dralero.electricox.bean;

/**
 * Response of course/lecturer: a teacher's profile.
 */
public class CourseTeacherBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The teacher. technical and limit make up the title line; focus is 1 when not followed and 2
     * when followed.
     */
    public static class DataBean {

        private String name;
        private String technical;
        private String limit;
        private String avaurl;
        private String referral;
        private int focus;

        public String getName() {
            return name;
        }

        public String getTechnical() {
            return technical;
        }

        public String getLimit() {
            return limit;
        }

        public String getAvaurl() {
            return avaurl;
        }

        public String getReferral() {
            return referral;
        }

        public int getFocus() {
            return focus;
        }
    }
}
