/*
 * Captures one crash record and stamps its time twice at construction, once to the second and once
 * to the minute.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordCrashEntity {
    private String recordTime;
    private String content;
    private Throwable exception;
    private String recordSimpleTime;

    public RecordCrashEntity() {
        // Two separate Date objects, so at a minute boundary the two stamps can fall in different
        // minutes.
        this.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        this.recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
