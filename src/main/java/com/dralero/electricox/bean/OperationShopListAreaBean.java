package com.dralero.electricox.bean;

import java.util.List;

/**
 * Response of the operator's area list request: data holds the area names used by the shop
 * filter.
 */
public class OperationShopListAreaBean {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
