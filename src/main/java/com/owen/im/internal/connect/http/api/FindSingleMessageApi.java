/*
 * Builds the paged request for a user's offline messages in a single chat with one friend. Each
 * chained setter adds one parameter: the two user ids, a message id to compare against with a
 * direction flag, a lowest message id bound, and the paging values. It mirrors the group message
 * request, with the friend's id taking the place of the group id.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 找单聊离线消息
 */
public class FindSingleMessageApi extends RequestParams{

    public FindSingleMessageApi() {
        setPath("/biz/message/findSingleMessage");
        setParaType(ParamType.JSON);
    }

    public FindSingleMessageApi setEndSMsgId(String endSMsgId) {
        this.addParam("endSMsgId", endSMsgId);
        return this;
    }

    /**
     * The lower-case s after set is part of the method name and must be kept when calling it.
     */
    public FindSingleMessageApi setsMsgId(String sMsgId) {
        this.addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * 好友id
     */
    public FindSingleMessageApi setFromUid(String fromUid) {
        // Carries the friend's id under the name fromUid; userUid is the owning user.
        this.addParam("fromUid", fromUid);
        return this;
    }

    public FindSingleMessageApi setPageSize(int pageSize) {
        this.addParam("pageSize", pageSize);
        return this;
    }

    /**
     * The flag is a String, so a caller passes "1" rather than an int. It only has meaning
     * together with setsMsgId.
     */
    public FindSingleMessageApi setIsThanMsgId(String isThanMsgId) {
        this.addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        this.addParam("pageNumber", pageNumber);
        return this;
    }

    public FindSingleMessageApi setPageStart(int pageStart) {
        this.addParam("pageStart", pageStart);
        return this;
    }

    /**
     * 所属用户id
     */
    public FindSingleMessageApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

}
