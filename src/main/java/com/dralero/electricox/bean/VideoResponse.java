package com.dralero.electricox.bean;

import com.aliyun.player.source.UrlSource;

import java.util.List;

/**
 * One page of short videos, from a user's works list or the video detail feed.
 */
public class VideoResponse {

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
     * totalnum is the total number of videos; list holds this page's videos.
     */
    public static class DataBean {

        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video, playable by the list player. id, zannum and the other counters come from
         * BaseVideoSource. The works grid also builds a draft-box entry with id "0" and an empty
         * movie.
         */
        public static class ListBean extends BaseVideoSource {

            private String movie;
            private String cover_img;
            private String content;
            private String avaurl;

            @Override
            public String getMovie() {
                return movie;
            }

            public void setMovie(String movie) {
                this.movie = movie;
            }

            @Override
            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            @Override
            public String getAvaurl() {
                return avaurl;
            }

            /**
             * Builds a new source on each call from movie and cover_img, with the caption as its
             * title.
             */
            @Override
            public UrlSource getUrlSource() {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(movie);
                urlSource.setCoverPath(cover_img);
                urlSource.setTitle(content == null ? "" : content);
                return urlSource;
            }

            @Override
            public String getFirstFrame() {
                return cover_img;
            }

            @Override
            public String getUUID() {
                return getId();
            }
        }
    }
}
