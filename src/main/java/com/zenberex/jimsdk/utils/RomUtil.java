package com.zenberex.jimsdk.utils;

import com.blankj.utilcode.util.RomUtils;

public final class RomUtil {
    private RomUtil() {
    }

    /** The ROM's name and version, as the crash report prints them. */
    public static String getRomInfo() {
        return String.valueOf(RomUtils.getRomInfo());
    }
}
