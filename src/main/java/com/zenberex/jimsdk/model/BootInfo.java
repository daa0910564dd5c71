/*
 * Holds the results that a startup step gathers: an OSS race result, an HTTP config race result, a
 * TCP address with a list of TCP addresses, an IM server list entity and an id-exists flag, so
 * that they travel as one object. Every member is a plain accessor with no checks, so each field
 * stays null (or false) until its setter runs. The class is Serializable, so every non-null entity
 * it refers to must also be serializable for the object to be written out.
 */
package com.zenberex.jimsdk.model;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

public class BootInfo implements Serializable {

    private RaceOssResultEntity mOssInfo;
    private RaceHttpResultEntity mConfigInfo;
    private String mTcpAddress;
    /**
     * Kept by reference: setTcpList stores the caller's list and getTcpList returns that same
     * object, so a change made through either side shows on the other.
     */
    private List<String> mTcpList;
    private IMServerListEntity mIMServerListEntity;


    private boolean idExist;

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        mConfigInfo = configInfo;
    }

    public List<String> getTcpList() {
        return mTcpList;
    }

    public void setTcpAddress(String TcpAddress) {
        this.mTcpAddress = TcpAddress;
    }

    public void setTcpList(List<String> tcpList) {
        this.mTcpList = tcpList;
    }

    /**
     * Nested entities print through their own toString, and any field not yet set prints as null.
     */
    @Override
    public String toString() {
        return "BootInfo{" +
                "mOssInfo=" + mOssInfo +
                ", mConfigInfo=" + mConfigInfo +
                ", mTcpAddress='" + mTcpAddress + '\'' +
                ", mTcpList=" + mTcpList +
                ", mIMServerListEntity=" + mIMServerListEntity +
                ", idExist=" + idExist +
                '}';
    }

    public void setIdExist(boolean id) {
        this.idExist = id;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }

    public IMServerListEntity getIMServerListEntity() {
        return mIMServerListEntity;
    }

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public void setIMServerListEntity(IMServerListEntity IMServerListEntity) {
        this.mIMServerListEntity = IMServerListEntity;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public String getTcpAddress() {
        return mTcpAddress;
    }

    public void setOssInfo(RaceOssResultEntity ossInfo) {
        mOssInfo = ossInfo;
    }
}
