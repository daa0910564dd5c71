/*
 * Bundles the results of the OSS, HTTP and TCP race tracks with an ErrorCodeBuilder into one
 * mutable holder that callers fill through setters and read through getters. No constructor sets
 * anything, so every field stays null until its setter runs, and the getters return the stored
 * references unchanged.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;

/**
 * 赛道数据汇总
 */
public class ConnectConfigEntity {

    private RaceOssResultEntity raceOssResult;
    private RaceHttpResultEntity racHttpResult;
    private RaceTcpResultEntity racTcpResult;
    /**
     * Only set through setErrorCodeBuilder; unlike ConnectErrorEntity, this class never creates a
     * builder itself.
     */
    private ErrorCodeBuilder errorCodeBuilder;

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    @Override
    public String toString() {
        // Each part prints through its own toString, and a part that was never set prints as null
        // inside the quotes.
        return "ConnectConfigEntity{" +
                "raceOssResult='" + raceOssResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", racTcpResult='" + racTcpResult + '\'' +
                ", errorCodeBuilder='" + errorCodeBuilder + '\'' +
                '}';
    }

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }
}
