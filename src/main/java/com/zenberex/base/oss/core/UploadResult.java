/*
 * Carries the URL of a finished upload to success callbacks.
 */
package com.zenberex.base.oss.core;

public class UploadResult {

    public void setUrl(String url) {
        this.url = url;
    }

    public String url;

    public String getUrl() {
        return url;
    }

}
