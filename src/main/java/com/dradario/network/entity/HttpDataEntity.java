/*
 * Generic response wrapper that Gson fills from JSON. The message comes from either "msg" or
 * "message", and isSucceed is true only for a code of exactly 10000.
 */
package com.dradario.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {
    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private String traceId;
    private T data;

    /**
     * Returns the same field as getMessage; the two are interchangeable.
     */
    public String getMsg() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        return code == 10000;
    }

    public int getCode() {
        return code;
    }
}
