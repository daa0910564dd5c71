package com.owen.im.internal.connect.http.request;

/**
 * Lets the app turn a failed request's exception into the one its callers get.
 */
public interface IExceptionHandler {
    Exception handle(Exception e, String url);
}
