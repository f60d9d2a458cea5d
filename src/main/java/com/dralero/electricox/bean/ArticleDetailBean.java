package com.dralero.electricox.bean;

/**
 * Article detail reply. data is the article body as HTML text.
 */
public class ArticleDetailBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
