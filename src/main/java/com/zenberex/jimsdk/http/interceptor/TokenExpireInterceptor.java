package com.zenberex.jimsdk.http.interceptor;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.internal.connect.http.request.TcpHttpResponseInterceptor;
import com.owen.im.proto.message.ResponseMessage;
import com.zenberex.jimsdk.utils.LoginUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Watches the envelope's code: 40015, 40029 and 40030 mean the session is no longer valid, so the
 * app's login listener logs the user out. The response itself still reaches the caller (HttpEngine
 * hands these codes on as results).
 */
public class TokenExpireInterceptor implements Interceptor, TcpHttpResponseInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        check(response.peekBody(64 * 1024).string());
        return response;
    }

    @Override
    public ResponseMessage intercept(TcpChain chain) throws Exception {
        ResponseMessage response = chain.proceed(chain.getResponse());
        check(response.getBody());
        return response;
    }

    private void check(String body) {
        int code;
        try {
            code = new JSONObject(body).optInt("code");
        } catch (Exception e) {
            return;
        }
        LoginUtils.LoginListening listener = LoginUtils.getInstance().getLoginListener();
        if ((code == 40015 || code == 40029 || code == 40030) && listener != null) {
            ThreadUtils.runOnUiThread(() -> listener.onLogout(ActivityUtils.getTopActivity()));
        }
    }
}
