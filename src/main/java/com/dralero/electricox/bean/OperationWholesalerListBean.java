package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the wholesaler list request for an operator's area. code is kept as text and
 * compared with "200". The row type ListBean sits directly in this class, and data.list holds
 * the rows.
 */
public class OperationWholesalerListBean {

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
     * One page of wholesalers; totalnum is the count over all pages.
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
     * One wholesaler: id, shop name, kind name, phone, address and avatar.
     */
    public static class ListBean {

        private String id;
        private String shopname;
        private String name;
        private String mobile;
        private String address;
        private String icon;

        public String getId() {
            return id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getIcon() {
            return icon;
        }
    }
}
