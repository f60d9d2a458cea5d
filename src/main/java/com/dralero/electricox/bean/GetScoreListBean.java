package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of user/get_score_list: a page of the user's point changes.
 */
public class GetScoreListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the number of records over all pages, list this page's.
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
         * A record: what it was for, when, and the signed point change.
         */
        public static class ListBean {

            private String type;
            private String addtime;
            private int score;

            public String getType() {
                return type;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getScore() {
                return score;
            }
        }
    }
}
