/*
 * Record of an image event with a description, a URL and any thrown exception, stamped when built
 * to the second and to the minute.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordImageEntity {
    private String desc;
    private String url;
    private Throwable exception;
    private String recordTime;
    private String recordSimpleTime;

    public RecordImageEntity() {
        this.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        this.recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the yyyy-MM-dd HH:mm stamp, which is equal for all records built within one minute.
     */
    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }
}
