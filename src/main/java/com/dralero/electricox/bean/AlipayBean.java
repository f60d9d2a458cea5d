package com.dralero.electricox.bean;

/**
 * Reply to an Alipay order request. data is the signed order string handed unchanged to the
 * Alipay SDK.
 */
public class AlipayBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
