/*
 * Holds one sticker's metadata (urls, file name, size, dimensions, set membership) and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must list
 * the fields in the same order, because a Parcel is read back by position. CREATOR connects the
 * constructor to that mechanism. Equality prefers stickersKey and falls back to id.
 */
package com.zenberex.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StickersBean  implements Parcelable {

    private String contentUrl;
    private String fileName;
    private String ext;

    public String getName() {
        return name;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getType() {
        return type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersBean that = (StickersBean) o;
        // The keys decide only when both sides have one. If either key is null, the ids decide,
        // even when the other side has a key. Example: keys "k1" and null with both ids "5" are
        // equal; keys "k1" and "k2" with the same id are not.
        if (stickersKey != null && that.stickersKey != null) {
            return Objects.equals(stickersKey, that.stickersKey);
        }
        return Objects.equals(id, that.id);
    }

    public String getId() {
        return id;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public String getResult() {
        return result;
    }

    /**
     * Leaves every field at its default: null strings, zero numbers and a false flag.
     */
    public StickersBean() {
    }

    /**
     * Reads the seventeen fields in the order writeToParcel writes them. Adding, removing or
     * reordering a read without the matching write shifts every later field.
     */
    public StickersBean(Parcel in) {
        contentUrl = in.readString();
        fileName = in.readString();
        height = in.readInt();
        id = in.readString();
        stickersKey = in.readString();
        name = in.readString();
        size = in.readLong();
        sort = in.readInt();
        stickersSetId = in.readString();
        thumbUrl = in.readString();
        type = in.readInt();
        updateTime = in.readInt();
        updateUserName = in.readString();
        width = in.readInt();
        // The boolean travels as a byte, and any nonzero byte reads back as true.
        isStickersSet = in.readByte() != 0;
        result = in.readString();
        ext = in.readString();
    }


    public String getFileName() {
        return fileName;
    }

    public String getStickersSetId() {
        return stickersSetId;
    }

    @Override
    public int hashCode() {
        // equals may match on either stickersKey or id, so no single field hash stays consistent.
        return 0;
    }

    public int getWidth() {
        return width;
    }

    public long getSize() {
        return size;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    private  String id;//匹配的id
    private  String stickersKey;//唯一匹配的key, 两边都有时优先于 id 用于判等
    private int height;
    private String stickersSetId;
    private long size;
    private int sort;
    private String thumbUrl;
    private int type;
    private int updateTime;
    private String updateUserName;
    private String name;
    private int width;
    private boolean isStickersSet;
    private String result;
    /**
     * Lets Parcel rebuild StickersBean objects and arrays. StickersPackageBean uses it to read its
     * typed sticker list.
     */
    public static final Creator<StickersBean> CREATOR = new Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel in) {
            return new StickersBean(in);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };

    public String getStickersKey() {
        return stickersKey;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the format the Parcel constructor depends on. ext is written last and
     * read last, so appending a new field after it on both sides keeps the earlier positions
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentUrl);
        dest.writeString(fileName);
        dest.writeInt(height);
        dest.writeString(id);
        dest.writeString(stickersKey);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeInt(sort);
        dest.writeString(stickersSetId);
        dest.writeString(thumbUrl);
        dest.writeInt(type);
        dest.writeInt(updateTime);
        dest.writeString(updateUserName);
        dest.writeInt(width);
        dest.writeByte((byte) (isStickersSet ? 1 : 0));
        dest.writeString(result);
        dest.writeString(ext);
    }
}
