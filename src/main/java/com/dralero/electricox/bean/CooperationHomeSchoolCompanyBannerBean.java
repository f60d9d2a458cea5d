package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of partner/banner_list: the banners of the cooperation home page.
 */
public class CooperationHomeSchoolCompanyBannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner: its image URL and the id of the article it opens.
     */
    public static class DataBean {

        private String image;
        private int content_id;

        public String getImage() {
            return image;
        }

        public int getContent_id() {
            return content_id;
        }
    }
}
