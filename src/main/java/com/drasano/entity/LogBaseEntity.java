/*
 * Holds the fields shared by reported log records, each set through a plain setter except the
 * timestamp; the fields are protected so subclasses add their own on top.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Describe:上报日志 基础实体类
 */
public class LogBaseEntity {
    protected String netType;
    protected String netIp;
    protected String logExtInfo;
    protected String logTag;
    /**
     * Fixed once when the object is built, to the second, in the default time zone; no setter
     * changes it.
     */
    protected String logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    protected String logContent;

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setLogExtInfo(String logExtInfo) {
        this.logExtInfo = logExtInfo;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
