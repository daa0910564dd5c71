// Stand-in for the GsonFactory library (com.hjq.gson.factory), which no registry serves; see README.
package com.hjq.gson.factory;

import com.google.gson.Gson;

/** The one Gson instance shared by the app. */
public final class GsonFactory {
    private static final Gson GSON = new Gson();

    public static Gson getSingletonGson() {
        return GSON;
    }
}
