package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the express company list request: data holds the companies the seller can ship
 * with.
 */
public class OrderManagerShippingMethodsBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One express company: its id and name.
     */
    public static class DataBean {

        private int id;
        private String postname;

        public int getId() {
            return id;
        }

        public String getPostname() {
            return postname;
        }
    }
}
