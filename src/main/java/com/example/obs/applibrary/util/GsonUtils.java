/*
 * Serializes any object to JSON through one shared Gson instance.
 */
package com.example.obs.applibrary.util;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
