package com.dralero.electricox.bean;

import java.util.List;

/**
 * The seller's saved order search keywords.
 */
public class ShopCenterOrderManagerSearchHistoryBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One saved keyword. id is sent to delete it.
     */
    public static class DataBean {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
