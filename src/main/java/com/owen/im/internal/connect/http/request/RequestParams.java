/*
 * Describes one request (path, parameter type, map params, headers, and an optional RequestBody or
 * ByteString body) and reuses instances through a static pool of at most 100. obtain takes a
 * pooled instance, resets it, or creates a new one, then applies any given path, type and params;
 * recycle resets the instance and offers it back. Setters return this so calls can be chained.
 */
package com.owen.im.internal.connect.http.request;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

public class RequestParams implements RequestType {
    private String path;
    private ParamType type;
    private RequestBody body;
    private ByteString bytesBody;
    /**
     * The params and headers maps are created once and cleared in place by reset, never replaced,
     * so a map taken from getParams before recycle is emptied by it.
     */
    private Map<String, Object> params;
    private Map<String, String> headers;

    // 对象池相关
    private static final ConcurrentLinkedQueue<RequestParams> pool = new ConcurrentLinkedQueue<>();
    private static final int MAX_POOL_SIZE = 100;

    public RequestParams() {
        this.params = new HashMap<>();
        this.headers = new HashMap<>();
    }

    // 从对象池获取实例
    public static RequestParams obtain() {
        return obtain(null, null, null);
    }

    // 从对象池获取实例并初始化
    public static RequestParams obtain(String path, ParamType type, Map<String, Object> params) {
        // Both obtain and recycle lock pool, so recycle's size check and offer happen as one step
        // and concurrent recycles cannot push the pool past MAX_POOL_SIZE.
        synchronized (pool) {
            RequestParams instance = pool.poll();
            if (instance == null) {
                instance = new RequestParams();
            } else {
                instance.reset(); // 重置对象状态
            }

            if (path != null) instance.setPath(path);
            if (type != null) instance.setParaType(type);
            // The given map is copied with putAll, so later changes to the caller's map do not
            // reach this instance.
            if (params != null) instance.params.putAll(params);

            return instance;
        }
    }

    // 回收对象到池中
    public void recycle() {
        synchronized (pool) {
            // Once the pool holds 100 instances this one is neither reset nor pooled and is left
            // for garbage collection. A pooled instance can be handed out again by obtain, so the
            // caller must drop its reference after recycling.
            if (pool.size() < MAX_POOL_SIZE) {
                reset(); // 清空对象状态
                pool.offer(this);
            }
        }
    }

    // 重置对象内部状态
    private void reset() {
        this.path = null;
        this.params.clear();
        this.headers.clear();
        this.type = null;
        this.body = null;
        this.bytesBody = null;
    }

    public RequestBody getBody() {
        return body;
    }

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ParamType getParamType() {
        return type;
    }

    public RequestParams addHeaders(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public ByteString getBytesBody() {
        return bytesBody;
    }

    public String getPath() {
        return path;
    }

    public RequestParams addParam(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public RequestParams setParaType(ParamType type) {
        this.type = type;
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public RequestParams addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RequestParams setBytesBody(ByteString bytesBody) {
        this.bytesBody = bytesBody;
        return this;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }
}
