/*
 * Plain stand-in for Baidu Map's SuggestionSearch, written for this app's callers: there is no
 * map search service here, so it answers from the places the setting standin.places names
 * (StandInPlace): those whose name or address holds the keyword, in the option's city when given.
 * The answer is posted to the main thread, with the error RESULT_NOT_FOUND when none matches.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlace;

import java.util.ArrayList;
import java.util.List;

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
        final List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        String keyword = option.keyword;
        for (StandInPlace place : StandInPlace.all()) {
            if (keyword != null && !keyword.isEmpty() && place.inCity(option.city)
                    && (place.name.contains(keyword) || place.address.contains(keyword))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place.name;
                info.city = place.city;
                info.district = place.district;
                info.address = place.address;
                info.pt = new LatLng(place.latitude, place.longitude);
                found.add(info);
            }
        }
        final OnGetSuggestionResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGetSuggestionResult(new SuggestionResult(found.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND
                            : SearchResult.ERRORNO.NO_ERROR, found));
                }
            }
        });
        return true;
    }

    /** Releases the search: results not yet delivered are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
