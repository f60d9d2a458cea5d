package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the user's order list request: code and msg describe the result, data holds one
 * page of orders.
 */
public class OrderListBean {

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
     * One page of orders; totalnum is the order count over all pages.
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
         * One order in the list. status is the order state as text: "0" unpaid, "1" paid and waiting
         * for shipping, "2" shipped, "3" confirmed, "-1" closed, "-2" cancelled. is_over "1" means the
         * payment time ran out; pickup_type "1" or "2" tells delivery or store pickup; good_num is the
         * goods count.
         */
        public static class ListBean {

            private String order_num;
            private String status;
            private String shop_id;
            private String shopname;
            private String pay_money;
            private int good_num;
            private String is_over;
            private String pickup_type;
            private List<OrderBean> order;

            public String getOrder_num() {
                return order_num;
            }

            public String getStatus() {
                return status;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShopname() {
                return shopname;
            }

            public String getPay_money() {
                return pay_money;
            }

            public int getGood_num() {
                return good_num;
            }

            public String getIs_over() {
                return is_over;
            }

            public String getPickup_type() {
                return pickup_type;
            }

            public List<OrderBean> getOrder() {
                return order;
            }

            /**
             * One goods line of an order in the list. id and admingood_id are passed on as the goods id
             * text.
             */
            public static class OrderBean {

                private String id;
                private String admingood_id;
                private String image;
                private String name;

                public String getId() {
                    return id;
                }

                public String getAdmingood_id() {
                    return admingood_id;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
