/*
 * Holds the code/msg envelope and a DataBean of eight String fields plus one int,
 * nopush_movie_num. The three counters zannum, self_focusenum and other_focusnum are Strings here,
 * so any arithmetic on them needs parsing by the caller. Accessors apply no null defaults, so
 * every unset String reads as null.
 */
package com.dralero.electricox.bean;

public class MineIndexResponse {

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

    public static class DataBean {

        private String nickname;
        private String avaurl;
        private String movie_backimg;
        private String movie_descri;
        /**
         * Because zannum is a String, a value like "12" must go through Integer.parseInt before
         * being incremented. A null or non-numeric value throws NumberFormatException at that
         * point. FriendResponse.DataBean stores the same-named field as an int.
         */
        private String zannum;
        private String self_focusenum;
        private String other_focusnum;
        /**
         * nopush_movie_num is the only int in this DataBean, while its companion nopush_movie_img
         * stays a String. The two are set separately, and nothing ties the image to a nonzero
         * count.
         */
        private int nopush_movie_num;
        private String nopush_movie_img;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvaurl() {
            return avaurl;
        }

        public void setAvaurl(String avaurl) {
            this.avaurl = avaurl;
        }

        public String getMovie_backimg() {
            return movie_backimg;
        }

        public void setMovie_backimg(String movie_backimg) {
            this.movie_backimg = movie_backimg;
        }

        public String getMovie_descri() {
            return movie_descri;
        }

        public void setMovie_descri(String movie_descri) {
            this.movie_descri = movie_descri;
        }

        public String getZannum() {
            return zannum;
        }

        public void setZannum(String zannum) {
            this.zannum = zannum;
        }

        public String getSelf_focusenum() {
            return self_focusenum;
        }

        public void setSelf_focusenum(String self_focusenum) {
            this.self_focusenum = self_focusenum;
        }

        public String getOther_focusnum() {
            return other_focusnum;
        }

        public void setOther_focusnum(String other_focusnum) {
            this.other_focusnum = other_focusnum;
        }

        public int getNopush_movie_num() {
            return nopush_movie_num;
        }

        public void setNopush_movie_num(int nopush_movie_num) {
            this.nopush_movie_num = nopush_movie_num;
        }

        public String getNopush_movie_img() {
            return nopush_movie_img;
        }

        public void setNopush_movie_img(String nopush_movie_img) {
            this.nopush_movie_img = nopush_movie_img;
        }
    }
}
