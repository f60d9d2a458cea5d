package com.dralero.electricox.bean;

/**
 * Image upload reply. imgid holds the stored image id, or several ids joined by commas when several
 * images were sent.
 */
public class UpImgsBean {

    private int code;
    private String imgid;

    public int getCode() {
        return code;
    }

    public String getImgid() {
        return imgid;
    }
}
