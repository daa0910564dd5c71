/*
 * Record of one HTTP call: URL, method, ztid, parameters, response and any thrown exception. It is
 * stamped at construction to the second and to the minute, and only the minute stamp has a getter.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordHttpEntity {
    private String requestUrl;
    private String requestMethod;
    private String ztid;
    private String requestParams;
    private String response;
    /**
     * Keeps the Throwable itself, so its type and stack trace stay available, unlike the string
     * exception in LogHttpEntity.
     */
    private Throwable exception;

    private String recordTime;
    private String recordSimpleTime;

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * The two formats differ only in dropping the seconds; the English locale keeps the text the
     * same whatever the device language.
     */
    public RecordHttpEntity() {
        this.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        this.recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }


    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
