/*
 * Request object for Api.collectDetail, sent as JSON, with a nested Response type describing one
 * collected message.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 用户收藏详情
 */
public class CollectDetailApi implements IRequestApi, IRequestType {


    /**
     * None of the three request fields has a setter here, so they keep their null defaults in this
     * class.
     */
    private String collectId;
    private String msgId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.collectDetail;
    }

    /**
     * Response has only private fields and toString, so its values are readable here only through
     * that string; its ids are numeric longs, unlike the string collectId in the list response.
     */
    public static class Response {

        private long id;
        private long userId;
        private long fromUid;
        private String nick;
        private String icon;
        private String sendTime;
        private String createTime;
        private String body;
        private int ctype;
        private int mtype;

        @Override
        public String toString() {
            return "Response{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", fromUid=" + fromUid +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sendTime='" + sendTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", body='" + body + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    '}';
        }
    }
}
