package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the seller's order detail request, shared by the seller's order detail screens:
 * data holds the order.
 */
public class OrderManagerOrderDetailGeneralBean {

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
     * One order seen by the seller. status is numeric with status_desc as its text. pickup_type
     * "2" means store pickup; post_type "1" is free shipping and "2" pay on delivery; pay_type
     * "1", "2", "3" are balance, Alipay and WeChat. The time fields are text. avatar, nickname and
     * u_id are the buyer's; real_money is what the seller receives.
     */
    public static class DataBean {

        private int order_id;
        private String order_num;
        private int status;
        private String status_desc;
        private String pickup_type;
        private String post_type;
        private String pay_type;
        private int u_id;
        private String avatar;
        private String nickname;
        private String receiver_name;
        private String receiver_tel;
        private String receiver_address;
        private String addtime;
        private String paytime;
        private String sendtime;
        private String receivetime;
        private String pay_money;
        private String coupon_money;
        private double real_money;
        private List<GoodsBean> goods;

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

        public String getPickup_type() {
            return pickup_type;
        }

        public String getPost_type() {
            return post_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public int getU_id() {
            return u_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_tel() {
            return receiver_tel;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getReceivetime() {
            return receivetime;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public double getReal_money() {
            return real_money;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line of the order; sku is the specification text.
         */
        public static class GoodsBean {

            private String image;
            private String name;
            private String sku;
            private int num;
            private double price;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSku() {
                return sku;
            }

            public int getNum() {
                return num;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
