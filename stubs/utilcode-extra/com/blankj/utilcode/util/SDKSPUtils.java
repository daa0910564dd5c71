package com.blankj.utilcode.util;

/**
 * Stand-in for the SDK's SDKSPUtils, which utilcodex 1.31.1 does not have: SPUtil on the SDK's
 * own preferences file.
 */
public class SDKSPUtils extends SPUtil {
    /** Copied from SPUtil.ek at start (see BaseApplication). */
    public static String ek;

    private static volatile SDKSPUtils instance;

    private SDKSPUtils() {
        super("sdkSpUtils");
    }

    public static SDKSPUtils getInstance() {
        if (instance == null) {
            synchronized (SDKSPUtils.class) {
                if (instance == null) {
                    instance = new SDKSPUtils();
                }
            }
        }
        return instance;
    }
}
