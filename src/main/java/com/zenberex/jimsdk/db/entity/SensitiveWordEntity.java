package com.zenberex.jimsdk.db.entity;

import androidx.annotation.Keep;

/** A sensitive word as the server lists it (SensitiveApi), kept in the "sensitive" table. */
@Keep
public class SensitiveWordEntity {
    long id;
    String wordText;
    String server;
    String updateTime;
    int filterType;
    int sceneType;
    int status;

    public long getId() {
        return id;
    }

    public String getWordText() {
        return wordText;
    }

    public int getStatus() {
        return status;
    }
}
