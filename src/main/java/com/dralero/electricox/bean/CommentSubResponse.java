package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of replies to a first-level comment on a short video.
 */
public class CommentSubResponse {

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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One reply. first_id is the first-level comment of the thread, p_id the comment replied
         * to and second_id 0 for a direct reply to the first-level comment; backuser is the name
         * of the user answered. is_zan is 1 when the user liked it and num is the like count.
         */
        public static class ListBean {

            private int id;
            private int first_id;
            private int p_id;
            private int second_id;
            private int u_id;
            private String nickname;
            private String avaurl;
            private String backuser;
            private String content;
            private String timesolt;
            private int num;
            private int is_zan;

            public int getId() {
                return id;
            }

            public int getFirst_id() {
                return first_id;
            }

            public int getP_id() {
                return p_id;
            }

            public int getSecond_id() {
                return second_id;
            }

            public int getU_id() {
                return u_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvaurl() {
                return avaurl;
            }

            public String getBackuser() {
                return backuser;
            }

            public String getContent() {
                return content;
            }

            public String getTimesolt() {
                return timesolt;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(int is_zan) {
                this.is_zan = is_zan;
            }
        }
    }
}
