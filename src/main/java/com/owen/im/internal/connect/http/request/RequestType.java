/*
 * Lets each request type tell which ParamType its params are sent with.
 */
package com.owen.im.internal.connect.http.request;

public interface RequestType {
    ParamType getParamType();
}
