package com.zenberex.jimsdk.http.interceptor;

import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.SpManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the server of the boot info stored now (scheme, host and port of its
 * URL), so a client built for an earlier server follows the server the app switched to.
 */
public class UpdateHostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        HttpUrl server = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getUrl() == null
                ? null : HttpUrl.parse(bootInfo.getConfigInfo().getUrl());
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
