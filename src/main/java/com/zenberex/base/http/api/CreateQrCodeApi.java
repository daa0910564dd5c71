/*
 * Request object that asks the server to create scan content for a user, sent as JSON with a type
 * and content, and the Response holding the created content and its expiry.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建二维码
 */
public class CreateQrCodeApi implements IRequestApi, IRequestType {

    private String userUid;
    private int type;
    private String content;

    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/scan/createScanContent/v2";
    }

    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private long createTime;
        /**
         * expireTime has a getter but createTime does not; both are longs.
         */
        private long expireTime;
        private String content;

        public String getContent() {
            return content;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
