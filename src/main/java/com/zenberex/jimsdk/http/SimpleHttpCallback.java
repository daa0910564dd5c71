/*
 * Wraps an HttpListener and forwards each OnHttpListener event to it, doing nothing when the
 * wrapped listener is null.
 */
package com.zenberex.jimsdk.http;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class SimpleHttpCallback<T> implements OnHttpListener<T> {

    /**
     * Package-visible so that HttpEngine.typed can hand this listener to EasyHttp directly.
     */
    final HttpListener mListener;

    public SimpleHttpCallback(HttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onEnd(Call call) {
        if (mListener == null) {
            return;
        }
        mListener.onEnd(call);
    }

    @Override
    public void onSucceed(T result, boolean cache) {
        // Cached and fresh results are handled alike, so a subclass needs to override only the
        // one-argument onSucceed.
        onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        if (mListener == null) {
            return;
        }
        mListener.onFail(e);
    }

    @Override
    public void onSucceed(T result) {
        if (mListener == null) {
            return;
        }
        mListener.onSucceed(result);
    }

    @Override
    public void onStart(Call call) {
        if (mListener == null) {
            return;
        }
        mListener.onStart(call);
    }
}
