package com.dralero.electricox.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The order being checked out, built on the client (from the cart or a goods page) and passed to
 * the check-out screen in an Intent, so every level is Serializable.
 */
public class CheckOrderBean implements Serializable {

    private ArrayList<OrderBean> data;
    private String sumMoney;

    public ArrayList<OrderBean> getData() {
        return data;
    }

    public void setData(ArrayList<OrderBean> data) {
        this.data = data;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    /**
     * The part of the order from one shop. pickgoodtype 1 is delivery; post_limit is the amount,
     * as text, from which postage is free.
     */
    public static class OrderBean implements Serializable {

        private String mallName;
        private String shop_id;
        private int pickgoodtype;
        private String post_limit;
        private String remark;
        private ArrayList<DataBean> beans;

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getPickgoodtype() {
            return pickgoodtype;
        }

        public void setPickgoodtype(int pickgoodtype) {
            this.pickgoodtype = pickgoodtype;
        }

        public String getPost_limit() {
            return post_limit;
        }

        public void setPost_limit(String post_limit) {
            this.post_limit = post_limit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public ArrayList<DataBean> getBeans() {
            return beans;
        }

        public void setBeans(ArrayList<DataBean> beans) {
            this.beans = beans;
        }

        /**
         * One goods line. money and num are decimal text; stock is the sku stock limit, and -1
         * skips the stock check. is_del is "1" for goods taken off sale.
         */
        public static class DataBean implements Serializable {

            private String desc;
            private String img;
            private String money;
            private String speceName;
            private String num;
            private String sku_id;
            private String cart_id;
            private String is_del;
            private int stock;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getSpeceName() {
                return speceName;
            }

            public void setSpeceName(String speceName) {
                this.speceName = speceName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
