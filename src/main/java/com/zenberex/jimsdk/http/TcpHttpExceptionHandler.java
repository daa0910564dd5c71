package com.zenberex.jimsdk.http;

import com.google.gson.JsonObject;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.exception.TimeoutException;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.exception.FailHttpRequestException;
import com.owen.im.internal.connect.http.request.IExceptionHandler;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

/**
 * Turns the failures of requests made over the IM connection into the exceptions the app shows
 * for HTTP ones: a failing envelope code becomes ResultException (with its code and message), a
 * request that timed out becomes EasyHttp's TimeoutException.
 */
public class TcpHttpExceptionHandler implements IExceptionHandler {

    @Override
    public Exception handle(Exception e, String url) {
        if (e instanceof FailHttpCodeException) {
            int code = ((FailHttpCodeException) e).getCode();
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", e.getMessage());
            HttpData<?> data = GsonFactory.getSingletonGson().fromJson(envelope, HttpData.class);
            return new ResultException(BusinessCodeManager.getInstance().getMessage(code, e.getMessage()), data);
        }
        if (e instanceof java.util.concurrent.TimeoutException
                || e instanceof FailHttpRequestException && e.getCause() instanceof java.util.concurrent.TimeoutException) {
            return new TimeoutException(e.getMessage(), e);
        }
        return e;
    }
}
