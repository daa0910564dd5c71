/*
 * Carries a contact card in a chat message: the shared user's id, avatar URL, nickname and user
 * name, plus url, name and ext strings that are carried through parcels. Values arrive through the
 * setters or the Parcel constructor. The path methods return null, and getQuoteText returns a
 * fixed card label.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;

/**
 * 名片消息
 */
public class MsgCardContent extends MsgBaseContent implements Parcelable {
    private String url;
    private String name;
    private String userId;
    private String headPicUrl;
    private String nickName;
    private String userName;
    private String ext;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getNickName() {
        return nickName;
    }


    /**
     * Sets no element type, so elementType stays 0 until setElementType is called.
     */
    public MsgCardContent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calls the superclass first so elementType comes before the seven strings, matching the
        // super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.userId);
        dest.writeString(this.headPicUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.ext);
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

    /**
     * Reads url, name, userId, headPicUrl, nickName, userName and ext in the same order
     * writeToParcel writes them. Reordering either method shifts every later field.
     */
    public MsgCardContent(Parcel in) {
        super(in);
        this.url = in.readString();
        this.name = in.readString();
        this.userId = in.readString();
        this.headPicUrl = in.readString();
        this.nickName = in.readString();
        this.userName = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgCardContent> CREATOR = new Creator<MsgCardContent>() {
        @Override
        public MsgCardContent[] newArray(int size) {
            return new MsgCardContent[size];
        }

        @Override
        public MsgCardContent createFromParcel(Parcel source) {
            return new MsgCardContent(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The label does not depend on any card field, so every card quotes the same way.
     */
    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_card);
    }

    public String getUserName() {
        return userName;
    }
}
