package com.zenberex.base.oss.core.internal.qcloud;

import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.internal.ObjectStoreUploader;

/**
 * Tencent COS (config type "3"): PUT Object with the STS token in x-cos-security-token.
 */
public class QCloudUploader extends ObjectStoreUploader {
    public QCloudUploader(UploadClient client, UploadModel model) {
        super(client, model, "x-cos-security-token", true);
    }
}
