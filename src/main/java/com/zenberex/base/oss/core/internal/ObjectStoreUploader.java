/*
 * upload checks the model, builds the object's address with objectUrl, streams the file through
 * fileBody and repeats the PUT on I/O errors. Start, progress and success are reported through the
 * inherited callback, while failures are thrown rather than passed to onFailure. Subclasses choose
 * the token header and the addressing style in the constructor, and may override objectUrl,
 * resultUrl or upload.
 */
package com.zenberex.base.oss.core.internal;

import android.text.TextUtils;

import com.zenberex.base.oss.UploadException;
import com.zenberex.base.oss.core.RealBaseUploader;
import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadModel;
import com.zenberex.base.oss.core.UploadResult;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Sends a file as one object to an object storage: a PUT of its bytes to the bucket's address
 * (bucket as host prefix on a named endpoint, as path on an address given by IP), with the
 * temporary credentials' token in the storage kind's header. The object's address is the result.
 */
public abstract class ObjectStoreUploader extends RealBaseUploader {

    /**
     * Hosts that cannot take a bucket prefix: four dotted number groups, localhost, or a bracketed
     * literal. Such hosts get path-style addresses even for virtual-hosted kinds.
     */
    private static final Pattern IP_HOST = Pattern.compile("^(\\d{1,3}\\.){3}\\d{1,3}$|^localhost$|^\\[.*]$");

    /**
     * Name of the header that carries the security token; it differs for each storage kind.
     */
    private final String tokenHeader;
    /**
     * True puts the bucket in the host name, false puts it in the path.
     */
    private final boolean virtualHosted;

    protected ObjectStoreUploader(UploadClient client, UploadModel model, String tokenHeader, boolean virtualHosted) {
        super(client, model);
        this.tokenHeader = tokenHeader;
        this.virtualHosted = virtualHosted;
    }

    /** The address of the object: endpoint, bucket and object key. */
    public String objectUrl(String endPoint, String bucket, String objectKey) {
        String base = endPoint.endsWith("/") ? endPoint.substring(0, endPoint.length() - 1) : endPoint;
        if (!base.contains("://")) {
            base = "https://" + base;
        }
        String host = getHost(base);
        // With a null or empty bucket the key goes straight under the endpoint. HuaweiUploader
        // relies on this to leave out the bucket for custom domains.
        if (TextUtils.isEmpty(bucket)) {
            return base + "/" + objectKey;
        }
        if (virtualHosted && host != null && !IP_HOST.matcher(host).matches()) {
            return getScheme(base) + "://" + bucket + "." + base.substring(base.indexOf("://") + 3) + "/" + objectKey;
        }
        // Path style is used for kinds built with virtualHosted false, for IP-like hosts, and when
        // getHost gives null.
        return base + "/" + bucket + "/" + objectKey;
    }

    /** The address the uploaded object is read from. */
    public String resultUrl(UploadModel model, String putUrl) {
        // The read address equals the PUT address unless a subclass overrides this, as
        // HuaweiUploader does for a custom read domain.
        return putUrl;
    }

    public UploadResult upload(UploadModel model) throws Exception {
        String tag = model.getTag();
        // Computed first so that every failure below names the storage kind. For example, type "3"
        // without a custom domain gives oss_qcloud.
        String mediaErrorType = Utils.getMediaErrorType(model.getType(), model.isCustomDomain());
        if (TextUtils.isEmpty(model.getEndPoint())) {
            throw new UploadException("no storage address", mediaErrorType);
        }
        File file = new File(model.getFilePath());
        // isFile is false both for a missing path and for a directory, so either case fails before
        // onStart is reported.
        if (!file.isFile()) {
            throw new UploadException("no such file: " + model.getFilePath(), mediaErrorType);
        }
        // Reported after the checks pass and before the first attempt, so retries do not repeat
        // it.
        callback.onStart(tag);
        String url = objectUrl(model.getEndPoint(), model.getBucket(), model.getObjectKey());
        // A new HTTP client is built for each upload, and its write timeout reuses the read
        // timeout setting.
        OkHttpClient http = new OkHttpClient.Builder()
                .connectTimeout(client.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(client.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(client.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        // The body is built once, but every attempt calls writeTo again, which opens the file
        // anew, so a retry resends from the first byte.
        Request.Builder request = new Request.Builder().url(url).put(fileBody(tag, file));
        if (!TextUtils.isEmpty(model.getSecurityToken())) {
            request.header(tokenHeader, model.getSecurityToken());
        }
        IOException last = null;
        // Runs 1 + maxRetries attempts, treating a negative setting as 0, so maxRetries 2 gives
        // three attempts. Only an IOException leads to another attempt; any other exception leaves
        // at once.
        for (int attempt = 0; attempt <= Math.max(0, client.getMaxRetries()); attempt++) {
            // try-with-resources closes each response, including a failed one, before the next
            // attempt begins.
            try (Response response = http.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new UploadException("upload failed, http " + response.code(), mediaErrorType);
                }
                UploadResult result = new UploadResult();
                result.setUrl(resultUrl(model, url));
                callback.onSuccess(tag, result);
                return result;
            } catch (IOException e) {
                last = e;
            }
        }
        // Reached only when every attempt ended in an IOException; the message holds the last one.
        throw new UploadException("upload failed: " + last, mediaErrorType);
    }

    /**
     * Streams the file instead of loading it, so a large file never sits whole in memory, and
     * reports progress as it goes.
     */
    private RequestBody fileBody(String tag, File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets OkHttp send a Content-Length header instead of using chunked
                // transfer.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    // Each step reads at most 8192 bytes into the sink's buffer, flushes it and
                    // reports the running total. When every read fills its 8192 bytes, a
                    // 20000-byte file reports 8192, 16384 and 20000.
                    while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                        sink.flush();
                        sent += read;
                        callback.onProgress(tag, sent, total);
                    }
                }
            }
        };
    }
}
