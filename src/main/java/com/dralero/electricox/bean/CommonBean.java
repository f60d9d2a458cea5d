package com.dralero.electricox.bean;

/**
 * Plain server reply used where only the result matters: code and msg.
 */
public class CommonBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
