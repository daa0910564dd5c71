package com.zenberex.jimsdk.http;

/** Where the app shows failed requests (set on IMCenter; HttpListener calls it). */
public interface OnHttpExceptionCallback {
    void onException(Exception e);
}
