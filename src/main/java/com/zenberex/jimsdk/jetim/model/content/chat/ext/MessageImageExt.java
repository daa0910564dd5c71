/*
 * Carries the names and local paths of an image message's thumbnail and original, plus a task id
 * for each, and serializes all six strings through an Android Parcel. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them: thumbnail name, path and task id,
 * then original name, path and task id. A new field has to go into the same slot in both methods.
 */
package com.zenberex.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片消息扩展相关设置。
 */
public class MessageImageExt implements Parcelable {
    public static final Parcelable.Creator<MessageImageExt> CREATOR = new Parcelable.Creator<MessageImageExt>() {
        @Override
        public MessageImageExt createFromParcel(Parcel in) {
            return new MessageImageExt(in);
        }

        @Override
        public MessageImageExt[] newArray(int size) {
            return new MessageImageExt[size];
        }
    };
    /**
     * 缩略图的名字。
     */
    private String thumbnailFileName;
    /**
     * 缩略图的本地路径。
     */
    private String thumbnailFilePath;

    /**
     * Neither task id has a setter here; each is assigned only when the object is rebuilt from a
     * parcel, so a freshly built instance writes null for both.
     */
    private String thumbnailTaskId;
    /**
     * 原图的名字。
     */
    private String originFileName;
    /**
     * 原图的本地路径。
     */
    private String originFilePath;

    private String originTaskId;

    public void setThumbnailFileName(String thumbnailFileName) {
        this.thumbnailFileName = thumbnailFileName;
    }

    public MessageImageExt() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reading order must mirror writeToParcel; because every entry is a string, swapping two
     * reads would put a path into a name field without any error.
     */
    public MessageImageExt(Parcel in) {
        thumbnailFileName = in.readString();
        thumbnailFilePath = in.readString();
        thumbnailTaskId = in.readString();
        originFileName = in.readString();
        originFilePath = in.readString();
        originTaskId = in.readString();
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(thumbnailFileName);
        parcel.writeString(thumbnailFilePath);
        parcel.writeString(thumbnailTaskId);
        parcel.writeString(originFileName);
        parcel.writeString(originFilePath);
        parcel.writeString(originTaskId);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }
}
