package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Index/moduleList: the entry buttons of the home tab, in display order.
 */
public class HomeModuleBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry: its title and icon URL.
     */
    public static class DataBean {

        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
