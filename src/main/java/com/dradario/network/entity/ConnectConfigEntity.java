/*
 * Holds the four results of one connection attempt: the TCP race result, the HTTP race result, the
 * IM server list and the error record. Each one is set and read through plain accessors, and
 * toString prints all four.
 */
package com.dradario.network.entity;

public class ConnectConfigEntity {

    /**
     * All four fields start as null and are filled only through their setters, so any getter can
     * return null if its setter has not yet run.
     */
    private RaceTcpResultEntity racTcpResult;
    private RaceHttpResultEntity racHttpResult;
    private IMServerListEntity imServerList;
    private ConnectErrorEntity connectError;

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public void setImServerList(IMServerListEntity imServerList) {
        this.imServerList = imServerList;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    public IMServerListEntity getImServerList() {
        return imServerList;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    @Override
    public String toString() {
        // Each part is wrapped in single quotes, so an unset part prints as 'null' and a set part
        // prints its own toString inside the quotes.
        return "ConnectConfigEntity{" +
                "racTcpResult='" + racTcpResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", imServerList='" + imServerList + '\'' +
                ", connectError='" + connectError + '\'' +
                '}';
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

}
