package com.dralero.electricox.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of first-level comments on a short video, with the video's total comment count.
 */
public class CommentResponse {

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

        private int judgenum;
        private List<ListBean> list;

        public int getJudgenum() {
            return judgenum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One first-level comment. is_zan is 1 when the user liked it and num is the like count.
         * list holds the replies loaded so far and below_judgenum the replies not yet loaded;
         * page is the last reply page loaded, kept on the client.
         */
        public static class ListBean {

            private String id;
            private String nickname;
            private String avaurl;
            private String content;
            private String timesolt;
            private int num;
            private int is_zan;
            private int below_judgenum;
            private ArrayList<CommentSubResponse.DataBean.ListBean> list;
            private int page;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvaurl() {
                return avaurl;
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

            public int getBelow_judgenum() {
                return below_judgenum;
            }

            public void setBelow_judgenum(int below_judgenum) {
                this.below_judgenum = below_judgenum;
            }

            public ArrayList<CommentSubResponse.DataBean.ListBean> getList() {
                return list;
            }

            public void setList(ArrayList<CommentSubResponse.DataBean.ListBean> list) {
                this.list = list;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
