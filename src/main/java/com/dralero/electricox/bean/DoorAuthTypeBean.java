package com.dralero.electricox.bean;

import java.util.List;

/**
 * The store type list shown by ShopTypeSelectDialog, parsed from the response body.
 */
public class DoorAuthTypeBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
