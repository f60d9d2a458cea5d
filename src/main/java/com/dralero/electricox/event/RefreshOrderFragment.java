package com.dralero.electricox.event;

/**
 * Asks the order list to reload when refresh is true, from the given page.
 */
public class RefreshOrderFragment {

    private boolean refresh;
    private int page;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
