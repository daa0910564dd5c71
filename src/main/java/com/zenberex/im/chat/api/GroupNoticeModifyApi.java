/*
 * Builds a JSON request that updates one notice in a group, chaining setters that each return the
 * same instance. The EasyHttp client posts the fields as a JSON body to the path from getApi. The
 * nested Response mirrors a notice record as returned, and its toString prints every field for
 * logging.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    Desc  : 群公告 更新
 */
public class GroupNoticeModifyApi implements IRequestApi, IRequestType {

    /**
     * Setters store values without validation; a null string or an unset int field is sent as null
     * or 0.
     */
    public GroupNoticeModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    /**
     * The flag is a plain int passed through as given; no range is enforced here.
     */
    public GroupNoticeModifyApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeModifyApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The fields, declared apart from their setters, are what make up the JSON body; the order of
     * declaration carries no meaning.
     */
    private String translateContent;

    private String userUid;
    private String groupId;
    /**
     * isTop is an int flag, not a boolean, so the server receives a number.
     */
    private int isTop;
    private String noticeContent;
    private String noticeId;

    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeModifyApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    // 是否新消息通知
    private int isSendMsg;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNotice";
    }


    /**
     * Response has no accessors, so toString is the only way its values leave the object. In that
     * output the strings are quoted, while createTime, status and topStatus appear as bare
     * numbers.
     */
    public static class Response {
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

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;
    }
}
