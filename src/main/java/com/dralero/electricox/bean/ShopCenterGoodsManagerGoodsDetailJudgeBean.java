package com.dralero.electricox.bean;

import java.util.List;

/**
 * Reviews of one goods item on the seller's goods detail page.
 */
public class ShopCenterGoodsManagerGoodsDetailJudgeBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * total is the number of reviews; data holds the reviews returned.
     */
    public static class DataBeanX {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One review. avg_score is text holding a number for the rating bar.
         */
        public static class DataBean {

            private String avaurl;
            private String nickname;
            private String avg_score;
            private String content;
            private List<String> images;

            public String getAvaurl() {
                return avaurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvg_score() {
                return avg_score;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
