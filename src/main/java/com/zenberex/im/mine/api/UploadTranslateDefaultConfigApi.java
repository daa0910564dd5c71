/*
 * Builds a JSON request that uploads a user's default translation setup. For sending and for
 * receiving it holds a channel and a target language, each with a display name, plus the user's
 * uid. Every setter stores one field and returns this, so a caller can fill all nine values in one
 * chain before handing the object to the HTTP client.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateDefaultConfigApi implements IRequestApi, IRequestType {
    /**
     * Each code field has a matching Name field, such as sendChannel and sendChannelName. The
     * pairs are set separately, so nothing here keeps a code and its name in step.
     */
    private String sendChannelName;
    private String sendChannel;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String receiveChannel;
    private String receiveTargetLang;
    private String receiveChannelName;
    private String receiveTargetLangName;

    private String userUid;
    public UploadTranslateDefaultConfigApi setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is a literal here rather than a constant from ApiPath, so an endpoint change
        // has to be made in this method.
        return "/biz/userTranslateDefault/upload";
    }

    public UploadTranslateDefaultConfigApi setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }
}
