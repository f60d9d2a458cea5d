package com.dralero.electricox.bean;

/**
 * Response of communicate/article_star and communicate/comment_star (like or unlike).
 */
public class CourseServiceInfoCommFollowBean {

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
     * option is "unstar" when the like was removed, otherwise it was added.
     */
    public static class DataBean {

        private String option;

        public String getOption() {
            return option;
        }
    }
}
