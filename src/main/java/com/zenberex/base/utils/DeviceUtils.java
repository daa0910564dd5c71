package com.zenberex.base.utils;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A stable id of this install (kept by utilcode across starts). */
    public static String getDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }
}
