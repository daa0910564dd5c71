/*
 * Holds one user's default translation setup as plain get/set fields. Outgoing messages have a
 * channel and a target language, and incoming messages have the same pair. Each is stored both as
 * a code and as a display name. Nothing links a code to its name, so a caller that changes one
 * must also set its partner to keep them matched.
 */
package com.zenberex.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {
    /**
     * The owning user's id, stored as given with no check.
     */
    private String userUid;
    /**
     * 发送翻译语言通道
     */
    private String sendChannel, sendChannelName;
    /**
     * 发送翻译目标语言
     */
    private String sendTargetLang, sendTargetLangName;
    /**
     * 接收翻译语言通道
     */
    private String receiveChannel, receiveChannelName;
    /**
     * 接收翻译目标语言
     */
    private String receiveTargetLang, receiveTargetLangName;

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }
}
