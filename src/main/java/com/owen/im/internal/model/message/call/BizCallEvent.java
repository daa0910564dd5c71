/*
 * Carries the state of one call as a mutable bean: initiator, operator, chat, call and room ids, a
 * token, five int codes and two member lists. It can cross component boundaries as a Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel share one fixed field order, and
 * CREATOR builds instances through that constructor. readFromParcel refills an existing instance
 * from the same layout instead of allocating a new one.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BizCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String initiatorId;
    private String operatorId;
    private String chatId;
    private String callId;
    private String roomId;
    private String token;
    private int status;
    private int callType;
    private int duration;
    private int timeout;
    private int chatType;
    /**
     * Both lists are parcelled with CallMemberDTO's CREATOR, so after a round trip they are new
     * ArrayList instances, and a null list is written as null and comes back null.
     */
    private List<CallMemberDTO> roomUsers;
    private List<CallMemberDTO> operatedUsers;

    public String getRoomId() {
        return roomId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, and the Parcel constructor
     * repeats the same sequence, so a new field has to go into all three places at the same
     * position.
     */
    public void readFromParcel(Parcel in) {
        initiatorId = in.readString();
        operatorId = in.readString();
        chatId = in.readString();
        callId = in.readString();
        roomId = in.readString();
        token = in.readString();
        status = in.readInt();
        callType = in.readInt();
        duration = in.readInt();
        timeout = in.readInt();
        chatType = in.readInt();
        roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    public String getChatId() {
        return chatId;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    /**
     * Leaves every string and list null and every int 0 until setters run, and writeToParcel
     * accepts those values as they are.
     */
    public BizCallEvent() {

    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * True only when callType is 2; any other value, including the default 0 of a freshly built
     * event, gives false.
     */
    public boolean isVideo() {
        return callType == 2;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getDuration() {
        return duration;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getCallId() {
        return callId;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }


    public String getToken() {
        return token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initiatorId);
        dest.writeString(operatorId);
        dest.writeString(chatId);
        dest.writeString(callId);
        dest.writeString(roomId);
        dest.writeString(token);
        // The five ints follow the six strings and are all read with readInt, so swapping two int
        // writes would not fail at read time but would put values into the wrong fields.
        dest.writeInt(status);
        dest.writeInt(callType);
        dest.writeInt(duration);
        dest.writeInt(timeout);
        dest.writeInt(chatType);
        // The two lists share one element type, so swapping their order here or in a reader would
        // exchange roomUsers and operatedUsers without any error.
        dest.writeTypedList(roomUsers);
        dest.writeTypedList(operatedUsers);
    }

    public BizCallEvent(Parcel in) {

        initiatorId = in.readString();
        operatorId = in.readString();
        chatId = in.readString();
        callId = in.readString();
        roomId = in.readString();
        token = in.readString();
        status = in.readInt();
        callType = in.readInt();
        duration = in.readInt();
        timeout = in.readInt();
        chatType = in.readInt();
        roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Parcelable requires a static field with exactly this name, which the Android framework uses
     * to rebuild single instances and arrays of this type.
     */
    public static final Parcelable.Creator<BizCallEvent> CREATOR = new Parcelable.Creator<BizCallEvent>() {

        @Override

        public BizCallEvent createFromParcel(Parcel in) {

            return new BizCallEvent(in);

        }

        public BizCallEvent[] newArray(int size) {

            return new BizCallEvent[size];

        }

    };

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The operatorId value appears under the label inviterId here, and operatedUsers under
        // operationUsers, so log output uses those names.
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

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }
}
