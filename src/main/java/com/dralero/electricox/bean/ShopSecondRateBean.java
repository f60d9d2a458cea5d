/*
 * Lists a shop's second-level categories as received, one DataBean per category, with getters
 * only.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Second-level goods categories of one shop.
 */
public class ShopSecondRateBean {

    private int code;
    /**
     * Reads as null if the response carried no list, so a caller should check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category: id, title and icon URL.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
