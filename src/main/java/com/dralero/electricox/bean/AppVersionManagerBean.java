/*
 * Holds the same code/msg/data envelope as the other response holders. Its DataBean carries eight
 * String fields in two parallel groups of four, one under the andriod_ prefix and one under the
 * ios_ prefix. Each group holds version, apk, content and force values. Accessors store and return
 * references unchanged, so unset fields read as null and code reads as 0.
 */
package com.dralero.electricox.bean;

public class AppVersionManagerBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two prefixed groups are independent: setting an andriod_ field changes nothing in its
     * ios_ counterpart. A caller working with one platform therefore reads only that group.
     */
    public static class DataBean {

        private String andriod_version;
        private String andriod_apk;
        private String andriod_content;
        /**
         * andriod_force is a String, not a boolean, so callers must interpret its text themselves.
         * It can also be null when never set.
         */
        private String andriod_force;
        private String ios_version;
        private String ios_apk;
        private String ios_content;
        /**
         * ios_force mirrors andriod_force: a String that may be null, with no parsing done here.
         */
        private String ios_force;

        public String getAndriod_version() {
            return andriod_version;
        }

        public void setAndriod_version(String andriod_version) {
            this.andriod_version = andriod_version;
        }

        public String getAndriod_apk() {
            return andriod_apk;
        }

        public void setAndriod_apk(String andriod_apk) {
            this.andriod_apk = andriod_apk;
        }

        public String getAndriod_content() {
            return andriod_content;
        }

        public void setAndriod_content(String andriod_content) {
            this.andriod_content = andriod_content;
        }

        public String getAndriod_force() {
            return andriod_force;
        }

        public void setAndriod_force(String andriod_force) {
            this.andriod_force = andriod_force;
        }

        public String getIos_version() {
            return ios_version;
        }

        public void setIos_version(String ios_version) {
            this.ios_version = ios_version;
        }

        public String getIos_apk() {
            return ios_apk;
        }

        public void setIos_apk(String ios_apk) {
            this.ios_apk = ios_apk;
        }

        public String getIos_content() {
            return ios_content;
        }

        public void setIos_content(String ios_content) {
            this.ios_content = ios_content;
        }

        public String getIos_force() {
            return ios_force;
        }

        public void setIos_force(String ios_force) {
            this.ios_force = ios_force;
        }
    }
}
