/*
 * Error report request posted as JSON to /biz/error/add. Device brand, SDK level and release
 * string are read from android.os.Build when the object is created, and the caller chains setters
 * for user, version, device id, ztid and the operation's api and params. The remaining fields have
 * no setters and keep their defaults.
 */
package com.zenberex.base.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * Serializable, so a built report can be written out and read back as a whole object.
 */
public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;
    private String oprApi;

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/error/add";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String ztid;
    private String oprParams;
    private String deviceId;
    //固定的
    private String device="Android";
    private String deviceBrand= Build.MANUFACTURER;
    /**
     * Captured at construction; for example SDK_INT 33 becomes the string "33".
     */
    private String deviceOsVersion= String.valueOf(Build.VERSION.SDK_INT);
    private String deviceVersion= Build.VERSION.RELEASE;

    private String version;
    private String errorIds;
    private String errorPath;
    /**
     * This and the other int fields below stay 0, and the string fields null, since nothing in
     * this class sets them.
     */
    private int errorTime;
    private int id;
    private String ip;
    private String networkSpeed;
    private String networkType;
    private String oprStep;
    private int pageNum;
    private int pageSize;
    private int reportTime;
    private String searchContent;

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }


    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }
}
