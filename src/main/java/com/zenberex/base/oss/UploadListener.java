package com.zenberex.base.oss;

import com.zenberex.base.oss.core.UploadResult;

/**
 * What UploadManager tells its listeners about an upload, by its tag (on the main thread).
 */
public interface UploadListener {
    default void onStart(String tag) {
    }

    void onProgress(String tag, long currentSize, long totalSize);

    void onSuccess(String tag, UploadResult result);

    void onFailure(String tag, Exception exception);
}
