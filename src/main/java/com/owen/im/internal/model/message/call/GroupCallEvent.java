/*
 * Carries a group call event as a mutable bean: hash and chat id, stage and mode codes, an action
 * with string arguments, the participant list, connection details, a reason and a duration. It
 * round-trips through a Parcel, with writeToParcel, the Parcel constructor and readFromParcel all
 * using one field order. The nested ConnectionDTO is parcelled as its own Parcelable. The
 * no-argument constructor and setters build an instance, and CREATOR rebuilds one on the receiving
 * side.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String hash;
    private String chat_id;
    private int stage;
    private String action;
    private List<String> args;
    private int mode;
    /**
     * Typed as ArrayList, which createTypedArrayList returns directly, so reading needs no copy or
     * cast.
     */
    private ArrayList<CallMemberDTO> participants;
    private ConnectionDTO connection;
    private String reason;
    private int duration;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hash);
        dest.writeString(chat_id);
        // stage, mode and duration are all ints read with readInt, so their relative order must
        // match exactly or values land in the wrong fields without error.
        dest.writeInt(stage);
        dest.writeString(action);
        // A null args list is written as null, and createStringArrayList on the reading side then
        // returns null rather than an empty list.
        dest.writeStringList(args);
        dest.writeInt(mode);
        dest.writeTypedList(participants);
        // writeParcelable records the ConnectionDTO class name ahead of its fields, so the reader
        // needs a class loader that can find that class; a null connection is written as a null
        // marker and read back as null.
        dest.writeParcelable(connection, flags);
        dest.writeString(reason);
        dest.writeInt(duration);
    }


    public int getStage() {
        return stage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getHash() {
        return hash;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<String> getArgs() {
        return args;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public String getAction() {
        return action;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public static final Parcelable.Creator<GroupCallEvent> CREATOR = new Parcelable.Creator<GroupCallEvent>() {

        public GroupCallEvent[] newArray(int size) {

            return new GroupCallEvent[size];

        }

        @Override

        public GroupCallEvent createFromParcel(Parcel in) {

            return new GroupCallEvent(in);

        }

    };

    public GroupCallEvent(Parcel in) {
        hash = in.readString();
        chat_id = in.readString();
        stage = in.readInt();
        action = in.readString();
        args = in.createStringArrayList();
        mode = in.readInt();
        participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        // Uses ConnectionDTO's own class loader to resolve the class name stored by
        // writeParcelable.
        connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        reason = in.readString();
        duration = in.readInt();
    }

    @Override
    public String toString() {
        return "GroupCallEvent{" +
                "hash='" + hash + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", stage=" + stage +
                ", action='" + action + '\'' +
                ", args=" + args +
                ", mode=" + mode +
                ", participants=" + participants +
                ", connection=" + connection +
                ", reason='" + reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    public GroupCallEvent() {
    }

    public String getReason() {
        return reason;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }

    public int getMode() {
        return mode;
    }


    public ArrayList<CallMemberDTO> getParticipants() {
        return participants;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setParticipants(ArrayList<CallMemberDTO> participants) {
        this.participants = participants;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Repeats the constructor's read sequence to refill this instance, and must stay in step with
     * writeToParcel field by field.
     */
    public void readFromParcel(Parcel in) {
        hash = in.readString();
        chat_id = in.readString();
        stage = in.readInt();
        action = in.readString();
        args = in.createStringArrayList();
        mode = in.readInt();
        participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        reason = in.readString();
        duration = in.readInt();
    }

    public String getChat_id() {
        return chat_id;
    }

    public int getDuration() {
        return duration;
    }
}
