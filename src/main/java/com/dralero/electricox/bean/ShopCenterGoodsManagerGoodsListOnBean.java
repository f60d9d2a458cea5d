package com.dralero.electricox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the seller's goods that are on the shelf.
 */
public class ShopCenterGoodsManagerGoodsListOnBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * last_page is the number of the last page; data holds this page's goods.
     */
    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One goods row. is_recom and is_sale are 1 when on and 0 when off. price is null while no
         * price has been set. Item type is always 0, the only type the adapter registers.
         */
        public static class DataBean implements MultiItemEntity {

            private int id;
            private String image;
            private String name;
            private int stock;
            private int num;
            private String price;
            private int is_recom;
            private int is_sale;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getStock() {
                return stock;
            }

            public int getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public int getIs_recom() {
                return is_recom;
            }

            public void setIs_recom(int is_recom) {
                this.is_recom = is_recom;
            }

            public int getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(int is_sale) {
                this.is_sale = is_sale;
            }

            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
