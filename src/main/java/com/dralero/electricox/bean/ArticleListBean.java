/*
 * Holds the article list reply: a code, then data wrapping totalnum and this page's ListBean
 * summaries, each with an int id and title, intro and addtime text.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of articles, with the total count used for paging.
 */
public class ArticleListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Count across all pages, not the size of list; with 25 in total and pages of 10, rows
         * stop being added after the third page.
         */
        private int totalnum;
        private List<ListBean> list;

        public int getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One article summary.
         */
        public static class ListBean {

            private int id;
            private String title;
            private String intro;
            private String addtime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
