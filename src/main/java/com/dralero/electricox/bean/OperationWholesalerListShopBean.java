package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of a wholesaler's product list request: data holds one page of products.
 */
public class OperationWholesalerListShopBean {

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
     * One page of a wholesaler's products; totalnum is the count over all pages.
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
         * One product of a wholesaler: its image address and name.
         */
        public static class ListBean {

            private String image;
            private String pro_name;

            public String getImage() {
                return image;
            }

            public String getPro_name() {
                return pro_name;
            }
        }
    }
}
