/*
 * Plain stand-in for Baidu Map's OnGetGeoCoderResultListener, written for this app's callers.
 */
package com.baidu.mapapi.search.geocode;

/**
 * Receives the results of a {@link GeoCoder}, on the main thread.
 */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
