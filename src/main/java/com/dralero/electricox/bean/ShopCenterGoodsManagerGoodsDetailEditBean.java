/*
 * Carries one goods item's saved settings back from the server so an edit form can be prefilled.
 * Each id sits next to a *_text field holding what to show for it, and the class has only getters,
 * so nothing here writes the fields after they are filled. Unset int fields read as 0 and unset
 * String or List fields read as null.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * Stored settings of one goods item, used to fill the edit form.
 */
public class ShopCenterGoodsManagerGoodsDetailEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Ids are int, except images and desc_image, which are comma-separated id lists. The *_text
     * fields hold the names and URLs shown for those ids.
     */
    public static class DataBean {

        private String name;
        private int virtual_num;
        private int second_cid;
        private String second_cid_text;
        private int third_cid;
        private String third_cid_text;
        /**
         * Holds one id only, unlike images, so the main picture and the extra pictures are read
         * through different types.
         */
        private int image;
        private String image_text;
        private String images;
        /**
         * Matching an entry to its id needs images split on commas first; this class does no
         * splitting.
         */
        private List<String> images_text;
        private int stock;
        private int is_sale;
        private int brand_id;
        private String brand_id_text;
        /**
         * Stands alone as text with no id field beside it, while desc_image and desc_image_text
         * carry ids and their display values.
         */
        private String desc_text;
        private String desc_image;
        private List<String> desc_image_text;

        public String getName() {
            return name;
        }

        public int getVirtual_num() {
            return virtual_num;
        }

        public int getSecond_cid() {
            return second_cid;
        }

        public String getSecond_cid_text() {
            return second_cid_text;
        }

        public int getThird_cid() {
            return third_cid;
        }

        public String getThird_cid_text() {
            return third_cid_text;
        }

        public int getImage() {
            return image;
        }

        public String getImage_text() {
            return image_text;
        }

        public String getImages() {
            return images;
        }

        public List<String> getImages_text() {
            return images_text;
        }

        public int getStock() {
            return stock;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_id_text() {
            return brand_id_text;
        }

        public String getDesc_text() {
            return desc_text;
        }

        public String getDesc_image() {
            return desc_image;
        }

        public List<String> getDesc_image_text() {
            return desc_image_text;
        }
    }
}
