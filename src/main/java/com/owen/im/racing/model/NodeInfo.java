package com.owen.im.racing.model;

/**
 * An IM server address to race, with the group (province id) it is raced in; groups with lower
 * ids are raced first.
 */
public class NodeInfo {
    private final String ip;
    private final int provinceId;

    public NodeInfo(String ip, int provinceId) {
        this.ip = ip;
        this.provinceId = provinceId;
    }

    public String getIp() {
        return ip;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    @Override
    public String toString() {
        return "NodeInfo{ip='" + ip + "', provinceId=" + provinceId + '}';
    }
}
