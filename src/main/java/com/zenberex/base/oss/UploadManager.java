/*
 * A single shared entry point for file uploads. It reads storage settings from the saved boot
 * info, turns a local path and upload type into an UploadModel, and hands the model to one shared
 * UploadClient. For config type "0" the model is enqueued directly. For any other type it first
 * fetches temporary STS credentials over HTTP and fills them into the model. Client callbacks
 * arrive on worker threads and are re-posted to the main thread before being passed to every
 * registered UploadListener, and failures that are not already an UploadException are wrapped into
 * one.
 */
package com.zenberex.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenberex.base.http.api.StsTokenApi;
import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.oss.core.internal.UploadCallback;
import com.zenberex.base.oss.core.internal.Utils;
import com.zenberex.base.oss.interceptor.FileEncryptInterceptor;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadManager {
    /**
     * This value is compared against "0" and "4" here. Through the model's type, it also decides
     * which RealBaseUploader subclass performs the upload.
     */
    public String ossConfigType; //上传类型
    /**
     * Set only by loadConfig for config type "4", and forwarded unchanged into the STS-based
     * model.
     */
    public boolean useCustomDomain;
    public String customDomainGet; // 只有在OBS的配置下有值
    public String endPoint;
    public String bucketName;
    public String regionId;

    /**
     * Iterated on the main thread; a listener may remove itself from inside its callback (the
     * sticker upload does).
     */
    public List<UploadListener> listeners = new CopyOnWriteArrayList<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public UploadClient client;

    /**
     * One timestamp is shared by all concurrent uploads, so the 50 ms throttle in onProgress
     * applies across every tag together, not per upload.
     */
    public long lastProgressTime;
    /**
     * This callback is given to every uploader and runs on whatever thread the uploader calls it
     * from. That is why each notification is posted to mainHandler before listeners see it.
     */
    public UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onStart(String tag) {
            runOnMainThread(() -> notifyStart(tag));
        }

        @Override
        public void onProgress(String tag, long currentSize, long totalSize) {
            // Drops progress events that come within 50 ms of the last kept one. For example,
            // after an event kept at t=100, one at 130 (30 ms later) is dropped and one at 160 (60
            // ms later) is delivered. The first event always passes, because lastProgressTime
            // starts at 0.
            if (System.currentTimeMillis() - lastProgressTime > 50) {
                lastProgressTime = System.currentTimeMillis();
                runOnMainThread(() -> notifyProgress(tag, currentSize, totalSize));
            }
        }

        @Override
        public void onSuccess(String tag, UploadResult uloadResult) {
            runOnMainThread(() -> notifySuccess(tag, uloadResult));
        }

        @Override
        public void onFailure(String tag, Exception exc) {
            // Not wrapped in runOnMainThread here, because notifyFailure already posts to the main
            // thread itself.
            notifyFailure(tag, exc);
        }

        public final void notifySuccess(String tag, UploadResult uloadResult) {
            for (UploadListener listener : listeners) {
                listener.onSuccess(tag, uloadResult);
            }
        }

        public final void notifyStart(String tag) {
            for (UploadListener listener : listeners) {
                listener.onStart(tag);
            }
        }

        public final void notifyProgress(String tag, long currentSize, long totalSize) {
            for (UploadListener listener : listeners) {
                listener.onProgress(tag, currentSize, totalSize);
            }
        }
    };


    /**
     * Runs once, from InstanceHolder. The client gets 15000 timeouts, 3 retries and a
     * FileEncryptInterceptor, which runs ahead of the server interceptor in every chain.
     * loadConfig needs boot info with config info already stored in SpManager.
     */
    private UploadManager() {
        client = new UploadClient.Builder()
                .setReadTimeout(15000)
                .setConnectTimeout(15000)
                .setMaxRetries(3)
                .addInterceptor(new FileEncryptInterceptor())
                .build();

        loadConfig();
    }

    /**
     * Can be called again to re-read settings. Type "4" reads the OBS bucket and prefers the
     * custom put domain over the OBS end point, recording which one it used in useCustomDomain.
     * Every other type reads the generic end point, bucket and region. ossConfigType must not be
     * null, or equals throws.
     */
    public void loadConfig() {
        ossConfigType = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        if (ossConfigType.equals("4")) {
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            String customDomainPut = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
            if (TextUtils.isEmpty(customDomainPut)) {
                endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                useCustomDomain = false;
            } else {
                endPoint = customDomainPut;
                customDomainGet = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
                useCustomDomain = true;
            }
        } else {
            endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            regionId = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }
    }

    /**
     * Despite its name, this returns Utils' media error type for the current config type and the
     * given domain flag. It supplies the second argument for every UploadException created in this
     * class.
     */
    public final String buildUploadUrl(boolean useCustomDomain) {
        return Utils.getMediaErrorType(ossConfigType, useCustomDomain);

    }

    public static UploadManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 添加监听者
     *
     * @param listener UploadListener
     */
    public void addListener(UploadListener listener) {
        this.listeners.add(listener);
    }

    /**
     * 移除监听者
     *
     * @param listener UploadListener
     */
    public void removeListener(UploadListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Always posts, even when already on the main thread, so listeners are notified asynchronously
     * after the current message finishes.
     */
    public final void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public final void notifyFailure(final String str, Exception exc) {
        runOnMainThread(() -> notifyListeners(exc, str));
    }

    /**
     * Runs on the main thread. An error that is not an UploadException is wrapped using its
     * toString and the media error type for a non-custom domain, and each listener receives its
     * own wrapper instance.
     */
    public final void notifyListeners(Exception exc, String str) {
        for (UploadListener listener : listeners) {
            if (exc instanceof UploadException) {
                listener.onFailure(str, exc);
            } else {
                listener.onFailure(str, new UploadException(exc.toString(), buildUploadUrl(false)));
            }
        }
    }

    /**
     * 上传文件
     *
     * @param path 文件全路径
     * @param type 类型
     * @param tag  结果带回用
     */
    public void upload(final String path, final int type, final String tag) {
        // Bad input is reported through listeners rather than thrown. With an empty tag, the
        // failure is reported under that same empty or null tag.
        if (TextUtils.isEmpty(path)) {
            notifyFailure(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            notifyFailure(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }
        // Type "0" needs no STS credentials. The object key is the folder from OssPathFactory
        // alone, and the end point and bucket come from loadConfig.
        if (ossConfigType.equals("0")) {
            String objectPath = OssPathFactory.getObjectPath(ossConfigType, type);
            UploadModel.Builder builder = new UploadModel.Builder()
                    .setFilePath(path)
                    .setTag(tag)
                    .setType(ossConfigType)
                    .setObjectKey(objectPath);
            builder.putExtra("type", type);
            client.newUploader(builder.build().setEndPoint(endPoint).setBucket(bucketName)).enqueue(uploadCallback);
            return;
        }

        final StsTokenApi stsTokenApi = new StsTokenApi();
        // The STS request is tied to the application lifecycle. Both failure paths below report
        // the custom-domain media error type.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(), stsTokenApi, new SimpleHttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                UploadException uploadException = new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), buildUploadUrl(true));
                notifyFailure(tag, uploadException);
            }

            @Override
            public void onSucceed(HttpData<StsTokenApi.STSTokenResult> result) {
                if (result.getData() == null) {
                    UploadException uploadException = new UploadException("sts token is null", buildUploadUrl(true));
                    notifyFailure(tag, uploadException);
                    return;
                }
                StsTokenApi.STSTokenResult stsTokenResult = result.getData();
                // 由时间戳和文件名生成文件名
                String fileName = StringUtils.hash(System.currentTimeMillis() + new File(path).getName());
                String prePath = OssPathFactory.getObjectPath(ossConfigType, type);
                String objectKey = prePath + fileName;
                UploadModel.Builder builder = new UploadModel.Builder()
                        .setFilePath(path)
                        .setTag(tag)
                        .setObjectKey(objectKey);
                builder.putExtra("type", type);
                UploadModel uploadModel = builder.build();
                StsTokenApi.STSTokenResult.CredentialsBean credentials = stsTokenResult.getCredentials();
                // The temporary credentials and the cached config are set on the built model.
                // setType is what later makes createUploader pick the backend for ossConfigType.
                uploadModel.setAccessKeyId(credentials.getAccessKeyId())
                        .setBucket(bucketName)
                        .setEndPoint(endPoint)
                        .setRegion(regionId)
                        .setAccessKeySecret(credentials.getAccessKeySecret())
                        .setSecurityToken(credentials.getSecurityToken())
                        .setExpiration(credentials.getExpiration())
                        .setType(ossConfigType)
                        .setCustomDomain(useCustomDomain)
                        .setCustomDomainGet(customDomainGet);
                client.newUploader(uploadModel).enqueue(uploadCallback);
            }
        });
    }

    /**
     * The holder class is initialized on the first getInstance call. That creates the manager and
     * loads its config exactly once, with the JVM's class-initialization locking.
     */
    public static class InstanceHolder {
        public static final UploadManager instance = new UploadManager();
    }

}
