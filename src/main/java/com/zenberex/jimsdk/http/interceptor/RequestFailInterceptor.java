package com.zenberex.jimsdk.http.interceptor;

import com.drasano.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs every request that fails or answers with an HTTP error status, then passes it on. */
public class RequestFailInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                Logger.error("request failed: " + request.method() + " " + request.url() + " -> HTTP " + response.code());
            }
            return response;
        } catch (IOException e) {
            Logger.error("request failed: " + request.method() + " " + request.url() + " -> " + e);
            throw e;
        }
    }
}
