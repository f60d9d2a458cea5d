package com.dralero.electricox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the order detail request: code and msg describe the result, data holds the
 * order. It is Serializable because screens pass it to the after-sale screens in an Intent;
 * they also build one holding a single goods line with the setters.
 */
public class OrderDetailBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order. status is the order state as text ("-2" after-sale through "3" finished).
     * pickup_type "2" means store pickup, when shopname and shop_address replace the buyer's name
     * and address; post_type "1" is free shipping and "2" pay on delivery; pay_type "1", "2", "3"
     * are balance, Alipay and WeChat. addtime and paytime are Unix timestamps in seconds. is_over
     * "1" means the payment time ran out.
     */
    public static class DataBean implements Serializable {

        private String status;
        private String order_num;
        private String pickup_type;
        private String post_type;
        private String pay_type;
        private String shop_id;
        private String shopname;
        private String shop_address;
        private String name;
        private String address;
        private String tel;
        private int addtime;
        private int paytime;
        private String pay_money;
        private String sale_total;
        private String remain_time;
        private String is_over;
        private List<GoodsBean> goods;

        public String getStatus() {
            return status;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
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

        public String getShop_id() {
            return shop_id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public int getAddtime() {
            return addtime;
        }

        public int getPaytime() {
            return paytime;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getSale_total() {
            return sale_total;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getIs_over() {
            return is_over;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One goods line of an order. id is the order line id and admingood_id the goods id; attrs is
         * the chosen specification text. type "2" marks a line that can go to after-sale service.
         */
        public static class GoodsBean implements Serializable {

            private int id;
            private String admingood_id;
            private String sku_id;
            private String image;
            private String name;
            private String attrs;
            private int num;
            private String price;
            private String sale_money;
            private String status;
            private String type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAdmingood_id() {
                return admingood_id;
            }

            public void setAdmingood_id(String admingood_id) {
                this.admingood_id = admingood_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAttrs() {
                return attrs;
            }

            public void setAttrs(String attrs) {
                this.attrs = attrs;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale_money() {
                return sale_money;
            }

            public void setSale_money(String sale_money) {
                this.sale_money = sale_money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }
        }
    }
}
