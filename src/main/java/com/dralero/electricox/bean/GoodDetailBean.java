package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of Goods/goodDetail: one goods item and its shop.
 */
public class GoodDetailBean {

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
     * The goods. hide true means the price is not shown; is_forbid "1" forbids buying; is_collect
     * is 1 when collected. images are the banner URLs, descri is HTML. shop_id, shopname, shoplogo,
     * shop_mobile and focus_num describe the shop.
     */
    public static class DataBean {

        private String name;
        private String image;
        private List<String> images;
        private String descri;
        private boolean hide;
        private String is_forbid;
        private int is_collect;
        private String post_limit;
        private String shop_id;
        private String shopname;
        private String shoplogo;
        private String shop_mobile;
        private String focus_num;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getDescri() {
            return descri;
        }

        public boolean getHide() {
            return hide;
        }

        public String getIs_forbid() {
            return is_forbid;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getPost_limit() {
            return post_limit;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getFocus_num() {
            return focus_num;
        }
    }
}
