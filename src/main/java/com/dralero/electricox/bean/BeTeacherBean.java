/*
 * Holds the code/msg envelope plus a DataBean of eleven String fields, one int (avaurl_id) and one
 * List<String>. Every accessor stores or returns its field as is, without null defaults or
 * validation. Unset strings and the list read as null, and ints read as 0.
 */
package com.dralero.electricox.bean;

import java.util.List;

public class BeTeacherBean {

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

        private String name;
        private String idcar;
        private String avaurl;
        /**
         * avaurl_id is an int kept beside the String avaurl. The two are set independently, and
         * nothing here keeps them consistent.
         */
        private int avaurl_id;
        private String phone;
        private String referral;
        /**
         * card_front and card_side sit alongside front_image and side_image as four separate
         * strings. Setting one pair never fills the other, and all four may be null.
         */
        private String card_front;
        private String card_side;
        private String certificate;
        private String front_image;
        private String side_image;
        /**
         * falg is a plain String like the others; its getter and setter use the same spelling,
         * getFalg and setFalg.
         */
        private String falg;
        /**
         * certificate_images is stored by reference: getCertificate_images returns the very list
         * object passed to the setter. A caller that adds to the returned list changes this bean's
         * contents, and so does later mutation of the list originally passed in.
         */
        private List<String> certificate_images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcar() {
            return idcar;
        }

        public void setIdcar(String idcar) {
            this.idcar = idcar;
        }

        public String getAvaurl() {
            return avaurl;
        }

        public void setAvaurl(String avaurl) {
            this.avaurl = avaurl;
        }

        public int getAvaurl_id() {
            return avaurl_id;
        }

        public void setAvaurl_id(int avaurl_id) {
            this.avaurl_id = avaurl_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReferral() {
            return referral;
        }

        public void setReferral(String referral) {
            this.referral = referral;
        }

        public String getCard_front() {
            return card_front;
        }

        public void setCard_front(String card_front) {
            this.card_front = card_front;
        }

        public String getCard_side() {
            return card_side;
        }

        public void setCard_side(String card_side) {
            this.card_side = card_side;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getFalg() {
            return falg;
        }

        public void setFalg(String falg) {
            this.falg = falg;
        }

        public String getFront_image() {
            return front_image;
        }

        public void setFront_image(String front_image) {
            this.front_image = front_image;
        }

        public String getSide_image() {
            return side_image;
        }

        public void setSide_image(String side_image) {
            this.side_image = side_image;
        }

        public List<String> getCertificate_images() {
            return certificate_images;
        }

        /**
         * No defensive copy and no null check here. Passing null leaves getCertificate_images
         * returning null, so code that iterates the result must guard for that case.
         */
        public void setCertificate_images(List<String> certificate_images) {
            this.certificate_images = certificate_images;
        }
    }
}
