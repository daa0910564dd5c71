/*
 * Represents one IM message and implements both Serializable and Parcelable. The Parcel
 * constructor reads fields back in exactly the order writeToParcel writes them. equals matches on
 * the server id sMsgId when both sides have one and otherwise on clientSeq, and hashCode is
 * constant so it never contradicts that rule. Several methods derive values from stored fields:
 * the sender-name fallback, the recall case number from getBackMsgType, the translation status
 * shown for received messages, and an underscore-joined key from getHaveReadSMsgId.
 */
package com.zenberex.jimsdk.jetim.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.zenberex.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.io.Serializable;

/**
 * 消息类，一条message即为一条IM消息
 */
@Keep
public class MessageModel implements Serializable, Parcelable {

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances; it delegates
     * to the Parcel constructor and sizes arrays for bulk reads.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    //后端服务器返回的消息id
    private String sMsgId;
    //此条消息是不是本人发送的消息
    public boolean isMeSend;
    //消息key,唯一标识一条消息
    protected String msgKey;
    //客户端序列号
    protected String clientSeq;
    //是否已读
    private boolean isRead;
    //消息创建的时间戳
    protected long msgTime;
    //发送者uid
    protected String senderId;
    //发送者昵称
    protected String senderNickName;
    //发送者备注
    protected String senderRemark;
    //发送者头像
    protected String senderAvatar;
    //会话id
    protected String chatId;
    //会话类型，单聊：0，群聊：1
    private int chatType;
    //回复消息的messageID
    private String quoteID;
    //消息已读数
    private long sendReadCount = 1;
    //消息总数
    private long sendTotalCount = 1;
    //消息类型
    private int messageType;
    //消息状态
    protected int msgStatus;
    //上传文件的状态
    protected int uploadFileStatus;
    //进度
    protected int progress;
    //是否允许被转发
    protected boolean isEnableForward = true;
    //是否需要已读回执
    protected boolean isNeedReadReceipt = true;
    //是否需要展示
    protected boolean isNeedShow = true;
    //消息基础模型类，用于扩展不同的消息类型
    protected MsgBaseContent messageTypeBaseModel;
    /**
     * isFromStatusDisabled returns true only when this field holds 4; other values are not
     * interpreted in this class.
     */
    private int fromDisableStatus;
    /**
     * Starts at -1 until a translation state is set; for received messages,
     * getRealShowTranslateStatus turns a stored 2 into 0 when there is no local translated text.
     */
    private int translateStatus = -1;
    //消息显示类型
    private int displayType;
    private String fromUid;
    //消息过期时间
    private long expireTime;
    //群身份
    private int groupMemberRole;
    //群角色
    private String roleName;
    private String roleNameEn;
    //活跃积分
    private long activityScore;
    //每日积分
    private long dailyScore;

    public MessageModel() {

    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel writes them.
     * activityScore, dailyScore and groupMemberRole follow expireTime here, which is not their
     * declaration order. A new field must be appended at the same position on both sides, or every
     * later read shifts.
     */
    public MessageModel(Parcel in) {
        sMsgId = in.readString();
        // Booleans travel as single bytes: 0 is false and any other value is true.
        isMeSend = in.readByte() != 0;
        msgKey = in.readString();
        clientSeq = in.readString();
        isRead = in.readByte() != 0;
        msgTime = in.readLong();
        senderId = in.readString();
        senderNickName = in.readString();
        senderRemark = in.readString();
        senderAvatar = in.readString();
        chatId = in.readString();
        chatType = in.readInt();
        quoteID = in.readString();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        messageType = in.readInt();
        msgStatus = in.readInt();
        uploadFileStatus = in.readInt();
        progress = in.readInt();
        isEnableForward = in.readByte() != 0;
        isNeedReadReceipt = in.readByte() != 0;
        isNeedShow = in.readByte() != 0;
        // The MsgBaseContent class loader lets the parcel rebuild the concrete content subclass,
        // such as MsgTextContent or MsgRecallContent; content written as null comes back as null.
        messageTypeBaseModel = in.readParcelable(MsgBaseContent.class.getClassLoader());
        fromDisableStatus = in.readInt();
        translateStatus = in.readInt();
        displayType = in.readInt();
        fromUid = in.readString();
        expireTime = in.readLong();
        activityScore = in.readLong();
        dailyScore = in.readLong();
        groupMemberRole = in.readInt();
        roleName = in.readString();
        roleNameEn = in.readString();
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * Two distinct objects match only when each side has at least one id and a shared id agrees.
     * sMsgId decides whenever both sides have a non-empty one, so {s1, c1} and {s2, c1} differ.
     * Otherwise clientSeq decides, so {"", c1} and {s9, c1} are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // A message with neither id equals only itself, so two id-less copies with identical
        // content still differ.
        if (TextUtils.isEmpty(sMsgId) && TextUtils.isEmpty(clientSeq))
            return false;

        MessageModel that = (MessageModel) o;
        // These locals shadow the fields, which is why the reads below use this. for the fields.
        String sMsgId = that.getsMsgId();
        String clientSeq = that.getClientSeq();
        // This tests the other sMsgId for null rather than empty. An empty one passes this check
        // but cannot match in the tests below, so the result is still false when clientSeq is also
        // empty.
        if (sMsgId == null && TextUtils.isEmpty(clientSeq))
            return false;

        if (!TextUtils.isEmpty(this.sMsgId) && !TextUtils.isEmpty(sMsgId))
            return this.sMsgId.equals(sMsgId);
        if (!TextUtils.isEmpty(this.clientSeq) && !TextUtils.isEmpty(clientSeq))
            return this.clientSeq.equals(clientSeq);
        return false;
    }

    public void setNeedShow(boolean needShow) {
        isNeedShow = needShow;
    }

    public boolean isFromStatusDisabled(){
        return this.fromDisableStatus == 4;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setSenderRemark(String senderRemark) {
        this.senderRemark = senderRemark;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    /**
     * Returns -1 unless the content is MsgRecallContent; otherwise the checks run in order and the
     * first match wins. In a non-group chat the result is 1 if isMeSend, else 2. In a group
     * without isGroupOperate the values are 1 and 3. With isGroupOperate the result is 4 if
     * isMeSend, then 5 if isSelfBeOperated, 6 if isSelfRoleOwner, else 0. Example: a group message
     * from someone else with isGroupOperate, isSelfBeOperated and isSelfRoleOwner all true gives
     * 5.
     */
    public int getBackMsgType() {
        MsgBaseContent msgBaseContent = getMessageTypeBaseModel();
        MsgRecallContent model = null;
        if (msgBaseContent instanceof MsgRecallContent) {
            model = (MsgRecallContent) msgBaseContent;
        }
        if (model == null) {
            return -1;
        }
        // Only chatType 1 counts as a group; 0 and any other value take the single-chat branches.
        boolean isGroup = getChatType() == 1;
        if (!isGroup && isMeSend()) {
            return 1;
        }

        if (!isGroup && !isMeSend()) {
            return 2;
        }
        if (!model.isGroupOperate() && isMeSend()) {
            return 1;
        }
        if (!model.isGroupOperate() && !isMeSend()) {
            return 3;
        }
        if (isMeSend()) {
            return 4;
        }

        if (model.isSelfBeOperated()) {
            return 5;
        }

        if (model.isSelfRoleOwner()) {
            return 6;
        } else {
            return 0;
        }


    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getActivityScore() {
        return activityScore;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    /**
     * Always 0. Equal messages may share only sMsgId or only clientSeq, so neither field can be
     * hashed on its own.
     */
    @Override
    public int hashCode() {
        // With a constant hash, hash-based collections keep every MessageModel key in one bucket
        // and rely on equals to tell them apart.
        return 0;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Falls back from remark to nickname to senderId, treating null and "" alike for the first
     * two. For example, remark "" with nickname "Ann" gives "Ann", and if both are empty the
     * result is senderId, which may itself be null.
     */
    public String getSenderRealShowName() {
        if (!TextUtils.isEmpty(getSenderRemark())) {
            return getSenderRemark();
        }
        if (!TextUtils.isEmpty(getSenderNickName())) {
            return getSenderNickName();
        }

        return getSenderId();
    }

    public void setEnableForward(boolean enableForward) {
        isEnableForward = enableForward;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getChatType() {
        return chatType;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; the content object appears through its own
        // toString.
        return "MessageModel{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isMeSend=" + isMeSend +
                ", msgKey='" + msgKey + '\'' +
                ", clientSeq='" + clientSeq + '\'' +
                ", isRead=" + isRead +
                ", msgTime=" + msgTime +
                ", senderId='" + senderId + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderRemark='" + senderRemark + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", messageType=" + messageType +
                ", msgStatus=" + msgStatus +
                ", uploadFileStatus=" + uploadFileStatus +
                ", progress=" + progress +
                ", isEnableForward=" + isEnableForward +
                ", isNeedReadReceipt=" + isNeedReadReceipt +
                ", isNeedShow=" + isNeedShow +
                ", messageTypeBaseModel=" + messageTypeBaseModel +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                ", displayType=" + displayType +
                ", fromUid='" + fromUid + '\'' +
                ", expireTime=" + expireTime +
                ", groupMemberRole=" + groupMemberRole +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public void setsMsgId(String messageId) {
        this.sMsgId = messageId;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public int getMessageType() {
        return messageType;
    }

    /**
     * Returns this for chaining, like setGroupMemberRole and setRoleNameEn, while the other
     * setters return void.
     */
    public MessageModel setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        isNeedReadReceipt = needReadReceipt;
    }

    public boolean isGroup() {
        return this.chatType == 1;
    }

    public int getProgress() {
        return progress;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public boolean isNeedReadReceipt() {
        return isNeedReadReceipt;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public boolean isEnableForward() {
        return isEnableForward;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public String getSenderRemark() {
        return senderRemark;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public MessageModel setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
        return this;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Joins sMsgId, senderId and clientSeq with underscores; for example "s1", "u2" and "c3" give
     * "s1_u2_c3". A null part is written as the text "null", so the key itself is never null.
     */
    public String getHaveReadSMsgId() {
        return sMsgId + "_" + senderId + "_" + clientSeq;
    }

    public MsgBaseContent getMessageTypeBaseModel() {
        return messageTypeBaseModel;
    }

    /**
     * The field order here is the wire format read back by the Parcel constructor; changing one
     * side alone corrupts every field after the change.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(sMsgId);
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(msgKey);
        dest.writeString(clientSeq);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeLong(msgTime);
        dest.writeString(senderId);
        dest.writeString(senderNickName);
        dest.writeString(senderRemark);
        dest.writeString(senderAvatar);
        dest.writeString(chatId);
        dest.writeInt(chatType);
        dest.writeString(quoteID);
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeInt(messageType);
        dest.writeInt(msgStatus);
        dest.writeInt(uploadFileStatus);
        dest.writeInt(progress);
        dest.writeByte((byte) (isEnableForward ? 1 : 0));
        dest.writeByte((byte) (isNeedReadReceipt ? 1 : 0));
        dest.writeByte((byte) (isNeedShow ? 1 : 0));
        // flags are passed on so the content object writes itself under the same parcel flags;
        // null content is allowed.
        dest.writeParcelable(messageTypeBaseModel, flags);
        dest.writeInt(fromDisableStatus);
        dest.writeInt(translateStatus);
        dest.writeInt(displayType);
        dest.writeString(fromUid);
        dest.writeLong(expireTime);
        dest.writeLong(activityScore);
        dest.writeLong(dailyScore);
        dest.writeInt(groupMemberRole);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getChatId() {
        return chatId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setMessageTypeBaseModel(MsgBaseContent msgBaseContent) {
        this.messageTypeBaseModel = msgBaseContent;
    }

    public boolean isNeedShow() {
        return isNeedShow;
    }

    /**
     * Self-sent messages report the stored translateStatus as is. For received ones a stored 2 is
     * kept only when the content has non-empty translateLocal text, otherwise 0 is returned. For
     * example, status 2 with null content or an empty translateLocal gives 0, while -1 or any
     * other value passes through unchanged.
     */
    public int getRealShowTranslateStatus() {
        if (isMeSend()) {
            return getTranslateStatus();
        } else {
            if (getTranslateStatus() == 2) {
                // The cast expects a received message with status 2 to carry MsgTextContent; any
                // other content type would throw ClassCastException.
                MsgTextContent model = (MsgTextContent) getMessageTypeBaseModel();
                if (model == null || TextUtils.isEmpty(model.getTranslateLocal())) {
                    return 0;
                } else {
                    return 2;
                }
            }

            return getTranslateStatus();
        }

    }

    public MessageModel setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
        return this;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }
}
