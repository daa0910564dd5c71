/*
 * Holds one url and a list of url strings through plain getters and setters; toString prints both
 * under the label TcpInfoEntity.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceTcpResultEntity {
    private String url;

    /**
     * Independent of url; neither setter changes the other field.
     */
    private List<String> urlList;

    @Override
    public String toString() {
        return "TcpInfoEntity{" +
                "url='" + url + '\'' +
                "urlList='" + urlList + '\'' +
                '}';
    }

    public String getUrl() {
        return url;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
