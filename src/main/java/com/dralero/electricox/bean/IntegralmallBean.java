package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the points-mall list request: code and msg describe the result, data holds one
 * page of items.
 */
public class IntegralmallBean {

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
     * One page of points-mall items; totalnum is the total item count over all pages.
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
         * One points-mall item. iid is the item id the detail screen is opened with.
         */
        public static class ListBean {

            private String iid;
            private String image;
            private String pro_name;
            private String score;
            private String price;

            public String getIid() {
                return iid;
            }

            public String getImage() {
                return image;
            }

            public String getPro_name() {
                return pro_name;
            }

            public String getScore() {
                return score;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
