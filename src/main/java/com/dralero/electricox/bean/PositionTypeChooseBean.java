package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of a position type list request: data holds the position types. The job publishing
 * screen only declares a list of DataBean and never reads it, so no accessors exist yet.
 */
public class PositionTypeChooseBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * One position type. No caller reads any of its fields.
     */
    public static class DataBean {
    }
}
