/*
 * Lazily built singleton around one shared Gson; getInstance is synchronized, so concurrent first
 * calls still make only one instance.
 */
package com.renrofen.android.common.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static GsonUtil instance;

    private final Gson gson = new Gson();

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
