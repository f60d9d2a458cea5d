/*
 * Plain stand-in for Baidu Location's BDLocation, written for this app's callers: one location
 * fix as LocationClient reports it.
 */
package com.baidu.location;

/**
 * A location fix: coordinates and, where known, the address parts.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String city, String province, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /** The address as one line of text. */
    public String getAddrStr() {
        return addrStr;
    }
}
