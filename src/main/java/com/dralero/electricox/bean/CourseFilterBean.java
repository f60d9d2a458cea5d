package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of kc/classify: the course categories used as filters.
 */
public class CourseFilterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A category. selected is client-side state only; it is false after parsing.
     */
    public static class DataBean {

        private int id;
        private String classify;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getClassify() {
            return classify;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
