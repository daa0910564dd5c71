/*
 * Carries a group call notification as a mutable bean: chat id, hash, mode, an action, a user id,
 * and the participants both as plain id strings and as CallMemberDTO objects. The two participant
 * lists are independent fields, and nothing here keeps them in sync. Parcel serialization writes
 * and reads the seven fields in one fixed order shared by writeToParcel, the Parcel constructor
 * and readFromParcel.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GroupCallNotifyEvent extends ICallEvent implements Serializable, Parcelable {
    private String chat_id;
    private String hash;
    private int mode;
    private List<String> participants;
    private List<CallMemberDTO> participantDTOs;
    private String action;
    private String user_id;

    public List<String> getParticipants() {
        return participants;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getHash() {
        return hash;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    /**
     * Refills this instance in writeToParcel's order; participants is read as a string list before
     * participantDTOs is read as a typed list, and reversing them would misread the Parcel.
     */
    public void readFromParcel(Parcel in) {
        chat_id = in.readString();
        hash = in.readString();
        mode = in.readInt();
        participants = in.createStringArrayList();
        participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        action = in.readString();
        user_id = in.readString();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }

    /**
     * The framework finds this static CREATOR by name to rebuild instances and arrays of this
     * type.
     */
    public static final Parcelable.Creator<GroupCallNotifyEvent> CREATOR = new Parcelable.Creator<GroupCallNotifyEvent>() {

        @Override

        public GroupCallNotifyEvent createFromParcel(Parcel in) {

            return new GroupCallNotifyEvent(in);

        }

        public GroupCallNotifyEvent[] newArray(int size) {

            return new GroupCallNotifyEvent[size];

        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chat_id);
        dest.writeString(hash);
        dest.writeInt(mode);
        // The string list goes first and then the typed list, and every reader depends on this
        // order; a null list on either side comes back null.
        dest.writeStringList(participants);
        dest.writeTypedList(participantDTOs);
        dest.writeString(action);
        dest.writeString(user_id);

    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", participants=" + participants +
                ", participantDTOs=" + participantDTOs +
                ", action='" + action + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public String getAction() {
        return action;
    }

    public GroupCallNotifyEvent() {
    }

    /**
     * Mirrors writeToParcel field for field, and each String field written as null reads back as
     * null.
     */
    public GroupCallNotifyEvent(Parcel in) {
        chat_id = in.readString();
        hash = in.readString();
        mode = in.readInt();
        participants = in.createStringArrayList();
        participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        action = in.readString();
        user_id = in.readString();
    }

    public String getUser_id() {
        return user_id;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
