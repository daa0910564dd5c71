/*
 * Describes a video message: cover pixel size, duration, byte size, local and origin paths of the
 * video and thumbnail, their file extensions, and a MessageVideoExt with paths and names. create
 * builds it from two files that must both exist, filling each of these from the files. It leaves
 * the origin paths null; those are set later through setters. Parceling writes the base fields,
 * four numbers, six strings, then the ext, and the Parcel constructor reads them back in that
 * order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.jetim.model.content.chat.ext.MessageVideoExt;
import com.zenberex.jimsdk.jetim.utils.MediaUtils;

import java.io.File;

public class MsgVideoContent extends MsgBaseContent implements Parcelable{

    /**
     * When built by create, width and height are the cover image's dimensions, not read from the
     * video stream.
     */
    private int width;
    private int height;
    private long during;
    private long size;

    private String videoLocalPath;
    private String thumbLocalPath;
    private String videoFileType;
    private String thumbFileTyp;
    private String videoOriginPath;
    private String thumbOriginPath;

    private MessageVideoExt ext;

    @Override
    public String getLocalPath() {
        return getVideoLocalPath();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getThumbOriginPath() {
        return thumbOriginPath;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public MsgVideoContent(){
        // Instances built here get element type 2. The Parcel constructor skips this and takes its
        // type from super(source).
        setElementType(2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Preview is the thumbnail origin path, not the local thumbnail. It stays null until
     * setThumbOriginPath is called.
     */
    @Override
    public String getPreviewPath() {
        return getThumbOriginPath();
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_video);
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String getOriginPath() {
        return getVideoOriginPath();
    }

    public long getDuring() {
        return during;
    }

    public int getWidth() {
        return width;
    }

    public MsgVideoContent(Parcel source) {
        super(source);
        this.width = source.readInt();
        this.height = source.readInt();
        this.during = source.readLong();
        this.size = source.readLong();

        this.videoLocalPath = source.readString();
        this.thumbLocalPath = source.readString();
        this.videoFileType = source.readString();
        this.thumbFileTyp = source.readString();
        this.videoOriginPath = source.readString();
        this.thumbOriginPath = source.readString();

        // The ext is read with MessageVideoExt's class loader so the parcelable can be resolved. A
        // null ext written by writeParcelable comes back as null.
        this.ext = source.readParcelable(MessageVideoExt.class.getClassLoader());
    }

    public String getVideoOriginPath() {
        return videoOriginPath;
    }

    public void setThumbOriginPath(String thumbOriginPath) {
        this.thumbOriginPath = thumbOriginPath;
    }

    public void setVideoOriginPath(String videoOriginPath) {
        this.videoOriginPath = videoOriginPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.during);
        dest.writeLong(this.size);

        dest.writeString(this.videoLocalPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.videoFileType);
        dest.writeString(this.thumbFileTyp);
        dest.writeString(this.videoOriginPath);
        dest.writeString(this.thumbOriginPath);

        dest.writeParcelable(this.ext, flags);
    }

    public static final Creator<MsgVideoContent> CREATOR = new Creator<MsgVideoContent>() {
        @Override
        public MsgVideoContent createFromParcel(Parcel source) {
            return new MsgVideoContent(source);
        }

        @Override
        public MsgVideoContent[] newArray(int size) {
            return new MsgVideoContent[size];
        }
    };

    /**
     * Returns null unless both the video file and the cover file exist, so callers must check the
     * result.
     */
    public static MsgVideoContent create(File videoFile, File coverFile) {
        if (FileUtils.isFileExists(videoFile) && FileUtils.isFileExists(coverFile)) {
            MsgVideoContent videoContent = new MsgVideoContent();

            videoContent.videoLocalPath = videoFile.getPath();
            videoContent.thumbLocalPath = coverFile.getPath();
            // Extensions come from the paths without the dot; for example, clip.mp4 gives mp4.
            videoContent.videoFileType = FileUtils.getFileExtension(videoFile.getPath());
            videoContent.thumbFileTyp = FileUtils.getFileExtension(coverFile.getPath());
            videoContent.during = MediaUtils.getVideoDuration(videoFile.getPath());
            // File.length gives the size in bytes, or 0 when the length cannot be read.
            videoContent.size = videoFile.length();

            // Read only the cover's dimensions without decoding the bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(coverFile.getPath(), options);
            // If the cover cannot be decoded as an image, BitmapFactory sets outWidth and
            // outHeight to -1, and those values are stored.
            videoContent.width = options.outWidth;
            videoContent.height = options.outHeight;

            // The ext repeats the local paths and adds the file names. For example,
            // /sdcard/a/clip.mp4 gives the name clip.mp4.
            MessageVideoExt videoExt = new MessageVideoExt();
            videoExt.setVideoPath(videoFile.getPath());
            videoExt.setVideoName(videoFile.getName());
            videoExt.setSnapshotPath(coverFile.getPath());
            videoExt.setSnapshotName(coverFile.getName());
            videoContent.ext = videoExt;

            return videoContent;
        } else {
            return null;
        }
    }

    public void setDuring(long during) {
        this.during = during;
    }
}
