package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Goods/goodJudgeList: a page of reviews of one goods item.
 */
public class GoodJudgeListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the number of reviews over all pages, list this page's.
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
         * A review. avg_score is the star rating as numeric text (parsed with Float.valueOf);
         * images are picture URLs.
         */
        public static class ListBean {

            private String avaurl;
            private String nickname;
            private String avg_score;
            private String content;
            private List<String> images;

            public String getAvaurl() {
                return avaurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
