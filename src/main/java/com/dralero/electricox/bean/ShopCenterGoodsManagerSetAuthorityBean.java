package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of stores for the goods visibility lists (who can and who cannot see a goods item).
 */
public class ShopCenterGoodsManagerSetAuthorityBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * last_page is the number of the last page and total the number of stores; data holds this
     * page's stores.
     */
    public static class DataBeanX {

        private int last_page;
        private int total;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One store. id is sent as shop_id when the store is moved to the other list.
         */
        public static class DataBean {

            private int id;
            private String shoplogo;
            private String shopname;
            private String mobile;
            private String address;

            public int getId() {
                return id;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public String getShopname() {
                return shopname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
