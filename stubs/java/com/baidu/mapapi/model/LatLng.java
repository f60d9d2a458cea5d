/*
 * Plain stand-in for Baidu Map's LatLng, written for this app's callers.
 */
package com.baidu.mapapi.model;

/**
 * A point given by latitude and longitude, in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
