/*
 * Pairs an address string with the BootErrorInfo for it. address is a public field, so callers can
 * bypass the accessors; the no-argument constructor leaves both values null.
 */
package com.zenberex.base.racing.models;

public class TcpBean {
    public String address;
    private BootErrorInfo bootErrorInfo;

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public String getAddress() {
        return address;
    }

    public TcpBean() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public TcpBean(String address) {
        this.address = address;
    }
}
