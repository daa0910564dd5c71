/*
 * Abstract base for chat message content: it stores the element type, writes it as the first int
 * of a parcel and reads it back in the Parcel constructor, and declares the path and quote-text
 * accessors that every content type supplies.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IM 基础内容
 */
public abstract class MsgBaseContent implements Parcelable {
    //元素类型
    protected int elementType;

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public MsgBaseContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.elementType);
    }

    /**
     * Subclasses call super(in) before reading their own fields, so elementType is always read
     * first and in step with writeToParcel.
     */
    public MsgBaseContent(Parcel in) {
        this.elementType = in.readInt();
    }

    public abstract String getLocalPath();

    public abstract String getOriginPath();

    public abstract String getPreviewPath();

    public abstract String getQuoteText();
}
