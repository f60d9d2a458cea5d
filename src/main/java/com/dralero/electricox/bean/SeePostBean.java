package com.dralero.electricox.bean;

import java.util.List;

/**
 * Parcel tracking reply for an order: the carrier, the waybill number and the trace lines.
 */
public class SeePostBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Carrier name, waybill number and the trace list, newest entry first.
     */
    public static class DataBean {

        private String postname;
        private String post_number;
        private List<ListBean> list;

        public String getPostname() {
            return postname;
        }

        public String getPost_number() {
            return post_number;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One trace line: its text and its time, both as sent.
         */
        public static class ListBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
