/*
 * Carries a status code and a data part whose balance and frozen amount stay strings, so callers
 * must convert them before any arithmetic.
 */
package com.dralero.electricox.bean;

/**
 * The user's wallet.
 */
public class WalletBean {

    private int code;
    /**
     * Stays null unless filled from outside, since this class has no setter, so check it before
     * reading its fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Balance and frozen amount, as text.
     */
    public static class DataBean {

        private String money;
        private String dongjie_money;

        public String getMoney() {
            return money;
        }

        public String getDongjie_money() {
            return dongjie_money;
        }
    }
}
