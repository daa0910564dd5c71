package com.zenberex.jimsdk.http.interceptor;

import com.blankj.utilcode.util.Utils;
import com.owen.im.internal.connect.http.request.TcpHttpInterceptor;
import com.zenberex.jimsdk.language.MultiLanguageUtil;
import com.zenberex.jimsdk.utils.DeviceUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the app's common headers on every request (HTTP and over the IM connection): the platform, the app version and the user's
 * language. They are read once and kept until reset() (after a language switch, for instance).
 */
public class HeaderInterceptor implements Interceptor, TcpHttpInterceptor {
    private volatile Map<String, String> headers;

    public void reset() {
        headers = null;
    }

    private Map<String, String> headers() {
        Map<String, String> h = headers;
        if (h == null) {
            h = new HashMap<>();
            h.put("platform", "android");
            h.put("version", DeviceUtil.getVersionName(Utils.getApp()));
            h.put("language", MultiLanguageUtil.getInstance().getLanguage());
            headers = h;
        }
        return h;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : headers().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return chain.proceed(builder.build());
    }

    @Override
    public void intercept(String method, String url, String body, Map<String, String> headers) {
        headers.putAll(headers());
    }
}
