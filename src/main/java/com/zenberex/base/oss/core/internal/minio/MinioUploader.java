package com.zenberex.base.oss.core.internal.minio;

import com.blankj.utilcode.util.EncryptUtils;
import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.oss.core.internal.ObjectStoreUploader;

import java.io.File;

/**
 * MinIO behind the app's own storage address (config type "0", no temporary credentials): the
 * object goes to the configured endpoint and bucket, under the folder that the model's key names
 * and a name made from the time and the file's name.
 */
public class MinioUploader extends ObjectStoreUploader {
    public MinioUploader(UploadClient client, UploadModel model) {
        super(client, model, "x-amz-security-token", false);
    }

    @Override
    public UploadResult upload(UploadModel model) throws Exception {
        String key = model.getObjectKey() == null ? "" : model.getObjectKey();
        if (key.isEmpty() || key.endsWith("/")) {
            String name = new File(model.getFilePath()).getName();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            model.objectKey = key + EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + name).toLowerCase() + ext;
        }
        return super.upload(model);
    }
}
