/*
 * Holds a group announcement as message content: the notice text, an optional translation, a
 * notice id and an ext string. Setters and getters work on the fields directly. The path methods
 * return null, and getQuoteText returns a fixed group notice label. The parcel layout is
 * elementType followed by the four strings, written and read in the same order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;

/**
 * 群公告
 */
public class MsgGroupNoticeContent extends MsgBaseContent implements Parcelable {
    private String content;
    private String contentTranslate;
    private String NoticeId;
    private String ext;

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getContent() {
        return content;
    }

    public String getNoticeId() {
        return NoticeId;
    }

    public void setNoticeId(String noticeId) {
        NoticeId = noticeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets no element type, so elementType stays 0 unless setElementType is called.
     */
    public MsgGroupNoticeContent() {
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getOriginPath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_group_notice);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass write puts elementType first; the strings follow as content,
        // contentTranslate, NoticeId and ext.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeString(this.NoticeId);
        dest.writeString(this.ext);
    }

    /**
     * Must read the four strings in the order writeToParcel writes them; any mismatch swaps values
     * between fields.
     */
    public MsgGroupNoticeContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.NoticeId = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgGroupNoticeContent> CREATOR = new Creator<MsgGroupNoticeContent>() {
        @Override
        public MsgGroupNoticeContent[] newArray(int size) {
            return new MsgGroupNoticeContent[size];
        }

        @Override
        public MsgGroupNoticeContent createFromParcel(Parcel source) {
            return new MsgGroupNoticeContent(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
