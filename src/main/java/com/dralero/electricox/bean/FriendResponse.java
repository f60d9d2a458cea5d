/*
 * Wraps the code/msg envelope around a DataBean of five Strings (nickname, avaurl, movie_backimg,
 * movie_descri, chat_token) and seven ints. The ints are zannum, self_focusenum, other_focusnum,
 * push_movie_num, is_focus, is_block and is_report. Accessors pass values through unchanged, so
 * unset strings are null and unset ints are 0. The accessors for the int counters are declared
 * after those for the flag fields and chat_token, which has no effect on behaviour.
 */
package com.dralero.electricox.bean;

public class FriendResponse {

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
         * MineIndexResponse.DataBean holds zannum, self_focusenum and other_focusnum as Strings,
         * but here they are ints. Code moving values between the two types must convert them.
         */
        private int zannum;
        private int self_focusenum;
        private int other_focusnum;
        private int push_movie_num;
        /**
         * is_focus, is_block and is_report are ints, not booleans. An unset one reads as 0, which
         * cannot be told apart from an explicit 0.
         */
        private int is_focus;
        private int is_block;
        private int is_report;
        /**
         * chat_token is held as a plain String and returned as is; it is null if never set.
         */
        private String chat_token;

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

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public int getIs_block() {
            return is_block;
        }

        public void setIs_block(int is_block) {
            this.is_block = is_block;
        }

        public int getIs_report() {
            return is_report;
        }

        public void setIs_report(int is_report) {
            this.is_report = is_report;
        }

        public String getChat_token() {
            return chat_token;
        }

        public void setChat_token(String chat_token) {
            this.chat_token = chat_token;
        }

        public int getZannum() {
            return zannum;
        }

        public void setZannum(int zannum) {
            this.zannum = zannum;
        }

        public int getSelf_focusenum() {
            return self_focusenum;
        }

        public void setSelf_focusenum(int self_focusenum) {
            this.self_focusenum = self_focusenum;
        }

        public int getOther_focusnum() {
            return other_focusnum;
        }

        public void setOther_focusnum(int other_focusnum) {
            this.other_focusnum = other_focusnum;
        }

        public int getPush_movie_num() {
            return push_movie_num;
        }

        public void setPush_movie_num(int push_movie_num) {
            this.push_movie_num = push_movie_num;
        }
    }
}
