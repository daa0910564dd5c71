/*
 * Checks whether the data partition has at least the given number of bytes free.
 */
package com.owen.im.internal.cache.storage;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    public static boolean hasEnoughSpace(long bytes) {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() >= bytes;
    }
}
