/*
 * Holds the address list reply: a result code and a list of DataBean rows, each an address split
 * into province, city, area and street text, with a contact name and phone number.
 */
package com.dralero.electricox.bean;

import java.util.List;

/**
 * The user's shipping addresses.
 */
public class AddressListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address. is_default is "1" for the default address; the list screen writes "3" into the
     * others when the default changes.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Held as text, so checks compare strings such as "1" rather than numbers.
         */
        private String is_default;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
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

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }

        /**
         * The only setter, so the default mark can change locally without reloading the reply.
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
