/*
 * Carries a one-to-one call event as a mutable bean: a state string, hash, mode, caller and callee
 * ids, connection details, a discard reason and a duration. It travels as a Parcel, with
 * writeToParcel, the Parcel constructor and readFromParcel sharing one field order. The
 * ConnectionDTO is nested through writeParcelable.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String state;
    private String hash;
    private int mode;
    private String from_id;
    private String to_id;
    private ConnectionDTO connection;
    private String discard_reason;
    /**
     * Unlike the int durations in the other call events, this one is a long, so it is written with
     * writeLong and read with readLong; reading it with readInt would misread the Parcel.
     */
    private long duration;

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public SingleCallEvent(Parcel in) {
        state = in.readString();
        hash = in.readString();
        mode = in.readInt();
        from_id = in.readString();
        to_id = in.readString();
        // Resolves the nested ConnectionDTO with its own class loader, and a null connection
        // written by writeParcelable comes back null.
        connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        discard_reason = in.readString();
        duration = in.readLong();
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(hash);
        dest.writeInt(mode);
        dest.writeString(from_id);
        dest.writeString(to_id);
        // Passes this method's own flags on, so any write flags reach the nested connection too.
        dest.writeParcelable(connection, flags);
        dest.writeString(discard_reason);
        dest.writeLong(duration);
    }

    /**
     * Builds instances through the Parcel constructor, while newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<SingleCallEvent> CREATOR = new Parcelable.Creator<SingleCallEvent>() {

        public SingleCallEvent[] newArray(int size) {

            return new SingleCallEvent[size];

        }

        @Override

        public SingleCallEvent createFromParcel(Parcel in) {

            return new SingleCallEvent(in);

        }

    };

    /**
     * Refills this instance in the same order the constructor uses, so both must change together
     * with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        state = in.readString();
        hash = in.readString();
        mode = in.readInt();
        from_id = in.readString();
        to_id = in.readString();
        connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        discard_reason = in.readString();
        duration = in.readLong();
    }

    public String getFrom_id() {
        return from_id;
    }

    @Override
    public String toString() {
        return "CallEvent{" +
                "state='" + state + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", from_id='" + from_id + '\'' +
                ", to_id='" + to_id + '\'' +
                ", connection=" + connection +
                ", discard_reason='" + discard_reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    public String getDiscard_reason() {
        return discard_reason;
    }

    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    public long getDuration() {
        return duration;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getHash() {
        return hash;
    }

    public String getState() {
        return state;
    }

    /**
     * Leaves all fields at their defaults: strings and connection null, mode and duration 0.
     */
    public SingleCallEvent() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
