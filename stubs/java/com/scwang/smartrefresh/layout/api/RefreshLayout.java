/*
 * Replacement for SmartRefreshLayout 1.x's RefreshLayout, written for this app's callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as refresh and load-more listeners see it: they end the running
 * refresh or load-more through it.
 */
public interface RefreshLayout {

    /** Ends the running refresh after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after {@code delayed} milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
