// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * The app's rules for responses: turns a response into the result of the type the listener or
 * ResponseClass asks for, or throws; turns any failure into the exception the listener receives;
 * and keeps results for requests whose CacheMode asks for a cache. Called on a background thread.
 */
public interface IRequestHandler {
    Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception requestFail(HttpRequest<?> httpRequest, Exception e);

    /** The cached result of this request, or null when there is none (or it is older than cacheTime ms). */
    default Object readCache(HttpRequest<?> httpRequest, Type type, long cacheTime) {
        return null;
    }

    /** Keeps a successful result; true when it was kept. */
    default boolean writeCache(HttpRequest<?> httpRequest, Response response, Object result) {
        return false;
    }
}
