package com.dralero.electricox.event;

/**
 * Posted sticky after the receipt of an order was confirmed; the order list showing it reloads
 * when refresh is true.
 */
public class RefreshSureOrder {

    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
