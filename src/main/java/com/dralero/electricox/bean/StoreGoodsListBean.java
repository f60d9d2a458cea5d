package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of the user's score exchange records.
 */
public class StoreGoodsListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * totalnum is the total number of records; list holds this page's records.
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
         * One exchange: product name and image, score spent, count and time, all as text.
         */
        public static class ListBean {

            private String pro_name;
            private String image;
            private String score;
            private String num;
            private String addtime;

            public String getPro_name() {
                return pro_name;
            }

            public String getImage() {
                return image;
            }

            public String getScore() {
                return score;
            }

            public String getNum() {
                return num;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
