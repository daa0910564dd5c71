/*
 * Builds the paged request for a user's offline messages in one group. Each chained setter adds
 * one parameter: the user and group, a message id to compare against with a flag choosing the
 * direction, a lowest message id bound, and three paging values.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 找群离线消息
 */
public class FindGroupMessageApi extends RequestParams {

    private String endSMsgId;
    private String groupId;
    private String isThanMsgId;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String sMsgId;
    private String userUid;

    public FindGroupMessageApi() {
        setPath("/biz/message/findGroupMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * 所属用户
     */
    public FindGroupMessageApi setUserUid(String userUid) {
        this.addParam("userUid", userUid);
        return this;
    }

    /**
     * 对象id
     */
    public FindGroupMessageApi setGroupId(String groupId) {
        this.addParam("groupId", groupId);
        return this;
    }

    /**
     * 消息比较的id
     */
    public FindGroupMessageApi setsMsgId(String sMsgId) {
        // The setter name keeps the lower-case s after set, so callers must spell it setsMsgId.
        this.addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     *  是否找小于sMsgId的数据, 1是获取比sMsgId小的数据,
     */
    public FindGroupMessageApi setIsThanMsgId(String isThanMsgId) {
        // The flag is a String, not an int, so a caller passes "1" to ask for messages with ids
        // below sMsgId. It only has meaning together with setsMsgId.
        this.addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    /**
     * 第几页
     */
    public FindGroupMessageApi setPageNumber(int pageNumber) {
        this.addParam("pageNumber", pageNumber);
        return this;
    }

    /**
     * 页面开始数
     */
    public FindGroupMessageApi setPageStart(int pageStart) {
        // Both pageStart and pageNumber are sent when set; nothing here keeps them consistent with
        // each other or with pageSize.
        this.addParam("pageStart", pageStart);
        return this;
    }

    /**
     * 最小消息id
     */
    public FindGroupMessageApi setEndSMsgId(String endSMsgId) {
        // Sets a lower bound on message ids, so together with sMsgId it can mark a range of ids.
        this.addParam("endSMsgId", endSMsgId);
        return this;
    }

    /**
     * 每页条数
     */
    public FindGroupMessageApi setPageSize(int pageSize) {
        this.addParam("pageSize", pageSize);
        return this;
    }

}
