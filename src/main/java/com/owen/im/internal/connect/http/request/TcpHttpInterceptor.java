package com.owen.im.internal.connect.http.request;

import java.util.Map;

/**
 * Sees each request made over the IM connection before it is sent; may add headers.
 */
public interface TcpHttpInterceptor {
    void intercept(String method, String url, String body, Map<String, String> headers);
}
