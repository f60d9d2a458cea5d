package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of user/getcardlist: the supported bank cards. AddBankCarActivity keeps the list but
 * reads nothing from its entries.
 */
public class GetcardlistBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The card list.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A bank card entry; no caller reads any field.
         */
        public static class ListBean {
        }
    }
}
