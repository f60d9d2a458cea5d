package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the operator's shop list request: code and msg describe the result, data holds
 * one page of shops.
 */
public class OperationShopListBean {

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
     * One page of shops; totalnum is the shop count over all pages.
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
         * One shop in the operator's list. shop_pics is the address of the picture shown, cnt the
         * total order count.
         */
        public static class ListBean {

            private int shop_id;
            private String shop_name;
            private String address;
            private String shop_type;
            private String user_phone;
            private String judge_rate;
            private int cnt;
            private String shop_pics;

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getAddress() {
                return address;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getJudge_rate() {
                return judge_rate;
            }

            public int getCnt() {
                return cnt;
            }

            public String getShop_pics() {
                return shop_pics;
            }
        }
    }
}
