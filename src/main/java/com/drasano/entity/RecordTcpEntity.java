/*
 * Record of a TCP event with text content, an arbitrary message object and any thrown exception,
 * stamped when built to the second and to the minute.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordTcpEntity {

    private String recordTime;
    private String content;
    private Throwable exception;
    private String recordSimpleTime;

    /**
     * Typed as Object so any message type can be held without converting it to text.
     */
    private Object msg;

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public RecordTcpEntity() {
        this.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        this.recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
