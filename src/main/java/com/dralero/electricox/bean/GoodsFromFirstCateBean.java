package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the goods list of a first-level category: one page of goods.
 */
public class GoodsFromFirstCateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of goods as numeric text (parsed with Float.valueOf); list is
     * this page's.
     */
    public static class DataBean {

        private String totalnum;
        private List<ListBean> list;

        public String getTotalnum() {
            return totalnum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A goods row. avg_score is numeric text for the rating bar; distance is whole metres as
         * text (parsed with Integer.valueOf); judge_num and num are the review and sales counts.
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
        }
    }
}
