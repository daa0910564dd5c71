package com.zenberex.base.oss.core;

/**
 * A step that an upload passes before the file is sent (the last step sends it).
 */
public interface UploadInterceptor {

    UploadResult intercept(Chain chain) throws Exception;

    interface Chain {
        UploadModel model();

        UploadResult proceed(UploadModel model) throws Exception;
    }
}
