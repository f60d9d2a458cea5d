package com.dralero.electricox.bean;

/**
 * Response of the unread message count request: data holds the unread count of each message
 * kind.
 */
public class MsgCountBean {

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
     * Unread counts per message kind; the badge shows their sum.
     */
    public static class DataBean {

        private int interact;
        private int order;
        private int article;
        private int course;
        private int system;

        public int getInteract() {
            return interact;
        }

        public int getOrder() {
            return order;
        }

        public int getArticle() {
            return article;
        }

        public int getCourse() {
            return course;
        }

        public int getSystem() {
            return system;
        }
    }
}
