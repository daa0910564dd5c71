package com.zenberex.base.oss.core.internal.ali;

import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.internal.ObjectStoreUploader;

/**
 * Aliyun OSS (config type "1"): PUT Object with the STS token in x-oss-security-token.
 */
public class AliUploader extends ObjectStoreUploader {
    public AliUploader(UploadClient client, UploadModel model) {
        super(client, model, "x-oss-security-token", true);
    }
}
