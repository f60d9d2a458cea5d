package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the sub-operator list request, used both for approved sub-operators and for
 * those waiting for review. code is kept as text and compared with "200". The row type
 * ListBean sits directly in this class, and data.list holds the rows.
 */
public class OperationSubListBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of sub-operators; totalnum is the count over all pages.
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
    }

    /**
     * One sub-operator: its user id xuid (as text), operating name and address, user nickname,
     * phone and avatar.
     */
    public static class ListBean {

        private String xuid;
        private String yunying_name;
        private String yunying_address;
        private String nickname;
        private String mobile;
        private String icon;

        public String getXuid() {
            return xuid;
        }

        public String getYunying_name() {
            return yunying_name;
        }

        public String getYunying_address() {
            return yunying_address;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIcon() {
            return icon;
        }
    }
}
