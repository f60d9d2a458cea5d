package com.dralero.electricox.bean;

/**
 * A feedback category tile of FeedBackActivity, built by hand. id is the category number as text.
 */
public class FeedBackBean {

    private String id;
    private String desc;

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
