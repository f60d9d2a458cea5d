/*
 * Plain stand-in for Baidu Map's SuggestionSearch, written for this app's callers: there is no
 * map search service here, so every request is answered, posted to the main thread, with an empty
 * suggestion list and the error RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

/**
 * Suggests places for a keyword; results go to the listener set with
 * {@link #setOnGetSuggestionResultListener}.
 */
public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Returns whether the request was taken. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGetSuggestionResult(new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND,
                            new ArrayList<SuggestionResult.SuggestionInfo>()));
                }
            }
        });
        return true;
    }
}
