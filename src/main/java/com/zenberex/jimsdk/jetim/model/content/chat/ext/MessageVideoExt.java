/*
 * Carries a video message's cover (snapshot) name and path and the video's name and path, each
 * with a task id, and serializes the six strings through an Android Parcel. The Parcel constructor
 * and writeToParcel share one fixed order: snapshot name, path and task id, then video name, path
 * and task id. Any new field must go into the same slot in both.
 */
package com.zenberex.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频消息扩展相关设置。
 */
public class MessageVideoExt implements Parcelable {
    public static final Parcelable.Creator<MessageVideoExt> CREATOR = new Parcelable.Creator<MessageVideoExt>() {
        @Override
        public MessageVideoExt createFromParcel(Parcel in) {
            return new MessageVideoExt(in);
        }

        @Override
        public MessageVideoExt[] newArray(int size) {
            return new MessageVideoExt[size];
        }
    };
    /**
     * 封面的名字。
     */
    private String snapshotName;
    /**
     * 封面的本地路径。
     */
    private String snapshotPath;

    /**
     * Both task ids are set only by the Parcel constructor in this class; the setters cover names
     * and paths only, so a new instance writes null for each task id.
     */
    private String snapshotTaskId;
    /**
     * 视频的名字。
     */
    private String videoName;
    /**
     * 视频的本地路径。
     */
    private String videoPath;

    private String videoTaskId;

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public MessageVideoExt(Parcel in) {
        snapshotName = in.readString();
        snapshotPath = in.readString();
        snapshotTaskId = in.readString();
        videoName = in.readString();
        videoPath = in.readString();
        videoTaskId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Writes in the same order the Parcel constructor reads, and the flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(snapshotName);
        parcel.writeString(snapshotPath);
        parcel.writeString(snapshotTaskId);
        parcel.writeString(videoName);
        parcel.writeString(videoPath);
        parcel.writeString(videoTaskId);
    }

    public MessageVideoExt() {

    }
}
