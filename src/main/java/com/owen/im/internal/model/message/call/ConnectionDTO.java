/*
 * Holds three strings, an endpoint, a room and a token, as a mutable bean that can move between
 * components through Java serialization or as a Parcel. The Parcel form writes the three strings
 * in one fixed order, and both the Parcel constructor and readFromParcel read them back in that
 * order.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConnectionDTO implements Serializable, Parcelable {
    private String endpoint;
    private String room;
    private String token;

    /**
     * Overwrites all three fields from the Parcel in write order, reusing this instance instead of
     * creating one through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        endpoint = in.readString();
        room = in.readString();
        token = in.readString();
    }

    public String getRoom() {
        return room;
    }

    public ConnectionDTO() {

    }

    @Override
    public String toString() {
        return "ConnectionDTO{" +
                "endpoint='" + endpoint + '\'' +
                ", room='" + room + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any null field is written as a null string and reads back as null.
        dest.writeString(endpoint);
        dest.writeString(room);
        dest.writeString(token);
    }

    public static final Parcelable.Creator<ConnectionDTO> CREATOR = new Parcelable.Creator<ConnectionDTO>() {

        @Override

        public ConnectionDTO createFromParcel(Parcel in) {

            return new ConnectionDTO(in);

        }

        public ConnectionDTO[] newArray(int size) {

            return new ConnectionDTO[size];

        }

    };


    @Override
    public int describeContents() {
        return 0;
    }

    public ConnectionDTO(Parcel in) {
        endpoint = in.readString();
        room = in.readString();
        token = in.readString();
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
