/*
 * Describes a file attachment: a local cached path, a remote origin path, a display name, a cache
 * name, an extension type, a byte size and a MessageFileExt. createFromLocalPath builds one from a
 * file on disk, and the getters and setters read and fill it. writeToParcel and the Parcel
 * constructor carry it across processes after elementType. getOriginPath and getPreviewPath both
 * return the origin path, and getQuoteText appends the name to a file label.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.jetim.model.content.chat.ext.MessageFileExt;

import java.io.File;

/**
 * IM file消息内容
 */
public class MsgFileContent extends MsgBaseContent implements Parcelable {
    /**
     * 本地缓存地址
     */
    private String localPath;

    /**
     * 源文件地址
     */
    private String originPath;

    /**
     * 文件名称
     */
    private String name;

    /**
     * 文件缓存名称
     */
    private String noCacheName;

    /**
     * 文件类型
     */
    private String type;

    /**
     * 文档大小
     */
    private long size;

    /**
     * 扩展信息
     */
    private MessageFileExt ext;

    public String getLocalFilePath() {
        return localPath;
    }

    public String getOriginFilePath() {
        return originPath;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /**
     * New instances get element type 5; the Parcel constructor instead takes the type from the
     * parcel.
     */
    public MsgFileContent() {
        setElementType(5);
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
        return getOriginFilePath();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSize(long size) {
        this.size = size;
    }


    /**
     * Returns null when localPath does not name an existing file, so callers must check the
     * result. filePath becomes the display name and the source of the cache name, while size and
     * type come from the file at localPath. For example, a 2048-byte local file named a.pdf gives
     * size 2048 and type pdf. originPath stays null until setOriginPath is called.
     */
    public static MsgFileContent createFromLocalPath(String filePath, String localPath) {
        if (!FileUtils.isFileExists(localPath)) {
            return null;
        }
        MsgFileContent msgFileContent = new MsgFileContent();
        msgFileContent.localPath = localPath;

        File localFile = new File(localPath);
        msgFileContent.name = filePath;
        msgFileContent.size = localFile.length();
        msgFileContent.type = FileUtils.getFileExtension(localFile);
        // The cache name is derived from filePath, not from localPath.
        msgFileContent.noCacheName = MessageCacheUtil.getNoCacheName(filePath);

        MessageFileExt fileInfo = new MessageFileExt();
        fileInfo.setFilePath(localPath);

        msgFileContent.ext = fileInfo;
        return msgFileContent;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeString(this.name);
        dest.writeString(this.noCacheName);
        dest.writeString(this.type);
        dest.writeLong(this.size);
        // writeParcelable records the ext's class, and a null ext is written as a null marker that
        // reads back as null.
        dest.writeParcelable(this.ext, flags);
    }


    /**
     * Reads the fields in write order after super(in) restores elementType. MessageFileExt's class
     * loader lets readParcelable find the ext's CREATOR.
     */
    public MsgFileContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.name = in.readString();
        this.noCacheName = in.readString();
        this.type = in.readString();
        this.size = in.readLong();
        this.ext = in.readParcelable(MessageFileExt.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgFileContent> CREATOR = new Parcelable.Creator<MsgFileContent>() {
        @Override
        public MsgFileContent[] newArray(int size) {
            return new MsgFileContent[size];
        }

        @Override
        public MsgFileContent createFromParcel(Parcel source) {
            return new MsgFileContent(source);
        }
    };

    @Override
    public String getQuoteText() {
        // No separator is added, so the name follows the label directly; a null name appends the
        // text null.
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils.getString(R.string.chat_quote_content_file));
        builder.append(getName());
        return builder.toString();
    }

    public String getType() {
        return type;
    }
}
