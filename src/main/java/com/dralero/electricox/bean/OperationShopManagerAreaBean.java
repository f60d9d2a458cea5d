package com.dralero.electricox.bean;

/**
 * One area tag of the shop filter dialog, built in code from an area name. selected marks the
 * tag the user picked.
 */
public class OperationShopManagerAreaBean {

    private String area;
    private boolean selected;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
