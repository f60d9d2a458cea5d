package com.dralero.electricox.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Turns an object into indented JSON for log output.
 */
public class JsonFormat {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static String toFormat(Object object) {
        return GSON.toJson(object);
    }
}
