package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of a shop's new or discounted goods.
 */
public class ShopNewOrSaleGoodsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of goods; list holds this page's goods.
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
         * One goods item. avg_score is text holding a number. price is null for goods that cannot
         * be bought.
         */
        public static class ListBean {

            private int id;
            private String good_name;
            private String good_image;
            private String price;
            private String avg_score;
            private int judge_num;
            private int num;
            private String shop_name;

            public int getId() {
                return id;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getGood_image() {
                return good_image;
            }

            public String getPrice() {
                return price;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public int getJudge_num() {
                return judge_num;
            }

            public int getNum() {
                return num;
            }

            public String getShop_name() {
                return shop_name;
            }
        }
    }
}
