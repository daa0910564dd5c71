/*
 * Base class for the storage-specific uploaders. createUploader picks a subclass from the model's
 * type string and registers it with the client's ExchangeFinder under the model's tag. enqueue
 * wraps the work in an AsyncCall and hands it to the client's dispatcher, which runs it on its
 * executor. Each run builds an interceptor chain of the client's interceptors followed by
 * Upload2SeverInterceptor and proceeds through it with the model. Any exception goes to the
 * callback's onFailure, and the call is handed back to the dispatcher either way.
 */
package com.zenberex.base.oss.core;

import android.text.TextUtils;

import com.drasano.Logger;
import com.zenberex.base.oss.core.internal.Exchange;
import com.zenberex.base.oss.core.internal.ExchangeFinder;
import com.zenberex.base.oss.core.internal.NamedRunnable;
import com.zenberex.base.oss.core.internal.RealUploadInterceptorChain;
import com.zenberex.base.oss.core.internal.Upload2SeverInterceptor;
import com.zenberex.base.oss.core.internal.UploadCallback;
import com.zenberex.base.oss.core.internal.ali.AliUploader;
import com.zenberex.base.oss.core.internal.huawei.HuaweiUploader;
import com.zenberex.base.oss.core.internal.minio.MinioS3Uploader;
import com.zenberex.base.oss.core.internal.minio.MinioUploader;
import com.zenberex.base.oss.core.internal.qcloud.QCloudUploader;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RealBaseUploader implements Uploader {
    public final UploadClient client;
    public final UploadModel model;
    public UploadCallback callback;

    public static RealBaseUploader createUploader(UploadClient client, UploadModel model) {
        String type = model.getType();
        RealBaseUploader uploader;
        // Type "0" and any unrecognised value fall to MinioUploader. A null type makes the string
        // switch throw NullPointerException.
        switch (type) {
            case "1":
                uploader = new AliUploader(client, model);
                break;
            case "2":
                uploader = new MinioS3Uploader(client, model);
                break;
            case "3":
                uploader = new QCloudUploader(client, model);
                break;
            case "4":
                uploader = new HuaweiUploader(client, model);
                break;
            default:
                uploader = new MinioUploader(client, model);
                break;
        }
        final ExchangeFinder exchangeFinder = client.getExchangeFinder();
        // The exchange is registered at creation time, before enqueue is called, and is looked up
        // by the model's tag.
        exchangeFinder.put(model.getTag(), new Exchange(uploader, model));
        return uploader;
    }

    @Override
    public void enqueue(UploadCallback callback) {
        this.callback = callback;
        client.getDispatcher().enqueue(new AsyncCall(callback));
    }

    public RealBaseUploader(UploadClient client, UploadModel model) {
        this.client = client;
        this.model = model;
    }

    public void release() {

    }

    public String getTag() {
        return model.getTag();
    }

    /**
     * A fresh list is built for each run, so the client's own interceptor list is never modified
     * and Upload2SeverInterceptor always comes last. The chain starts at index 0.
     */
    public void executeChain() throws Exception {
        List<UploadInterceptor> interceptors = new ArrayList<>();
        interceptors.addAll(client.getInterceptors());
        interceptors.add(new Upload2SeverInterceptor(client));
        RealUploadInterceptorChain chain = new RealUploadInterceptorChain(interceptors, 0, model);
        chain.proceed(model);
    }

    @Override
    public Uploader clone() {
        return null;
    }

    public final class AsyncCall extends NamedRunnable {
        public final UploadCallback callback;

        public AsyncCall(UploadCallback callback) {
            super("Uploader %s ", getTag());
            this.callback = callback;
        }

        /**
         * If the executor rejects the task, run never reaches its own finishCall. So the failure
         * is reported and the call is finished here instead. When execute succeeds, run is
         * responsible for finishing.
         */
        public void executeOn(ExecutorService service) {
            boolean success = false;
            try {
                service.execute(this);
                success = true;
            } catch (Exception e) {
                Logger.error("RealBaseUploader", "AsyncCall executeOn error" +
                        ", tag= " + model.getTag() +
                        ", error= " + e);
                callback.onFailure(model.getTag(), e);
            } finally {
                if (!success) {
                    client.getDispatcher().finishCall(this);
                }
            }
        }

        @Override
        public void execute() throws Exception {
            executeChain();
        }

        /**
         * The worker thread is renamed for the duration of the upload and restored afterwards,
         * because pool threads are reused. finishCall in finally frees the dispatcher slot whether
         * the chain returns or throws.
         */
        @Override
        public void run() {
            String name = Thread.currentThread().getName();
            Thread.currentThread().setName(threadName);
            try {
                execute();
            } catch (Exception e) {
                Logger.error("RealBaseUploader", "AsyncCall execute error" +
                        ", tag= " + model.getTag() +
                        ", error= " + e);
                callback.onFailure(model.getTag(), e);

            } finally {
                Thread.currentThread().setName(name);
                client.getDispatcher().finishCall(this);
            }
        }
    }

    /**
     * Returns true if any of the five fields is null or empty. Region and expiration are not
     * checked.
     */
    public boolean hasEmptyField() {
        String accessKeyId = model.getAccessKeyId();
        String accessKeySecret = model.getAccessKeySecret();
        String securityToken = model.getSecurityToken();
        String bucket = model.getBucket();
        String endPoint = model.getEndPoint();
        return isBlank(accessKeyId) ||
                isBlank(accessKeySecret) ||
                isBlank(securityToken) ||
                isBlank(bucket) ||
                isBlank(endPoint);
    }

    public boolean isBlank(String s) {
        return TextUtils.isEmpty(s);
    }

    public String getScheme(String endPoint) {
        String scheme = null;
        try {
            URI uri = new URI(endPoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    /**
     * Same parsing as getScheme, so a scheme-less end point also yields a null host. With a
     * scheme, a port or path is left out of the result.
     */
    public String getHost(String endPoint) {
        String host = null;
        try {
            URI uri = new URI(endPoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

}
