package com.owen.im.internal.cache.file;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;

public class FileUtil {

    public static String getFileName(String path) {
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }

    /**
     * The extension in lower case, without the dot; "" when there is none.
     */
    public static String getFileExtension(String name) {
        String fileName = getFileName(name);
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * A file's type as the file message carries it: its extension.
     */
    public static String getFileType(String name) {
        return getFileExtension(name);
    }

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isUriPath(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }

    /**
     * The file a content or file uri stands for.
     */
    public static String getRealPath(String uriPath) {
        File file = UriUtils.uri2File(Uri.parse(uriPath));
        return file == null ? uriPath : file.getAbsolutePath();
    }

    /**
     * A copy of the file in the app's cache, so an upload reads a file nothing else changes.
     */
    public static File prepareFile(File file) throws IOException {
        File dest = new File(Utils.getApp().getCacheDir(), "upload/" + System.currentTimeMillis() + "_" + file.getName());
        dest.getParentFile().mkdirs();
        try (InputStream in = Files.newInputStream(file.toPath()); OutputStream out = Files.newOutputStream(dest.toPath())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return dest;
    }
}
