/*
 * Describes an image attachment: pixel width and height, byte size, local paths for the original
 * and the thumbnail, remote paths for both, and a MessageImageExt. createFromFiles fills it from
 * files on disk and reads the dimensions without loading pixels; the remote paths are filled later
 * through setters or a parcel. getPreviewPath returns the remote thumbnail path, getOriginPath the
 * remote original and getLocalPath the local original. All fields travel through parcels after
 * elementType in a fixed order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.jetim.model.content.chat.ext.MessageImageExt;

import java.io.File;

/**
 * IM image消息内容
 */
public class MsgImageContent extends MsgBaseContent implements Parcelable {
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;

    /**
     * 文件大小
     */
    private long size;

    /**
     * 本地路径
     */
    private String localPath;

    /**
     * 缩略图本地路径
     */
    private String thumbLocalPath;

    /**
     * 缩略图远程路径
     */
    private String thumbPath;

    /**
     * 原图远程路径
     */
    private String originPath;


    /**
     * 扩展信息
     */
    private MessageImageExt ext;

    public MsgImageContent() {
        // New instances get element type 1; the Parcel constructor overwrites it with the parceled
        // value.
        setElementType(1);
    }


    @Override
    public String getLocalPath() {
        return getLocalFilePath();
    }

    @Override
    public String getOriginPath() {
        return getOriginFilePath();
    }

    @Override
    public String getPreviewPath() {
        return getThumbPath();
    }

    public String getOriginFilePath() {
        return originPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLocalFilePath() {
        return localPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }


    /**
     * Returns null when origin is not an existing file. thumb is optional, and a null thumb leaves
     * the thumbnail path and name null both here and in the ext.
     */
    public static MsgImageContent createFromFiles(File origin, File thumb) {
        if (!FileUtils.isFileExists(origin)) {
            return null;
        }
        MsgImageContent msgImageContent = new MsgImageContent();
        msgImageContent.localPath = origin.getPath();
        msgImageContent.thumbLocalPath = thumb == null ? null : thumb.getPath();
        // size counts only the original's bytes; the thumbnail is not included.
        msgImageContent.size = origin.length();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the image header and fills outWidth
        // and outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(origin.getPath(), options);
        // For a 1080x1920 JPEG this gives width 1080 and height 1920. If the file cannot be
        // decoded, Android sets outWidth and outHeight to -1, and those values are stored.
        msgImageContent.width = options.outWidth;
        msgImageContent.height = options.outHeight;

        // The ext repeats the local paths and adds the file names; the remote paths are not set
        // here.
        MessageImageExt messageImageInfo = new MessageImageExt();
        messageImageInfo.setOriginFilePath(origin.getPath());
        messageImageInfo.setOriginFileName(origin.getName());
        messageImageInfo.setThumbnailFilePath(thumb == null ? null : thumb.getPath());
        messageImageInfo.setThumbnailFileName(thumb == null ? null : thumb.getName());
        msgImageContent.ext = messageImageInfo;
        return msgImageContent;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints, one long, four strings and then the ext, after the superclass writes
        // elementType.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.localPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.originPath);
        dest.writeParcelable(this.ext, flags);
    }


    /**
     * Mirrors writeToParcel's order exactly. MessageImageExt's class loader lets readParcelable
     * find the ext's CREATOR, and a null ext comes back null.
     */
    public MsgImageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.localPath = in.readString();
        this.thumbLocalPath = in.readString();
        this.thumbPath = in.readString();
        this.originPath = in.readString();
        this.ext = in.readParcelable(MessageImageExt.class.getClassLoader());
    }

    public static final Creator<MsgImageContent> CREATOR = new Creator<MsgImageContent>() {
        @Override
        public MsgImageContent[] newArray(int size) {
            return new MsgImageContent[size];
        }

        @Override
        public MsgImageContent createFromParcel(Parcel source) {
            return new MsgImageContent(source);
        }
    };

    public long getSize() {
        return size;
    }
}
