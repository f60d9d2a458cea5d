package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the order message list request: code and msg describe the result, data holds one
 * page of messages.
 */
public class OrderMessageListBean {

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

    /**
     * One page of order messages; totalnum is the message count over all pages.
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
         * One order message. type is "2" shipping notice, "3" dispatch notice, "4" after-sale; is_read
         * "0" means unread.
         */
        public static class ListBean {

            private String order_num;
            private String type;
            private String content;
            private String createtime;
            private String is_read;

            public String getOrder_num() {
                return order_num;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getIs_read() {
                return is_read;
            }
        }
    }
}
