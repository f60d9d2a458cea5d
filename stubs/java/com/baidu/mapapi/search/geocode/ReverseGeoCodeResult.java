/*
 * Plain stand-in for Baidu Map's ReverseGeoCodeResult, written for this app's callers.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The address found for a point. All parts are null when {@link #error} is not NO_ERROR.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng location;
    private final String address;
    private final String cityCode;
    private final AddressComponent addressDetail;

    public ReverseGeoCodeResult(ERRORNO error, LatLng location, String address, String cityCode,
                                AddressComponent addressDetail) {
        super(error);
        this.location = location;
        this.address = address;
        this.cityCode = cityCode;
        this.addressDetail = addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The address as one line of text. */
    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /** The administrative parts of an address. */
    public static class AddressComponent {

        public String province;
        public String city;
        public String district;
    }
}
