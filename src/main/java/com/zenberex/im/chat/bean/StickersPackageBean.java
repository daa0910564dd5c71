/*
 * Describes a sticker package (cover, description, name, download flag, thumbnail) together with
 * its stickers. It passes between Android components as a Parcelable that nests each StickersBean.
 * Two packages are equal exactly when their ids are equal, and hashCode hashes the same id, so the
 * two agree and also drive BigEmojiPackage's equality.
 */
package com.zenberex.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

public class StickersPackageBean  implements Parcelable {

    private String coverFile;
    private String description;
    private String id;
    private boolean isDownLoad;
    private String name;

    private String thumbUrl;
    private int updateTime;
    private String updateUserName;
    private List<StickersBean> stickersList;

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. The sticker list is rebuilt
     * through StickersBean.CREATOR, and a list written as null reads back as null.
     */
    public StickersPackageBean(Parcel in) {
        coverFile = in.readString();
        description = in.readString();
        id = in.readString();
        isDownLoad = in.readByte() != 0;
        name = in.readString();
        thumbUrl = in.readString();
        updateTime = in.readInt();
        updateUserName = in.readString();
        stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersPackageBean that = (StickersPackageBean) o;
        return Objects.equals(id, that.id);
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public String getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverFile);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeByte((byte) (isDownLoad ? 1 : 0));
        dest.writeString(name);
        dest.writeString(thumbUrl);
        dest.writeInt(updateTime);
        dest.writeString(updateUserName);
        // Each sticker is flattened by its own writeToParcel. This must stay the last write
        // because the constructor reads the list last.
        dest.writeTypedList(stickersList);
    }

    public static final Creator<StickersPackageBean> CREATOR = new Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean createFromParcel(Parcel in) {
            return new StickersPackageBean(in);
        }

        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public StickersPackageBean() {

    }
}
