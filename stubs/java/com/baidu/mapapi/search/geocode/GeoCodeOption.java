/*
 * Plain stand-in for Baidu Map's GeoCodeOption, written for this app's callers.
 */
package com.baidu.mapapi.search.geocode;

/**
 * What to geocode: an address within a city.
 */
public class GeoCodeOption {

    public String mCity;
    public String mAddress;
}
