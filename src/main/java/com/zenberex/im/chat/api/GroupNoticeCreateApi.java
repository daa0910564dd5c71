/*
 * Creates a group notice by posting the group id, notice text, an optional translated text, the
 * user uid and the two int flags isSendMsg and isTop to "/biz/group/createGroupNotice" as JSON.
 * The flags default to 0 when their setters are skipped, and the strings default to null. Response
 * describes the created notice. getNoticeId is its only accessor, and toString prints all seven of
 * its fields.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeCreateApi implements IRequestApi, IRequestType {


    private   String groupId;
    private   String noticeContent;
    private   int isSendMsg;
    private   int isTop;
    private   String  translateContent;


    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Takes a raw int and does no range check, so whatever value the caller passes is sent as
     * given.
     */
    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroupNotice";
    }

    /**
     * Declared well below setUserUid, which writes it; the position of a field has no effect on
     * access.
     */
    private   String  userUid;

    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    /**
     * createTime, status and topStatus are primitives, so values missing from the reply read as 0.
     */
    public static class Response  {
        private  String  content;
        private   String  groupId;
        private   String  noticeCreateNickName;
        private   String  noticeId;
        private   long  createTime;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }

        private   int   status;
        private   int   topStatus;


        public String getNoticeId() {
            return noticeId;
        }
    }
}
