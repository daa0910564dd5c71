package com.zenberex.im.mine.util;

import android.os.Build;

import java.util.Locale;

/**
 * The phone's brand, for the keep-alive guide of the system settings screen.
 */
public final class BrandUtils {
    private BrandUtils() {
    }

    /** The brand in lower case ("huawei", "redmi" …), as the guide page's company parameter. */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }

    public static boolean isHuawei() {
        return getBrand().equals("huawei");
    }

    public static boolean isHonor() {
        return getBrand().equals("honor");
    }

    public static boolean isOppo() {
        return getBrand().equals("oppo");
    }

    public static boolean isOnePlus() {
        return getBrand().equals("oneplus");
    }

    public static boolean isVivo() {
        return getBrand().equals("vivo");
    }

    public static boolean isXiaomi() {
        return getBrand().equals("xiaomi");
    }

    public static boolean isRedmi() {
        return getBrand().equals("redmi");
    }

    public static boolean isSmartisan() {
        return getBrand().equals("smartisan");
    }

    public static boolean isSamsung() {
        return getBrand().equals("samsung");
    }
}
