/*
 * Represents a system message's content: a list of operated users with uid and name, an extra
 * string, and a group notice object kept out of serialization. It extends MsgBaseContent and
 * chains Parcel handling through it, writing and reading the base fields first and then only
 * extra, so operatedUsers and extraGroupNotice do not survive a parcel round trip. The path
 * getters return null and getQuoteText returns an empty string, so callers get no media paths and
 * no quote text from this content.
 */
package com.zenberex.jimsdk.jetim.model.content.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.owen.im.internal.connect.db.model.GroupEntity;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;

import java.util.List;

public class MsgSystemContent extends MsgBaseContent implements Parcelable {
    private List<UserInfo> operatedUsers;
    private String extra;
    /**
     * transient keeps this field out of Java serialization, and writeToParcel also leaves it out,
     * so it has to be set again after the object is rebuilt.
     */
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }
    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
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
    public String getLocalPath() {
        return null;
    }

    public static class UserInfo {
        private String uid;
        private String name;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +

                ", extraGroupNotice=" + extraGroupNotice +
                '}';
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Base fields go first through super, then extra. The Parcel constructor reads in that same
     * order, so nothing may be written between them without a matching read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(extra);
    }

    public MsgSystemContent() {

    }

    @Override
    public String getQuoteText() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgSystemContent(Parcel in) {
        super(in);
        extra = in.readString();
    }

    public static final Creator<MsgSystemContent> CREATOR = new Creator<MsgSystemContent>() {
        @Override
        public MsgSystemContent createFromParcel(Parcel in) {
            return new MsgSystemContent(in);
        }

        @Override
        public MsgSystemContent[] newArray(int size) {
            return new MsgSystemContent[size];
        }
    };
}
