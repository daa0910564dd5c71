/*
 * Holds a voice message's local sound path and its task id and passes both through an Android
 * Parcel, path first. The Parcel constructor must keep that order to read them back.
 */
package com.zenberex.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音消息扩展相关设置。
 */
public class MessageVoiceExt implements Parcelable {
    public static final Parcelable.Creator<MessageVoiceExt> CREATOR = new Parcelable.Creator<MessageVoiceExt>() {
        @Override
        public MessageVoiceExt createFromParcel(Parcel in) {
            return new MessageVoiceExt(in);
        }

        @Override
        public MessageVoiceExt[] newArray(int size) {
            return new MessageVoiceExt[size];
        }
    };
    /**
     * 语音的本地路径。
     */
    private String soundPath;

    /**
     * Only assigned when the object is rebuilt from a parcel; setSoundPath leaves it untouched, so
     * a new instance writes null here.
     */
    private String soundTaskId;

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(soundPath);
        parcel.writeString(soundTaskId);
    }

    public MessageVoiceExt() {

    }

    public MessageVoiceExt(Parcel in) {
        soundPath = in.readString();
        soundTaskId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
