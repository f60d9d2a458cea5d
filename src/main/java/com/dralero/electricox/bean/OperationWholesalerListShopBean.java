package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of a wholesaler's product list request: data holds one page of products. The screen
 * parses it but does not read it yet, so only the row getters are used.
 */
public class OperationWholesalerListShopBean {

    private int code;
    private String msg;
    private DataBean data;

    /**
     * One page of a wholesaler's products.
     */
    public static class DataBean {

        private List<ListBean> list;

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
