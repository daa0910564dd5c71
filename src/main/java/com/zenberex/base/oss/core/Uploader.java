package com.zenberex.base.oss.core;

import com.zenberex.base.oss.core.internal.UploadCallback;

/**
 * One upload, made by UploadClient.newUploader; enqueue runs it on the client's dispatcher.
 */
public interface Uploader {
    void enqueue(UploadCallback callback);

    Uploader clone();
}
