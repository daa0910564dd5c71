package com.zenberex.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.internal.ObjectStoreUploader;

/**
 * Huawei OBS (config type "4"): PUT Object with the STS token in x-obs-security-token. With a
 * custom domain the object is put there without the bucket, and read from the custom read domain.
 */
public class HuaweiUploader extends ObjectStoreUploader {
    public HuaweiUploader(UploadClient client, UploadModel model) {
        super(client, model, "x-obs-security-token", true);
    }

    @Override
    public String objectUrl(String endPoint, String bucket, String objectKey) {
        return super.objectUrl(endPoint, model.isCustomDomain() ? null : bucket, objectKey);
    }

    @Override
    public String resultUrl(UploadModel model, String putUrl) {
        if (model.isCustomDomain() && !TextUtils.isEmpty(model.getCustomDomainGet())) {
            return objectUrl(model.getCustomDomainGet(), null, model.getObjectKey());
        }
        return putUrl;
    }
}
