package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the logistics company list request: data holds the companies to pick from.
 */
public class PostListBean {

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
     * One logistics company: its id as text and its name.
     */
    public static class DataBean {

        private String id;
        private String postname;

        public String getId() {
            return id;
        }

        public String getPostname() {
            return postname;
        }
    }
}
