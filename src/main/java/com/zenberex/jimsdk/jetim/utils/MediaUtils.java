package com.zenberex.jimsdk.jetim.utils;

import android.media.MediaMetadataRetriever;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** Length of the video file in milliseconds, 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        return getDuration(path);
    }

    /** Length of the audio file in milliseconds, 0 when it can't be read. */
    public static long getAudioDuration(String path) {
        return getDuration(path);
    }

    private static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
