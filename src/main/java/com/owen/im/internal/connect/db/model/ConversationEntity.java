/*
 * Carries one conversation entry with its peer, name, avatar, times, unread count, flags, last
 * message, a history row and a draft, and passes it between Android components as a Parcelable.
 * Identity rests on peerUid alone: equals and hashCode ignore every other field, so two entries
 * for the same peer collapse into one in a HashSet or as HashMap keys even when their counts or
 * messages differ. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.owen.im.internal.connect.http.mode.FindMessageBean;

import java.util.Objects;

@Keep
public class ConversationEntity implements Parcelable {

    private long id;

    private int dialogType;

    /**
     * The only field used by equals and hashCode; changing it on an object already stored in a
     * hash-based collection leaves it filed under its old hash.
     */
    private String peerUid;

    private String userName;

    private String avatar;

    private long dialogTime;
    private String lastMsgId;
    private int unReadCount;

    private long pinnedTime;

    private boolean dnd;//免打扰标记

    /**
     * Boxed with a default of 0 so an entity built with the no-arg constructor can still be
     * parcelled; it must be non-null when writeToParcel runs, since writeInt unboxes it.
     */
    private Integer delFlag = 0;

    private int readTag;

    private FindMessageBean.RowsBean messageDialogHistory;

    private MsgBean lastMessage;

    private String draft;

    /**
     * createFromParcel rebuilds entities through the Parcel constructor; newArray only allocates
     * empty slots.
     */
    public static final Creator<ConversationEntity> CREATOR = new Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel in) {
            return new ConversationEntity(in);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };

    public String getPeerUid() {
        return peerUid;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "ConversationEntity{" +
                "id=" + id +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen values in a fixed order; the Parcel constructor reads them back in
        // exactly this sequence, so adding or moving a field here without the same change there
        // shifts every later read.
        dest.writeLong(this.id);
        dest.writeInt(this.dialogType);
        dest.writeString(this.peerUid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.dialogTime);
        dest.writeString(this.lastMsgId);
        dest.writeInt(this.unReadCount);
        dest.writeLong(this.pinnedTime);
        // The flag goes into the parcel as one byte, 1 for true and 0 for false, and is read back
        // as true for any nonzero byte.
        dest.writeByte(this.dnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.delFlag);
        dest.writeInt(this.readTag);
        // lastMessage is written before messageDialogHistory; either may be null, and
        // readParcelable then returns null for it.
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeParcelable(this.messageDialogHistory, flags);
        dest.writeString(this.draft);
    }

    public ConversationEntity(Parcel in) {
        this.id = in.readLong();
        this.dialogType = in.readInt();
        this.peerUid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.dialogTime = in.readLong();
        this.lastMsgId = in.readString();
        this.unReadCount = in.readInt();
        this.pinnedTime = in.readLong();
        this.dnd = in.readByte() != 0;
        this.delFlag = in.readInt();
        this.readTag = in.readInt();
        // Each nested object is read with its own class's loader so its Creator can be found.
        this.lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = in.readParcelable(FindMessageBean.RowsBean.class.getClassLoader());
        this.draft = in.readString();
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public ConversationEntity() {
    }

    public FindMessageBean.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * Hashes a one-element array holding peerUid; a null peerUid hashes to 31, consistent with
     * equals, under which two null peerUids are equal.
     */
    @Override
    public int hashCode() { // 重写 hashCode 方法
        return Objects.hash(peerUid);
    }

    public int getReadTag() {
        return readTag;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public long getDialogTime() {
        return dialogTime;
    }


    public void setMessageDialogHistory(FindMessageBean.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public String getDraft() {
        return draft;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDialogType() {
        return dialogType;
    }

    /**
     * Same value as isDnd; both read the dnd field.
     */
    public boolean getDnd() {
        return dnd;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * ConversationEntity even with the same peerUid.
     */
    @Override
    public boolean equals(Object obj) { // 重写 equals 方法
        if (this == obj) return true; // 前同一个对象
        if (obj == null || getClass() != obj.getClass()) return false; // 检查是否是相同的类型
        ConversationEntity that = (ConversationEntity) obj; // 强制类型转换为 ConversationEntity
        return Objects.equals(peerUid, that.peerUid); // 比较 peerUid 是否相等
    }
}
