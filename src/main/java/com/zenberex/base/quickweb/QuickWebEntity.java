/*
 * Holds one quick-web entry (id, picture, name, url, password flag and value, order, type and
 * deletion flag) and carries it between Android components as a Parcelable. Identity rests on
 * qaUuid alone: equals and hashCode ignore every other field, so the manager's list lookups and
 * map keys treat two instances with the same id as one entry even when their names or urls differ.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.zenberex.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QuickWebEntity implements Parcelable {
    private String qaUuid;
    private String qaAppPic;
    private String qaName;
    private String qaAppUrl;
    /**
     * Kept as an int flag; isQaPwdOpen counts only 1 as on, so 0, 2 or any other value reads as
     * off.
     */
    private int qaPwdOpen;
    private String qaPwd;
    private long qaOrder;

    public int getAppType() {
        return appType;
    }

    private int appType;
    private int allowUserDelete;

    public QuickWebEntity() {
    }

    public String getQaName() {
        return qaName;
    }

    /**
     * Compares qaUuid only; two entries with null ids are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickWebEntity entity = (QuickWebEntity) o;
        return Objects.equals(qaUuid, entity.qaUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qaUuid);
    }

    @Override
    public String toString() {
        return "QuickWebEntity{" +
                "qaUuid='" + qaUuid + '\'' +
                ", qaAppPic='" + qaAppPic + '\'' +
                ", qaName='" + qaName + '\'' +
                ", qaAppUrl='" + qaAppUrl + '\'' +
                ", qaPwdOpen=" + qaPwdOpen +
                ", qaPwd='" + qaPwd + '\'' +
                ", qaOrder=" + qaOrder +
                ", appType=" + appType +
                ", allowUserDelete=" + allowUserDelete +
                '}';
    }

    /**
     * Reads in the same sequence writeToParcel writes; swapping any two reads shifts later values,
     * e.g. reading appType before qaOrder would take the long's bytes as an int.
     */
    public QuickWebEntity(Parcel in) {
        qaUuid = in.readString();
        qaAppPic = in.readString();
        qaName = in.readString();
        qaAppUrl = in.readString();
        qaPwdOpen = in.readInt();
        qaPwd = in.readString();
        qaOrder = in.readLong();
        appType = in.readInt();
        allowUserDelete = in.readInt();
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {
        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }

        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }
    };

    public String getQaPwd() {
        return qaPwd;
    }

    public boolean isQaPwdOpen() {
        return qaPwdOpen == 1;
    }

    public void setQaName(String qaName) {
        this.qaName = qaName;
    }

    public void setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public int getAllowUserDelete() {
        return allowUserDelete;
    }

    public void setAllowUserDelete(int allowUserDelete) {
        this.allowUserDelete = allowUserDelete;
    }

    /**
     * Every field is written, including qaPwd, so the receiving side gets a full copy of the
     * entry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaAppPic);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeInt(qaPwdOpen);
        dest.writeString(qaPwd);
        dest.writeLong(qaOrder);
        dest.writeInt(appType);
        dest.writeInt(allowUserDelete);
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getQaUuid() {
        return qaUuid;
    }

    public String getQaAppPic() {
        return qaAppPic;
    }

    public void setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
    }

    public void setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
    }

    public String getQaAppUrl() {
        return qaAppUrl;
    }
}
