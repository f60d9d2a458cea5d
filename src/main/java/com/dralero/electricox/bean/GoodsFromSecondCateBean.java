package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Goods/goodsFromSecondCate and the shop goods searches: one page of goods.
 */
public class GoodsFromSecondCateBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of goods over all pages, list this page's.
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
         * A goods row. avg_score is numeric text for the rating bar; distance is whole metres as
         * text (parsed with Integer.valueOf); judge_num and num are the review and sales counts.
         * is_forbid "1" hides the price.
         */
        public static class ListBean {

            private String id;
            private String name;
            private String image;
            private String avg_score;
            private String judge_num;
            private String price;
            private String num;
            private String shopname;
            private String distance;
            private String is_forbid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public String getJudge_num() {
                return judge_num;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            public String getShopname() {
                return shopname;
            }

            public String getDistance() {
                return distance;
            }

            public String getIs_forbid() {
                return is_forbid;
            }
        }
    }
}
