package com.zenberex.jimsdk.api;

/** Paths of the jimsdk's HTTP endpoints. */
public final class ApiPath {
    private ApiPath() {
    }

    public static final String translateGetChannelAndLanguageList = "/biz/translate/getChannelAndLanguageList";
}
