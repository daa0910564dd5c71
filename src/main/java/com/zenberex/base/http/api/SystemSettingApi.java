/*
 * Holds the request that asks for one user's system settings, and the class that the reply is read
 * into. The request carries only userUid and is sent as JSON. The reply fields are filled into
 * SystemSettingInfo through its setters.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SystemSettingApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        // The path is written inline here, not taken from the Api constants that most of the
        // neighbouring requests use.
        return "/biz/system/getSystemSetByuId";
    }

    public SystemSettingApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /// 返回
    public static class SystemSettingInfo implements Serializable {
        private int isNewMsgNotify; // 是否新消息通知
        private int isVoiceNotice; // 是否声音通知
        private int isShakeNotice; // 是否震动通知

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }

        public int getIsNewMsgNotify() {
            return this.isNewMsgNotify;
        }

        public int getIsVoiceNotice() {
            return this.isVoiceNotice;
        }

        public int getIsShakeNotice() {
            return this.isShakeNotice;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }
    }

}
