package com.dralero.electricox.bean;

import java.util.List;

/**
 * Priced attributes (SKUs) of one goods item.
 */
public class ShopCenterGoodsManagerRightOffSetPriceBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One attribute row. It is also turned into JSON and back to pass it to the edit screen. status
     * is 1 when on sale and 2 when off.
     */
    public static class DataBean {

        private int id;
        private String type_name;
        private String name;
        private int stock;
        private String price;
        private String reference_price;
        private String cost_price;
        private String logo;
        private String image;
        private String image_id;
        private int status;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getName() {
            return name;
        }

        public int getStock() {
            return stock;
        }

        public String getPrice() {
            return price;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getLogo() {
            return logo;
        }

        public String getImage() {
            return image;
        }

        public String getImage_id() {
            return image_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
