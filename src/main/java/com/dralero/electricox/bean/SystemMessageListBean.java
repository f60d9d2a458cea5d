package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of system messages.
 */
public class SystemMessageListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of messages; list holds this page's messages.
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
         * One message: title, content and time.
         */
        public static class ListBean {

            private String title;
            private String content;
            private String addtime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
