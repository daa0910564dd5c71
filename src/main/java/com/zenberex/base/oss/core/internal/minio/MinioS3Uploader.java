package com.zenberex.base.oss.core.internal.minio;

import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.internal.ObjectStoreUploader;

/**
 * MinIO over S3 (config type "2"): path-style PUT Object with the STS token in
 * x-amz-security-token.
 */
public class MinioS3Uploader extends ObjectStoreUploader {
    public MinioS3Uploader(UploadClient client, UploadModel model) {
        super(client, model, "x-amz-security-token", false);
    }
}
