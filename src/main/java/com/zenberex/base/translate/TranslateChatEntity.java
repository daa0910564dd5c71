/*
 * Holds one user's translation settings as a map from dialog id to TranslateEntity.
 * TranslateManager stores it as JSON under the user id and reads or adds one dialog at a time
 * through it.
 */
package com.zenberex.base.translate;

import java.util.Map;

public class TranslateChatEntity {

    private Map<String, TranslateEntity> translateEntityMap;

    @Override
    public String toString() {
        return "TranslateChatEntity{" +
                "translateEntityMap=" + translateEntityMap +
                '}';
    }

    public Map<String, TranslateEntity> getTranslateEntityMap() {
        return translateEntityMap;
    }

    public void setTranslateEntityMap(Map<String, TranslateEntity> translateEntityMap) {
        this.translateEntityMap = translateEntityMap;
    }
}
