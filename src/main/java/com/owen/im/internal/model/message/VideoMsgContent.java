/*
 * Wraps a video message as a protobuf VideoMessage body plus flat fields, made in three ways. The
 * path constructor reads a local video and thumbnail, measures the thumbnail bounds with
 * BitmapFactory and stores the local paths in the body; setNetPath later rebuilds the body with
 * the network thumbnail and name while keeping the measured size. The number constructor copies
 * given values straight in, and the byte constructor parses a received body. The flat fields are
 * not updated when the body is rebuilt, so getVideoPath and getThumbPath keep the local paths.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VideoMessage;

import java.io.File;

/**
 * 视频消息
 */
public class VideoMsgContent extends MsgContent {
    //视频宽
    private int width;
    //视频高
    private int height;
    //视频名称
    private String videoName;
    //视频缩略图名称
    private String thumbName;
    //视频时长
    private long length;
    //视频local缩略图上传地址
    private String  thumbPath;
    //视频local上传视频地址
    private String  videoPath;
    //消息实体类
    private VideoMessage mVideoMessage;


    public String getVideoPath() {
        return videoPath;
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }
    /**
     * Replaces the whole body rather than editing it, taking width and height from the fields and
     * running MediaUtils.a on the stored videoPath again; length and the path fields are left
     * unchanged.
     */
    public void setNetPath(String netThumb,String netName) {
        this.mVideoMessage = VideoMessage.newBuilder().setCWidth(width)
                .setCHeight(height)
                .setName(netName)
                .setCImg(netThumb)
                .setLength(MediaUtils.a(this.videoPath))
                .build();
    }

    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;
        // new File throws on a null path; videoName and thumbName are the last path segments, so
        // /a/b/clip.mp4 gives clip.mp4.
        File file = new File(videoPath);
        File tFile = new File(thumbPath);
        this.videoName = file.getName();
        this.length = MediaUtils.a(videoPath);
        this.thumbName = tFile.getName();
        // Only the bounds are decoded; if the thumbnail cannot be decoded the out values are -1,
        // so width and height become -1.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 设为true,decodeFile不分配内存空间，但可计算出原始图片的宽度和高度，即opts.outWidth和opts.outHeight
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumbPath, opts);
        this.width = opts.outWidth;
        this.height = opts.outHeight;
        // The body stores the full local paths, not the file names, as name and image until
        // setNetPath replaces it.
        this.mVideoMessage = VideoMessage.newBuilder().setCWidth(width)
                .setCHeight(height)
                .setName(videoPath)
                .setCImg(thumbPath)
                .setLength(MediaUtils.a(videoPath))
                .build();
    }

    /**
     * After parsing, videoPath and thumbPath hold the body's name and image, and videoName and
     * thumbName stay null. On a parse failure the trace is printed, the body is the empty default
     * message and both paths are empty.
     */
    public VideoMsgContent(byte[] rawBytes) {
        try {
            mVideoMessage = VideoMessage.parseFrom(rawBytes);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            mVideoMessage = VideoMessage.getDefaultInstance();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        }
    }

    public String getThumbName() {
        return thumbName;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public String getVideoName() {
        return videoName;
    }

    public static VideoMsgContent obtain(int width, int height, long length, String name, String thumb) {
        return new VideoMsgContent(width, height, length, name, thumb);
    }

    /**
     * Values are taken as given with no null check, and the protobuf builder's string setters
     * throw on a null name or thumb.
     */
    public VideoMsgContent(int width, int height, long length, String name, String thumb) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.videoPath = name;
        this.thumbPath = thumb;
        this.mVideoMessage = VideoMessage.newBuilder().setCWidth(this.width)
                .setCHeight(this.height)
                .setName(this.videoPath)
                .setCImg(this.thumbPath)
                .setLength(this.length)
                .build();
    }

    public int getWidth() {
        return width;
    }



    public static VideoMsgContent from(byte[] rawBytes) {
        return new VideoMsgContent(rawBytes);
    }

    public long getLength() {
        return length;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
