package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the latest updates of followed users: code and msg describe the result, data
 * holds one page of updates.
 */
public class MyAttentionLastestUpdateBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of updates; totalnum is the update count over all pages.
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
         * One update by a followed user. datatype is 1 for a video, 2 for a course and 3 for an
         * activity; id is the course id for a course update.
         */
        public static class ListBean {

            private int id;
            private int user_id;
            private int datatype;
            private String avaurl;
            private String nickname;
            private String image;
            private String title;
            private String addtime;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getDatatype() {
                return datatype;
            }

            public String getAvaurl() {
                return avaurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
