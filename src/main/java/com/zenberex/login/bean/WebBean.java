/*
 * Plain data holder for data, callback, ret, errorCode, ticket and randstr, with a getter and a
 * setter for each field and no checks. The string fields stay null until set. ret and errorCode
 * default to 0, so a bean that was never filled reports 0 for both.
 */
package com.zenberex.login.bean;

import androidx.annotation.Keep;

@Keep
public class WebBean {

    private String data;
    private String callback;
    private int ret;
    private int errorCode;
    private String ticket;
    private String randstr;

    /**
     * Null string fields print as the text "null", so this output can't tell null apart from the
     * literal word.
     */
    @Override
    public String toString() {
        return "WebBean{" +
                "data='" + data + '\'' +
                ", callback='" + callback + '\'' +
                ", ret=" + ret +
                ", errorCode=" + errorCode +
                ", ticket='" + ticket + '\'' +
                ", randstr='" + randstr + '\'' +
                '}';
    }

    public int getRet() {
        return ret;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCallback() {
        return callback;
    }

    public String getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
