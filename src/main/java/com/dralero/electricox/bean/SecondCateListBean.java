package com.dralero.electricox.bean;

import java.util.List;

/**
 * Third-level categories under one second-level category, shown as filter chips on the goods list
 * pages.
 */
public class SecondCateListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category chip. id is sent back as THIRD_CID when the chip is picked.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * Not sent by the server. It marks the chip the user picked and starts false.
         */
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
