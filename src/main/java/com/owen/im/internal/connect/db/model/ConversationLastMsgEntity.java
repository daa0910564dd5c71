/*
 * Holds one message record with ids, sender and group details, read and send counters, status
 * codes, text with its translation, and paths for an attached file and its thumbnail, and passes
 * it between Android components as a Parcelable. As with the conversation entity, equals and
 * hashCode look only at peerUid, so every record for the same peer compares equal whatever its
 * message id or content. Several fields have two accessors that differ only in casing or prefix
 * and touch the same field. writeToParcel and the Parcel constructor share one field order that
 * includes the fields declared after the setters, but leaves out isUpload and message_mode.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class ConversationLastMsgEntity implements Parcelable {

    /**
     * Boxed so a record without an id can hold null; writeValue and readValue keep that null
     * through a parcel round trip.
     */
    private Long id;

    private String sMsgId;

    private int displayType;

    /**
     * Public, and also reachable through isMeSend, getIsMeSend, setIsMeSend and setMeSend, so
     * writes can bypass the setters.
     */
    public boolean isMeSend;

    private String clientSeq;

    /**
     * The only field compared by equals and hashCode.
     */
    private String peerUid;

    private long localSendTime;

    private int isRead;

    private String fromNickName;//消息发送者

    private String fromRealName;

    private String fromAvatar;//消息发送者头像

    private String fromUid;//消息发送者id

    private String fromRealUid;//消息发送者真实id

    private String gid;

    private String gName;

    private boolean isSelector;

    private int parentPosition;

    private long expireTime;

    private String noticeID;

    private String quoteID;

    // 发送读取数量
    private long sendReadCount = 1;

    // 发送总数
    private long sendTotalCount = 1;

    private int sendStatus; // 消息状态

    private String content; // 内容

    private String contentTranslate;

    private int messageType; // 消息类型

    private String haveReadType;

    private int type;

    private String result;

    private String ext;

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    /**
     * A freshly constructed record starts with sendTotalCount and sendReadCount at 1, not 0.
     */
    public long getSendTotalCount() {
        return sendTotalCount;
    }

    /**
     * msgStatus and sendStatus are separate fields with their own accessors, and both are
     * parcelled.
     */
    public int getMsgStatus() {
        return msgStatus;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public String getResult() {
        return result;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public int getDisplayType() {
        return displayType;
    }

    public boolean isSelector() {
        return isSelector;
    }

    /**
     * getGName and getgName both return gName, and setGName and setgName both assign it.
     */
    public String getGName() {
        return gName;
    }


    public String getContent() {
        return content;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }


    public String getHaveReadType() {
        return haveReadType;
    }

    public int getIsRead() {
        return isRead;
    }

    public ConversationLastMsgEntity() {
    }

    public String getQuoteID() {
        return quoteID;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * getSMsgId and getsMsgId both return sMsgId, and setSMsgId and setsMsgId both assign it.
     */
    public String getSMsgId() {
        return sMsgId;
    }

    public String getgName() {
        return gName;
    }


    public long getSendReadCount() {
        return sendReadCount;
    }

    public int getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }

    public Long getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 40 values whose order the Parcel constructor repeats exactly. The id goes through
        // writeValue, which adds a type tag so that a null id can be written and read back.
        dest.writeValue(this.id);
        dest.writeString(this.sMsgId);
        dest.writeInt(this.displayType);
        // Booleans go in as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.clientSeq);
        dest.writeString(this.peerUid);
        dest.writeLong(this.localSendTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.fromNickName);
        dest.writeString(this.fromRealName);
        dest.writeString(this.fromAvatar);
        dest.writeString(this.fromUid);
        dest.writeString(this.fromRealUid);
        dest.writeString(this.gid);
        dest.writeString(this.gName);
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parentPosition);
        dest.writeLong(this.expireTime);
        dest.writeString(this.noticeID);
        dest.writeString(this.quoteID);
        dest.writeLong(this.sendReadCount);
        dest.writeLong(this.sendTotalCount);
        dest.writeInt(this.sendStatus);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeInt(this.messageType);
        dest.writeString(this.haveReadType);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
        // The fields declared near the end of the class follow ext here, starting with
        // uploadFileStatus and then msgStatus; the constructor expects them in this order.
        dest.writeInt(this.uploadFileStatus);
        dest.writeInt(this.msgStatus);
        dest.writeString(this.filePath);
        dest.writeString(this.localFilePath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.localFileThumbPath);
        dest.writeString(this.fileName);
        dest.writeString(this.fileThumbName);
        dest.writeInt(this.fromDisableStatus);
        dest.writeInt(this.translateStatus);
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals this class even
     * with the same peerUid.
     */
    @Override
    public boolean equals(Object obj) { // 重写 equals 方法
        if (this == obj) return true; // 前同一个对象
        if (obj == null || getClass() != obj.getClass()) return false; // 检查是否是相同的类型
        ConversationLastMsgEntity that = (ConversationLastMsgEntity) obj; // 强制类型转换为 ConversationLastMsgEntity
        return Objects.equals(peerUid, that.peerUid); // 比较 peerUid 是否相等
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    /**
     * Hashes a one-element array holding peerUid; a null peerUid hashes to 31, consistent with
     * equals treating two null peerUids as equal.
     */
    @Override
    public int hashCode() { // 重写 hashCode 方法
        return Objects.hash(peerUid);
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setIsMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    /**
     * message_mode has accessors but is not parcelled, so a copy rebuilt from a parcel reports 0.
     */
    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public String getFileThumbName() {
        return fileThumbName;
    }

    public boolean getIsMeSend() {
        return isMeSend;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * setIsUpload and setUpload both assign isUpload.
     */
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    /**
     * Same effect as setIsMeSend.
     */
    public void setMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    private String filePath;

    private String localFilePath;

    private String thumbPath;

    private String localFileThumbPath;

    private String fileName;

    private String fileThumbName;

    /**
     * Not written to the parcel, so a copy rebuilt from a parcel always reports false here,
     * whatever the sender held.
     */
    private boolean isUpload;

    private int msgStatus; // 消息状态

    private int fromDisableStatus;

    private int uploadFileStatus; // 文件上传状态

    private int message_mode;

    private int translateStatus;

    public String getPeerUid() {
        return peerUid;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    /**
     * createFromParcel rebuilds records through the Parcel constructor; newArray only allocates
     * empty slots.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Parcelable.Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel source) {
            return new ConversationLastMsgEntity(source);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            return new ConversationLastMsgEntity[size];
        }
    };

    /**
     * Reads back in writeToParcel's order. Fields left out of the parcel keep their declared
     * defaults, so isUpload is false and message_mode 0. sendReadCount and sendTotalCount start at
     * 1 but are then overwritten by the parcelled values.
     */
    public ConversationLastMsgEntity(Parcel in) {
        // readValue yields null when a null id was written, so the cast to Long keeps that null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sMsgId = in.readString();
        this.displayType = in.readInt();
        // Any nonzero byte becomes true.
        this.isMeSend = in.readByte() != 0;
        this.clientSeq = in.readString();
        this.peerUid = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.fromRealName = in.readString();
        this.fromAvatar = in.readString();
        this.fromUid = in.readString();
        this.fromRealUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.noticeID = in.readString();
        this.quoteID = in.readString();
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.messageType = in.readInt();
        this.haveReadType = in.readString();
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
        this.uploadFileStatus = in.readInt();
        this.msgStatus = in.readInt();
        this.filePath = in.readString();
        this.localFilePath = in.readString();
        this.thumbPath = in.readString();
        this.localFileThumbPath = in.readString();
        this.fileName = in.readString();
        this.fileThumbName = in.readString();
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
    }
}
