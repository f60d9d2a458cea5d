package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the shop detail request used by operators and by shop certification: data.info
 * holds the shop.
 */
public class OperationShopDetailBean {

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
     * Wrapper around the shop info.
     */
    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        /**
         * One shop's certification info. flag is 0 not yet reviewed, 1 approved, 2 rejected. license
         * is the business license image address and license_id its image id; province, city and area
         * are names.
         */
        public static class InfoBean {

            private int flag;
            private String shop_name;
            private String shop_type;
            private String user_name;
            private String user_phone;
            private String address;
            private String province;
            private String city;
            private String area;
            private String shop_desc;
            private String license;
            private String license_id;
            private List<ShopPicsListBean> shop_pics_list;

            public int getFlag() {
                return flag;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getAddress() {
                return address;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getShop_desc() {
                return shop_desc;
            }

            public String getLicense() {
                return license;
            }

            public String getLicense_id() {
                return license_id;
            }

            public List<ShopPicsListBean> getShop_pics_list() {
                return shop_pics_list;
            }

            /**
             * One shop picture: its image id and address.
             */
            public static class ShopPicsListBean {

                private int id;
                private String path;

                public int getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
