/*
 * Holds a file message's local path and task id, and carries both across Android Parcel
 * boundaries. writeToParcel and the Parcel constructor must handle the two strings in the same
 * order: filePath, then fileTaskId.
 */
package com.zenberex.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件消息扩展相关设置。
 */
public class MessageFileExt implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel, and it just
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MessageFileExt> CREATOR = new Parcelable.Creator<MessageFileExt>() {
        @Override
        public MessageFileExt createFromParcel(Parcel in) {
            return new MessageFileExt(in);
        }

        @Override
        public MessageFileExt[] newArray(int size) {
            return new MessageFileExt[size];
        }
    };
    /**
     * 文件的本地路径。
     */
    private String filePath;

    /**
     * Only the Parcel constructor assigns this field in this class, so a default-constructed
     * instance writes null for it.
     */
    private String fileTaskId;

    public MessageFileExt(Parcel in) {
        filePath = in.readString();
        fileTaskId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(filePath);
        parcel.writeString(fileTaskId);
    }

    public MessageFileExt() {

    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
