/*
 * Provides two hooks, one in the OkHttp chain and one in the chain for requests sent over the IM
 * connection, that log method and path when a call goes wrong without altering what flows on.
 */
package com.zenberex.jimsdk.http.interceptor;

import com.drasano.Logger;
import com.owen.im.internal.connect.http.request.TcpHttpResponseInterceptor;
import com.owen.im.proto.message.ResponseMessage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs every request that fails or answers with an HTTP error status, then passes it on. */
public class RequestFailInterceptor implements Interceptor, TcpHttpResponseInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            // Only failed HTTP statuses are logged here; the response is returned either way.
            if (!response.isSuccessful()) {
                Logger.error("request failed: " + request.method() + " " + request.url() + " -> HTTP " + response.code());
            }
            return response;
        } catch (IOException e) {
            Logger.error("request failed: " + request.method() + " " + request.url() + " -> " + e);
            // After logging, the exception is rethrown so the caller still receives the network
            // failure.
            throw e;
        }
    }

    @Override
    public ResponseMessage intercept(TcpChain chain) throws Exception {
        ResponseMessage response = chain.getResponse();
        // Any status outside 200..299 counts as failed: 404 or 500 is logged, 204 is not.
        if (response.getStatus() < 200 || response.getStatus() > 299) {
            Logger.error("request failed: " + chain.getRequest().getMethod() + " " + chain.getRequest().getPath() + " -> status " + response.getStatus());
        }
        // The response is handed on unchanged, so later response interceptors still run on it.
        return chain.proceed(response);
    }
}
