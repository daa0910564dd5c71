/*
 * Builds the JSON request that sends userUid, channelCode, a target named to, and the text in
 * content to the path in Api.translateTo, and declares Response as the shape of the reply.
 */
package com.zenberex.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TranslateToApi implements IRequestApi, IRequestType {

    private String userUid;
    private String channelCode;
    private String to;
    private String content;

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    /**
     * Null or empty content becomes an empty string before trim is called, so trim never sees
     * null, and for example "  hello " is stored as "hello".
     */
    public TranslateToApi setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        this.content = content.trim();
        return this;
    }

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Holds the returned text in content, which a parser fills by field name, and toString is the
     * only member that exposes it.
     */
    public static class Response {

        private String content;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }
}
