package com.dralero.electricox.base;

/**
 * The server's plain answer: a code (200 on success) and a message.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
