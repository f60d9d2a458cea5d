package com.dralero.electricox.bean;

import java.io.Serializable;

/**
 * Response of the points-mall item detail request. It is Serializable because the detail
 * screen hands it to the order confirmation screen in an Intent.
 */
public class IntegralmallDeatilBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One points-mall item. score is the per-unit points price as text; num is not sent by the
     * server, the detail screen sets the chosen quantity.
     */
    public static class DataBean implements Serializable {

        private String iid;
        private String image;
        private String pro_name;
        private String score;
        private String stock;
        private String desc;
        private int num;

        public String getIid() {
            return iid;
        }

        public String getImage() {
            return image;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getScore() {
            return score;
        }

        public String getStock() {
            return stock;
        }

        public String getDesc() {
            return desc;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
