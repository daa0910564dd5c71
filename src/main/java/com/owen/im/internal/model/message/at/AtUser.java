/*
 * Holds a mentioned user as a uid and a display name, as a mutable bean that can be passed between
 * Android components through a Parcel. Identity rests on uid alone: equals and hashCode both
 * ignore name, so two instances with the same uid but different names compare equal and collapse
 * to one entry in a hash set.
 */
package com.owen.im.internal.model.message.at;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AtUser implements Parcelable {
    private String uid;
    private String name;


    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Compares by uid only, and two null uids count as equal through Objects.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AtUser atUser = (AtUser) object;
        return Objects.equals(uid, atUser.uid);
    }

    @Override
    public String toString() {
        return "AtUserInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public AtUser(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes uid and then name; the Parcel constructor reads them back in this same order, so
        // both must change together.
        dest.writeString(uid);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<AtUser> CREATOR = new Parcelable.Creator<AtUser>() {

        public AtUser[] newArray(int size) {

            return new AtUser[size];

        }


        public AtUser createFromParcel(Parcel source) {

            return new AtUser(source);

        }

    };


    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public AtUser(Parcel in) {
        uid = in.readString();
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves name null, which writeToParcel writes as a null string.
     */
    public AtUser(String uid) {
        this.uid = uid;
    }
}
