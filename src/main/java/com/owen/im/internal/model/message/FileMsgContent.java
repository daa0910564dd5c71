/*
 * Describes a file message and keeps a FileMessage protobuf that mirrors its path, name, type and
 * size. There are three ways to build one: from a local path, which reads the name, type and size
 * from disk; from an explicit size, name and path; or from received bytes. setNetPath rebuilds
 * only the protobuf with a remote path, so getPath and getFileMessage can then differ. noCacheName
 * is derived from name through MessageCacheUtil.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.proto.message.FileMessage;

import java.io.File;

/**
 * des:自定义消息类
 */
public class FileMsgContent extends MsgContent {
    private String path;// 本地路径或者远程路径
    private String name; // 文件名称
    /**
     * Set from name by the byte and local-path constructors. The size/name/path constructor leaves
     * it null until setNoCacheName is called.
     */
    private String noCacheName;
    private String type; // 文件类型
    private long size; // 文件大小，以byte为单位
    private FileMessage mFileMessage;

    /**
     * The type field stays null here, while the protobuf gets a type computed from name by
     * FileUtil.getFileType.
     */
    public FileMsgContent(long size, String name, String path) {
        this.path = path;
        this.size = size;
        this.name = name;
        mFileMessage = FileMessage.newBuilder()
                .setPath(this.path)
                .setName(this.name)
                .setType(FileUtil.getFileType(this.name))
                .setSize(this.size)
                .build();

    }

    /**
     * Reads the file at mLocalPath, so its size reflects the file as it is at call time.
     */
    public static FileMsgContent obtain(String mLocalPath) {
        return new FileMsgContent(mLocalPath);
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public String getPath() {
        return path;
    }

    public static FileMsgContent obtain(long size, String name, String path) {
        return new FileMsgContent(size, name, path);
    }


    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }


    public static FileMsgContent from(byte[] bytes) {
        return new FileMsgContent(bytes);
    }

    /**
     * If parsing fails, mFileMessage and the text fields stay null and size stays 0.
     */
    public FileMsgContent(byte[] bytes) {
        try {
            mFileMessage = FileMessage.parseFrom(bytes);
            path = mFileMessage.getPath();
            name = mFileMessage.getName();
            noCacheName = MessageCacheUtil.getNoCacheName(name);
            type = mFileMessage.getType();
            size = mFileMessage.getSize();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    /**
     * File.length() returns 0 for a missing file, so a bad path gives size 0 rather than an
     * exception. The type is computed from the same name for both the field and the protobuf, so
     * the two match.
     */
    public FileMsgContent(String localPath) {
        this.path = localPath;
        name = FileUtil.getFileName(localPath);
        noCacheName = MessageCacheUtil.getNoCacheName(name);
        type = FileUtil.getFileType(name);
        size = new File(this.path).length();
        mFileMessage = FileMessage.newBuilder()
                .setPath(localPath)
                .setName(this.name)
                .setType(FileUtil.getFileType(this.name))
                .setSize(this.size)
                .build();
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", noCacheName='" + noCacheName + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", mFileMessage=" + mFileMessage +
                '}';
    }

    /**
     * Keeps the current name and size but puts netPath into the protobuf only; the path field
     * keeps its earlier value.
     */
    public void setNetPath(String netPath) {
        mFileMessage = FileMessage.newBuilder()
                .setPath(netPath)
                .setName(this.name)
                .setType(FileUtil.getFileType(this.name))
                .setSize(this.size)
                .build();
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    /**
     * Reflects the latest setNetPath, if any, rather than the path field.
     */
    public FileMessage getFileMessage() {
        return mFileMessage;
    }
}
