/*
 * Both hooks replace the response body with the decoded JSON, keyed by the request path, so
 * anything later in the chain parses plain JSON.
 */
package com.zenberex.jimsdk.http.interceptor;

import com.owen.im.internal.connect.http.request.TcpHttpResponseInterceptor;
import com.owen.im.proto.message.ResponseMessage;
import com.zenberex.jimsdk.utils.LatMHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decodes the LatM-encoded "data" of a JSON response, over HTTP and over the IM connection
 * (LatMHttpUtils.decryptResponse).
 */
public class ResponseInterceptor implements Interceptor, TcpHttpResponseInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        // Only bodies whose media subtype is "json", e.g. application/json, are decoded; responses
        // with no body or another type pass through as they are.
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        // body.string() consumes the original body, so the response must be rebuilt with the
        // decoded text under the same media type.
        String json = LatMHttpUtils.getInstance().decryptResponse(response.request().url().encodedPath(), body.string());
        return response.newBuilder().body(ResponseBody.create(json, type)).build();
    }

    @Override
    public ResponseMessage intercept(TcpChain chain) throws Exception {
        ResponseMessage response = chain.getResponse();
        // The query string is cut off so the key matches the HTTP side's encodedPath, which
        // carries no query: "/a/b?x=1" becomes "/a/b".
        String path = chain.getRequest().getPath().split("\\?", 2)[0];
        String json = LatMHttpUtils.getInstance().decryptResponse(path, response.getBody());
        return chain.proceed(response.toBuilder().setBody(json).build());
    }
}
