/*
 * Wraps a GroupNotice protobuf and copies its notice id and content into fields. from and the byte
 * constructor parse received bytes; the no-arg constructor and the setters fill one by hand. The
 * setters never touch the stored protobuf. @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GroupNotice;

/**
 * des:自定义消息类
 */
@Keep
public class GroupNoticeMsgContent {
    private String noticeId;// 公告ID
    private String noticeContent;
    /**
     * The parsed payload, returned unchanged by getmGroupNoticeMessage.
     */
    private GroupNotice mGroupNoticeMessage;

    public String getNoticeId() {
        return noticeId;
    }

    public GroupNoticeMsgContent() {
        super();
    }

    public static GroupNoticeMsgContent from(byte[] bytes) {
        return new GroupNoticeMsgContent(bytes);
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    /**
     * On invalid data the exception is only printed, and all three fields stay null.
     */
    public GroupNoticeMsgContent(byte[] bytes) {
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(bytes);
            noticeId = mGroupNoticeMessage.getNoticeId();
            noticeContent = mGroupNoticeMessage.getContent();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

}
