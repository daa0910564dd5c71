package com.owen.im.internal.cache.storage;

import android.content.Context;

import java.io.File;

public class ExternalStorage {

    /**
     * A folder under the app's external files (its internal files when there is no external
     * storage), made when missing.
     */
    public static String getDirPath(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
