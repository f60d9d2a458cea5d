package com.dralero.electricox.bean;

import java.util.List;

/**
 * Cart checkout request. Only list is sent, serialized by Gson, so the field names are the JSON
 * keys the server reads.
 */
public class ShopCarReuqestBean {

    private List<ShopCarBean> list;

    public List<ShopCarBean> getList() {
        return list;
    }

    public void setList(List<ShopCarBean> list) {
        this.list = list;
    }

    /**
     * One shop's part of the order: remark, goods total, shop id and name, and its goods.
     */
    public static class ShopCarBean {

        private String remark;
        private String post_limit;
        private String shop_id;
        private String shopname;
        private List<ListDataBean> list;

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPost_limit(String post_limit) {
            this.post_limit = post_limit;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setList(List<ListDataBean> list) {
            this.list = list;
        }

        /**
         * One cart line. Every value is text, copied from the checkout screen.
         */
        public static class ListDataBean {

            private String good_name;
            private String attrs;
            private String image;
            private String num;
            private String price;
            private String cart_id;
            private String admingood_id;

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public void setAttrs(String attrs) {
                this.attrs = attrs;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public void setAdmingood_id(String admingood_id) {
                this.admingood_id = admingood_id;
            }
        }
    }
}
