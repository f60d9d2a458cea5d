package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Response of the operator's order view request: code and msg describe the result, data holds
 * one page of orders.
 */
public class OperationOrderViewBean {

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
     * One page of orders; totalnum is the order count over all pages.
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
         * One order. status is "-1" closed, "0" waiting for payment, "1" waiting for shipping, "2"
         * waiting for receipt, "3" waiting for a review. icon is a comma-separated list of image
         * addresses. itemType picks the row layout in OperationOrderViewAdapter (1 single image, 2
         * several images); it is whatever the JSON carries under that key, 0 if absent.
         */
        public static class ListBean implements MultiItemEntity {

            private String order_num;
            private String order_money;
            private int cnt;
            private String pro_name;
            private String status;
            private String icon;
            private int itemType;

            @Override
            public int getItemType() {
                return itemType;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getOrder_money() {
                return order_money;
            }

            public int getCnt() {
                return cnt;
            }

            public String getPro_name() {
                return pro_name;
            }

            public String getStatus() {
                return status;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
