/*
 * Wraps a sticker message as a protobuf StickersMessage body plus flat copies of its fields, built
 * either from arguments or from raw bytes. obtain goes through the field constructor, which turns
 * null strings into empty ones and builds the body once; from goes through the byte constructor,
 * which parses the body and copies each field out. The body and the flat fields are stored
 * separately, so the setters change only the flat field and getStickersMessage keeps returning
 * what was built or parsed unless setStickersMessage replaces it.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.StickersMessage;

/**
 * 表情消息
 */
public class StickersMsgContent extends MsgContent {
    /**
     * 宽
     */
    private int width;
    /**
     * 高
     */
    private int height;
    /**
     * 表情大小
     */
    private long size;
    /**
     * 表情Id
     */
    private String id;
    /**
     * 表情名称
     */
    private String name;
    /**
     * 略缩图
     */
    private String thumbImg;
    /**
     * 原图
     */
    private String img;
    /**
     * 是否是贴图
     */
    private boolean isStickersSet;
    /**
     * 消息体
     */
    private StickersMessage mStickersMessage;
    public StickersMsgContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;
        // Nulls become empty strings before building, so the getters never return null for objects
        // made here; this also matters because protobuf builder setters for string fields throw on
        // null.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;
        // The body is built from the normalized fields, so its strings match what the getters
        // return; for example an id of null becomes the empty string in both.
        this.mStickersMessage = StickersMessage.newBuilder().setId(this.id)
                .setName(this.name)
                .setThumbImg(this.thumbImg)
                .setImg(this.img)
                .setWidth(this.width)
                .setHeight(this.height)
                .setSize(this.size)
                .setIsStickersSet(this.isStickersSet)
                .build();

    }
    /**
     * If parsing throws InvalidProtocolBufferException the trace is printed and nothing is
     * rethrown, so the object keeps a null body, zero numbers, a false flag and null strings.
     */
    public StickersMsgContent(byte[] rawBytes) {
        try {
            mStickersMessage = StickersMessage.parseFrom(rawBytes);
            width = mStickersMessage.getWidth();
            height = mStickersMessage.getHeight();
            size = mStickersMessage.getSize();
            id   = mStickersMessage.getId();
            name = mStickersMessage.getName();
            thumbImg = mStickersMessage.getThumbImg();
            img       = mStickersMessage.getImg();
            isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }
    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public long getSize() {
        return size;
    }

    public void setStickersMessage(StickersMessage mStickersMessage) {
        this.mStickersMessage = mStickersMessage;
    }

    @Override
    public String toString() {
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

    public String getThumbImg() {
        return thumbImg;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getImg() {
        return img;
    }

    public int getHeight() {
        return height;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    /**
     * Static factory that only forwards to the field constructor in the same argument order: id,
     * name, thumbnail, image, width, height, size, flag.
     */
    public static StickersMsgContent obtain(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        return new StickersMsgContent(id, name, thumbImg, img, width, height, size, isStickersSet);
    }

    public String getName() {
        return name;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public static StickersMsgContent from(byte[] rawBytes) {
        return new StickersMsgContent(rawBytes);
    }

    public void setImg(String img) {
        this.img = img;
    }
}
