/*
 * Models an entry in a selection list that stands for either a group or a contact, with a flag for
 * disabling it, plus a compact parcelable form. The outer class takes its identity from the
 * payload that its type selects, so equals and hashCode agree. The nested class carries only a
 * type and an id, and rebuilds itself from a Parcel in the order it was written.
 */
package com.zenberex.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

public class ContactSelectVO {
    /**
     * Only TYPE_GROUP changes the behaviour of equals and hashCode. Any other value, including the
     * default 0, makes them read the contact's friend UID, so contact must be set in that case.
     */
    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;

    public boolean isDisabled;
    public int type;
    public GroupListEntity group;
    public ContactEntity contact;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO contactSelectVO = (ContactSelectVO) o;
        return Objects.equals(this.type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID(), contactSelectVO.type == TYPE_GROUP ? contactSelectVO.group.getGroupId() : contactSelectVO.contact.getFriendUserUID());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID());
    }

    public static class SimpleSelectedVO implements Parcelable {
        public int type;
        public String id;

        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleSelectedVO that = (SimpleSelectedVO) o;
            // Both type and id take part in equality here, so a group and a contact that share an
            // id string stay distinct.
            return type == that.type && Objects.equals(this.id, that.id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the int first and then the string; the Parcel constructor must read them in
            // this same order or the fields get misaligned.
            dest.writeInt(type);
            dest.writeString(id);
        }

        public SimpleSelectedVO() {
        }

        public SimpleSelectedVO(Parcel in) {
            this.type = in.readInt();
            this.id = in.readString();
        }

        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel source) {
                return new SimpleSelectedVO(source);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };
    }
}
