package com.dralero.electricox.bean;

/**
 * Response of Address/defaultAddress: the user's default delivery address.
 */
public class DefaultAddressBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The address. id is sent back as add_id; the full address reads province, city, area, address
     * in that order.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String area;
        private String address;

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
    }
}
