/*
 * Wraps a voice message as a protobuf VoiceMessage body plus its length, name and local path.
 * obtain builds from a local file path and stores that path as the body's name; setNetPath then
 * rebuilds the body with the network address, calling MediaUtils.b on the stored path again. from
 * parses a received body, copying its name into path along with its length.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VoiceMessage;

import java.io.File;

/**
 * 语音消息
 */
public class VoiceMsgContent extends MsgContent {

    private VoiceMessage mVoiceMessage;
    /**
     * 语音时长
     */
    private long length;
    /**
     * 语音名称
     */
    private String name;
    /**
     * 语音本地存储地址
     */
    private String path;

    /**
     * 初始化
     * @param path 语音本地存储地址
     */
    public VoiceMsgContent(String path) {
        this.path = path;
        this.name = new File(path).getName();
        this.length = MediaUtils.b(path);
        // The body's name is the full path, while the name field holds only the file name.
        this.mVoiceMessage = VoiceMessage.newBuilder().setLength(MediaUtils.b(path))
                .setName(path)
                .build();
    }
    /**
     * 用网络地址重建消息体
     * @param netPath 语音网络地址
     */
    public void setNetPath(String netPath) {
        this.mVoiceMessage = VoiceMessage.newBuilder().setLength(MediaUtils.b(path))
                .setName(netPath)
                .build();
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    /**
     * name is never set on this path and stays null; on a parse failure the trace is printed and
     * the body also stays null, with path null and length zero.
     */
    public VoiceMsgContent(byte[] rawBytes) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(rawBytes);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public static VoiceMsgContent from(byte[] rawBytes) {
        return new VoiceMsgContent(rawBytes);
    }

    public static VoiceMsgContent obtain(String path) {
        return new VoiceMsgContent(path);
    }

    public long getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }
}
