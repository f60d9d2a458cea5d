/*
 * This envelope stores code as a String, and every String getter in both the outer class and its
 * DataBean returns "" in place of null. Callers can call methods on any returned String without a
 * null check. They cannot, however, tell a field that was never set from one set to an empty
 * string. getData is the one accessor that can return null.
 */
package com.dralero.electricox.bean;

public class OperationSubDetailBean {

    private String code;
    private String msg;
    private DataBean data;

    /**
     * code is text here, so comparing it with an int literal will not compile. An unset code
     * returns "", which matches no nonempty expected value.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * No fallback applies here: when data was never set this returns null, so check it before
     * reading DataBean fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String mobile;
        private String yunying_address;
        /**
         * money, dongjie_money and newday_money are all Strings, so any sum needs parsing. An
         * unset one reads as "", which Double.parseDouble("") and new BigDecimal("") both reject
         * with NumberFormatException.
         */
        private String money;
        private String area_names;
        private String nickname;
        private String dongjie_money;
        private String newday_money;

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getYunying_address() {
            return yunying_address == null ? "" : yunying_address;
        }

        public void setYunying_address(String yunying_address) {
            this.yunying_address = yunying_address;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getArea_names() {
            return area_names == null ? "" : area_names;
        }

        public void setArea_names(String area_names) {
            this.area_names = area_names;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDongjie_money() {
            return dongjie_money == null ? "" : dongjie_money;
        }

        public void setDongjie_money(String dongjie_money) {
            this.dongjie_money = dongjie_money;
        }

        public String getNewday_money() {
            return newday_money == null ? "" : newday_money;
        }

        public void setNewday_money(String newday_money) {
            this.newday_money = newday_money;
        }
    }
}
