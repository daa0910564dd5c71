/*
 * Fetches one GlideUrl over OkHttp for Glide and hands the body to Glide as an InputStream.
 * loadData copies the URL and headers into a request and enqueues it with this object as the
 * OkHttp callback. The result arrives later in onResponse or onFailure, which report to the stored
 * Glide callback. A successful body is wrapped with its length and passed through
 * XORCipherUtil.decryptIfMagic before delivery, and failures are also reported to RecordHelper.
 * cleanup closes what onResponse opened, and cancel stops the pending call.
 */
package com.zenberex.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.zenberex.jimsdk.utils.XORCipherUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CustomGlideStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl model;

    // 用来在清理数据时关闭输入流
    public InputStream stream;
    // 在请求返回之后close
    public ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Volatile because cancel can run on a different thread from the one that set it in loadData.
     */
    public volatile Call call;

    public CustomGlideStreamFetcher(Call.Factory callFactory, GlideUrl model) {
        this.callFactory = callFactory;
        this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority,
                  @NonNull final DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(model.toStringUrl());
        for (Map.Entry<String, String> headerEntry : model.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue so the callback is in place before any response can arrive.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        RecordHelper.getInstance().recordImageException(model.toStringUrl(), "onFailure", e);
        // Network errors and canceled calls reach Glide through this path.
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            // Preconditions.checkNotNull throws before the try when the body is null; OkHttp
            // reports -1 when the length is unknown.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            try {
                // Both the wrapped stream and the length go to the cipher helper; any exception it
                // throws becomes onLoadFailed and is logged.
                InputStream decryptedStream = XORCipherUtil.decryptIfMagic(stream, contentLength);
                callback.onDataReady(decryptedStream);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                LoganHelper.getInstance().writeLog("EncryptFile", String.format("文件解密失败，调用类：%s,失败原因：%s", CustomGlideStreamFetcher.class.getSimpleName(), e.toString()));
                RecordHelper.getInstance().recordImageException(model.toStringUrl(), "onResponse XOR decrypt failed, contentLength: " + contentLength, e);
            }
        } else {
            // A non-2xx status, for example 404, becomes an HttpException carrying the status
            // message and code.
            HttpException httpException = new HttpException(response.message(), response.code());
            callback.onLoadFailed(httpException);
            RecordHelper.getInstance().recordImageException(model.toStringUrl(), "onResponse not successful", httpException);
        }
    }
}
