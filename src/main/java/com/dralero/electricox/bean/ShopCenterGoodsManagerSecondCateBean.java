package com.dralero.electricox.bean;

import java.util.List;

/**
 * Second- or third-level goods categories of the seller's store.
 */
public class ShopCenterGoodsManagerSecondCateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category: its id and title.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * Not sent by the server. It marks the highlighted row and starts false.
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
