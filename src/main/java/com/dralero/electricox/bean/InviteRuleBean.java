package com.dralero.electricox.bean;

/**
 * Response of the invitation rule request: data is the rule text as HTML.
 */
public class InviteRuleBean {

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
