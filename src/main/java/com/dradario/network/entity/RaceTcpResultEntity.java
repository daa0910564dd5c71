/*
 * Holds one TCP result, a single url plus a url list, with plain accessors; the setter keeps the
 * caller's list reference, and toString prints both values.
 */
package com.dradario.network.entity;

import java.util.List;

/**
 * 有域名列表
 */
public class RaceTcpResultEntity {

    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    @Override
    public String toString() {
        return "TcpInfoEntity{" +
                "url='" + url + '\''+
                "urlList='" + urlList + '\''+
                '}';
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
