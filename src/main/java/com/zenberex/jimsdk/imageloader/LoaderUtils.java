package com.zenberex.jimsdk.imageloader;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class LoaderUtils {
    private LoaderUtils() {
    }

    /** The application context, which image requests outlive any screen with. */
    public static Context getContext() {
        return Utils.getApp();
    }
}
