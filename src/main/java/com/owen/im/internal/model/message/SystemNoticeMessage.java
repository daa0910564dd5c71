/*
 * Plain holder for a notice's title, body text and images string, copied from a protobuf
 * NoticeMessage by from or set through the constructor and setters.
 */
package com.owen.im.internal.model.message;

import com.owen.im.proto.message.NoticeMessage;

public class SystemNoticeMessage {


    /**
     * notice : 最新公告内容
     */

    private String notice;//最新公告正文
    private String title;//最新公告标题
    private String images;//图片

    /**
     * Arguments come in title, body, images order even though the fields are listed body first;
     * from passes them in this same order.
     */
    public SystemNoticeMessage(String title, String notice, String images) {
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public SystemNoticeMessage() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Protobuf getters return empty strings rather than null for unset fields, so objects made
     * here have no null fields.
     */
    public static SystemNoticeMessage from(NoticeMessage noticeMessage) {
        return new SystemNoticeMessage(noticeMessage.getTitle(), noticeMessage.getNotice(), noticeMessage.getImages());
    }

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }

    public void setImages(String images) {
        this.images = images;
    }
}
