package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of repairdata/repair_data_list: the repair documents of one car model.
 */
public class CourseCarFileBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A document. file is its URL and is empty until the user has bought it; price is display text,
     * ignored when free is true.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String file;
        private boolean free;
        private String price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFile() {
            return file;
        }

        public boolean isFree() {
            return free;
        }

        public String getPrice() {
            return price;
        }
    }
}
