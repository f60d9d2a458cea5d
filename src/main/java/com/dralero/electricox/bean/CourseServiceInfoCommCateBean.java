package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of communicate/get_category_list: the forum categories. Its DataBean is also built by
 * hand as a generic id/name choice for PostTypeDialog.
 */
public class CourseServiceInfoCommCateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An id/name choice.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
