package com.dralero.electricox.bean;

/**
 * Response of kc/buy_offline_details: one bought offline course.
 */
public class CourseBoughtDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The purchase. offline_id is the offline course id as text (parsed by the caller); falg is the
     * payment type: 1 balance, 2 WeChat, 3 Alipay.
     */
    public static class DataBean {

        private String offline_id;
        private String name;
        private String zftime;
        private String phone;
        private String title;
        private String money;
        private String image;
        private int falg;

        public String getOffline_id() {
            return offline_id;
        }

        public String getName() {
            return name;
        }

        public String getZftime() {
            return zftime;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getImage() {
            return image;
        }

        public int getFalg() {
            return falg;
        }
    }
}
