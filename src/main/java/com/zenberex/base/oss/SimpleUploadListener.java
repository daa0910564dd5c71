package com.zenberex.base.oss;

import com.zenberex.base.oss.core.UploadResult;

/**
 * An UploadListener for those that need only some of its events.
 */
public class SimpleUploadListener implements UploadListener {
    @Override
    public void onStart(String tag) {
    }

    @Override
    public void onProgress(String tag, long currentSize, long totalSize) {
    }

    @Override
    public void onSuccess(String tag, UploadResult result) {
    }

    @Override
    public void onFailure(String tag, Exception exception) {
    }
}
