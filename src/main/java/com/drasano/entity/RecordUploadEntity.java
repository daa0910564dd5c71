/*
 * Record of an upload event with a tag, text content and any thrown exception, stamped when built
 * to the second and to the minute.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordUploadEntity {
    private String tag;
    private String recordTime;
    private String content;
    private Throwable exception;
    private String recordSimpleTime;

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Stamps use the English locale so digits and separators don't vary with the device language.
     */
    public RecordUploadEntity() {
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
