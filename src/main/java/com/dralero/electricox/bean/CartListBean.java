package com.dralero.electricox.bean;

import java.util.List;

/**
 * The shopping cart, grouped by shop. The selected flags are the cart's check boxes and are kept
 * on the client only.
 */
public class CartListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One shop's part of the cart. post_limit is the order amount, as text, from which postage is
     * free.
     */
    public static class DataBean {

        private int shop_id;
        private String shop_name;
        private String post_limit;
        private List<ListBean> list;
        private boolean selected;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPost_limit() {
            return post_limit;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One cart line. id is the cart id and admingood_id the goods id; is_del is "1" when the
         * goods were taken off sale.
         */
        public static class ListBean {

            private String id;
            private String admingood_id;
            private String name;
            private String image;
            private String price;
            private String attrs;
            private int num;
            private String is_del;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getAdmingood_id() {
                return admingood_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getAttrs() {
                return attrs;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getIs_del() {
                return is_del;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
