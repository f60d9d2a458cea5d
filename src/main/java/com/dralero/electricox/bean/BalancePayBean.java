package com.dralero.electricox.bean;

/**
 * Reply to a balance payment: code 200 means paid, otherwise msg says why not.
 */
public class BalancePayBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
