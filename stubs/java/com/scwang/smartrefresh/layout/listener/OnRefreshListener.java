/*
 * Replacement for SmartRefreshLayout 1.x's OnRefreshListener, written for this app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down far enough to refresh it.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
