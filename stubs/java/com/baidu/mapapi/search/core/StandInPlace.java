/*
 * Part of the plain stand-in for Baidu Map's search (a map service that can't be had here); no
 * class of Baidu's: the places that SuggestionSearch and GeoCoder answer from, read from the JSON
 * file that the system property standin.places names (none when it is not set).
 */
package com.baidu.mapapi.search.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * One known place: its name, one-line address, administrative parts and point.
 */
public class StandInPlace {

    public final String name;
    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final double latitude;
    public final double longitude;

    private StandInPlace(JSONObject place) {
        name = place.optString("name");
        address = place.optString("address");
        province = place.optString("province");
        city = place.optString("city");
        district = place.optString("district");
        latitude = place.optDouble("latitude");
        longitude = place.optDouble("longitude");
    }

    /** Whether the place lies in the city; any city matches when none is given. */
    public boolean inCity(String asked) {
        return asked == null || asked.isEmpty() || city.contains(asked) || asked.contains(city);
    }

    /** The places of the file the setting names: an array of objects with the fields above. */
    public static List<StandInPlace> all() {
        List<StandInPlace> places = new ArrayList<>();
        String file = System.getProperty("standin.places");
        if (file == null) {
            return places;
        }
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                places.add(new StandInPlace(list.getJSONObject(i)));
            }
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("standin.places: " + file, e);
        }
        return places;
    }
}
