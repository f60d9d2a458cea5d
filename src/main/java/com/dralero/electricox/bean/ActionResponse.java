package com.dralero.electricox.bean;

/**
 * Reply to an action request (like, delete, report, follow): only the result code and message.
 */
public class ActionResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
