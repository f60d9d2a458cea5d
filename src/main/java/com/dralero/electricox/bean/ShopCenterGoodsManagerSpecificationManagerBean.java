package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of the seller's attribute (specification) names.
 */
public class ShopCenterGoodsManagerSpecificationManagerBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * last_page is the number of the last page; data holds this page's names.
     */
    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One attribute name and its id.
         */
        public static class DataBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
