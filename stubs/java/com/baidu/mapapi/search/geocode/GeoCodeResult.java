/*
 * Plain stand-in for Baidu Map's GeoCodeResult, written for this app's callers.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The point found for an address; null when {@link #error} is not NO_ERROR.
 */
public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    public GeoCodeResult(ERRORNO error, LatLng location) {
        super(error);
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
