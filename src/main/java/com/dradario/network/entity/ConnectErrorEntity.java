/*
 * Collects the failures of a connection attempt in four lists, one each for OSS, HTTP, TCP and
 * DNS, along with an error code builder preset to module "01". The constructor creates the lists
 * empty and they are final, so they are never null. The getters return the live lists, so callers
 * append failures to them directly. toString builds the error code again on each call.
 */
package com.dradario.network.entity;

import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    private final ErrorCodeBuilder errorCodeBuilder;
    // oss请求失败记录
    private final List<RaceFailure> ossFailure;
    // http请求失败记录
    private final List<RaceFailure> httpFailure;
    // tcp连接失败记录
    private final List<RaceFailure> tcpFailure;
    // dns解析失败记录
    private final List<RaceFailure> dnsFailure;

    public ConnectErrorEntity() {
        this.ossFailure = new ArrayList<>();
        this.httpFailure = new ArrayList<>();
        this.tcpFailure = new ArrayList<>();
        this.dnsFailure = new ArrayList<>();
        // The module is set once here. getErrorCodeBuilder returns this same builder, so any
        // further changes made through it show up in the code that toString builds.
        this.errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    @Override
    public String toString() {
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                ", dnsFailure=" + dnsFailure +
                '}';
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    public List<RaceFailure> getDnsFailure() {
        return dnsFailure;
    }

}
