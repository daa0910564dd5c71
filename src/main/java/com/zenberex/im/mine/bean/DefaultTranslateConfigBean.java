/*
 * Holds a user's default translation setup as plain get/set properties. Send and receive each have
 * a channel and a target language, each with a display name, and the owner's uid is stored with
 * them. It has the same nine fields as UploadTranslateDefaultConfigApi, so a loaded setup can be
 * copied into that request field by field.
 */
package com.zenberex.im.mine.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {
    /**
     * No constructor is declared, so the default one leaves every field null until a setter runs.
     */
    private String sendChannel;
    private String sendChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String receiveChannel;
    private String receiveChannelName;
    private String userUid;

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }
}
