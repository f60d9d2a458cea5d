package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the recommended short video feed: one page of videos for the list player.
 */
public class RecommendMovieResponse {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * list holds this page's videos, in the same shape as VideoResponse's.
     */
    public static class DataBean {

        private List<VideoResponse.DataBean.ListBean> list;

        public List<VideoResponse.DataBean.ListBean> getList() {
            return list;
        }
    }
}
