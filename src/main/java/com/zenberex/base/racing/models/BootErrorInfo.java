/*
 * Plain data holder describing one call's result: service type, current and original link, server
 * message, trace id, code, success flag, index, elapsed time and a BootInfo payload. Most setters
 * return the same instance so they can be chained; setData returns nothing. With a Gson built to
 * honour @Expose, only type, url, serverMsg, traceId, code and success are read from or written to
 * JSON. The other four fields live only in memory.
 */
package com.zenberex.base.racing.models;

import com.google.gson.annotations.Expose;
import com.zenberex.jimsdk.model.BootInfo;

public class BootErrorInfo {
    /**
     * The type values are strings, not numbers, so compare them with equals rather than by
     * parsing.
     */
    public static final String TCP = "1";
    public static final String HTTP = "2";
    public static final String UNKNOWN = "-1";

    @Expose(deserialize = true, serialize = true)
    private String type; // 服务类型 1-TCP 2-HTTP -1-未知
    @Expose(deserialize = true, serialize = true)
    private String url; //当前链接
    private String originUrl;
    @Expose(deserialize = true, serialize = true)
    private String serverMsg; // 错误信息
    @Expose(deserialize = true, serialize = true)
    private String traceId; // 唯一标识
    @Expose(deserialize = true, serialize = true)
    private String code;
    @Expose(deserialize = true, serialize = true)
    private boolean success; // 是否成功
    private int index;
    private long elapsedTime; // 耗时
    private BootInfo data;


    public BootErrorInfo setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
        return this;
    }

    public String getTraceId() {
        return traceId;
    }

    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getServerMsg() {
        return serverMsg;
    }


    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Prints every field, including the ones excluded from JSON. String concatenation turns any
     * null field, data included, into the text null.
     */
    @Override
    public String toString() {
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }

    public BootInfo getData() {
        return data;
    }

    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * Unlike the other setters this returns void, so it has to be called outside a setter chain.
     */
    public void setData(BootInfo data) {
        this.data = data;
    }

    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public String getUrl() {
        return url;
    }
}
