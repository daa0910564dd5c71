/*
 * Holds an original text and its translation and passes them through an Android Parcel as two
 * strings, origin first. No setters or getters appear here, so values only enter through the
 * Parcel constructor.
 */
package com.zenberex.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 翻译消息扩展相关设置。
 */
public class MessageTranslateExt implements Parcelable {
    public static final Parcelable.Creator<MessageTranslateExt> CREATOR = new Parcelable.Creator<MessageTranslateExt>() {
        @Override
        public MessageTranslateExt createFromParcel(Parcel in) {
            return new MessageTranslateExt(in);
        }

        @Override
        public MessageTranslateExt[] newArray(int size) {
            return new MessageTranslateExt[size];
        }
    };
    /**
     * 原文
     */
    private String origin;

    /**
     * 翻译文本
     */
    private String translate;

    public MessageTranslateExt() {

    }

    /**
     * Reads origin before translate, matching writeToParcel, and a null written by writeString
     * comes back as null.
     */
    public MessageTranslateExt(Parcel in) {
        origin = in.readString();
        translate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(origin);
        parcel.writeString(translate);
    }
}
