package com.dralero.electricox.bean;

import java.util.List;

/**
 * One page of bought goods waiting for a review.
 */
public class WaitJudgeBean {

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
         * One order line to review. id is the order detail id, as text.
         */
        public static class ListBean {

            private String id;
            private String good_name;
            private String good_image;
            private String price;
            private int num;

            public String getId() {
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

            public int getNum() {
                return num;
            }
        }
    }
}
