// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.listener;

import okhttp3.Call;

/** Receives a request's events on the main thread: onStart, then onSucceed or onFail, then onEnd. */
public interface OnHttpListener<T> {
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    /** cache: the result was read from the cache after the request failed. */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
