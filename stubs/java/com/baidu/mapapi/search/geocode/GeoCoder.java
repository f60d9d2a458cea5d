/*
 * Plain stand-in for Baidu Map's GeoCoder, written for this app's callers: there is no map search
 * service here, so it answers from the places the setting standin.places names (StandInPlace).
 * An address gets the point of the place whose address holds it (in the option's city when given);
 * a point gets the address of the nearest place. Answers are posted to the main thread, with an
 * empty result whose error is RESULT_NOT_FOUND when no place matches.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlace;

/**
 * Turns addresses into points and points into addresses; results go to the listener set with
 * {@link #setOnGetGeoCodeResultListener}.
 */
public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Address to point. Returns whether the request was taken. */
    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult found = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        for (StandInPlace place : StandInPlace.all()) {
            if (option.mAddress != null && !option.mAddress.isEmpty() && place.inCity(option.mCity)
                    && place.address.contains(option.mAddress)) {
                found = new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, new LatLng(place.latitude, place.longitude));
                break;
            }
        }
        final GeoCodeResult result = found;
        final OnGetGeoCoderResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Point to address. Returns whether the request was taken. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        StandInPlace nearest = null;
        double best = Double.MAX_VALUE;
        for (StandInPlace place : StandInPlace.all()) {
            double dLat = place.latitude - option.location.latitude;
            double dLng = (place.longitude - option.location.longitude) * Math.cos(Math.toRadians(place.latitude));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = place;
            }
        }
        final ReverseGeoCodeResult result;
        if (nearest == null) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, null, null);
        } else {
            ReverseGeoCodeResult.AddressComponent parts = new ReverseGeoCodeResult.AddressComponent();
            parts.province = nearest.province;
            parts.city = nearest.city;
            parts.district = nearest.district;
            // No city codes are known here.
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                    new LatLng(nearest.latitude, nearest.longitude), nearest.address, null, parts);
        }
        final OnGetGeoCoderResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Releases the coder: results not yet delivered are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
