package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the seller's order list request: code and msg describe the result, data holds
 * one page of orders.
 */
public class OrderManagerListBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * One page of the seller's orders; total is the order count over all pages.
     */
    public static class DataBeanX {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One order seen by the seller. status is numeric: 0 unpaid, 1 waiting for shipping, 2
         * shipped, 3 received, 4 to 6 after-sale states; status_desc is its text. pickup_type is 1
         * delivery or 2 store pickup. sendtime and receivetime are Unix timestamps in seconds, 0 when
         * not yet. buy_after_type is 0 none, 1 refund only, 2 return and refund. image holds the goods
         * image addresses; avatar and nickname are the buyer's.
         */
        public static class DataBean {

            private int order_id;
            private String order_num;
            private int status;
            private String status_desc;
            private double price;
            private int num;
            private int pickup_type;
            private int sendtime;
            private int receivetime;
            private int buy_after_id;
            private int buy_after_type;
            private String refund_remark;
            private String avatar;
            private String nickname;
            private String goods_name;
            private List<String> image;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_num() {
                return order_num;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public int getPickup_type() {
                return pickup_type;
            }

            public int getSendtime() {
                return sendtime;
            }

            public int getReceivetime() {
                return receivetime;
            }

            public int getBuy_after_id() {
                return buy_after_id;
            }

            public int getBuy_after_type() {
                return buy_after_type;
            }

            public String getRefund_remark() {
                return refund_remark;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
