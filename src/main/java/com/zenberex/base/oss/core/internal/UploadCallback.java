package com.zenberex.base.oss.core.internal;

import com.zenberex.base.oss.core.UploadResult;

/**
 * What an uploader reports about the upload with a tag (on the upload's thread).
 */
public interface UploadCallback {
    void onStart(String tag);

    void onProgress(String tag, long currentSize, long totalSize);

    void onSuccess(String tag, UploadResult result);

    void onFailure(String tag, Exception exc);
}
