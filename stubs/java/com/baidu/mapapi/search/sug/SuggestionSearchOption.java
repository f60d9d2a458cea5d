/*
 * Plain stand-in for Baidu Map's SuggestionSearchOption, written for this app's callers: the keyword
 * and city that the stand-in SuggestionSearch matches the places of the setting standin.places by.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

/**
 * What to suggest places for: a keyword, within a city, near a point.
 */
public class SuggestionSearchOption {

    String city;
    private LatLng location;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
