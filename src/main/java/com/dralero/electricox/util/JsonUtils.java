package com.dralero.electricox.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson helpers: parse a JSON string into a bean, and turn an object into JSON.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** Returns the parsed bean, or null when the text is null or not valid JSON for the class. */
    public static <T> T parseByGson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJsonByGson(Object object) {
        return GSON.toJson(object);
    }
}
