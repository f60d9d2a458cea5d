package com.dralero.electricox.bean;

import java.util.List;

/**
 * Hot search keywords for the course search page. data is the tag list, in the order the server
 * sends it.
 */
public class SearchKeyBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One hot keyword. course_name is both the tag text and the search term.
     */
    public static class DataBean {

        private String course_name;

        public String getCourse_name() {
            return course_name;
        }
    }
}
