package com.owen.im.internal.connect.http.request;

/**
 * How a request's params travel: as a JSON body or as form fields.
 */
public enum ParamType {
    JSON,
    FORM
}
