package com.zenberex.base.store;

import android.content.Context;
import android.os.StatFs;

import androidx.core.util.Consumer;

/**
 * The free bytes of the storage that holds the app's files.
 */
public final class AvailableSizeUtil {

    private AvailableSizeUtil() {
    }

    public static void getAvailableSize(Context context, Consumer<Long> callback) {
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        callback.accept(stat.getAvailableBytes());
    }
}
