/*
 * Replacement for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, written for this app's
 * callers.
 */
package com.scwang.smartrefresh.layout.listener;

/**
 * One listener for both refresh and load-more.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
