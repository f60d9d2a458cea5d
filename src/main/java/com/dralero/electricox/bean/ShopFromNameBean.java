package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of shops found by name, each with a few of its goods.
 */
public class ShopFromNameBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of shops; list holds this page's shops.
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
         * One shop. distance is whole meters as text. is_coupon is 0 when the shop has no coupon.
         */
        public static class ListBean {

            private String shop_id;
            private String shopname;
            private String shoplogo;
            private String focus_num;
            private int is_coupon;
            private String distance;
            private String judge_rate;
            private List<GoodsBean> goods;

            public String getShop_id() {
                return shop_id;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShoplogo() {
                return shoplogo;
            }

            public String getFocus_num() {
                return focus_num;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public String getDistance() {
                return distance;
            }

            public String getJudge_rate() {
                return judge_rate;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * One goods preview: id, image path and price.
             */
            public static class GoodsBean {

                private String good_id;
                private String path;
                private String price;

                public String getGood_id() {
                    return good_id;
                }

                public String getPath() {
                    return path;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
