package com.dralero.electricox.bean;

/**
 * Response of the wholesaler certification info request: code and msg describe the result,
 * data holds the submitted shop.
 */
public class InfoAuthenticationCertifiedWholesalerBean {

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
     * Wholesaler certification data. status is 0 not certified, 1 under review, 2 passed, 3
     * rejected. shoplogo and license are image ids; the *_text fields are the image addresses and
     * the category name.
     */
    public static class DataBean {

        private int status;
        private String shopname;
        private String service_mobile;
        private String address;
        private int first_cid;
        private String first_cid_text;
        private int province;
        private int city;
        private int area;
        private String lng;
        private String lat;
        private int shoplogo;
        private String shoplogo_text;
        private int license;
        private String license_text;

        public int getStatus() {
            return status;
        }

        public String getShopname() {
            return shopname;
        }

        public String getService_mobile() {
            return service_mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getFirst_cid() {
            return first_cid;
        }

        public String getFirst_cid_text() {
            return first_cid_text;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getArea() {
            return area;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getShoplogo() {
            return shoplogo;
        }

        public String getShoplogo_text() {
            return shoplogo_text;
        }

        public int getLicense() {
            return license;
        }

        public String getLicense_text() {
            return license_text;
        }
    }
}
