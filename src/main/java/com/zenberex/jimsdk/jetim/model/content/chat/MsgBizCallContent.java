/*
 * Holds the state of an audio or video call as message content. It stores ids for the initiator,
 * operator, chat, call and media room, a room token, status, call type, duration, timeout, chat
 * type and two member lists. The setters and getters fill and read the fields directly.
 * getQuoteText picks a video or audio label from callType, and the three path methods return null.
 * The parcel layout starts with initiatorId, and writeToParcel and the Parcel constructor must
 * list the fields in the same order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.imsdk.R;

import java.util.List;

public class MsgBizCallContent extends MsgBaseContent {
    /**
     * Leaves every field at its default, so callType starts at 0 and the call counts as voice
     * until setCallType is called.
     */
    public MsgBizCallContent() {
    }

    /**
     * 发起人用户ID
     */
    private String initiatorId;

    /**
     * 操作人用户ID
     */
    private String operatorId;

    /**
     * 会话ID
     */
    private String chatId;

    /**
     * 呼叫ID
     */
    private String callId;

    /**
     * 实时音视频房间ID
     */
    private String roomId;

    /**
     * 实时音视频房间Token
     */
    private String token;

    /**
     * 呼叫状态
     */
    private int status;

    /**
     * 呼叫类型：2视频，其他为语音
     */
    private int callType;

    /**
     * 呼叫时长
     */
    private int duration;

    /**
     * 呼叫超时时间
     */
    private int timeout;

    /**
     * 聊天类型
     */
    private int chatType;

    /**
     * 当前呼叫的用户列表
     */
    private List<CallMemberDTO> roomUsers;

    /**
     * List of transactors 操作者列表
     */
    private List<CallMemberDTO> operatedUsers;

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * True only for callType 2, the same test getQuoteText makes. Any other value, including the
     * default 0, is treated as voice.
     */
    public boolean isVideoCall() {
        return callType == 2;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        // Labels operatorId as inviterId and operatedUsers as operationUsers in the output, so log
        // text does not match the field names.
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        // Only 2 selects the video label; for example, 1 or 0 falls through to the audio call
        // string.
        if (callType == 2) {
            return StringUtils.getString(R.string.chat_quote_content_video_call);
        } else {
            return StringUtils.getString(R.string.chat_quote_content_audio_call);
        }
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six strings, then five ints, then the two member lists; the Parcel constructor
        // reads them back in this exact order.
        dest.writeString(this.initiatorId);
        dest.writeString(this.operatorId);
        dest.writeString(this.chatId);
        dest.writeString(this.callId);
        dest.writeString(this.roomId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeInt(this.callType);
        dest.writeInt(this.duration);
        dest.writeInt(this.timeout);
        dest.writeInt(this.chatType);
        // writeTypedList writes a null marker for a null list, and createTypedArrayList turns that
        // marker back into null, so an unset member list stays null after a round trip.
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so adding a field means changing
     * both methods in step.
     */
    public MsgBizCallContent(Parcel in) {
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        // CallMemberDTO.CREATOR rebuilds each entry of both lists.
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Lets Parcel and Intent code rebuild this type: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array.
     */
    public static final Creator<MsgBizCallContent> CREATOR = new Creator<MsgBizCallContent>() {
        @Override
        public MsgBizCallContent createFromParcel(Parcel source) {
            return new MsgBizCallContent(source);
        }

        @Override
        public MsgBizCallContent[] newArray(int size) {
            return new MsgBizCallContent[size];
        }
    };
}
