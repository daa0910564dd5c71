package com.zenberex.jimsdk.http.exception;

import com.hjq.http.exception.HttpException;
import com.zenberex.jimsdk.http.core.HttpData;

/** A response whose envelope code is not success; the envelope rides along. */
public class ResultException extends HttpException {
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
