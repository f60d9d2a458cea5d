package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the collected goods request: code and msg describe the result, data holds one
 * page of goods.
 */
public class MyCollectGoodsBean {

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
     * One page of collected goods; totalnum is the count over all pages.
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
         * One collected goods item. id is the collection record id and admingood_id the goods id;
         * is_del "0" means the goods is still on sale. distance is in metres. visable and select are
         * not sent by the server: the list sets them for its edit mode checkboxes.
         */
        public static class ListBean {

            private int id;
            private int admingood_id;
            private String is_del;
            private String name;
            private String shopname;
            private String image;
            private String avg_score;
            private int judge_num;
            private String price;
            private int num;
            private int distance;
            private boolean visable;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAdmingood_id() {
                return admingood_id;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getImage() {
                return image;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public void setAvg_score(String avg_score) {
                this.avg_score = avg_score;
            }

            public int getJudge_num() {
                return judge_num;
            }

            public void setJudge_num(int judge_num) {
                this.judge_num = judge_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public boolean isVisable() {
                return visable;
            }

            public void setVisable(boolean visable) {
                this.visable = visable;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
