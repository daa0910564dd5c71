/*
 * Describes the JSON request that uploads one translation configuration to a literal path. It
 * holds two parallel groups of settings: channel, targetLang, targetLangName, channelName and
 * translateSwitch in one group, and the receive-prefixed fields in the other, each group with its
 * own switch. Every setter returns this, so a caller can fill both groups in one chain before
 * sending, and dialogId, userUid and id travel alongside them.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateConfigApi implements IRequestApi, IRequestType {
    /**
     * A primitive long, so it is sent as 0 when setId is never called.
     */
    private long id;
    private String dialogId;
    private String userUid;
    private String channel;
    /**
     * The only field given an explicit initial value, so level is sent as 1 unless setLevel
     * overrides it.
     */
    private int level = 1;
    private String targetLang;
    /**
     * Both switches are ints that start at 0, so a caller that sets only one group leaves the
     * other group's switch at 0.
     */
    private int translateSwitch;
    /**
     * Display names travel next to their codes, and no setter derives one from the other, so
     * callers must set both to keep them consistent.
     */
    private String targetLangName, channelName;


    private String receiveChannel;
    private String receiveTargetLang, receiveTargetLangName, receiveChannelName;
    private int receiveTranslateSwitch;

    public UploadTranslateConfigApi setId(long id) {
        this.id = id;
        return this;
    }

    public UploadTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public UploadTranslateConfigApi setTranslateSwitch(int translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setTargetLangName(String targetLangName) {
        this.targetLangName = targetLangName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/uploadConfig";
    }

    public UploadTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    public UploadTranslateConfigApi setLevel(int level) {
        this.level = level;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateConfigApi setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public UploadTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTranslateSwitch(int receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }
}
