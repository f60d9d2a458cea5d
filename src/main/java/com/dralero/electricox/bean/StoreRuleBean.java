package com.dralero.electricox.bean;

/**
 * Score rules page. data is the rule text as HTML, possibly escaped.
 */
public class StoreRuleBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
