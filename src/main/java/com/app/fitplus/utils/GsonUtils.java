/*
 * Converts between JSON text and Java objects through Gson; each call builds a new default Gson,
 * so no settings carry between calls.
 */
package com.app.fitplus.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    public static <T> T parseJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static String getJson(Object obj) {
        return new Gson().toJson(obj);
    }

    public static String getJsonString(Object object){
        String json = new Gson().toJson(object);
        return json;
    }
}
