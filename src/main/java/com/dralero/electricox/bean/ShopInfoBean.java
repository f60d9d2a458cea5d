/*
 * Holds a shop-detail reply as plain mutable fields: a numeric code and message at the top level
 * plus a nested DataBean with the shop's own values. No getter checks or converts anything, so
 * each reference field stays null and each primitive keeps its default until its setter runs;
 * callers must check for null before use.
 */
package com.dralero.electricox.bean;

/**
 * code and msg sit beside data rather than inside it, so a reply can carry a status even when data
 * was never set and getData returns null.
 */
public class ShopInfoBean {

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
     * Static nested, so it can be created and filled without an outer ShopInfoBean instance.
     */
    public static class DataBean {

        private String shopname;
        private String shoplogo;
        /**
         * This count and the rate and score fields are kept as strings, so any arithmetic or
         * comparison needs an explicit parse that can fail on non-numeric text.
         */
        private String focus_num;
        private String judge_rate;
        private String service_mobile;
        private String city;
        /**
         * An int rather than a boolean, so it defaults to 0 and callers test its value directly.
         */
        private int is_focus;
        private String notice;
        private String avg_descri_score;
        private String avg_service_score;
        private String avg_post_score;
        /**
         * The only boolean field, read through isHide rather than a get-style accessor; it
         * defaults to false.
         */
        private boolean hide;

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(String focus_num) {
            this.focus_num = focus_num;
        }

        public String getJudge_rate() {
            return judge_rate;
        }

        public void setJudge_rate(String judge_rate) {
            this.judge_rate = judge_rate;
        }

        public String getService_mobile() {
            return service_mobile;
        }

        public void setService_mobile(String service_mobile) {
            this.service_mobile = service_mobile;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getAvg_descri_score() {
            return avg_descri_score;
        }

        public void setAvg_descri_score(String avg_descri_score) {
            this.avg_descri_score = avg_descri_score;
        }

        public String getAvg_service_score() {
            return avg_service_score;
        }

        public void setAvg_service_score(String avg_service_score) {
            this.avg_service_score = avg_service_score;
        }

        public String getAvg_post_score() {
            return avg_post_score;
        }

        public void setAvg_post_score(String avg_post_score) {
            this.avg_post_score = avg_post_score;
        }
    }
}
