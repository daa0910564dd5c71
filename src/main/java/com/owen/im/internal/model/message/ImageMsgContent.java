/*
 * Models an image message with its size, name, local original and thumbnail paths, and network
 * path, kept with an ImageMessage protobuf. The protobuf name field carries a path: the local path
 * when built from a file, and the network path after setNetPath or when built from remote values.
 * On receipt that name is read back into netPath. iImg goes only into the protobuf and is never
 * kept in a field.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.ImageMessage;

import java.io.File;

/**
 * des:自定义消息类
 */
public class ImageMsgContent extends MsgContent {
    private int width;
    private int height;
    private String name;// 图片文件名
    private long size;// 图片的大小
    private String localPath; // 图片原图的本地路径
    private String netPath; // 图片的网络地址
    private String localThumbPath; // 图片缩略图的本地路径
    private ImageMessage mImageMessage;

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public static ImageMsgContent from(byte[] bytes) {
        return new ImageMsgContent(bytes);
    }

    public static ImageMsgContent obtain(int width, int height, long size, String netPath, String iImg) {
        return new ImageMsgContent(width, height, size, netPath, iImg);
    }


    /**
     * Width and height come from a bounds-only decode, and size from File.length. The name field
     * gets only the file name, while the protobuf name gets the full local path and no iImg.
     */
    public ImageMsgContent(String localPath, String localThumbPath) {
        this.localPath = localPath;
        File mFile = new File(this.localPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        width = options.outWidth;
        height = options.outHeight;
        name = mFile.getName();
        size = mFile.length();
        this.localThumbPath = localThumbPath;
        mImageMessage = ImageMessage.newBuilder()
                .setHeight(this.height)
                .setWidth(this.width)
                .setName(this.localPath)
                .setSize(this.size)
                .build();
    }

    public long getSize() {
        return size;
    }

    /**
     * Rebuilds the protobuf from the stored width, height and size, with netPath as its name plus
     * mIIMG. The local paths and the name field are left unchanged.
     */
    public void setNetPath(String netPath, String mIIMG) {
        this.netPath = netPath;
        mImageMessage = ImageMessage.newBuilder()
                .setHeight(this.height)
                .setWidth(this.width)
                .setName(this.netPath)
                .setIImg(mIIMG)
                .setSize(this.size)
                .build();

    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }

    /**
     * Fills only the dimensions, size and netPath. name, localPath and localThumbPath stay null.
     */
    public ImageMsgContent(int width, int height, long size, String netPath, String iImg) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.netPath = netPath;

        this.mImageMessage = ImageMessage.newBuilder()
                .setHeight(this.height)
                .setWidth(this.width)
                .setName(this.netPath)
                .setIImg(iImg)
                .setSize(this.size)
                .build();
    }


    public int getWidth() {
        return width;
    }
    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * Sets only height, width, size and netPath, leaving name and the local paths null. If parsing
     * fails, everything stays at null or 0.
     */
    public ImageMsgContent(byte[] bytes) {
        try {
            mImageMessage = ImageMessage.parseFrom(bytes);
            height = mImageMessage.getHeight();
            width = mImageMessage.getWidth();
            size = mImageMessage.getSize();
            netPath = mImageMessage.getName();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public static ImageMsgContent obtain(String localPath, String localThumbPath) {
        return new ImageMsgContent(localPath, localThumbPath);
    }

    public int getHeight() {
        return height;
    }


    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    /**
     * Non-null only for instances built from a local file.
     */
    public String getName() {
        return name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNetPath() {
        return netPath;
    }
}
