/*
 * Describes a sticker message: id, name, thumbnail and full image locations, pixel size, byte size
 * and whether it belongs to a set. The eight-argument constructor, reached through create, turns
 * null strings into empty ones and also builds a StickersMessage protobuf from the same values.
 * The Parcel constructor, the no-argument constructor and the setX2 setters touch only the plain
 * fields, so mStickersMessage does not follow those changes. Parceling writes the base fields,
 * then these fields in a fixed order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.StickersMessage;
import com.zenberex.imsdk.R;

public class MsgStickersContent extends MsgBaseContent implements Parcelable {
    private int width;
    private int height;
    private long size;
    private String id;
    private String name;

    private String thumbImg;
    private String img;
    private boolean isStickersSet;
    /**
     * Protobuf form of the sticker. Only the full constructor builds it, and it is not written to
     * the Parcel.
     */
    private StickersMessage mStickersMessage;

    public String getThumbImg() {
        return thumbImg;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. mStickersMessage is not in the
     * Parcel, so a restored instance has it null.
     */
    public MsgStickersContent(Parcel source) {
        super(source);
        width = source.readInt();
        height = source.readInt();
        size = source.readLong();
        id = source.readString();
        name = source.readString();
        thumbImg = source.readString();
        img = source.readString();
        isStickersSet = source.readByte() != 0;
    }

    public void setImg2(String img) {
        this.img = img;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    public void setHeight2(int height) {
        this.height = height;
    }

    public void setId2(String id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    public void setWidth2(int width) {
        this.width = width;
    }

    public long getSize() {
        return size;
    }

    public void setName2(String name) {
        this.name = name;
    }

    /**
     * Leaves every field at its default: zero sizes, false flag, null strings and no protobuf.
     * Unlike the recall, video and voice classes, it sets no element type here.
     */
    public MsgStickersContent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgStickersContent(String id, String name, String thumbImg, String img, int width, int height, long size,
            boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;

        // Nulls become empty strings because protobuf-generated builders reject null string
        // values. For example, create(null, ...) yields an empty id both in the field and in the
        // message.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;

        // The message is built from the normalized fields rather than the raw arguments, so the
        // message and the fields agree at construction time.
        mStickersMessage = StickersMessage.newBuilder()
                .setId(this.id)
                .setName(this.name)
                .setThumbImg(this.thumbImg)
                .setImg(this.img)
                .setWidth(this.width)
                .setHeight(this.height)
                .setSize(this.size)
                .setIsStickersSet(this.isStickersSet)
                .build();
    }

    public String getImg() {
        return img;
    }

    /**
     * Preview uses the thumbnail and origin uses the full image. There is no local file, so
     * getLocalPath returns null.
     */
    @Override
    public String getPreviewPath() {
        return getThumbImg();
    }

    public String getId() {
        return id;
    }

    public static MsgStickersContent create(String imageId, String imageName, String thumbImg, String img, int width,
            int height, long size, boolean isStickersSet) {
        return new MsgStickersContent(imageId, imageName, thumbImg, img, width, height, size, isStickersSet);
    }

    @Override
    public String getOriginPath() {
        return getImg();
    }

    public int getWidth() {
        return width;
    }

    public void setThumbImg2(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setSize2(long size) {
        this.size = size;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    @Override
    public String toString() {
        // The label here is StickersMsgContent, which differs from the class name. The protobuf is
        // printed through its own toString.
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbImg);
        dest.writeString(this.img);
        // The set flag goes out as one byte, 1 for true. The reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isStickersSet ? 1 : 0));
    }

    public static final Creator<MsgStickersContent> CREATOR = new Creator<MsgStickersContent>() {
        @Override
        public MsgStickersContent createFromParcel(Parcel source) {
            return new MsgStickersContent(source);
        }

        @Override
        public MsgStickersContent[] newArray(int size) {
            return new MsgStickersContent[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }
}
