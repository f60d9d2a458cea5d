package com.dralero.electricox.bean;

/**
 * Response of the personal info request: code and msg describe the result, data holds the
 * user's profile.
 */
public class PersonInfoBean {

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
     * The user's profile. u_type is the account kind (1 ordinary user up to 8 lecturer); bind_qq
     * and bind_wechat are 1 when that account is bound; set_pwd tells whether a password is set.
     */
    public static class DataBean {

        private String avaurl;
        private String nickname;
        private String mobile;
        private String sex;
        private String birthday;
        private String autograph;
        private int set_pwd;
        private int u_type;
        private int bind_qq;
        private int bind_wechat;
        private int coupon_num;
        private int cart_num;
        private int collect_num;

        public String getAvaurl() {
            return avaurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAutograph() {
            return autograph;
        }

        public int getSet_pwd() {
            return set_pwd;
        }

        public int getU_type() {
            return u_type;
        }

        public int getBind_qq() {
            return bind_qq;
        }

        public int getBind_wechat() {
            return bind_wechat;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public int getCart_num() {
            return cart_num;
        }

        public int getCollect_num() {
            return collect_num;
        }
    }
}
