package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the seller's after-sale detail request: code and msg describe the result, data
 * holds the after-sale case.
 */
public class OrderManagerBusinessReturnMoneyDetailBean {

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
     * One after-sale case seen by the seller. status 4 waits for a refund decision, 5 is refunded,
     * 6 waits for a return decision; status_desc is its text. success_time is "0" while not
     * finished. u_id and nickname are the buyer's; order_id is passed on as text and buy_after_id
     * is the case id.
     */
    public static class DataBean {

        private int status;
        private String status_desc;
        private String refund_money;
        private String refund_remark;
        private List<String> refund_image;
        private String success_time;
        private String addtime;
        private String after_num;
        private String order_id;
        private int buy_after_id;
        private int u_id;
        private String nickname;
        private List<GoodsBean> goods;

        public int getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_remark() {
            return refund_remark;
        }

        public List<String> getRefund_image() {
            return refund_image;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAfter_num() {
            return after_num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getBuy_after_id() {
            return buy_after_id;
        }

        public int getU_id() {
            return u_id;
        }

        public String getNickname() {
            return nickname;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line of the after-sale case; sku is the specification text.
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
