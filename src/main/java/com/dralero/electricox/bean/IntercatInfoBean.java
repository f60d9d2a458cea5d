package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the interaction message list request: code and msg describe the result, data
 * holds one page of messages.
 */
public class IntercatInfoBean {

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
     * One page of interaction messages; totalnum is the total count over all pages.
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
         * One interaction message. type is "1" for a like and "2" for a comment.
         */
        public static class ListBean {

            private String avaurl;
            private String type;
            private String content;
            private String addtime;

            public String getAvaurl() {
                return avaurl;
            }

            public String getType() {
                return type;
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
