package com.zenberex.jimsdk.http.core;

import android.app.Application;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.utils.BusinessCodeManager;
import com.zenberex.jimsdk.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp's response rules for the app: the body (already decrypted by ResponseInterceptor) is
 * parsed into the type the listener asks for; an HttpData envelope whose code is not success
 * fails with ResultException, as HttpEngine's TCP path does.
 */
public final class RequestHandler implements IRequestHandler {
    /** HttpEngine hands in the application; the rules here need nothing from it. */
    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new ServerException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (String.class.equals(type)) {
            return text;
        }
        Object result = GsonFactory.getSingletonGson().fromJson(text, type);
        if (result instanceof HttpData) {
            HttpData<?> data = (HttpData<?>) result;
            int code = data.getCode();
            // These business codes also go to the caller as success (as on the TCP path).
            if (!data.isRequestSucceed() && code != 40015 && code != 40029 && code != 40030) {
                throw new ResultException(BusinessCodeManager.getInstance().getMessage(code, data.getMessage()), data);
            }
        } else if (result == null) {
            throw new ServerException("Result format failed");
        }
        return result;
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException(e.getMessage(), e);
        }
        if (e instanceof UnknownHostException || !NetworkUtils.isNetworkConnected()) {
            return new NetworkException(e.getMessage(), e);
        }
        return e;
    }
}
