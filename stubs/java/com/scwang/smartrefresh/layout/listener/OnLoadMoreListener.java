/*
 * Replacement for SmartRefreshLayout 1.x's OnLoadMoreListener, written for this app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls up past the end of the content to load the next page.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
