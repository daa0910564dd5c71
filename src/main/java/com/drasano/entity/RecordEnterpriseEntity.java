/*
 * Record of an error with code, text, results and boot info, stamped at construction to the second
 * and to the minute; only the minute stamp has a getter.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordEnterpriseEntity {

    private String id;
    private String errorCode;
    private String errorInfo;
    private String results;
    private String bootInfo;
    private String recordTime;
    private String recordSimpleTime;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setBootInfo(String bootInfo) {
        this.bootInfo = bootInfo;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    /**
     * Each stamp reads its own new Date, so near a minute boundary the minute stamp can fall one
     * minute after the seconds stamp.
     */
    public RecordEnterpriseEntity() {
        this.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        this.recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }


    public void setId(String id) {
        this.id = id;
    }
}
