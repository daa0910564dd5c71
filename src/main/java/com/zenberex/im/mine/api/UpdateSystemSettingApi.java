/*
 * Builds a JSON request to ApiPath.updateSystemSetting that carries a user uid and three
 * notification switches: new-message, voice and shake. Each setter stores one value and returns
 * this, so a caller can chain just the switches it sets and leave the others null.
 */
package com.zenberex.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateSystemSettingApi implements IRequestApi, IRequestType {
    /**
     * The switches are strings, not booleans, so the caller chooses the exact text that is sent,
     * and one that is left unset stays null rather than false.
     */
    private String isNewMsgNotify;
    private String isVoiceNotice;
    private String isShakeNotice;
    private String userUid;
    public UpdateSystemSettingApi setIsNewMsgNotify(String isNewMsgNotify) {
        this.isNewMsgNotify = isNewMsgNotify;
        return this;
    }

    public UpdateSystemSettingApi setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
        return this;
    }

    public UpdateSystemSettingApi setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
        return this;
    }

    public UpdateSystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateSystemSetting;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
