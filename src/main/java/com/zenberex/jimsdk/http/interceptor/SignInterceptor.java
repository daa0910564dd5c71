package com.zenberex.jimsdk.http.interceptor;

import com.owen.im.internal.connect.http.request.TcpHttpInterceptor;
import com.zenberex.jimsdk.utils.LatMHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs every request with LatM: a "timestamp" header and the "sign" of the path at that time
 * (LatMHttpUtils.signRequest); over HTTP a text body is sent encoded with the tenant code too
 * (over the IM connection the body can't be replaced here).
 */
public class SignInterceptor implements Interceptor, TcpHttpInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long time = System.currentTimeMillis();
        Request.Builder builder = request.newBuilder()
                .header("timestamp", String.valueOf(time))
                .header("sign", LatMHttpUtils.getInstance().signRequest(request.url().encodedPath(), time));
        RequestBody body = request.body();
        if (body != null && body.contentType() != null && "application".equals(body.contentType().type())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String encoded = LatMHttpUtils.getInstance().encryptBody(buffer.readUtf8());
            builder.method(request.method(), RequestBody.create(encoded, body.contentType()));
        }
        return chain.proceed(builder.build());
    }

    @Override
    public void intercept(String method, String url, String body, Map<String, String> headers) {
        long time = System.currentTimeMillis();
        headers.put("timestamp", String.valueOf(time));
        headers.put("sign", LatMHttpUtils.getInstance().signRequest(url.split("\\?", 2)[0], time));
    }
}
