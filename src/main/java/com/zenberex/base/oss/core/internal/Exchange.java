package com.zenberex.base.oss.core.internal;

import com.zenberex.base.oss.core.RealBaseUploader;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;

/**
 * An upload in flight: the uploader that the model's storage kind chose, and its model.
 */
public class Exchange {
    public final RealBaseUploader uploader;
    public final UploadModel model;

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }

    /** Sends the file of the given model (as the interceptors left it) with this exchange's uploader. */
    public UploadResult upload(UploadModel model) throws Exception {
        return ((ObjectStoreUploader) uploader).upload(model);
    }
}
