/*
 * Plain stand-in for Baidu Map's OnGetSuggestionResultListener, written for this app's callers.
 */
package com.baidu.mapapi.search.sug;

/**
 * Receives the results of a {@link SuggestionSearch}, on the main thread.
 */
public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
