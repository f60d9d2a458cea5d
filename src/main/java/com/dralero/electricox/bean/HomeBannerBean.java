package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Index/bannerList: the banners of the home tab.
 */
public class HomeBannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner: its image URL.
     */
    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
