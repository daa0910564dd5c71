/*
 * Each proceed builds a fresh chain one step further on, so chain objects never change. The model
 * passed on may already be altered, as FileEncryptInterceptor does with the file path. The list
 * must end with an interceptor that returns a result without calling proceed, such as
 * Upload2SeverInterceptor.
 */
package com.zenberex.base.oss.core.internal;

import com.zenberex.base.oss.core.UploadInterceptor;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;

import java.util.List;

/**
 * Hands the model to the interceptor at index; each interceptor's proceed goes on to the next.
 */
public class RealUploadInterceptorChain implements UploadInterceptor.Chain {
    private final List<UploadInterceptor> interceptors;
    private final int index;
    private final UploadModel model;

    public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index, UploadModel model) {
        this.interceptors = interceptors;
        this.index = index;
        this.model = model;
    }

    @Override
    public UploadModel model() {
        return model;
    }

    @Override
    public UploadResult proceed(UploadModel model) throws Exception {
        // Reached when every interceptor called proceed and none of them sent the file.
        if (index >= interceptors.size()) {
            throw new IllegalStateException("no interceptor sent the file");
        }
        RealUploadInterceptorChain next = new RealUploadInterceptorChain(interceptors, index + 1, model);
        return interceptors.get(index).intercept(next);
    }
}
