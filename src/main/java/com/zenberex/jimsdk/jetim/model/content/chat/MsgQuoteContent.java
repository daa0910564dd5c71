/*
 * Extends text content with a reply reference: a QuoteInfo holding the quoted message id, and the
 * quoted MessageModel itself. writeToParcel writes the text fields through the superclass first
 * and then both parcelables, and the Parcel constructor reads them back in that order. The nested
 * QuoteInfo parcels its single messageId string.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenberex.jimsdk.jetim.model.MessageModel;

public class MsgQuoteContent extends MsgTextContent {
    /**
     * 引用信息
     */
    private QuoteInfo quotedInfo;
    /**
     * 被引用的消息
     */
    private MessageModel quotedMessage;


    public MsgQuoteContent() {
        // Sets element type 500 after the superclass constructor runs, so 500 is the type new
        // quote content carries.
        setElementType(500);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.quotedInfo, flags);
        dest.writeParcelable(this.quotedMessage, flags);
    }


    public MsgQuoteContent(Parcel in) {
        super(in);
        // Each class loader lets readParcelable find the CREATOR named in the parcel. A null field
        // written by writeParcelable comes back as null.
        this.quotedInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
        this.quotedMessage = in.readParcelable(MessageModel.class.getClassLoader());
    }

    public static final Creator<MsgQuoteContent> CREATOR = new Creator<MsgQuoteContent>() {
        @Override
        public MsgQuoteContent[] newArray(int size) {
            return new MsgQuoteContent[size];
        }

        @Override
        public MsgQuoteContent createFromParcel(Parcel source) {
            return new MsgQuoteContent(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable holder for the quoted message's id, written and read as one string.
     */
    public static class QuoteInfo implements Parcelable {
        private String messageId;

        public QuoteInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.messageId);
        }

        public QuoteInfo(Parcel in) {
            this.messageId = in.readString();
        }

        public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
            @Override
            public QuoteInfo[] newArray(int size) {
                return new QuoteInfo[size];
            }

            @Override
            public QuoteInfo createFromParcel(Parcel source) {
                return new QuoteInfo(source);
            }
        };
    }
}
