/*
 * Holds the code/msg envelope and a DataBean of ten String settings: four ending in _notice, five
 * is_..._msg values and wifi_set. Every accessor stores and returns its field unchanged, so an
 * unset setting reads as null and code reads as 0. The accessors are declared in a different order
 * from the fields, which does not affect behaviour.
 */
package com.dralero.electricox.bean;

public class SeePushSetBean {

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

    public static class DataBean {

        /**
         * All ten settings are Strings, not booleans. Callers decide which text values mean on and
         * off, and must treat null as its own case, since no default is applied.
         */
        private String findme_notice;
        private String zan_notice;
        private String judge_notice;
        private String is_interact_msg;
        private String is_order_msg;
        private String is_article_msg;
        private String is_chat_msg;
        private String is_sys_msg;
        private String goodfriend_notice;
        /**
         * wifi_set follows the same String-with-no-default pattern as the notice and message
         * values. It is read and written on its own, and each setter here changes exactly one
         * field.
         */
        private String wifi_set;

        /**
         * The accessor pairs start with is_interact_msg and the other is_ values, then the _notice
         * fields, then wifi_set, while the fields start with the _notice values. Match a field to
         * its accessors by name, not by position.
         */
        public String getIs_interact_msg() {
            return is_interact_msg;
        }

        public void setIs_interact_msg(String is_interact_msg) {
            this.is_interact_msg = is_interact_msg;
        }

        public String getIs_order_msg() {
            return is_order_msg;
        }

        public void setIs_order_msg(String is_order_msg) {
            this.is_order_msg = is_order_msg;
        }

        public String getIs_article_msg() {
            return is_article_msg;
        }

        public void setIs_article_msg(String is_article_msg) {
            this.is_article_msg = is_article_msg;
        }

        public String getIs_chat_msg() {
            return is_chat_msg;
        }

        public void setIs_chat_msg(String is_chat_msg) {
            this.is_chat_msg = is_chat_msg;
        }

        public String getIs_sys_msg() {
            return is_sys_msg;
        }

        public void setIs_sys_msg(String is_sys_msg) {
            this.is_sys_msg = is_sys_msg;
        }

        public String getGoodfriend_notice() {
            return goodfriend_notice;
        }

        public void setGoodfriend_notice(String goodfriend_notice) {
            this.goodfriend_notice = goodfriend_notice;
        }

        public String getJudge_notice() {
            return judge_notice;
        }

        public void setJudge_notice(String judge_notice) {
            this.judge_notice = judge_notice;
        }

        public String getZan_notice() {
            return zan_notice;
        }

        public void setZan_notice(String zan_notice) {
            this.zan_notice = zan_notice;
        }

        public String getFindme_notice() {
            return findme_notice;
        }

        public void setFindme_notice(String findme_notice) {
            this.findme_notice = findme_notice;
        }

        public String getWifi_set() {
            return wifi_set;
        }

        public void setWifi_set(String wifi_set) {
            this.wifi_set = wifi_set;
        }
    }
}
