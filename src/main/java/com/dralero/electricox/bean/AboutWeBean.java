/*
 * Holds a plain response envelope: an int code, a message string and a nested DataBean of seven
 * String fields. Every accessor stores or returns its field directly, with no null defaults,
 * copying or validation. A field that was never set therefore reads as null, and code reads as 0.
 */
package com.dralero.electricox.bean;

public class AboutWeBean {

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
     * Static nested class, so it can be created and filled without an outer AboutWeBean instance.
     * Each field has exactly one getter and one setter whose names repeat the field name,
     * underscores included (getPlat_name for plat_name).
     */
    public static class DataBean {

        private String logo;
        private String plat_name;
        private String version_andriod;
        private String version_ios;
        /**
         * privacy and register_agree are plain Strings set independently of each other. Nothing
         * here checks their content or fills them in when they are empty.
         */
        private String privacy;
        private String register_agree;
        private String plat_phone;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPlat_name() {
            return plat_name;
        }

        public void setPlat_name(String plat_name) {
            this.plat_name = plat_name;
        }

        public String getVersion_andriod() {
            return version_andriod;
        }

        public void setVersion_andriod(String version_andriod) {
            this.version_andriod = version_andriod;
        }

        public String getVersion_ios() {
            return version_ios;
        }

        public void setVersion_ios(String version_ios) {
            this.version_ios = version_ios;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getRegister_agree() {
            return register_agree;
        }

        public void setRegister_agree(String register_agree) {
            this.register_agree = register_agree;
        }

        public String getPlat_phone() {
            return plat_phone;
        }

        public void setPlat_phone(String plat_phone) {
            this.plat_phone = plat_phone;
        }
    }
}
