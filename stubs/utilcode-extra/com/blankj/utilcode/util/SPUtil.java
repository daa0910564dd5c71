package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's SPUtil, which utilcodex 1.31.1 does not have: one SharedPreferences file
 * per name, with the reads and writes the app makes. put(key, value, true) commits at once, the
 * other puts apply in the background.
 */
public class SPUtil {
    /** The key the app sets at start (see BaseApplication); getStrings/puts keep it. */
    public static String ek;

    private static final Map<String, SPUtil> INSTANCES = new ConcurrentHashMap<>();
    private static final String EK_KEY = "ek";

    private final SharedPreferences sp;

    protected SPUtil(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtil getInstance(String name) {
        return INSTANCES.computeIfAbsent(name, SPUtil::new);
    }

    public String getStrings() {
        return getString(EK_KEY);
    }

    public void puts(String value) {
        put(EK_KEY, value, true);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        save(sp.edit().putInt(key, value), false);
    }

    public void put(String key, long value) {
        save(sp.edit().putLong(key, value), false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        save(sp.edit().remove(key), false);
    }

    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
