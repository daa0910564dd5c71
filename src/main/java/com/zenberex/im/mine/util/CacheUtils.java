package com.zenberex.im.mine.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * The app's cache (its internal and external cache folders): its size, and clearing it. Both run
 * off the main thread and answer on it.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    public interface CalculationListener {
        /** The cache size as shown, e.g. "1.50MB". */
        void onCalculated(String size);
    }

    public static void getTotalCacheSize(Context context, CalculationListener listener) {
        run(context, false, listener);
    }

    public static void clearAllCache(Context context, CalculationListener listener) {
        run(context, true, listener);
    }

    private static void run(Context context, boolean clear, CalculationListener listener) {
        File[] dirs = {context.getCacheDir(), context.getExternalCacheDir()};
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                long size = 0;
                for (File dir : dirs) {
                    if (dir == null) continue;
                    if (clear) FileUtils.deleteAllInDir(dir);
                    size += FileUtils.getLength(dir);
                }
                return ConvertUtils.byte2FitMemorySize(size, 2);
            }

            @Override
            public void onSuccess(String size) {
                listener.onCalculated(size);
            }
        });
    }
}
