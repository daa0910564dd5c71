/*
 * Bundles a list of strings with one BootErrorInfo for the call that produced them; both stay null
 * until their setters run.
 */
package com.zenberex.base.racing.models;

import java.util.List;

public class TcpResponse {
    private List<String> list;
    private BootErrorInfo bootErrorInfo;

    public List<String> getList() {
        return list;
    }

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }
}
