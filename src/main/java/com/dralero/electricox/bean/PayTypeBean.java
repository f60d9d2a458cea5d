package com.dralero.electricox.bean;

/**
 * One payment choice on the checkout screen, built in code, not parsed from JSON. Its fields
 * are read directly: type is 0 balance, 1 Alipay or 2 WeChat, drawable is the icon resource
 * and desc the label.
 */
public class PayTypeBean {

    public int type;
    public int drawable;
    public String desc;

    public PayTypeBean(int type, int drawable, String desc) {
        this.type = type;
        this.drawable = drawable;
        this.desc = desc;
    }
}
