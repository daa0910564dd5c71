/*
 * Adds HTTP request details to the base log record: method, path, parameters, response, ztid and
 * exception, all as plain strings. The inherited logTime still marks when the object was built
 * rather than when the request ran.
 */
package com.drasano.entity;

/**
 * Describe:打印http -- 日志
 */
public class LogHttpEntity extends LogBaseEntity {
    private String requestMethod;
    private String requestParams;
    private String ztid;
    private String response;
    private String requestPath;
    private String exception;

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }


    public void setZtid(String ztid) {
        this.ztid = ztid;
    }


}
