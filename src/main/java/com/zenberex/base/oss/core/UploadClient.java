/*
 * Holds the shared upload settings and collaborators: timeouts, retry count, interceptors, a
 * dispatcher and an ExchangeFinder. A client is built through Builder, whose defaults are 10 *
 * 1000 timeouts, 3 retries and a new dispatcher. newUploader passes this client to
 * RealBaseUploader.createUploader, which then uses this client's dispatcher, interceptors and
 * exchange finder.
 */
package com.zenberex.base.oss.core;

import com.zenberex.base.oss.core.internal.ExchangeFinder;
import com.zenberex.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadClient {
    public int connectTimeout;
    public int readTimeout;
    public int maxRetries;
    /**
     * Taken by reference from the Builder. RealBaseUploader copies it into each chain and puts the
     * server interceptor after these.
     */
    public List<UploadInterceptor> interceptors;
    public List<UploadCallback> callbacks;
    public UploadDispatcher dispatcher;
    public ExchangeFinder exchangeFinder;

    public static class Builder {
        public int connectTimeout = 10 * 1000;
        public int readTimeout = 10 * 1000;
        public int maxRetries = 3;
        public List<UploadInterceptor> interceptors = new ArrayList<>();
        public List<UploadCallback> callbacks = new CopyOnWriteArrayList<>();
        /**
         * The dispatcher is created with the Builder, not per build call. Two clients built from
         * one Builder therefore share the dispatcher, its thread pool and the interceptor list.
         */
        public UploadDispatcher dispatcher = new UploadDispatcher();

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder addInterceptor(UploadInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public UploadClient build() {
            return new UploadClient(this);
        }

    }

    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.maxRetries = builder.maxRetries;
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;
        // Unlike the dispatcher, the exchange finder is created per client, so registered
        // exchanges are never shared between clients.
        this.exchangeFinder = new ExchangeFinder();
    }

    /**
     * Uses every Builder default, with no interceptors.
     */
    public UploadClient() {
        this(new Builder());
    }

    //得到一个uploader
    public Uploader newUploader(UploadModel model) {
        return RealBaseUploader.createUploader(this, model);
    }

    public List<UploadInterceptor> getInterceptors() {
        return interceptors;
    }

    public UploadDispatcher getDispatcher() {
        return dispatcher;
    }

    public ExchangeFinder getExchangeFinder() {
        return exchangeFinder;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}
