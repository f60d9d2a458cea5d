package com.dralero.electricox.bean;

import java.util.List;

/**
 * Goods detail as the seller sees it.
 */
public class ShopCenterGoodsManagerGoodsDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Banner image URLs, price, name and the HTML description.
     */
    public static class DataBean {

        private List<String> images;
        private String price;
        private String name;
        private String descri;

        public List<String> getImages() {
            return images;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getDescri() {
            return descri;
        }
    }
}
