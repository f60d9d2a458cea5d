package com.dralero.electricox.bean;

/**
 * Response of the agreement request: data is the agreement text as HTML.
 */
public class JoinAgreeBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
