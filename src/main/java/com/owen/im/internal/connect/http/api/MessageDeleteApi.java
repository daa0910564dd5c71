/*
 * Builds the JSON request for the /biz/message/deleteMsg endpoint. The constructor fixes the path
 * and the JSON parameter type. Each setter adds one named parameter through the inherited addParam
 * and returns this, so calls can be chained. The nested Response class holds the fields that
 * describe a deletion, with a getter and setter for each and a toString that prints all five.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 删除消息
 */
@SuppressWarnings("all")
public class MessageDeleteApi extends RequestParams {
    /**
     * Each setter writes under a fixed key string, and that key, not the method name, is what goes
     * into the request, so renaming a setter leaves the request unchanged.
     */
    public MessageDeleteApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    public MessageDeleteApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    /**
     * Adds the whole list under the key msgIdList.
     */
    public MessageDeleteApi setsMsgIdList(List<String> msgIdList) {
        addParam("msgIdList", msgIdList);
        return this;
    }

    /**
     * 当前用户uid
     */
    public MessageDeleteApi setUserUid(String uid) {
        addParam("userUid", uid);
        return this;
    }

    /**
     * @param operationStatus 0-删除，1-撤回，2-完全删除
     */
    public MessageDeleteApi setOperationStatus(int operationStatus) {
        // Sent as a plain int; the values listed in the Javadoc are not checked here, so any other
        // number is added unchanged.
        addParam("operationStatus", operationStatus);
        return this;
    }

    /**
     * msgId and sMsgId are separate keys: setting one leaves the other untouched, and a caller may
     * set both.
     */
    public MessageDeleteApi setMsgId(String msgId) {
        addParam("msgId", msgId);
        return this;
    }

    public MessageDeleteApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * Path and parameter type are set before any setter can run, so a freshly built instance
     * already targets the delete endpoint.
     */
    public MessageDeleteApi() {
        setPath("/biz/message/deleteMsg");
        setParaType(ParamType.JSON);
    }

    /**
     * Static nested, so it can be created without an outer MessageDeleteApi instance.
     */
    public final static class Response {

        /**
         * 删除的消息Id
         */
        private String delMsgId;
        /**
         * 操作人的uid
         */
        private String delUserUid;
        /**
         * 被删除消息的发送时间
         */
        private String delMsgTime;
        /**
         * 好朋友
         */
        private String friendUserUid;
        /**
         * List counterpart of the single delMsgId; nothing here links the two, so either can be
         * null on its own.
         */
        private List<String> delMsgIdList;

        public String getFriendUserUid() {
            return friendUserUid;
        }

        public void setDelMsgIdList(List<String> delMsgIdList) {
            this.delMsgIdList = delMsgIdList;
        }

        public void setDelMsgTime(String delMsgTime) {
            this.delMsgTime = delMsgTime;
        }

        public List<String> getDelMsgIdList() {
            return delMsgIdList;
        }

        public void setDelMsgId(String delMsgId) {
            this.delMsgId = delMsgId;
        }

        @Override
        public String toString() {
            // Prints every field, including the list through its own toString; a null field prints
            // as null.
            return "Response{" +
                    "delMsgId='" + delMsgId + '\'' +
                    ", delUserUid='" + delUserUid + '\'' +
                    ", friendUserUid='" + friendUserUid + '\'' +
                    ", delMsgTime='" + delMsgTime + '\'' +
                    ", delMsgIdList=" + delMsgIdList +
                    '}';
        }

        public void setDelUserUid(String delUserUid) {
            this.delUserUid = delUserUid;
        }

        public String getDelMsgId() {
            return delMsgId;
        }

        public String getDelUserUid() {
            return delUserUid;
        }


        public String getDelMsgTime() {
            return delMsgTime;
        }

        public void setFriendUserUid(String friendUserUid) {
            this.friendUserUid = friendUserUid;
        }
    }
}
