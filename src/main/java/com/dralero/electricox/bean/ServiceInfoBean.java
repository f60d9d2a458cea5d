package com.dralero.electricox.bean;

/**
 * Row of the bought-service history list. Only the title is kept; the page fills it with sample
 * text.
 */
public class ServiceInfoBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
