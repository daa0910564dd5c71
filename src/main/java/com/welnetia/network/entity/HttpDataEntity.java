/*
 * Generic response envelope holding a code, a message, a trace ID and a payload of type T;
 * isSucceed is true only when code is 10000.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {

    private int code;
    /**
     * Gson also accepts a "message" key here; getMsg and getMessage both return this field.
     */
    @SerializedName(value = "msg",alternate = {"message"})
    private String message;

    private String traceId;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMsg() {
        return message;
    }

    public boolean isSucceed() {
        return code == 10000;
    }

    private T data;

    public T getData() {
        return data;
    }
}
