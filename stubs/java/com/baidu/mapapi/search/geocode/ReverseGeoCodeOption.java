/*
 * Plain stand-in for Baidu Map's ReverseGeoCodeOption, written for this app's callers: the point
 * that the stand-in GeoCoder finds the nearest of the places of the setting standin.places to.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * What to reverse-geocode: a point, with the result version and the search radius in metres.
 */
public class ReverseGeoCodeOption {

    LatLng location;
    private int newVersion;
    private int radius;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
