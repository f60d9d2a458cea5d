package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of mine/get_first_cate: the first-level shop categories.
 */
public class FirstCateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A category. selected is client-side state for the choice dialog; it is false after parsing.
     */
    public static class DataBean {

        private int id;
        private String title;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
