package com.zenberex.jimsdk.http.core;

import com.dradario.network.entity.HttpDataEntity;

/**
 * The envelope of every API response ({"code":10000,"msg":...,"data":...}), read by EasyHttp and
 * by TcpHttpClient into the type the caller's callback names.
 */
public class HttpData<T> extends HttpDataEntity<T> {
    /** Server time of the response ("yyyy-MM-dd HH:mm:ss"), null when the server sends none. */
    private String time;

    public boolean isSuccess() {
        return isSucceed();
    }

    public boolean isRequestSucceed() {
        return isSucceed();
    }

    /** The server's own text, before any mapping by business code. */
    public String getRawMessage() {
        return getMessage();
    }

    public String getTime() {
        return time;
    }
}
