package com.owen.im.utils;

/**
 * Holds the key the app's stored boot info is encrypted with; the app sets it at start.
 */
public class BootInfoSpUtil {
    public static String ek;
}
