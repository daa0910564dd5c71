/*
 * Either appends the response, as text, to the message or keeps the underlying cause, so the
 * failure's source stays in the exception.
 */
package com.owen.im.internal.connect.http.exception;

import com.owen.im.proto.message.ResponseMessage;

/**
 * A request that got no usable response.
 */
public class FailHttpRequestException extends Exception {

    public FailHttpRequestException(String message, ResponseMessage response) {
        super(message + ", response= " + response);
    }

    public FailHttpRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
