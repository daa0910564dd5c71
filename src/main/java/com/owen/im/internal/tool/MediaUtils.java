package com.owen.im.internal.tool;

import android.media.MediaMetadataRetriever;

public class MediaUtils {

    /**
     * A video's length in milliseconds; 0 when it can't be read.
     */
    public static long a(String path) {
        return duration(path);
    }

    /**
     * A voice recording's length in milliseconds; 0 when it can't be read.
     */
    public static int b(String path) {
        return (int) duration(path);
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
