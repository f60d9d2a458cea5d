package com.dralero.electricox.bean;

/**
 * Response of the operation center home request: data holds the operator's money summary and a
 * title line.
 */
public class OperationCenterBean {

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
     * Operator money summary: cash that can be withdrawn, frozen cash, today's deal amount, plus
     * the str text shown as the title.
     */
    public static class DataBean {

        private String money;
        private String dongjie_money;
        private double newday_money;
        private String str;

        public String getMoney() {
            return money;
        }

        public String getDongjie_money() {
            return dongjie_money;
        }

        public double getNewday_money() {
            return newday_money;
        }

        public String getStr() {
            return str;
        }
    }
}
