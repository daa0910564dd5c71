/*
 * Carries one selectable translation language: its tag, display name, country, native name and
 * mapCode, as public fields with matching getters and setters.
 */
package com.zenberex.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class TranslateLanguageBean {
    public String mapCode;// 包含在 successResult 的模型
    public String LanguageTag; // key
    public String DisplayName; // 中文
    public String Country;
    public String language;  // nativename

    public void setLanguageTag(String languageTag) {
        LanguageTag = languageTag;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getMapCode() {
        return mapCode;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }
}
