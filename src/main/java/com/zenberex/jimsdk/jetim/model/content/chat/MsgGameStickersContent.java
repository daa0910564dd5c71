/*
 * Holds a game sticker message: an int type, a result string and an ext string, plus a
 * GameStickersMessage protobuf built from them. create and the three-argument constructor fill all
 * four fields. setType2, setResult2 and setExt2 change only the plain fields and do not touch the
 * protobuf. Parceling carries elementType, type, result and ext, so an instance rebuilt from a
 * parcel has no protobuf object.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.GameStickersMessage;
import com.zenberex.imsdk.R;

/**
 * Stickers 消息
 */
public class MsgGameStickersContent extends MsgBaseContent implements Parcelable {
    private int type;
    private String result;
    /**
     * Additional information
     */
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    /**
     * Delegates to the three-argument constructor, so the same null-ext handling and protobuf
     * build apply.
     */
    public static MsgGameStickersContent create(int type, String result, String ext) {
        return new MsgGameStickersContent(type, result, ext);
    }

    public void setType2(int type) {
        this.type = type;
    }

    public void setResult2(String result) {
        this.result = result;
    }

    public void setExt2(String ext) {
        this.ext = ext;
    }

    public MsgGameStickersContent() {
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public MsgGameStickersContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        // A null ext becomes "0" before the protobuf is built, and that same value is stored in
        // the field; result is passed through unchanged.
        this.ext = (ext == null ? "0" : ext);
        mGameStickersMessage = GameStickersMessage.newBuilder().setType(this.type).setResult(this.result).setExt(this.ext).build();
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getOriginPath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    /**
     * Reads type, result and ext in the order writeToParcel writes them, after super(in) restores
     * elementType; mGameStickersMessage stays null here.
     */
    public MsgGameStickersContent(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgGameStickersContent> CREATOR = new Creator<MsgGameStickersContent>() {
        @Override
        public MsgGameStickersContent[] newArray(int size) {
            return new MsgGameStickersContent[size];
        }

        @Override
        public MsgGameStickersContent createFromParcel(Parcel source) {
            return new MsgGameStickersContent(source);
        }
    };

    public String getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }
}
