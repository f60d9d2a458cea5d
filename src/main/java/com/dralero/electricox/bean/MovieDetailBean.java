/*
 * Wraps the code/msg envelope around a DataBean that extends BaseVideoSource and makes it a
 * URL-playable item. DataBean adds content, avaurl, movie, cover_img and judge_num. Its String
 * getters return "" for null, and getUrlSource builds a fresh UrlSource from movie and cover_img
 * on each call. setJudge_num writes both its own field and the inherited judgenum, so either
 * getter sees the same count.
 */
package com.dralero.electricox.bean;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.VideoSourceType;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class MovieDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseVideoSource {

        private String content;
        private String avaurl;
        private int judge_num;
        private String movie;
        private String cover_img;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String getCover_img() {
            return cover_img == null ? "" : cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        @Override
        public String getMovie() {
            return movie == null ? "" : movie;
        }

        public void setMovie(String movie) {
            this.movie = movie;
        }

        @Override
        public String getAvaurl() {
            return avaurl == null ? "" : avaurl;
        }

        public void setAvaurl(String avaurl) {
            this.avaurl = avaurl;
        }

        public int getJudge_num() {
            return judge_num;
        }

        public void setJudge_num(int judge_num) {
            this.judge_num = judge_num;
            // Keeps the inherited counter in step, so BaseVideoSource.getJudgenum returns the same
            // value. The reverse does not hold: calling setJudgenum directly does not update
            // judge_num.
            setJudgenum(judge_num);
        }

        @Override
        public VideoSourceType getSourceType() {
            return VideoSourceType.TYPE_URL;
        }

        @Override
        public UrlSource getUrlSource() {
            // Creates a new UrlSource on every call, so changes made to a returned instance are
            // not seen by later calls. It reads the raw fields rather than the getters, so a null
            // movie or cover_img is passed on as null, not as "".
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(movie);
            urlSource.setCoverPath(cover_img);
            urlSource.setTitle("");
            return urlSource;
        }

        @Override
        public VidSts getVidStsSource() {
            return null;
        }

        @Override
        public String getFirstFrame() {
            // Returns the raw cover_img, which can be null, unlike getCover_img, which maps null
            // to "".
            return cover_img;
        }

        @Override
        public String getUUID() {
            // getId already maps null to "", so this yields "" for an unset id and, for example,
            // "42" for an id of "42".
            return String.valueOf(getId());
        }
    }
}
