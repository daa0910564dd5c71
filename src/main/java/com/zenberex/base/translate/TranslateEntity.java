/*
 * One dialog's auto-translation setting: an on/off flag, the channel and the target language (each
 * as a code and a display name), and a numeric id. TranslateManager stores it with Gson, so the
 * field names are the JSON keys, and copies its values into translation and config-upload
 * requests.
 */
package com.zenberex.base.translate;

import androidx.annotation.Keep;

/**
 * Keeps the class and its fields from being removed or renamed by code shrinking, because Gson
 * reads and writes them by field name.
 */
@Keep
public class TranslateEntity {
    //是否开启翻译
    private boolean openTranslate;
    // 自动翻译的翻译渠道
    private String translateChannelCode;
    // 自动翻译的翻译渠道
    private String translateChannelName;
    // 自动翻译的语言
    private String translateLanguageCode;

    // 自动翻译的语言
    private String translateLanguageName;

    //自动翻译的id
    private long translateId = 0;

    /**
     * The labels use "autoTranslate" names that differ from the field names, so this text does not
     * match the stored JSON keys.
     */
    @Override
    public String toString() {
        return "TranslateEntity{" +
                "openAutoTranslate=" + openTranslate +
                ", autoTranslateChannelCode='" + translateChannelCode + '\'' +
                ", autoTranslateChannelName='" + translateChannelName + '\'' +
                ", autoTranslateLanguageCode='" + translateLanguageCode + '\'' +
                ", autoTranslateLanguageName='" + translateLanguageName + '\'' +
                ", translateId='" + translateId + '\'' +
                '}';
    }

    public String getTranslateLanguageName() {
        return translateLanguageName;
    }

    /**
     * The code is sent as the target language in translate requests; the name is only copied into
     * config uploads.
     */
    public String getTranslateLanguageCode() {
        return translateLanguageCode;
    }

    /**
     * Is 0 unless set; persistEntity and refreshEntity carry the stored id forward when they
     * replace an entity.
     */
    public long getTranslateId() {
        return translateId;
    }

    public String getTranslateChannelName() {
        return translateChannelName;
    }

    /**
     * The channel code selects the translation channel in translate requests.
     */
    public String getTranslateChannelCode() {
        return translateChannelCode;
    }

    /**
     * translate skips the request when this is false and the caller asks for the check.
     */
    public boolean isOpenTranslate() {
        return openTranslate;
    }

    public void setTranslateChannelName(String translateChannelName) {
        this.translateChannelName = translateChannelName;
    }

    public void setTranslateLanguageCode(String translateLanguageCode) {
        this.translateLanguageCode = translateLanguageCode;
    }

    public void setOpenTranslate(boolean openTranslate) {
        this.openTranslate = openTranslate;
    }

    public void setTranslateChannelCode(String translateChannelCode) {
        this.translateChannelCode = translateChannelCode;
    }

    public void setTranslateLanguageName(String translateLanguageName) {
        this.translateLanguageName = translateLanguageName;
    }

    public void setTranslateId(long translateId) {
        this.translateId = translateId;
    }
}
